package com.valmerix.activity

import android.content.Intent
import android.view.View

/** The AI screen's share option (action 0): shares the question and the answer shown. */
class AskAiOptionClickListener(val activity: AskValmerixAi, val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (actionId == 0) {
            val text = activity.question + "\n\n" + activity.binding.firstText.text
            activity.startActivity(
                Intent.createChooser(
                    androidx.activity.b.j(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_TEXT, text), "Share"
                )
            )
        }
    }
}
