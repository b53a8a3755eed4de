// Stand-in for Razorpay's custom-UI SDK (com.razorpay:customui), which no registry serves. Billing: no payment completes here.
package com.razorpay;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The custom-UI checkout a screen builds with its merchant key and a web view of its own. It keeps
 * the web view and client it is given and never loads a payment page: the payment methods cannot
 * be fetched, no UPI id is confirmed valid, and a submitted payment fails (see {@link BaseRazorpay}).
 */
public class Razorpay extends BaseRazorpay {
    /** Why the merchant's payment methods can't be had. */
    private static final String METHODS_NOT_AVAILABLE = "Payment methods are not available: Razorpay cannot be reached";

    private WebView webView;
    private WebViewClient webViewClient;

    public Razorpay(Activity activity, String apiKey) {
        super(activity, apiKey);
    }

    /** The web view the payment page would load into. */
    public void setWebView(WebView webView) {
        this.webView = webView;
        if (webViewClient != null) {
            webView.setWebViewClient(webViewClient);
        }
    }

    /** The screen's client for the payment web view; set on the web view if one is kept. */
    public void setWebviewClient(WebViewClient client) {
        this.webViewClient = client;
        if (webView != null) {
            webView.setWebViewClient(client);
        }
    }

    /** Answers onError: the methods are not available. */
    public void getPaymentMethods(PaymentMethodsCallback callback) {
        post(() -> callback.onError(METHODS_NOT_AVAILABLE));
    }

    /** Answers onError: the methods are not available. */
    public void getPaymentMethods(RzpGetPaymentMethodsCallback callback) {
        post(() -> callback.onError(METHODS_NOT_AVAILABLE));
    }

    /** Answers that the UPI id is not valid: none can be checked here. */
    public void isValidVpa(String vpa, RzpValidateUpiCallback callback) {
        post(() -> callback.onValidateUpi(false));
    }

    /** Answers onFailure: the UPI id can't be checked here. */
    public void isValidVpa(String vpa, ValidateVpaCallback callback) {
        post(callback::onFailure);
    }
}
