/*
 * Overrides both PayUGPayCallback initialisation hooks, and each one, success or failure, throws a
 * NullPointerException to its caller.
 */
package com.valmerix.activity

import com.payu.gpay.callbacks.PayUGPayCallback

class GPayPaymentCallback : PayUGPayCallback() {
    override fun onPaymentInitialisationSuccess(){
        throw NullPointerException()
    }
    override fun onPaymentInitialisationFailure( code: Int, description: String){
        throw NullPointerException()
    }
}
