package com.valmerix.activity

import android.view.View

/** The AI screen's "ask a question" action (action 0): back to the ask screen for another question. */
class AskAiActionClickListener(val activity: AskValmerixAi, val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (actionId == 0) {
            activity.firebaseAnalytics?.logEvent("AskAI_chatScr_askQues_click", null)
            activity.onBackPressed()
        }
    }
}
