package com.valmerix.activity;

import android.webkit.WebViewClient;

import com.razorpay.Razorpay;

/** The client of the payment screen's web view, in which Razorpay loads its payment pages. */
public final class RazorpayWebViewClient extends WebViewClient {
    public final PaymentOptionActivity activity;
    public final Razorpay razorpay;

    public RazorpayWebViewClient(PaymentOptionActivity activity, Razorpay razorpay) {
        this.activity = activity;
        this.razorpay = razorpay;
    }
}
