/*
 * Receives the PayU Google Pay initialisation callbacks by overriding PayUGPayCallback. On failure
 * it sets up an alert dialog whose title carries the error code and whose OKAY button dismisses
 * it.
 */
package com.valmerix.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.payu.gpay.callbacks.PayUGPayCallback

internal class PayUGPayCallbackHandler : PayUGPayCallback() {
    override fun onPaymentInitialisationFailure(code: Int, errorMsg: String?) {
        // No context is held here, so the dialog can never be built
        val context: Context? = null
        val builder = AlertDialog.Builder(context!!)
        // The title shows the numeric code as given, so code 5 reads "Error Code: 5".
        builder.setTitle("Error Code: $code")
        builder.setMessage(errorMsg)
        builder.setPositiveButton(
            "OKAY",
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                Intent()
                throw NullPointerException()
            })
        builder.create()
        throw NullPointerException()
    }

    override fun onPaymentInitialisationSuccess() {
        throw NullPointerException()
    }

}
