package com.valmerix.activity

import android.view.View

/** The AI screen's back icon (action 0): leaves the screen as the back key does. */
class AskAiIconClickListener(val activity: AskValmerixAi, val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (actionId == 0) activity.onBackPressed()
    }
}
