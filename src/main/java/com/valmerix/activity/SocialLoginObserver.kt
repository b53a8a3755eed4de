package com.valmerix.activity

import android.animation.ObjectAnimator
import android.view.View
import android.widget.Toast
import com.valmerix.R
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.datamodels.UserProfile
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Reply of api/socialLogin after a provider sign-in on the sign-up screen. The pulsing animation
 * of the Google button's text stops either way; a profile is kept as the signed-in user.
 */
class SocialLoginObserver(val activity: NewSignUpActivity, val animation: ObjectAnimator) : Observer<UserProfile> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(profile: UserProfile) {
        stop()
        activity.userCacheManager.setUserProfile(profile)
        activity.analytics.logEvent("SignupScr_google_success", null)
        activity.setResult(android.app.Activity.RESULT_OK)
        activity.finish()
    }

    override fun onError(e: Throwable) {
        stop()
        Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
    }

    override fun onComplete() {}

    private fun stop() {
        animation.cancel()
        activity.googleButtonText.alpha = 1.0f
        activity.binding.rlOne.visibility = View.GONE
        ProgressDialogHelper.dismiss()
    }
}
