package com.valmerix.activity

/** Run by CommonUtil.observeScreenshots when a screenshot is taken on the sign-up screen. */
class ScreenshotListener(val activity: NewSignUpActivity) : Runnable {
    override fun run() {
        activity.analytics.logEvent("SignupScr_screenshot", null)
    }
}
