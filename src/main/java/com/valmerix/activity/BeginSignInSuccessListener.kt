/*
 * Takes the pending intent from a successful one-tap sign-in request and launches it from
 * SliderActivity.
 */
package com.valmerix.activity

import android.content.IntentSender
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.tasks.OnSuccessListener

/** Shows the one-tap account chooser that a sign-in request of SliderActivity returned. */
class BeginSignInSuccessListener(private val activity: SliderActivity) : OnSuccessListener<BeginSignInResult> {
    override fun onSuccess(result: BeginSignInResult) {
        try {
            // The chooser's result returns to SliderActivity's onActivityResult with request code
            // 2 (REQUEST_ONE_TAP).
            activity.startIntentSenderForResult(result.pendingIntent.intentSender, REQUEST_ONE_TAP, null, 0, 0, 0, null)
        } catch (e: IntentSender.SendIntentException) {
            // If the intent cannot be sent, the error is only printed and no chooser appears.
            e.printStackTrace()
        }
    }

    companion object {
        const val REQUEST_ONE_TAP = 2
    }
}
