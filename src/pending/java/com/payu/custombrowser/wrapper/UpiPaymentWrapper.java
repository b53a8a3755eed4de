/*
 * Bridges the custom browser to a UPI SDK class loaded by name at run time. initUpiWrapper builds
 * that class with UpiCallbackHandler as its InvocationHandler, so the SDK reports each event by
 * calling invoke with a method name and arguments. The handler logs the event to analytics and
 * forwards it to the PayUCustomBrowserCallback kept in the inherited field b.
 * checkPaymentOptionAvailability fills b from the BrowserState singleton, reloads the wrapper and
 * starts an availability check. Callers set the public fields before events arrive; analytics only
 * work once analyticsLogger and activity are set.
 */
package com.payu.custombrowser.wrapper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import androidx.compose.material.ripple.n;
import androidx.compose.material3.d;

import com.payu.custombrowser.AnalyticsFactory;
import com.payu.custombrowser.Bank;
import com.payu.custombrowser.PackageListDialogFragment;
import com.payu.custombrowser.PayUCustomBrowserCallback;
import com.payu.custombrowser.bean.BrowserState;
import com.payu.custombrowser.bean.CustomBrowserConfig;
import com.payu.custombrowser.bean.CustomBrowserResultData;
import com.payu.custombrowser.util.Logger;
import com.payu.custombrowser.util.PaymentOption;
import com.payu.custombrowser.util.PaymentParams;
import com.payu.payuanalytics.analytics.model.AnalyticsClient;
import com.payu.payuanalytics.analytics.model.AnalyticsTracker;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class UpiPaymentWrapper extends n {

    /**
     * Instance of the loaded UPI class; it stays null until initUpiWrapper succeeds, and every
     * reflective call goes through it.
     */
    public Object upiWrapperInstance;
    /**
     * Nothing in this class assigns it, so it must be set from outside or every logAnalytics call
     * fails and is only logged.
     */
    public AnalyticsTracker analyticsLogger;
    /**
     * activity, browserConfig and paymentParams feed the handler's analytics calls; each event is
     * logged only when browserConfig is non-null.
     */
    public Activity activity;
    public CustomBrowserConfig browserConfig;
    public PaymentParams paymentParams;


    /**
     * One handler per wrapper, passed to the UPI class constructor so that its callbacks land in
     * invoke below.
     */
    public final UpiCallbackHandler invocationHandler = new UpiCallbackHandler();

    /**
     * Receives the callbacks of com.payu.upisdk.UpiWrapper and forwards them to the custom browser callback.
     */
    public final class UpiCallbackHandler implements InvocationHandler {
        /**
         * Dispatches on the method name, ignoring case, through two if-chains. Arguments are read
         * by position without length checks, so each name implies a fixed argument layout. Names
         * that match neither chain do nothing, and every path returns null to the SDK.
         */
        @Override
        public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

            if (method.getName().equalsIgnoreCase("onPaymentOptionSuccess")) {

                Logger.log("Class Name: " + UpiCallbackHandler.class.getCanonicalName() + "   Success cb UpiWrapper " + args[0]);

                // Key and txnId for the event come from d.g on the config and params; without a
                // config, analytics are skipped but the callback still runs.
                if (browserConfig != null) {
                    logAnalytics(activity, "trxn_status", "success_transaction", null, d.g(browserConfig, paymentParams, "key"), d.g(browserConfig, paymentParams, "txnId"));
                }

                // b is declared in the superclass and cast on every use; a value of another type
                // would throw ClassCastException out of invoke.
                com.payu.custombrowser.PayUCustomBrowserCallback payUCallback = (com.payu.custombrowser.PayUCustomBrowserCallback) b;
                if (payUCallback != null) {
                    // args[0] is turned into text with + "", so a null argument reaches the
                    // callback as the string null.
                    payUCallback.onPaymentSuccess(args[0] + "", null);
                }

            } else if (method.getName().equalsIgnoreCase("onPaymentOptionFailure")) {

                Logger.log("Failure cb Upiwrapper " + args[0]);

                if (browserConfig != null) {
                    logAnalytics(activity, "trxn_status", "failure_transaction_onPaymentOptionFailure", null, d.g(browserConfig, paymentParams, "key"), d.g(browserConfig, paymentParams, "txnId"));
                }

                // cbListener is only logged; the callback actually used is read from b again
                // below.
                PayUCustomBrowserCallback cbListener = (PayUCustomBrowserCallback) b;
                Logger.log("Class Name: " + UpiCallbackHandler.class.getCanonicalName() + "CbListener " + cbListener);

                PayUCustomBrowserCallback payUCallback = (PayUCustomBrowserCallback) b;
                if (payUCallback != null) {
                    // Only the message is forwarded here; the second argument is always null,
                    // unlike onPaymentFailure further down.
                    payUCallback.onPaymentFailure(args[0] + "", null);
                }

            } else if (method.getName().equalsIgnoreCase("onUpiErrorReceived")) {

                Logger.log("Failure cb Upiwrapper " + args[0]);

                if (browserConfig != null) {
                    logAnalytics(activity, "trxn_status", "failure_transaction_onUpiErrorReceived", null, d.g(browserConfig, paymentParams, "key"), d.g(browserConfig, paymentParams, "txnId"));
                }

                PayUCustomBrowserCallback cbListener = (PayUCustomBrowserCallback) b;
                Logger.log("Class Name: " + UpiCallbackHandler.class.getCanonicalName() + "CbListener " + cbListener);

                PayUCustomBrowserCallback payUCallback = (PayUCustomBrowserCallback) b;
                if (payUCallback != null) {
                    // args[0] must be an Integer error code and args[1] becomes the message text.
                    payUCallback.onCBErrorReceived((Integer) args[0], args[1] + "");
                }

            } else if (method.getName().equalsIgnoreCase("onPaymentOptionInitialisationSuccess")) {

                Logger.log("Class Name: " + UpiCallbackHandler.class.getCanonicalName() + "Payment Option cbInit Success");

                if (browserConfig != null) {
                    logAnalytics(activity, "trxn_status", "_onPaymentOptionInitialisationSuccess", null, d.g(browserConfig, paymentParams, "key"), d.g(browserConfig, paymentParams, "txnId"));
                }

                // This event always reports PHONEPE as available, and the option is recorded in
                // BrowserState after the callback.
                CustomBrowserResultData resultData = new CustomBrowserResultData();
                resultData.setPaymentOption(PaymentOption.PHONEPE);
                Logger.log("Class Name: " + UpiCallbackHandler.class.getCanonicalName() + "paymentoptioninitsuccess  type>> " + resultData.getPaymentOption());
                resultData.setPaymentOptionAvailable(true);
                PayUCustomBrowserCallback payUCallback = (PayUCustomBrowserCallback) b;
                if (payUCallback != null) {
                    payUCallback.isPaymentOptionAvailable(resultData);
                }
                BrowserState.SINGLETON.setPaymentOption(resultData.getPaymentOption());
                return null;

            } else if (method.getName().equalsIgnoreCase("isPaymentOptionAvailable")) {

                if (browserConfig != null) {
                    logAnalytics(activity, "trxn_status", "isPaymentOptionAvailable", null, d.g(browserConfig, paymentParams, "key"), d.g(browserConfig, paymentParams, "txnId"));
                }

                Logger.log("Class Name: " + UpiCallbackHandler.class.getCanonicalName() + "Payment Option isPaymentOptionAvailable cb");

                CustomBrowserResultData resultData = new CustomBrowserResultData();
                // args[0] is the availability flag and args[1] the option code.
                Logger.log("Class Name: " + UpiCallbackHandler.class.getCanonicalName() + "paymentoption available cb type>> " + args[1] + ((Boolean) args[0] + ""));
                // Codes match exactly and case-sensitively: PPINTENT gives PHONEPE, SAMPAY gives
                // SAMSUNGPAY and Tez gives TEZ, so "tez" matches nothing. An unmatched code leaves
                // the option at the result's default, and that value is still stored in
                // BrowserState.
                if (args[1].toString().equals("PPINTENT")) {
                    resultData.setPaymentOption(PaymentOption.PHONEPE);
                } else if (args[1].toString().equals("SAMPAY")) {
                    resultData.setPaymentOption(PaymentOption.SAMSUNGPAY);
                } else if (args[1].toString().equals("Tez")) {
                    resultData.setPaymentOption(PaymentOption.TEZ);
                }
                resultData.setPaymentOptionAvailable((Boolean) args[0]);
                BrowserState.SINGLETON.setPaymentOption(resultData.getPaymentOption());
                // The option code itself is sent as the error message, for example PPINTENT.
                resultData.setErrorMessage(args[1] + "");
                PayUCustomBrowserCallback payUCallback = (PayUCustomBrowserCallback) b;
                if (payUCallback != null) {
                    payUCallback.isPaymentOptionAvailable(resultData);
                }

            }

            // This chain is separate from the one above; a name matched in both returns from
            // the upper block, so only that one runs.
            if (method.getName().equalsIgnoreCase("onPaymentFailure")) {

                Logger.log("Class Name: " + UpiCallbackHandler.class.getCanonicalName() + "onPayment Failure UpiWrapper Cb " + args[0]);

                if (browserConfig != null) {
                    logAnalytics(activity, "trxn_status", "failure_transaction_onPaymentFailure", null, d.g(browserConfig, paymentParams, "key"), d.g(browserConfig, paymentParams, "txnId"));
                }

                // This forwards two strings, args[0] and args[1]; a missing second argument
                // arrives as the text null.
                PayUCustomBrowserCallback payUCallback = (PayUCustomBrowserCallback) b;
                if (payUCallback != null) {
                    payUCallback.onPaymentFailure(args[0] + "", args[1] + "");
                }

            }

            // This branch and the rest of this chain call b without a null check, so b must be set
            // before the SDK reports these events.
            if (method.getName().equalsIgnoreCase("onPaymentSuccess")) {

                Logger.log("Class Name: " + UpiCallbackHandler.class.getCanonicalName() + "onPayment Success UpiWrapper Cb " + args[0]);

                if (browserConfig != null) {
                    logAnalytics(activity, "trxn_status", "success_transaction", null, d.g(browserConfig, paymentParams, "key"), d.g(browserConfig, paymentParams, "txnId"));
                }

                ((PayUCustomBrowserCallback) b).onPaymentSuccess(args[0] + "", args[1] + "");

            } else if (method.getName().equalsIgnoreCase("onPaymentTerminate")) {

                if (browserConfig != null) {
                    logAnalytics(activity, "trxn_status", "onPaymentTerminate", null, d.g(browserConfig, paymentParams, "key"), d.g(browserConfig, paymentParams, "txnId"));
                }

                Logger.log("Class Name: " + UpiCallbackHandler.class.getCanonicalName() + "onPaymentTerminate UpiWrapper Cb ");
                ((PayUCustomBrowserCallback) b).onPaymentTerminate();

            } else if (method.getName().equalsIgnoreCase("onPaymentOptionInitialisationSuccess")) {

                if (browserConfig != null) {
                    logAnalytics(activity, "trxn_status", "onPaymentOptionInitialisationSuccess", null, d.g(browserConfig, paymentParams, "key"), d.g(browserConfig, paymentParams, "txnId"));
                }

                Logger.log("Class Name: " + UpiCallbackHandler.class.getCanonicalName() + "PAYMENT_OPTION_INIT_SUCCESS");
                CustomBrowserResultData resultData = new CustomBrowserResultData();
                resultData.setPaymentOption(PaymentOption.PHONEPE);
                resultData.setPaymentOptionAvailable(true);
                ((PayUCustomBrowserCallback) b).isPaymentOptionAvailable(resultData);
                BrowserState.SINGLETON.setPaymentOption(resultData.getPaymentOption());

            } else if (method.getName().equalsIgnoreCase("onPaymentOptionInitialisationFailure")) {

                if (browserConfig != null) {
                    logAnalytics(activity, "trxn_status", "onPaymentOptionInitialisationFailure", null, d.g(browserConfig, paymentParams, "key"), d.g(browserConfig, paymentParams, "txnId"));
                }

                // args[1] must be a String here, since it is cast before matching.
                Logger.log("Class Name: " + UpiCallbackHandler.class.getCanonicalName() + "PAYMENT_OPTION_INIT_FAILURE type>> " + args[1]);

                CustomBrowserResultData resultData = new CustomBrowserResultData();
                if (args[1] != null) {
                    String descriptionText = (String) args[1];
                    Logger.log("Check description " + descriptionText.toLowerCase());
                    String description = descriptionText.toLowerCase();
                    // Matching is by substring on lower-cased text, and tez is checked first. "Tez
                    // not installed" becomes TEZ, and text containing both tez and ppintent still
                    // maps to TEZ.
                    if (description.contains("tez")) {
                        resultData.setPaymentOption(PaymentOption.TEZ);
                    } else if (description.contains("ppintent")) {
                        resultData.setPaymentOption(PaymentOption.PHONEPE);
                    } else if (description.contains("sampay")) {
                        resultData.setPaymentOption(PaymentOption.SAMSUNGPAY);
                    }
                }
                // The option is removed even when no keyword matched, passing the result's default
                // option.
                BrowserState.SINGLETON.removePaymentOption(resultData.getPaymentOption());
                resultData.setPaymentOptionAvailable(false);
                // When args[1] is null, matching is skipped and the message sent is the text null.
                resultData.setErrorMessage(args[1] + "");
                ((PayUCustomBrowserCallback) b).isPaymentOptionAvailable(resultData);

            } else if (method.getName().equalsIgnoreCase("onVpaEntered")) {

                Logger.log("Class Name: " + UpiCallbackHandler.class.getCanonicalName() + "Check Validilty upiwrapper cb");
                // The app gets a new PackageListDialogFragment. Its verifyVpa builds its own
                // UpiPaymentWrapper and handler rather than reusing this one.
                PackageListDialogFragment fragment = new PackageListDialogFragment();
                ((PayUCustomBrowserCallback) b).onVpaEntered(args[0] + "", fragment);

            } else if (method.getName().equalsIgnoreCase("onBackApprove")) {

                Logger.log("Class Name: " + UpiCallbackHandler.class.getCanonicalName() + "On Back Approve");

                if (browserConfig != null) {
                    // Back-button events are tagged user_input rather than trxn_status.
                    logAnalytics(activity, "user_input", "back_button_ok", null, d.g(browserConfig, paymentParams, "key"), d.g(browserConfig, paymentParams, "txnId"));
                }

                ((PayUCustomBrowserCallback) b).onBackApprove();

            } else if (method.getName().equalsIgnoreCase("onBackDismiss")) {

                Logger.log("Class Name: " + UpiCallbackHandler.class.getCanonicalName() + "On Back Dismiss");

                if (browserConfig != null) {
                    logAnalytics(activity, "user_input", "back_button_cancel", null, d.g(browserConfig, paymentParams, "key"), d.g(browserConfig, paymentParams, "txnId"));
                }

                ((PayUCustomBrowserCallback) b).onBackDismiss();

            } else if (method.getName().equalsIgnoreCase("onBackButton")) {

                Logger.log("Class Name: " + UpiCallbackHandler.class.getCanonicalName() + "On Back Button");
                ((PayUCustomBrowserCallback) b).onBackButton((AlertDialog.Builder) args[0]);

            }


            return null;
        }


    }

    public UpiPaymentWrapper() {
        super(8);
    }

    /**
     * This method is used to load the com.payu.upisdk.UpiWrapper class and make
     * its instance available for further use.
     */
    public final void initUpiWrapper() {
        // Each call builds a new instance and replaces any earlier one; if a step throws, the
        // assignment never runs and the old value stays.
        try {
            //get required class
            Class<?> upiWrapper = UpiPaymentWrapper.class.getClassLoader().loadClass("com.payu.upisdk.UpiWrapper");
            //get required constructor
            Constructor<?> constructor = upiWrapper.getDeclaredConstructor(new Class[]{InvocationHandler.class});
            //change privacy
            constructor.setAccessible(true);
            //create instance
            upiWrapperInstance = constructor.newInstance(invocationHandler);
            // The class is loaded through this class's own loader, so the UPI SDK must be
            // reachable from it; if it is absent, ClassNotFoundException is caught and only
            // logged. setAccessible lets a non-public constructor be used.
            Logger.log("Class Name: " + UpiPaymentWrapper.class.getCanonicalName() + "UpiWrapper Initiated");

        } catch (Exception e) {
            Logger.log("Class Name: " + UpiPaymentWrapper.class.getCanonicalName() + "Exception " + e.getMessage());
        }
    }

    /**
     * Loads the UPI wrapper and asks it through reflection whether the payment option
     * is available, logging the outcome to analytics.
     */
    public final void checkPaymentOptionAvailability(Context activity, String cardNumber, String type, String seamlessBankIdentifier, String seamlessCardIdentifier) {
        Logger.log("paymentType " + seamlessCardIdentifier);
        // Fetched before the try so that both the success and the failure path can log through it.
        AnalyticsClient customBrowserAnalytics = AnalyticsFactory.getAnalytics(activity);
        // b is refreshed only when the singleton holds a callback; otherwise the earlier b is
        // kept.
        if (BrowserState.SINGLETON.getPayuCustomBrowserCallback() != null)
            b = BrowserState.SINGLETON.getPayuCustomBrowserCallback();
        try {
            // Always reloads the wrapper, unlike verifyVpa, which only loads when the instance is
            // null.
            initUpiWrapper();
            Method upiSdkMethod = upiWrapperInstance.getClass()
                    .getMethod("checkForPaymentAvailability", new Class[]{Context.class, String.class, String.class, String.class, String.class});
            // The SDK receives the bank and card identifiers before type, following the parameter
            // order of the Class array above, not this method's order.
            upiSdkMethod.invoke(upiWrapperInstance, activity, cardNumber, seamlessBankIdentifier, seamlessCardIdentifier, type);
            // Logged as soon as the reflective call returns, whatever the SDK later reports
            // through the handler.
            customBrowserAnalytics.logEvent(PaymentParams.buildAnalyticsEvent(activity, "cb_loader_type", UpiPaymentWrapper.class.getCanonicalName() + "PaymentOptionAvailability", "", Bank.keyAnalytics, Bank.transactionID, ""));

        } catch (Exception e) {
            Logger.log("Class Name: " + UpiPaymentWrapper.class.getCanonicalName() + " Exception catch " + e.getMessage());
            // Any failure, such as a missing class (the null instance then throws on getClass) or
            // a missing method, is logged as not available.
            customBrowserAnalytics.logEvent(PaymentParams.buildAnalyticsEvent(activity, "cb_loader_type", UpiPaymentWrapper.class.getCanonicalName() + "PaymentOptionAvailability_notavailable", "", Bank.keyAnalytics, Bank.transactionID, ""));

        }

    }

    /**
     * Uses the application context of the given context. subLabel fills both the sub label and the
     * last argument of buildAnalyticsEvent, and callers pass the key as productType. Any
     * exception, such as a null context or an unset analyticsLogger, is caught and only logged, so
     * analytics failures never reach the handler's callback handling.
     */
    public final void logAnalytics(Context context, String analyticsId, String analyticsValue, String subLabel, String productType, String transactionId) {

        try {

            Context appContext = context.getApplicationContext();
            analyticsLogger.track(PaymentParams.buildAnalyticsEvent(appContext, analyticsId, analyticsValue, subLabel, productType, transactionId, subLabel));

        } catch (Exception e) {
            Logger.log("Class analyticsLogging: " + "key" + analyticsId + " value" + analyticsValue + " " + e.getMessage());
        }
    }

}
