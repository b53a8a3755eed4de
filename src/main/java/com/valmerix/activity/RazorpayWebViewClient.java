package com.valmerix.activity;

import android.app.Activity;
import android.webkit.WebViewClient;

import com.razorpay.Razorpay;

/** The client of a paying screen's web view, in which Razorpay loads its payment pages. */
public final class RazorpayWebViewClient extends WebViewClient {
    public final Activity activity;
    public final Razorpay razorpay;

    public RazorpayWebViewClient(Activity activity, Razorpay razorpay) {
        this.activity = activity;
        this.razorpay = razorpay;
    }
}
