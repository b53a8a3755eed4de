/*
 * Lists the user's courses that have unattempted tests, loads one course's tests when it is
 * tapped, and runs a subscription purchase through the Razorpay SDK while logging it to Firebase
 * and Facebook analytics. onCreate binds the views and calls loadCourses, whose CoursesCallback
 * fills the course list; tapping a course calls fetchUnAttemptedTests, whose RxJava consumer gets
 * the result on the main thread. startRazorPaySubscription asks the server for an order, stores
 * the transaction id in SharedPreferences and, for three UPI app types, hands an intent payload to
 * Razorpay, whose onPaymentSuccess or onPaymentError then leads to completePayment. A second
 * result path comes through onActivityResult with request code 101, which rebuilds purchase state
 * from "payment_" preference keys before calling fetchTransactionDetails. The fields
 * transactionId, orderId, purchaseParams and fbParams carry state between these steps, so each
 * step relies on the one before it having written them.
 */
package com.valmerix.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.CourseClickListener4;
import com.valmerix.Course.DialogDismissListener;
import com.valmerix.R;
import com.valmerix.adapter.ChapterAdapter;
import com.valmerix.adapter.CourseListAdapter;
import com.valmerix.adapter.TestsListAdapter;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.ChaptersDialogBinding;
import com.valmerix.databinding.ErrorDialogBinding;
import com.valmerix.databinding.PaymentFailureBinding;
import com.valmerix.databinding.PaymentSuccessBinding;
import com.valmerix.databinding.SubscriptionDialogBinding;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.GiftInfo;
import com.valmerix.datamodels.PaymentResponse;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.User;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.PaymentUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.facebook.appevents.AppEventsConstants;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;
import com.razorpay.RzpGetPaymentMethodsCallback;
import com.razorpay.RzpValidateUpiCallback;
import com.truecaller.android.sdk.TruecallerSDK;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Also acts as the Razorpay PaymentResultListener, so the SDK reports payment outcomes straight to
 * onPaymentSuccess and onPaymentError on this activity.
 */
public class UnAttemptedTestActivity extends BaseActivity implements PaymentResultListener {

    public static final int NO_SELECTION = 0;
    /**
     * Sent under the "apiKey" parameter in every request this class builds: user info, unattempted
     * tests, transaction details, subscription, payment completion and course loading.
     */
    private static final String API_KEY = "YOUR_API_KEY";
    public ErrorDialogBinding binding;
    /**
     * Most of these strings are reloaded from SharedPreferences in onActivityResult for request
     * code 101, so they hold the values of the purchase being resumed there.
     */
    public String bundleTitle, bundleImage, courseId, catName, inviteToken, finalAmount, transactionId, currencyType;
    public UserCacheManager userCache;
    public Button okButton;
    public TextView retryText;
    public RelativeLayout placeholderLayout;
    public LinearLayout noInternetLayout;
    public ProgressWheel progressWheel;
    public WebView paymentWebView;
    public TextView placeholderText;
    public RecyclerView coursesList;
    /**
     * Replaced by a new Dialog on every showProgress call, so dismissProgress can only close the
     * most recently created one.
     */
    public Dialog progressDialog = null;
    public Razorpay razorpay;
    public TestsListAdapter adapter;
    public ExpandableListView testsList;
    public ArrayList<Test> tests;
    public ArrayList<Course> courses;
    public CourseListAdapter courseAdapter;
    public CardView retryCard;
    /**
     * Both bundles are final and reused, so keys put in one purchase flow stay in them for later
     * flows. onActivityResult fills them, and handlePaymentFailure sends them with the failure
     * event.
     */
    public final Bundle purchaseParams = new Bundle(), fbParams = new Bundle();
    public FirebaseAnalytics analytics;
    /**
     * purchasedType follows the switches below: 1 is monthly, 2 is annual, 3 is biennial;
     * onActivityResult falls back to -1 when the preference is missing.
     */
    public int bundleId, purchasedType;
    /**
     * Passed to ChapterAdapter in showPopupWindow; its size also sets the chapter list height and
     * bounds the scroll position there.
     */
    public HashMap<String, ArrayList<Test>> testsByCourse;
    public SharedPreferences prefs;
    public com.facebook.appevents.AppEventsLogger facebookLogger;
    /**
     * Starts empty and is overwritten only when the subscription response carries an order id; it
     * is then sent both in the UPI payload and to completePayment.
     */
    public String orderId = "";
    /**
     * Kept as a field because the chapter adapter's click callback dismisses it; it is assigned
     * before the dialog is shown, so a click always finds it set.
     */
    public AlertDialog popupDialog = null;
    /**
     * Index of the last chapter picked in the popup; the next popup scrolls back to it when it is
     * still inside testsByCourse.
     */
    public int selectedChapterForScroll = 0;
    public final ArrayList<String> selectedKeys = new ArrayList<>();

    /**
     * Fills a dialog with the gift's recipient name, email, phone and gift code, builds a share
     * message chosen by ctx.purchasedType, and wires the two image buttons to listeners that
     * receive that message. The link line gets a clickable span, and the remaining buttons close
     * the dialog.
     */
    public static void showGiftDialog(UnAttemptedTestActivity ctx, GiftInfo giftInfo, String recipientName){
        Dialog dialog = new Dialog(ctx);
        SubscriptionDialogBinding binding = SubscriptionDialogBinding.inflate(ctx.getLayoutInflater());
        dialog.setCancelable(true);
        dialog.setContentView((RelativeLayout) binding.rootView);

        // With a recipientName the text is HTML with that name in bold, turned into styled text by
        // fromHtml; without it a plain string is used. In both cases giftInfo.getName() fills the
        // last placeholder.
        if (recipientName != null && !recipientName.isEmpty()) {
            ((TextView) binding.initialPrice).setText(CommonUtil.Companion.fromHtml(String.format(ctx.getString(R.string.gift_success) + "<b>“%s”</b> to %s!", recipientName, giftInfo.getName())));
        } else {
            ((TextView) binding.initialPrice).setText(String.format(ctx.getString(R.string.gifted) + " %s!", giftInfo.getName()));
        }

        // Each label is a string resource followed by ": %s", so the value from giftInfo is added
        // after the localized label.
        binding.amountDeducted.setText(String.format(new StringBuilder().append(ctx.getString(R.string.email)).append(": %s").toString(), giftInfo.getEmail()));
        ((TextView) binding.couponTab).setText(String.format(new StringBuilder().append(ctx.getString(R.string.ph)).append(": %s").toString(), giftInfo.getPhone()));
        ((TextView) binding.textView).setText(String.format(new StringBuilder().append(ctx.getString(R.string.gifting_code)).append(": %s ").toString(), giftInfo.getGiftCode()));

        // Stays empty when purchasedType is not 1, 2 or 3, and the share listeners then receive an
        // empty message.
        String shareText = "";
        switch (ctx.purchasedType) {
            case 1:
                if (recipientName != null && !recipientName.isEmpty()) {
                    shareText = "I am gifting you "+recipientName+" for your better understanding of concepts. You can use this gift code: "+giftInfo.getGiftCode()+" valid for 1 Month and be a part of ValmeRix Infinity.  "+giftInfo.getLink();
                } else {
                    shareText = "I am gifting you ValmeRix Infinity for your better understanding of concepts. You can use this gift code: " + giftInfo.getGiftCode() + " valid for 1 Month and be a part of ValmeRix Infinity.  " + giftInfo.getLink();
                }

                break;
            case 2:
                if (recipientName != null && !recipientName.isEmpty()) {
                    shareText = "I am gifting you "+recipientName+" for your better understanding of concepts. You can use this gift code: "+giftInfo.getGiftCode()+" valid for 1 Year and be a part of ValmeRix Infinity.  "+giftInfo.getLink();
                } else {
                    shareText = "I am gifting you ValmeRix Infinity for your better understanding of concepts. You can use this gift code: " + giftInfo.getGiftCode() + " valid for 1 Month and be a part of ValmeRix Infinity.  " + giftInfo.getLink();
                }
                break;
            case 3:
                if (recipientName != null && !recipientName.isEmpty()) {
                    shareText = "I am gifting you "+recipientName+" for your better understanding of concepts. You can use this gift code: "+giftInfo.getGiftCode()+" valid for 2 Years and be a part of ValmeRix Infinity.  "+giftInfo.getLink();
                } else {
                    shareText = "I am gifting you ValmeRix Infinity for your better understanding of concepts. You can use this gift code: " + giftInfo.getGiftCode() + " valid for 1 Month and be a part of ValmeRix Infinity.  " + giftInfo.getLink();
                }
                break;
        }
        ((TextView) binding.imageView).setText("Share this code with "+giftInfo.getName()+" ");
        ((TextView) binding.finalPrice).setText("1. Tell "+giftInfo.getName()+" to Login to ValmeRix with their email id  ");
        // The link is placed inside fixed text so the span bounds below can be found from the
        // fixed parts around it.
        String text = "2. Open the link: "+giftInfo.getLink()+" or go to subscription page on the app";
        SpannableString spannableString = new SpannableString(text);

        // The span runs from just after the first ':' up to the "or" of the fixed ending. With
        // "2. Open the link: " fixed, the colon is at index 16, so the span starts at 17 and
        // includes the spaces around the link.
        int startIndex = text.indexOf(":")+1; // Find the start index of the Link part
        // lastIndexOf finds where the fixed ending starts, and +1 moves past its leading space.
        // For a one-character link "L", the text begins "2. Open the link: L or", so start is 17,
        // " or" begins at 19 and end is 20, which covers " L ".
        int endIndex = text.lastIndexOf(" or go to subscription page on the app") + 1; // Find the end index of the Link part
        // The span gets the gift info and a mode value of 1; a tap on the spanned range runs its
        // click handling.
        ClickableSpan clickableSpan = new TestLinkSpan(ctx, giftInfo, 1);

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at either
        // edge.
        spannableString.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView viewPlans = (TextView) binding.viewPlans;
        viewPlans.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, so the
        // link would not react.
        viewPlans.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops the TextView from painting a colored background over the
        // link while it is pressed.
        viewPlans.setHighlightColor(Color.TRANSPARENT);

        String finalShareText = shareText;
        ((ImageView) binding.categorySel).setOnClickListener(new CourseClickListener4(8, ctx, finalShareText));
        ((ImageView) binding.couponApplied).setOnClickListener(new ShareCodeListener(6, ctx, finalShareText));
        ((Button) binding.applyText).setOnClickListener(new DialogDismissListener(6, ctx, dialog));
        ((ImageView) binding.buyNow).setOnClickListener(new CloseDialogListener(dialog,0));

        // The window is passed on only after a null check, because a Dialog can return no window.
        if (dialog.getWindow() != null) {
            androidx.appcompat.widget.O.m(0, dialog.getWindow());
        }
        dialog.show();
    }

    /**
     * Sends the cached user id and token to the user info endpoint; UserInfoCallback receives the
     * activity twice, the request text for its reporting, and both flags, which decide what it
     * does with the answer.
     */
    public static void fetchUserInfo(UnAttemptedTestActivity ctx, boolean showStepLayout, boolean paySuccess) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(API_KEY, "apiKey");
        builder.add(ctx.userCache.getUserId(), "userid");
        builder.add(ctx.userCache.getToken(), "token");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getUserInfo(params.getMap())
                .enqueue(new UserInfoCallback(ctx, ctx, params.toString(), showStepLayout, paySuccess));
    }

    /**
     * Logs an analytics event naming the endpoint before the request. The call runs on the io
     * scheduler and is observed on the Android main thread, so UnAttemptedTestsConsumer can update
     * views directly.
     */
    public static void fetchUnAttemptedTests(UnAttemptedTestActivity ctx, String courseId) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(API_KEY, "apiKey");
        builder.add(ctx.userCache.getToken(), "token");
        builder.add(courseId, "courseId");
        CommonParams params = new CommonParams(builder);
        Bundle bundle = new Bundle();
        bundle.putString("apiname", "getUnAttemptedTestWithCourseId");
        // The empty-string prefix turns the user id into a String for putString; a null id becomes
        // the text "null".
        bundle.putString("useridd", "" + ctx.userCache.getUserId());
        ctx.analytics.logEvent("UnattemptedTestActivity", bundle);
        RestClient.getApiService().getUnAttemptedTestWithCourseId(params.getMap())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UnAttemptedTestsConsumer(ctx, courseId));
    }

    /**
     * Shows both the local progress dialog and the shared ProgressDialogHelper, then asks for the
     * transaction's details with "ispaymentdoneatapp" set to "true". TransactionCallback gets the
     * amount and id so it can report the result.
     */
    public final void fetchTransactionDetails(String transactionId, String finalAmount) {
        showProgress();
        ProgressDialogHelper.show(this);

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add(API_KEY, "apiKey");
        builder.add(transactionId, "transactionId");
        builder.add("true", "ispaymentdoneatapp");
        CommonParams params = new CommonParams(builder);

        RestClient.getApiService().getTransactionDetailsAfterPayment(params.getMap())
                .enqueue(new TransactionCallback(this, this, params.toString(), finalAmount, transactionId));
    }

    /**
     * Skips dismissal while the activity is finishing, and does nothing when showProgress has
     * never run.
     */
    public final void dismissProgress() {
        if (progressDialog != null && !isFinishing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Asks the server to create a subscription payment for the given course, category, plan type,
     * referral code, currency, bundle and optional gift recipient. On a usable answer it sets up a
     * Razorpay instance on the payment WebView, and for payment types 3, 4 and 6 it starts a UPI
     * intent payment.
     */
    public final void startRazorPaySubscription(int paymentType, String courseId,
                                           String catId, String catName, int purchasedType,
                                           String strInviteToken, String strCurrencyType, int bundleId, String recipientName, String recipientEmail, String recipientPhone) {
        // Clears earlier payment state through PaymentUtil before a new attempt starts.
        new PaymentUtil(this).resetPaymentState();

        String paymentMethod;
        // Turns the numeric payment type into the label sent as "PaymentThrough"; 0 to 6 have
        // labels, and any other value sends an empty string.
        switch (paymentType) {
            case 0:
                paymentMethod = "Credit/Debit card";
                break;
            case 1:
                paymentMethod = "Netbanking";
                break;
            case 2:
                paymentMethod = "UPI";
                break;
            case 3:
                paymentMethod = "Google Pay";
                break;
            case 4:
                paymentMethod = "PhonePe";
                break;
            case 5:
                paymentMethod = "Wallets";
                break;
            case 6:
                paymentMethod = "Paytm";
                break;
            default:
                paymentMethod = "";
                break;
        }

        String apiName = "Subscription_RazorPay";

        CommonParams.Builder builder = new CommonParams.Builder();

        builder.add(userCache.getToken(), "token");
        builder.add(API_KEY, "apiKey");
        builder.add(courseId, "CourseId");
        // Content type and content id are always sent empty from this screen.
        builder.add("", "contentType");
        builder.add("", "ContentId");
        builder.add(catId, "CatId");
        builder.add(catName, "CatName");
        builder.add(purchasedType, "PurchasedType");
        builder.add(strInviteToken, "ReferralCode");
        builder.add(strCurrencyType, "currencyType");
        builder.add("IN", "counteryCode");
        builder.add(recipientName, "GiftName");
        builder.add(recipientEmail, "GiftEmail");
        builder.add(recipientPhone, "GiftPhn");
        builder.add(bundleId, "bundleid");
        builder.add(paymentMethod, "PaymentThrough");
        CommonParams params = new CommonParams(builder);

        // The ResponseResolver is built with the activity, two true flags, the endpoint name and
        // the request text, and routes the outcome to success or failure below.
        RestClient.getApiService().paySubscriptionWithRazorPay(params.getMap())
                .enqueue(new ResponseResolver<PaymentResponse>(this, true, true, apiName, params.toString()) {
            @Override
            public void success(PaymentResponse subscriptionData) {
                // A null response, a missing amount or an amount of exactly "0" stops here with a
                // toast, before any transaction id, order id or Razorpay instance is set. Text
                // such as "0.00" is not equal to "0" and passes.
                if (subscriptionData == null || TextUtils.isEmpty(subscriptionData.getAmount()) || subscriptionData.getAmount().equals("0")) {
                    Toast.makeText(UnAttemptedTestActivity.this, "data is null", Toast.LENGTH_SHORT).show();
                    return;
                }

                // When the response has no transaction id, the previous value of the field is kept
                // and stored below.
                if (!TextUtils.isEmpty(subscriptionData.getTransactionId())) {
                    transactionId = subscriptionData.getTransactionId();
                }

                // Stored so that onPaymentSuccess and onPaymentError read the transaction id back
                // from preferences instead of relying on the field.
                prefs.edit().putString("payment_transactionId", transactionId).apply();
                if (!TextUtils.isEmpty(subscriptionData.getOrderId())) {
                    orderId = subscriptionData.getOrderId();
                }
                // The Razorpay key comes from the server response; if it is missing, an empty key
                // is passed to the constructor.
                String key = "";
                if (!TextUtils.isEmpty(subscriptionData.getKeyId())) {
                    key = subscriptionData.getKeyId();
                }
                WebView webview = paymentWebView;
                // A new Razorpay instance replaces any earlier one; onActivityResult forwards
                // unhandled request codes to this field.
                razorpay = new Razorpay(UnAttemptedTestActivity.this, key);
                razorpay.setWebView(webview);
                // RazorpayWebViewClient receives both the activity and the new Razorpay instance
                // for the payment WebView.
                razorpay.setWebviewClient(new RazorpayWebViewClient(UnAttemptedTestActivity.this, razorpay));
                razorpay.getPaymentMethods(new RzpGetPaymentMethodsCallback() {
                    @Override
                    public void onSuccess(String result) {
                    }

                    @Override
                    public void onError(String error) {
                    }
                });
                razorpay.isValidVpa("sample.payer@upi", new RzpValidateUpiCallback() {
                    @Override
                    public void onValidateUpi(boolean valid) {
                    }

                    @Override
                    public void onError(String errorDescription) {
                    }
                });

                // This local shadows the outer apiName and holds the payment description, which
                // goes into the payload's "description".
                String apiName = "";
                if (!TextUtils.isEmpty(subscriptionData.getDescription())) {
                    apiName = subscriptionData.getDescription();
                }

                String strAmount = "";
                if (!TextUtils.isEmpty(subscriptionData.getAmount())) {
                    strAmount = subscriptionData.getAmount();
                }

                String email = "";
                if (!TextUtils.isEmpty(subscriptionData.getEmail())) {
                    email = subscriptionData.getEmail();
                }

                String contactNumber = "";
                if (!TextUtils.isEmpty(subscriptionData.getContact())) {
                    contactNumber = subscriptionData.getContact();
                }

                if (paymentType == 4 || paymentType == 3 || paymentType == 6) { // PhonePe, Google Pay and Paytm use the UPI intent flow
                    String strCurrencyType_ = strCurrencyType;
                    String apiName_ = apiName;
                    String key_ = key;
                    String strAmount_ = strAmount;
                    String email_ = email;
                    String contactNumber_ = contactNumber;
                    int paymentType_ = paymentType;
                    try {
                        final JSONObject  intentObject = new JSONObject();
                        if (!TextUtils.isEmpty(strCurrencyType_)) {
                            // Locale.ROOT keeps the upper-casing the same on every device locale.
                            intentObject.put("currency", strCurrencyType_.toUpperCase(Locale.ROOT));
                        }
                        // The amount is converted to the smallest currency unit by multiplying by
                        // 100 and rounding, so "499.5" becomes 49950. Non-numeric text throws
                        // NumberFormatException, which the catch below handles, and no payment
                        // starts.
                        intentObject.put("amount", (int) Math.round(Double.parseDouble(strAmount_) * 100));
                        intentObject.put("contact", contactNumber_);
                        intentObject.put("email", email_);
                        // The package name chosen by paymentType_ tells Razorpay which installed
                        // UPI app handles the intent: types 4, 3 and 6 each map to one app.
                        if (paymentType_ == 4) {
                            intentObject.put("upi_app_package_name", "com.phonepe.app");
                        } else if (paymentType_ == 3) {
                            intentObject.put("upi_app_package_name", "com.google.android.apps.nbu.paisa.user");
                        } else if(paymentType_ == 6){
                            intentObject.put("upi_app_package_name", "net.one97.paytm");

                        }
                        intentObject.put("display_logo", true);
                        intentObject.put("description", apiName_);
                        intentObject.put("key_id", key_);

                        intentObject.put("method", "upi");
                        // Together with "method" set to "upi", this key selects Razorpay's UPI
                        // intent flow.
                        intentObject.put("_[flow]", "intent");
                        intentObject.put("order_id", orderId);

                        // The validation result goes to ActionDispatcher, which receives the
                        // same payload object.
                        razorpay.validateFields(intentObject, new ActionDispatcher(2, UnAttemptedTestActivity.this, intentObject));
                    }catch (Exception e) {
                        // Any JSON or parsing error ends the attempt after the stack trace is
                        // printed; validateFields is not called.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void failure(APIError error) {

            }
        });
    }

    /**
     * Builds a new full-screen translucent dialog with a spinning wheel and the loading text, dims
     * what is behind it to 0.6, and makes it non-cancelable, so it closes only through
     * dismissProgress. It is not shown if the activity is finishing.
     */
    public final void showProgress() {
        progressDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        progressDialog.setContentView(R.layout.dialog_progress);
        TextView tvProgress = progressDialog.findViewById(R.id.tvProgress);
        TextView progress_ = progressDialog.findViewById(R.id.progress);
        tvProgress.setText(R.string.loading_);
        progress_.setText("");
        ProgressWheel progress_wheel = progressDialog.findViewById(R.id.progress_wheel);
        progress_wheel.spin();
        Window window = progressDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.dimAmount = 0.6f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        if (!isFinishing()) {
            progressDialog.show();
        }

    }

    /**
     * Records a failed or cancelled payment. First, if the cached user's phone is not verified, it
     * asks for contact details through Truecaller when usable, or otherwise through
     * PhoneVerifyActivity. Then it sets "failed_status", saves the failed bundle, logs the
     * transaction and sends eventName with fbParams and purchaseParams to both analytics loggers.
     */
    public final void handlePaymentFailure(String eventName) {
        User user = userCache.getUser();
        if (user != null && !user.isPhoneVerified()) {
            if (TruecallerSDK.getInstance().isUsable()) {
                analytics.logEvent("Phone_truecaller_view", null);
                // The Truecaller result comes back through onActivityResult, where request code
                // 100 is handed to the SDK.
                TruecallerSDK.getInstance().getUserProfile(this);
            } else {
                Intent intent = new Intent(this, PhoneVerifyActivity.class);
                intent.putExtra("isSuccess", false);
                intent.putExtra("header", "Please share your contact details so that we can get back to you");
                // Null bundle title or image become empty strings so the extras are never null.
                intent.putExtra("BundleTitle", bundleTitle != null ? bundleTitle : "");
                intent.putExtra("BundleIcon", bundleImage != null ? bundleImage : "");
                startActivity(intent);
            }
        }

        prefs.edit().putBoolean("failed_status", true).apply();
        PaymentUtil paymentUtil = new PaymentUtil(this);
        paymentUtil.saveFailedBundle(bundleId, bundleTitle);
        paymentUtil.logFailedTransaction(eventName, transactionId);
        facebookLogger.logEvent(eventName, fbParams);
        analytics.logEvent(eventName, purchaseParams);
    }

    /**
     * Request codes other than 100 and 101 go to Razorpay when an instance exists. Code 101
     * rebuilds the purchase from preferences and branches on resultCode, and code 100 is passed to
     * the Truecaller SDK.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // With razorpay null, an unknown request code falls through and matches neither branch
        // below, so nothing happens.
        if (requestCode != 101 && requestCode != 100) {
            if (razorpay != null) {
                razorpay.onActivityResult(requestCode, resultCode, intent);
                return;
            }
        }

        if (requestCode == 101) {
            // Every "payment_" preference is read with a default, so a missing key gives 0, -1 or
            // an empty string instead of an error.
            bundleId = prefs.getInt("payment_bundle_id", 0);
            bundleTitle = prefs.getString("payment_bundle_title", "");
            bundleImage = prefs.getString("payment_bundle_image", "");
            int showPhonePe = prefs.getInt("payment_default_payment_gateway_phonepe", -1);
            int showGpay = prefs.getInt("payment_default_payment_gateway_gpay", -1);
            courseId = prefs.getString("payment_courseid", "");
            String catId = prefs.getString("payment_catid", "");
            catName = prefs.getString("payment_cat_name", "");
            purchasedType = prefs.getInt("payment_purchased_type", -1);
            currencyType = prefs.getString("payment_currency_type", "");
            String bundleENDDate = prefs.getString("payment_bundle_end_date", "");
            String actualAmount = prefs.getString("payment_actual_amount", "");
            inviteToken = prefs.getString("payment_invite_token", "");
            finalAmount = prefs.getString("payment_final_amount", "");
            String recipientName = prefs.getString("payment_gift_name", "");
            String recipientEmail = prefs.getString("payment_gift_email", "");
            String recipientPhone = prefs.getString("payment_gift_phone", "");
            String strCurrencySymbol = prefs.getString("payment_currency_symbol", "");
            String supportContactNumber = prefs.getString("support_contact_number", "");

            // A non-empty "txnId" extra in the returned intent replaces the stored transaction id;
            // otherwise the field keeps its current value.
            if (intent != null && intent.getExtras() != null) {
                if (intent.getExtras().getString("txnId", "") != null && !intent.getExtras().getString("txnId", "").isEmpty()) {
                    transactionId = intent.getExtras().getString("txnId", "");
                }
            }

            // Value and currency are added only when present, so Double.parseDouble never sees an
            // empty amount here.
            if (!TextUtils.isEmpty(finalAmount)) {
                purchaseParams.putDouble(FirebaseAnalytics.Param.VALUE, Double.parseDouble(finalAmount));
            }
            if (!TextUtils.isEmpty(currencyType)) {
                purchaseParams.putString(FirebaseAnalytics.Param.CURRENCY, currencyType.toUpperCase());
            }
            purchaseParams.putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId);
            if (!TextUtils.isEmpty(inviteToken))
                purchaseParams.putString(FirebaseAnalytics.Param.COUPON, inviteToken);
            purchaseParams.putString(FirebaseAnalytics.Param.ITEM_NAME, bundleTitle);
            fbParams.putString(AppEventsConstants.EVENT_PARAM_CONTENT, bundleTitle);

            // purchasedType picks the item variant for both loggers; -1 or any other value adds no
            // variant, and a variant left from an earlier flow stays in the bundle.
            switch (purchasedType) {
                case 1:
                    purchaseParams.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Monthly");
                    fbParams.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Monthly");
                    break;

                case 2:
                    purchaseParams.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Annual");
                    fbParams.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Annual");
                    break;

                case 3:
                    purchaseParams.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Biennial");
                    fbParams.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Biennial");
                    break;
            }

            purchaseParams.putString("CatName", catName);
            fbParams.putString("CatName", catName);

            // RESULT_OK logs the purchase to both loggers, fetches transaction details and marks
            // the purchase complete; result code 3 is logged as failed and 0 (RESULT_CANCELED) as
            // cancelled.
            if (resultCode == RESULT_OK) {
                facebookLogger.logPurchase(BigDecimal.valueOf(Double.parseDouble(finalAmount)), Currency.getInstance(currencyType.toUpperCase()), fbParams);
                analytics.logEvent(FirebaseAnalytics.Event.PURCHASE, purchaseParams);
                // On Android 11 (API 30) and above the details are fetched at once; on older
                // versions the spinner is shown first and the fetch runs 5000 ms later on this
                // thread's Handler.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    fetchTransactionDetails(transactionId, finalAmount);
                } else {
                    ProgressDialogHelper.show(this);
                    Handler handler = new Handler();
                    handler.postDelayed(() -> fetchTransactionDetails(transactionId, finalAmount), 5000L);
                }
                // Runs at once on both branches, so on older versions it comes before the delayed
                // fetch.
                new PaymentUtil(this).onPurchaseComplete();
            } else if (resultCode == 3) {
                handlePaymentFailure("Transaction Failed");
            } else if (resultCode == 0) {
                handlePaymentFailure("Transaction Cancelled");
            }
        }
        else if (requestCode == 100) {
            TruecallerSDK.getInstance().onActivityResultObtained(this, requestCode, resultCode, intent);
        }
    }

    /**
     * When the placeholder is visible the normal back action runs; when the tests list is visible,
     * back returns to the courses list instead of leaving.
     */
    @Override
    public final void onBackPressed() {
        if (placeholderLayout.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
        } else if (this.testsList.getVisibility() == View.GONE && this.placeholderLayout.getVisibility() == View.VISIBLE) {
            this.placeholderLayout.setVisibility(View.GONE);
        } else if (this.testsList.getVisibility() == View.VISIBLE) {
            this.testsList.setVisibility(View.GONE);
            this.coursesList.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Binds the layout, checking each required view in turn, then sets up analytics, preferences,
     * the course list and the click handlers, and ends by loading the courses.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.setupActivity(this);
        View rootView = getLayoutInflater().inflate(R.layout.activity_unattempted_test, null, false);
        // Bind the layout's views by hand, failing when a required view is missing
        int id = R.id.elvTests;
        // id always holds the last view id looked up, so the exception at the end can name the
        // view that was missing.
        ExpandableListView elvTests = (ExpandableListView) androidx.cardview.widget.a.l(id, rootView);
        if (elvTests != null) {
            id = R.id.lvCourses;
            // The courses and tests lists are only checked here; they are found again with
            // findViewById further down.
            if (androidx.cardview.widget.a.l(id, rootView) != null) {
                id = R.id.lvTests;
                if (androidx.cardview.widget.a.l(id, rootView) != null) {
                    id = R.id.paymentFailure;
                    View paymentFailure = androidx.cardview.widget.a.l(id, rootView);
                    if (paymentFailure != null) {
                        PaymentFailureBinding.bind(paymentFailure);
                        id = R.id.paymentSuccess;
                        View paymentSuccess = androidx.cardview.widget.a.l(id, rootView);
                        if (paymentSuccess != null) {
                            PaymentSuccessBinding paymentSuccessBinding = PaymentSuccessBinding.bind(paymentSuccess);
                            id = R.id.payment_webview;
                            WebView webView = (WebView) androidx.cardview.widget.a.l(id, rootView);
                            if (webView != null) {
                                id = R.id.toolbar;
                                View toolbar = androidx.cardview.widget.a.l(id, rootView);
                                if (toolbar != null) {
                                    ToolbarBinding.bind(toolbar);
                                    id = R.id.tvChapterMenu;
                                    TextView chapterMenu = (TextView) androidx.cardview.widget.a.l(id, rootView);
                                    if (chapterMenu != null) {
                                        RelativeLayout layout = (RelativeLayout) rootView;
                                        // Passing the same root layout to setContentView means the
                                        // findViewById calls below search inside this inflated
                                        // view tree.
                                        binding = new ErrorDialogBinding(layout, elvTests, paymentSuccessBinding, webView, chapterMenu, 0);
                                        setContentView(layout);
                                        // Collections, analytics, preferences and loggers are
                                        // created before loadCourses and any callbacks run, since
                                        // those read them.
                                        courses = new ArrayList<>();
                                        testsByCourse = new HashMap<>();
                                        analytics = FirebaseAnalytics.getInstance(this);
                                        prefs = PreferenceManager.getDefaultSharedPreferences(this);
                                        facebookLogger = com.facebook.appevents.AppEventsLogger.newLogger(this);
                                        ImageView back = findViewById(R.id.ivBackButton);
                                        back.setVisibility(View.VISIBLE);
                                        back.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (testsList.getVisibility() == View.VISIBLE) {
                                                    testsList.setVisibility(View.GONE);
                                                    coursesList.setVisibility(View.VISIBLE);
                                                } else {
                                                    finish();
                                                }
                                            }
                                        });
                                        TextView tvTittle = findViewById(R.id.tvTitle);
                                        tvTittle.setText(getString(R.string.my_unattempted_test));
                                        // userCache must exist before loadCourses, which reads the
                                        // token from it.
                                        userCache = new UserCacheManager(this);
                                        tests = new ArrayList<>();
                                        okButton = findViewById(R.id.btnOk);
                                        testsList = findViewById(R.id.elvTests);
                                        coursesList = findViewById(R.id.lvCourses);
                                        paymentWebView = (WebView) binding.titleText;
                                        courseAdapter = new CourseListAdapter(this, courses, true);

                                        courseAdapter.onItemClickListener = new CourseListAdapter.OnItemClickListener() {
                                            @Override
                                            public final void onItemClick(final int i) {
                                                Course course = courses.get(i);
                                                course.getTitle();
                                                if (-1 < i && i < courses.size()) {
                                                    fetchUnAttemptedTests(UnAttemptedTestActivity.this, courses.get(i).getCourseId());
                                                }
                                            }
                                        };

                                        coursesList.setLayoutManager(new LinearLayoutManager(this));
                                        coursesList.setAdapter(courseAdapter);

                                        retryText = findViewById(R.id.tvRetry);
                                        retryCard = findViewById(R.id.cvRetry);
                                        retryCard.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Bundle bundle = androidx.appcompat.view.menu.d.b("default_selection", "show_all_courses", false, true);
                                                // The retry card opens JoinNewCourseActivity with
                                                // extras built from a "default_selection" of
                                                // "show_all_courses".
                                                startActivity(new Intent(UnAttemptedTestActivity.this, JoinNewCourseActivity.class).putExtras(bundle));
                                            }
                                        });
                                        progressWheel = findViewById(R.id.progress_wheel);
                                        placeholderLayout = findViewById(R.id.rlPlaceholder);
                                        placeholderText = findViewById(R.id.tvPlaceholder);
                                        noInternetLayout = findViewById(R.id.llNoInternet);
                                        TextView btnTryAgain = findViewById(R.id.tvTryAgain);
                                        btnTryAgain.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Try again repeats the whole course load, which
                                                // also resets the placeholder views.
                                                loadCourses();
                                            }
                                        });

                                        // Called after every view it touches (placeholder, text,
                                        // wheel, ok button, no-internet layout) has been assigned
                                        // above.
                                        loadCourses();

                                        ((Button) ((PaymentSuccessBinding) binding.headerText).actionView).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                ((NestedScrollView) ((PaymentSuccessBinding) binding.headerText).rootView).setVisibility(View.GONE);
                                                // The success screen is hidden and the activity
                                                // closes; overridePendingTransition(0, 0) turns off
                                                // the exit animation.
                                                finish();
                                                overridePendingTransition(0, 0);
                                            }
                                        });
                                        binding.acceptText.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The chapter popup is placed relative to the
                                                // chapter menu view it is given.
                                                showPopupWindow(binding.acceptText);
                                            }
                                        });
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required views above was not found; the resource name of id
        // identifies it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Razorpay calls this when a payment fails. It hides the payment WebView, closes the shared
     * progress helper if the activity is still alive, and, when a transaction id is stored,
     * reports the attempt with an empty payment id through completePayment.
     */
    @Override
    public void onPaymentError(int errorCode, String errorMessage) {
        paymentWebView.setVisibility(View.GONE);
        if (!isFinishing() && !isDestroyed()) {
            if (ProgressDialogHelper.isShowing()) {
                ProgressDialogHelper.dismiss();
            }
        }
        // Any exception while reading preferences or starting completePayment is caught here and
        // is not rethrown.
        try {
            transactionId = prefs.getString("payment_transactionId", "");
            if (!TextUtils.isEmpty(transactionId)) {
                completePayment("", orderId);
            }
            String.valueOf(errorCode);
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentID) {
        paymentWebView.setVisibility(View.GONE);
        transactionId = prefs.getString("payment_transactionId", "");
        if (!isFinishing() && !isDestroyed()) {
            if (ProgressDialogHelper.isShowing()) {
                ProgressDialogHelper.dismiss();
            }
        }
        completePayment(razorpayPaymentID, orderId);
    }

    /**
     * Every return to the screen hides the payment WebView and closes both kinds of progress
     * indicator, so neither stays on screen after the payment flow ends.
     */
    @Override
    public final void onResume() {
        super.onResume();
        paymentWebView.setVisibility(View.GONE);
        dismissProgress();
        if (!isFinishing() && !isDestroyed()) {
            if (ProgressDialogHelper.isShowing()) {
                ProgressDialogHelper.dismiss();
            }
        }
    }

    /**
     * Shows the chapter list in a dialog near the bottom of the screen, built from testsByCourse
     * and selectedKeys. Picking a chapter stores its position and closes the dialog, and
     * PopupDismissListener runs when it closes.
     */
    public void showPopupWindow(View anchorView) {
        if (analytics != null)
            analytics.logEvent("LearnScr_headerTestScr_chapters_click", null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        ChaptersDialogBinding binding = ChaptersDialogBinding.inflate(LayoutInflater.from(this));
        dialogBuilder.setView(binding.rootView);
        ChapterAdapter adp = new ChapterAdapter(testsByCourse, selectedKeys, this, selectedChapterForScroll, position -> {
            selectedChapterForScroll = position;
            popupDialog.dismiss();
        });
        // The 1 passed here is LinearLayoutManager.VERTICAL, not reversed.
        binding.rvChapters.setLayoutManager(new LinearLayoutManager(UnAttemptedTestActivity.this, 1, false));
        adp.notifyDataSetChanged();
        binding.rvChapters.setAdapter(adp);
        binding.rvChapters.setHasFixedSize(true);
        popupDialog = dialogBuilder.create();
        WindowManager.LayoutParams layoutParams = popupDialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        // The dialog is anchored to the bottom, and its y offset is the anchor's pivot Y plus 140
        // pixels, moving it up from the bottom edge.
        layoutParams.y = (int) (anchorView.getPivotY() + 140);
        // Taller list for more chapters, wrap content for only a few
        ViewGroup.LayoutParams params = binding.rvChapters.getLayoutParams();
        // More than 10 entries gives a 1000 px list, fewer than 5 wraps its content, and 5 to 10
        // uses 600 px; for example, 7 entries gives 600 px.
        if (testsByCourse.size() > 10) {
            params.height = 1000;
        } else if (testsByCourse.size() < 5) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            params.height = 600;
        }
        binding.rvChapters.setLayoutParams(params);
        popupDialog.setOnDismissListener(new PopupDismissListener(this));
        adp.notifyDataSetChanged();
        popupDialog.show();
        // The background and dim are set after show(); the window is wrapped in a transparent
        // drawable inset by 70 px on each side, with 0.25 dim behind.
        if (popupDialog.getWindow() != null) {
            ColorDrawable colorDrawable = new ColorDrawable(0);
            InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, 70);
            popupDialog.getWindow().setBackgroundDrawable(insetDrawable);
            popupDialog.getWindow().setDimAmount(0.25f);
        }
        // The list scrolls to the last picked chapter only when that index is below the number of
        // entries.
        if (selectedChapterForScroll < testsByCourse.size()) {
            binding.rvChapters.scrollToPosition(selectedChapterForScroll);
        }
    }

    /**
     * Shows both progress indicators, then sends the payment id, order id, an empty signature and
     * the current transactionId field to the payment completion endpoint. It goes through
     * RestClient.getInstance() rather than getApiService(). CompletePaymentCallback handles the
     * answer.
     */
    public final void completePayment(String paymentId, String strOrderId) {
        if (!isFinishing() && !isDestroyed()) {
            ProgressDialogHelper.show(this);
        }
        // showProgress runs even when the activity is finishing, although it does not show its
        // dialog in that case.
        showProgress();

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add(API_KEY, "apiKey");
        builder.add(paymentId, "paymentId");
        builder.add(strOrderId, "orderId");
        builder.add("", "signature");
        builder.add(transactionId, "transactionId");
        CommonParams params = new CommonParams(builder);

        RestClient.getInstance().razorPayCompletePaymentApi(params.getMap())
                .enqueue(new CompletePaymentCallback(this, this, params.toString()));
    }

    /**
     * Puts the screen in its loading state (placeholder with loading text, spinning wheel, ok
     * button and no-internet layout hidden) and requests courses with tests. CoursesCallback
     * receives the result and fills the list.
     */
    public final void loadCourses() {
        placeholderLayout.setVisibility(View.VISIBLE);
        placeholderText.setText(CommonUtil.Companion.getLoadingMessage(this));
        progressWheel.spin();
        progressWheel.setVisibility(View.VISIBLE);
        okButton.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(API_KEY, "apiKey");
        builder.add(userCache.getToken(), "token");
        CommonParams params = new CommonParams(builder);
        // Only the API key and token are sent, so the server picks the courses from the token.
        RestClient.getApiService().getCoursesWithTests(params.getMap())
                .enqueue(new CoursesCallback(this, this, params.toString()));
    }

}
