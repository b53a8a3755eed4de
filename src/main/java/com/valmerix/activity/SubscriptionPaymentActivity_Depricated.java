package com.valmerix.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;
import com.razorpay.ValidationListener;
import com.truecaller.android.sdk.TruecallerSDK;
import com.valmerix.R;
import com.valmerix.callback.RazorPayCallback;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.GiftInfo;
import com.valmerix.datamodels.PaymentResponse;
import com.valmerix.databinding.AnswerSubscriptionDialogBinding;
import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.sdkSingletonClasses.TruecallerSdkProvider;
import com.valmerix.util.PaymentUtil;
import com.valmerix.util.UserCacheManager;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Map;

import org.json.JSONObject;

/**
 * The older payment screen, which the Learn tab's pricing ads still open with "catId", "catName",
 * "courseId", "source", "ad_text" and "apply_emoney": the same plans screen as PaymentBaseActivity,
 * plus the state its referral-code, Razorpay and transaction-details helpers read and set. A
 * transaction counts as paid only when the server says so; anything else is recorded as failed.
 */
public class SubscriptionPaymentActivity_Depricated extends PaymentBaseActivity {

    public static final int DEFAULT_STATUS = 0;

    public UserCacheManager userCacheManager;
    public TruecallerSDK truecallerSdk;
    /** The exit survey dialog while it is shown, with its options. */
    public AlertDialog dialog;
    public String[] exitOptions = new String[0];
    public Dialog referralDialog;
    public Razorpay razorpay;
    public SubscriptionPaymentData paymentData;
    public final NumberFormat priceFormat = new DecimalFormat("#.##");
    public String currencyType = "INR";
    public String currencySymbol = "\u20b9";
    public String couponDiscount = "";
    public String promoCode = "";
    public String transactionId = "";
    public String bundleTitle = "";
    public String bundleEndDate = "";
    public int bundleId;
    public int purchasedType;
    public int retryCount;
    public double actualAmount;
    public double finalAmount;
    public double planAmount;
    public boolean isEmoneyDialogShown;
    /** The chosen plan's amount as the amount bar shows it while it counts down (PlanListener). */
    public double animatedAmount;
    public PlanListener planListener;
    /** The Razorpay order's steps (card or UPI form, outcome), and the learner's email and phone it was made for. */
    public RazorPayCallback razorPayCallback;
    public String email = "";
    public String contact = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userCacheManager = sessionManager;
        truecallerSdk = TruecallerSdkProvider.getInstance(this);
        bundleId = getIntent().getIntExtra("bundleId", 0);
        razorPayCallback = new RazorPayCallbackHandler(this);
        planListener = new PlanListener(this, true);
        viewModel.selectedPlan.observe(this, planListener);
        binding.payByCard.setOnClickListener(v -> createRazorpayOrder(true));
        binding.payByUpi.setOnClickListener(v -> createRazorpayOrder(false));
    }

    /**
     * One step of the amount bar's countdown: the amount moves a twentieth of the discount toward
     * the price to pay (all of it without animate), and the next step follows until it is reached.
     */
    public void animateCountdown(boolean animate) {
        if (animatedAmount <= finalAmount) {
            return;
        }
        double step = animate ? Math.max(1.0, (actualAmount - finalAmount) / 20) : animatedAmount - finalAmount;
        animatedAmount = Math.max(finalAmount, animatedAmount - step);
        binding.tvAmount.postDelayed(new PlanListenerRunnable(planListener), 25);
    }

    /** Creates the chosen plan's order; Razorpay's card or UPI form then opens for it (razorPayCallback). */
    public void createRazorpayOrder(boolean card) {
        CommonParams params = new CommonParams.Builder()
                .add(userCacheManager.getToken(), "token")
                .add(String.valueOf(viewModel.getBundleId() != 0 ? viewModel.getBundleId() : bundleId), "bundleid")
                .add(courseId, "CourseId")
                .add(planId, "months")
                .add(currencyType, "currencyType")
                .build();
        ProgressDialogHelper.show(this);
        RestClient.getApiService().paySubscriptionWithRazorPay(params.getMap())
                .enqueue(new ResponseResolver<PaymentResponse>(this, "paySubscriptionWithRazorPay", params.toString()) {
                    @Override
                    public void success(PaymentResponse order) {
                        ProgressDialogHelper.dismiss();
                        if (order == null) {
                            handleTransactionFailure("Transaction Failed");
                            return;
                        }
                        email = order.getEmail();
                        contact = order.getContact();
                        Razorpay checkout = new Razorpay(SubscriptionPaymentActivity_Depricated.this, order.getRazorpayKey());
                        if (card) {
                            razorPayCallback.onCardPaymentReady(checkout, order.getOrderId(), email, contact,
                                    userCacheManager.getUserName(), order.getTxnId(), promoCode);
                        } else {
                            razorPayCallback.onUpiPaymentReady(checkout, order.getOrderId(), email, order.getTxnId(), promoCode);
                        }
                    }

                    @Override
                    public void failure(APIError error) {
                        ProgressDialogHelper.dismiss();
                        handleTransactionFailure("Transaction Failed");
                    }
                });
    }

    /** Razorpay checks the form's options; valid ones are submitted, and the outcome goes to razorPayCallback. */
    public void validateRazorpayFields(JSONObject options) {
        razorpay.validateFields(options, new ValidationListener() {
            @Override
            public void onValidationSuccess() {
                razorPayCallback.onPaymentStateChanged(transactionId, promoCode, true);
                razorpay.submit(options, new PaymentResultListener() {
                    @Override
                    public void onPaymentSuccess(String paymentId) {
                        razorPayCallback.onPaymentSuccess(paymentId);
                    }

                    @Override
                    public void onPaymentError(int code, String description) {
                        razorPayCallback.onPaymentError(code, transactionId);
                    }
                });
            }

            @Override
            public void onValidationError(Map<String, Object> error) {
                ProgressDialogHelper.dismiss();
                Toast.makeText(SubscriptionPaymentActivity_Depricated.this, "" + error.get("description"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Keeps a referral or coupon code on the learner's account; the plans are then priced with it. */
    public void applyReferralCode(String code, String discount) {
        promoCode = code;
        CommonParams params = new CommonParams.Builder()
                .add(userCacheManager.getToken(), "token")
                .add("YOUR_API_KEY", "apiKey")
                .add(code, "couponCode")
                .add("Referral", "source")
                .build();
        RestClient.getApiService().applyUserSpecificCouponCode(params.getMap())
                .enqueue(new ReferralCodeCallback(this, code, params.toString()));
    }

    /** Pays for plan (the amount shown): the plans screen opens its payment options. */
    public void initiatePayment(SelectedPlan plan, String amount, boolean retry) {
        startPayment(planId, amount, retry);
    }

    /** Tells the other screens that a partner course was bought (they reload their lists). */
    public void broadcastPartnerCoursePurchased() {
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("partner_course_purchased"));
    }

    /** Razorpay's answer for the transaction: the server decides whether it is paid. */
    public void completeRazorpayPayment(String paymentId, String promoCode, boolean submitted) {
        this.promoCode = promoCode;
        if (submitted) {
            getTransactionDetails(transactionId, String.valueOf(finalAmount), true);
        } else {
            handleTransactionFailure("Transaction Failed");
        }
    }

    /**
     * Asks the server how the transaction ended (TransactionDetailsResolver): paid shows success, anything else
     * is a failure. The server's answer is always checked, so a purchase counts as paid only when it says so.
     */
    public void getTransactionDetails(String transactionId, String amount, boolean showLoader) {
        this.transactionId = transactionId;
        if (showLoader) {
            showProgressDialog();
        }
        CommonParams params = new CommonParams.Builder()
                .add(userCacheManager.getToken(), "token")
                .add("YOUR_API_KEY", "apiKey")
                .add(transactionId, "transactionId")
                .add("true", "ispaymentdoneatapp")
                .build();
        RestClient.getApiService().getTransactionDetailsAfterPayment(params.getMap())
                .enqueue(new TransactionDetailsResolver(this, this, params.toString(), true, amount));
    }

    public void stopLoading() {
        hideProgressDialog();
    }

    /** The transaction did not go through: it is recorded as failed and the learner is told. */
    public void handleTransactionFailure(String status) {
        scheduleFailureAlarm(bundleTitle);
        trackFailureAndShowPopup(true);
        sendCancelledPayment(status);
    }

    /** Keeps the failed bundle for the reminder of an unfinished purchase. */
    public void scheduleFailureAlarm(String bundleTitle) {
        prefs.edit().putBoolean("failed_status", true).apply();
        new PaymentUtil(this).saveFailedBundle(bundleId, bundleTitle);
    }

    /** Logs the failure and, when asked, tells the learner that nothing was charged. */
    public void trackFailureAndShowPopup(boolean showPopup) {
        PaymentUtil paymentUtil = new PaymentUtil(this);
        paymentUtil.logPaymentFailure("Transaction Failed", transactionId);
        if (showPopup) {
            paymentUtil.showPaymentStatus(PaymentUtil.NOT_COMPLETED, getIntent().getStringExtra("source"));
        }
    }

    /** Reports how the payment ended (e.g. "Transaction Failed") with its transaction. */
    public void sendCancelledPayment(String status) {
        new PaymentUtil(this).logPaymentEvent(status, transactionId);
    }

    /** The server confirmed the transaction: the caller gets RESULT_OK with it. */
    public void onPaymentSuccess() {
        onPaymentSuccess(transactionId, String.valueOf(finalAmount), false);
    }

    /** After a confirmed purchase: the learner's profile is loaded again and the new courses announced. */
    public void refreshUserData(boolean enrolled, String enrolledCourseId) {
        CommonParams params = new CommonParams.Builder()
                .add("YOUR_API_KEY", "apiKey")
                .add(userCacheManager.getUserId(), "userid")
                .add(userCacheManager.getToken(), "token")
                .build();
        RestClient.getApiService().getUserInfo(params.getMap())
                .enqueue(new UserInfoResponseResolver(this, this, params.toString(), true, false));
        if (enrolled && !TextUtils.isEmpty(enrolledCourseId)) {
            onEnrolled();
        }
    }

    /** Back asks first why the learner leaves (showExitSurvey). */
    @Override
    public void onBackPressed() {
        showExitSurvey();
    }

    /**
     * The exit survey (dialog): the reasons of exitOptions, the first one picked, and a comment; Submit sends them
     * as feedback and leaves (FeedbackSubmitListener), Skip just leaves (SubscriptionDismissListener).
     */
    public void showExitSurvey() {
        exitOptions = getResources().getStringArray(R.array.exit_survey_options);
        AnswerSubscriptionDialogBinding survey = AnswerSubscriptionDialogBinding.inflate(getLayoutInflater());
        ((TextView) survey.secondView).setText(R.string.exit_survey_title);
        ((TextView) survey.secondItem).setText(R.string.exit_survey_submit);
        survey.textView.setText(R.string.exit_survey_skip);
        ((EditText) survey.firstView).setHint(R.string.exit_survey_hint);
        RadioGroup reasons = new RadioGroup(this);
        for (int i = 0; i < exitOptions.length; i++) {
            RadioButton reason = new RadioButton(this);
            reason.setId(View.generateViewId());
            reason.setText(exitOptions[i]);
            reason.setTag(i);
            reasons.addView(reason);
        }
        reasons.setOnCheckedChangeListener((group, checkedId) -> ((TextView) survey.secondItem).setOnClickListener(
                new FeedbackSubmitListener(this, survey, (Integer) group.findViewById(checkedId).getTag())));
        survey.container.addView(reasons);
        reasons.check(reasons.getChildAt(0).getId());
        survey.textView.setOnClickListener(new SubscriptionDismissListener(this));
        dialog = new AlertDialog.Builder(this).setView(survey.getRoot()).show();
    }

    public void onEnrolled() {
        broadcastPartnerCoursePurchased();
    }

    /** A confirmed gift: its title is kept and the screen reports the purchase. */
    public void showGiftSuccess(GiftInfo giftInfo, String bundleTitle) {
        if (!TextUtils.isEmpty(bundleTitle)) {
            this.bundleTitle = bundleTitle;
        }
        onPurchaseComplete();
    }
}
