/*
 * Hosts a four-page test screen (analysis, unattempted, attempted and recommended tests) in a
 * ViewPager2 with tabs, and runs the subscription payment flow from the same activity. onCreate
 * must run first: it binds the layout and sets userCache, prefs, the analytics loggers and the
 * LiveData fields that every other method reads. startSubscriptionPayment asks the server for an
 * order and, for UPI app payments, submits it through Razorpay. The result returns through
 * onPaymentSuccess or onPaymentError, and both end in completePayment. A second route returns
 * through onActivityResult with request code 101. It rebuilds purchase details from
 * SharedPreferences, logs them, and then either fetches the transaction details and user info or
 * starts phone verification. transactionId, orderId and the "payment_transactionId" preference are
 * the state these routes share.
 */
package com.valmerix.activity;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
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
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.valmerix.R;
import com.valmerix.adapter.ChapterAdapter;
import com.valmerix.adapterk.TestPagerAdapter;
import com.valmerix.customViews.LoadingDialog;
import com.valmerix.databinding.DialogChapterListBinding;
import com.valmerix.databinding.FragmentTestDiscussionBinding;
import com.valmerix.databinding.PaymentFailureLayoutBinding;
import com.valmerix.databinding.PaymentSuccessLayoutBinding;
import com.valmerix.databinding.PlaceholderLayoutBinding;
import com.valmerix.databinding.SubscriptionDialogBinding;
import com.valmerix.databinding.ToolbarLayoutBinding;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.datamodels.GiftInfo;
import com.valmerix.datamodels.PaymentResponse;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.datamodels.userInfo.UserInfoItem;
import com.valmerix.fragment.AttemptedTestFragment;
import com.valmerix.fragment.ChapterDialogDismissListener;
import com.valmerix.fragment.UnAttemptedTestFragment;
import com.valmerix.model.FilterCat;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.sdkSingletonClasses.TruecallerSdkProvider;
import com.valmerix.ui.AnalysisFragNewKot;
import com.valmerix.ui.fragments.AnalysisInfoBottomSheet;
import com.valmerix.ui.fragments.CategoryListDialog;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CustomTabLayout;
import com.valmerix.util.PaymentUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.razorpay.PaymentMethodsCallback;
import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;
import com.truecaller.android.sdk.TruecallerSDK;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Acts as the Razorpay result listener for payments submitted from this activity. It also turns
 * day and category picks from CategoryListDialog into LiveData posts.
 */
public class RecommendedTestActivity extends AppCompatActivity implements PaymentResultListener, CategoryListDialog.Listener, AnalysisInfoBottomSheet.Listener {
    public AttemptedTestFragment attemptedFragment;
    public TruecallerSDK truecaller;
    public String courseId, catName;
    public int purchasedType;
    public String currencyType;
    public String bundleTitle;
    public String bundleImage;
    public int bundleId;

    /**
     * Both bundles are final and reused, so keys put in by one onActivityResult call stay until
     * overwritten. requestPhoneVerification sends them as they stand.
     */
    public final Bundle analyticsParams = new Bundle();
    public final Bundle facebookParams = new Bundle();
    /**
     * Starts empty. It is set from the order response, from a non-empty "txnId" result extra, or
     * re-read from the "payment_transactionId" preference in the Razorpay callbacks.
     */
    public String transactionId = "";
    public String inviteToken;
    public String finalAmount;
    public String currencySymbol;
    public String supportContactNumber;

    public UserCacheManager userCache;
    public UnAttemptedTestFragment unattemptedFragment;
    public com.valmerix.fragment.RecommendedTestFragment recommendedFragment;
    public ViewPager2 viewPager;
    public MutableLiveData<Integer> dayLiveData;
    /**
     * Filled only through postValue from the dialog listener methods, so the latest value is
     * delivered on the main thread.
     */
    public MutableLiveData<FilterCat> categoryLiveData;
    public MutableLiveData<CourseDictionary> dictionaryLiveData;
    public com.facebook.appevents.AppEventsLogger facebookLogger;
    public ArrayList<Fragment> fragments;
    public boolean openAttempted = false, isFromRecommendedCourse;
    /**
     * Passed to AttemptedTestFragment.newInstance when the pages are built.
     */
    public static final int DEFAULT_INDEX = 0;
    public FragmentTestDiscussionBinding binding;
    /**
     * Read when page 1 is selected: true hides the chapter menu there, false shows it.
     */
    public boolean headerVisible = true;
    public Razorpay razorpay;
    /**
     * Set from the order response and passed to completePayment from both Razorpay callbacks;
     * stays empty if the server sends none.
     */
    public String orderId = "";
    public WebView paymentWebView;
    /**
     * Replaced on every showProgress call, so dismissProgress acts only on the most recent dialog.
     */
    public Dialog progressDialog;
    /**
     * Set to this in onCreate; the delayed fetchUserInfo call in onActivityResult passes it.
     */
    public RecommendedTestActivity activityRef;
    public FirebaseAnalytics firebaseAnalytics;
    public SharedPreferences prefs;

    /**
     * Static, but reads activity.userCache, so it needs an activity whose onCreate has run. The
     * request carries the user id and token, and UserInfoCallback gets both flags unchanged to
     * decide what happens after the info arrives.
     */
    public static void fetchUserInfo(final RecommendedTestActivity activity, final boolean trySubscriptionApp, final boolean dismissTryItOutPopup) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(activity.userCache.getUserId(), "userid");
        builder.add(activity.userCache.getToken(), "token");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getApiService().getUserInfo(commonParams.getMap())
                .enqueue(new UserInfoCallback(activity, activity, commonParams.toString(), trySubscriptionApp, dismissTryItOutPopup));
    }

    /**
     * Fills the gift-confirmation dialog from obj and the purchase type, and wires its share,
     * continue and close controls. Several TextViews are built by reading back the text already
     * set on the previous view and appending to it, so each later line repeats the earlier ones.
     */
    public static void showGiftDialog(final RecommendedTestActivity activity, GiftInfo obj, String txt) {
        final Dialog confirmDialog = new Dialog(activity);
        SubscriptionDialogBinding binding = SubscriptionDialogBinding.inflate(activity.getLayoutInflater());
        confirmDialog.setCancelable(true);
        confirmDialog.setContentView(binding.rootView);
        TextView tv_success = (TextView) binding.initialPrice;
        // With no txt, the headline names only the recipient. Otherwise it is HTML with txt in
        // bold quotes before the recipient name.
        if (txt == null || txt.isEmpty())
            tv_success.setText(String.format(activity.getString(R.string.gifted) + " %s!", obj.getName()));
        else
            tv_success.setText(CommonUtil.Companion.fromHtml(String.format(activity.getString(R.string.gift_success) + "<b>“%s”</b> " + activity.getString(R.string.to) + " %s!", txt, obj.getName())));
        String s = String.format(activity.getString(R.string.email) + ": %s", obj.getEmail());
        tv_success = (TextView) binding.amountDeducted;
        tv_success.setText(s);
        // This reads the amountDeducted text set just above. If it shows "E: x", couponTab shows
        // "E: x" followed by the phone label and number, and finalPrice then adds the gifting code
        // to both.
        s = String.format(tv_success.getText() + activity.getString(R.string.ph) + ": %s", obj.getPhone());
        tv_success = (TextView) binding.couponTab;
        tv_success.setText(s);
        s = String.format(tv_success.getText() + activity.getString(R.string.gifting_code) + ": %s ", obj.getGiftingCode());
        tv_success = (TextView) binding.finalPrice;
        tv_success.setText(s);
        // Chooses the text the share icons send. Types 1 to 3 give the same text when txt is empty
        // and differ only in the validity string when txt is given. Any other purchasedType shares
        // an empty string.
        switch (activity.purchasedType) {
            case 1:
                if (txt == null || txt.isEmpty())
                    s = String.format(activity.getString(R.string.i_gift_edu) + activity.getString(R.string.ur_understanding) + " %s " + activity.getString(R.string.validity) + "  %s", obj.getGiftingCode(), obj.getValidity());
                else
                    s = String.format(activity.getString(R.string.i_gift) + " %s " + activity.getString(R.string.ur_understanding) + " %s " + activity.getString(R.string.validity) + "  %s", txt, obj.getGiftingCode(), obj.getValidity());
                break;

            case 2:
                if (txt == null || txt.isEmpty())
                    s = String.format(activity.getString(R.string.i_gift_edu) + activity.getString(R.string.ur_understanding) + " %s " + activity.getString(R.string.validity) + "  %s", obj.getGiftingCode(), obj.getValidity());
                else
                    s = String.format(activity.getString(R.string.i_gift) + " %s " + activity.getString(R.string.ur_understanding) + " %s " + activity.getString(R.string.validity2) + "  %s", txt, obj.getGiftingCode(), obj.getValidity());
                break;

            case 3:
                if (txt == null || txt.isEmpty())
                    s = String.format(activity.getString(R.string.i_gift_edu) + activity.getString(R.string.ur_understanding) + " %s " + activity.getString(R.string.validity) + "  %s", obj.getGiftingCode(), obj.getValidity());
                else
                    s = String.format(activity.getString(R.string.i_gift) + " %s " + activity.getString(R.string.ur_understanding) + " %s " + activity.getString(R.string.validity3) + "  %s", txt, obj.getGiftingCode(), obj.getValidity());
                break;
            default:
                s = "";
                break;
        }
        // Copied into a final local so the share lambdas below can capture it; s is reused
        // afterwards.
        final String gt = s;

        s = String.format(activity.getString(R.string.share_code) + " %s ", obj.getName());
        tv_success = (TextView) binding.imageView;
        tv_success.setText(s);
        // The same chaining again: textView shows the imageView line plus the login instruction,
        // and the string built next adds the validity line.
        s = String.format(tv_success.getText() + activity.getString(R.string.tell1) + " %s " + activity.getString(R.string.login_email), obj.getName());
        tv_success = (TextView) binding.textView;
        tv_success.setText(s);
        s = String.format(tv_success.getText() + activity.getString(R.string.open2) + " %s " + activity.getString(R.string.go_subs), obj.getValidity());
        tv_success = (TextView) binding.viewPlans;

        SpannableString spannable = new SpannableString(s);
        // Only the text after the first ":" and before the first "or" becomes clickable, so s must
        // contain a ":" that comes before an "or". The "or" match is a plain substring match and
        // can fall inside a word.
        spannable.setSpan(new TestLinkSpan(activity, obj, 0), s.indexOf(":") + 1, s.indexOf("or"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_success.setText(spannable);
        // LinkMovementMethod is needed for the span to receive clicks; the transparent highlight
        // stops the tapped text from being tinted.
        tv_success.setMovementMethod(LinkMovementMethod.getInstance());
        tv_success.setHighlightColor(Color.TRANSPARENT);

        ImageView imageView = (ImageView) binding.categorySel;
        // Both share icons send gt as plain text, each pinned to one fixed app package through
        // setPackage.
        imageView.setOnClickListener(view -> {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, gt);
            shareIntent.setType("text/plain");
            shareIntent.setPackage("com.whatsapp");
            activity.startActivity(shareIntent);
        });

        imageView = (ImageView) binding.couponApplied;
        imageView.setOnClickListener(view -> {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, gt);
            shareIntent.setType("text/plain");
            shareIntent.setPackage("com.instagram.android");
            activity.startActivity(shareIntent);
        });

        Button gotit = (Button) binding.applyText;
        // The continue button (applyText) closes the dialog and the activity; the close icon
        // (buyNow) only closes the dialog.
        gotit.setOnClickListener(view -> {
            confirmDialog.cancel();
            activity.finish();
        });

        // Closes only the dialog and leaves the activity running.
        imageView = (ImageView) binding.buyNow;
        imageView.setOnClickListener(view -> confirmDialog.cancel());

        if (confirmDialog.getWindow() != null) {
            // Made transparent so the window shows only the dialog layout itself.
            confirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        confirmDialog.show();
    }

    /**
     * Skipped while the activity is finishing, and a no-op before showProgress has run.
     */
    public final void dismissProgress() {
        if (progressDialog != null && !isFinishing())
            progressDialog.dismiss();
    }

    /**
     * Creates a subscription order on the server and, when it needs a real charge, sets up
     * Razorpay on the embedded WebView. Only paymentThrough 3, 4 and 6 submit a payment here;
     * other codes stop after setup. Razorpay later reports back through onPaymentSuccess or
     * onPaymentError.
     */
    public final void startSubscriptionPayment(final int paymentThrough, final String courseId, final String catId, final String gatCatName, final int purchasedType, final String referralCode, final String currencyType, final int bundleid, final String giftName, final String giftEmail, final String giftPhone) {
        final PaymentUtil paymentUtil = new PaymentUtil(this);
        // Called before the request is sent, so it runs even when the order request fails.
        paymentUtil.onPaymentStart();
        String paymentMethod = "";

        // Turns the numeric channel into the label sent as PaymentThrough. A value outside 0 to 6
        // sends an empty label.
        switch (paymentThrough) {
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
        }


        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(courseId, "CourseId");
        builder.add("", "contentType");
        builder.add("", "ContentId");
        builder.add(catId, "CatId");
        builder.add(gatCatName, "CatName");
        builder.add(purchasedType, "PurchasedType");
        builder.add(referralCode, "ReferralCode");
        builder.add(currencyType, "currencyType");
        // The country code is always "IN", whatever currencyType says.
        builder.add("IN", "counteryCode");
        builder.add(giftName, "GiftName");
        builder.add(giftEmail, "GiftEmail");
        builder.add(giftPhone, "GiftPhn");
        builder.add(bundleid, "bundleid");
        builder.add(paymentMethod, "PaymentThrough");
        CommonParams commonParams = new CommonParams(builder);


        RestClient.getApiService().paySubscriptionWithRazorPay(commonParams.getMap())
                .enqueue(new ResponseResolver<PaymentResponse>(this, true, true, "Subscription_RazorPay", commonParams.toString()) {
                    @Override
                    public void success(PaymentResponse res) {
                        // A null response, an empty amount or an amount of exactly "0" counts as
                        // nothing to pay, and the toast in the else branch is shown instead.
                        if (res != null && !TextUtils.isEmpty(res.getAmount()) && !res.getAmount().equals("0")) {
                            if (!TextUtils.isEmpty(res.getTransactionId()))
                                transactionId = res.getTransactionId();
                            // Stored so the Razorpay callbacks can read it back. If the response
                            // had no id, the field's earlier value is stored, which is empty on a
                            // first payment.
                            prefs.edit().putString("payment_transactionId", transactionId).apply();


                            if (!TextUtils.isEmpty(res.getOrderId()))
                                orderId = res.getOrderId();
                            String key = "";
                            if (!TextUtils.isEmpty(res.getKeyId()))
                                key = res.getKeyId();

                            // Keyed with the order's key id, or "" if the response had none. The
                            // client is bound to paymentWebView, so the payment UI runs inside
                            // this activity's layout.
                            razorpay = new Razorpay(RecommendedTestActivity.this, key);
                            razorpay.setWebView(paymentWebView);
                            razorpay.setWebviewClient(new RazorpayWebViewClient(RecommendedTestActivity.this, razorpay));
                            razorpay.getPaymentMethods(new PaymentMethodsCallback() {
                                @Override
                                public void onPaymentMethodsReceived(String paymentMethods) {

                                }

                                @Override
                                public void onError(String error) {

                                }
                            });
                            razorpay.isValidVpa("payer@okhdfcbank", isValid -> {

                            });


                            String description = "";
                            if (!TextUtils.isEmpty(res.getDescription()))
                                description = res.getDescription();
                            String amount = "";
                            if (!TextUtils.isEmpty(res.getAmount()))
                                amount = res.getAmount();
                            String email = "";
                            if (!TextUtils.isEmpty(res.getEmail()))
                                email = res.getEmail();
                            String contact = "";
                            if (!TextUtils.isEmpty(res.getContact()))
                                contact = res.getContact();


                            // The UPI intent flow targets a specific app, chosen by
                            // paymentThrough: 4, 3 and 6 each map to one package name below.
                            if (paymentThrough == 4 || paymentThrough == 3 || paymentThrough == 6) {
                                {
                                    try {
                                        JSONObject options = new JSONObject();

                                        // Currency is sent only when known, upper-cased with
                                        // Locale.ROOT so the result does not depend on the device
                                        // locale.
                                        if (!TextUtils.isEmpty(currencyType))
                                            options.put("currency", currencyType.toUpperCase(Locale.ROOT));

                                        // amount in the smallest currency unit
                                        options.put("amount", (int) Math.round(Double.parseDouble(amount) * 100));
                                        options.put("contact", contact);
                                        options.put("email", email);
                                        if (paymentThrough == 4)
                                            options.put("upi_app_package_name", "com.phonepe.app");
                                        else if (paymentThrough == 3)
                                            options.put("upi_app_package_name", "com.google.android.apps.nbu.paisa.user");

                                        else if (paymentThrough == 6)
                                            options.put("upi_app_package_name", "net.one97.paytm");

                                        options.put("display_logo", true);
                                        options.put("description", description);
                                        options.put("key_id", key);
                                        options.put("method", "upi");
                                        options.put("_[flow]", "intent");
                                        options.put("order_id", orderId);
                                        // validateFields hands the checked options to its
                                        // callback, and only there is the payment submitted. The
                                        // result arrives through this activity's
                                        // PaymentResultListener methods.
                                        razorpay.validateFields(options, jsonObject -> {
                                            try {
                                                razorpay.submit(jsonObject, RecommendedTestActivity.this);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                        } else {
                            Toast.makeText(RecommendedTestActivity.this, "data is null", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void failure(APIError error) {

                    }

                });
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CommonUtil.Companion.setupActivity(this);

        // Inflated with no parent; setContentView attaches the root below once every required view
        // is found.
        View root = getLayoutInflater().inflate(R.layout.activity_recommended_test, null, false);
        int id = R.id.appBarLayout;
        FragmentTestDiscussionBinding viewBinding = null;
        // every view the layout must contain; the first missing one is reported below
        bind:
        {
            // Each break bind leaves the block with viewBinding still null while id holds the id
            // being checked, so the exception below names that view. Views that are checked but
            // not stored only have to exist.
            if (androidx.cardview.widget.a.l(id, root) == null) break bind;
            id = R.id.llAccuracy;
            if (androidx.cardview.widget.a.l(id, root) == null) break bind;
            id = R.id.llAttemptedQuestion;
            if (androidx.cardview.widget.a.l(id, root) == null) break bind;
            id = R.id.llAverageQuestionTime;
            if (androidx.cardview.widget.a.l(id, root) == null) break bind;
            id = R.id.llOptions;
            LinearLayout optionsLayout = (LinearLayout) androidx.cardview.widget.a.l(id, root);
            if (optionsLayout == null) break bind;
            id = R.id.llPlaceHolder;
            View placeholderView = androidx.cardview.widget.a.l(id, root);
            if (placeholderView == null) break bind;
            // Nested layouts get their own bindings. The payment-failure and toolbar bindings are
            // created but not kept.
            PlaceholderLayoutBinding placeholderBinding = PlaceholderLayoutBinding.bind(placeholderView);
            id = R.id.llShimmer;
            LinearLayout shimmerLayout = (LinearLayout) androidx.cardview.widget.a.l(id, root);
            if (shimmerLayout == null) break bind;
            id = R.id.paymentFailure;
            View paymentFailureView = androidx.cardview.widget.a.l(id, root);
            if (paymentFailureView == null) break bind;
            PaymentFailureLayoutBinding.bind(paymentFailureView);
            id = R.id.paymentSuccess;
            View paymentSuccessView = androidx.cardview.widget.a.l(id, root);
            if (paymentSuccessView == null) break bind;
            PaymentSuccessLayoutBinding paymentSuccessBinding = PaymentSuccessLayoutBinding.bind(paymentSuccessView);
            id = R.id.payment_webview;
            WebView webView = (WebView) androidx.cardview.widget.a.l(id, root);
            if (webView == null) break bind;
            id = R.id.tabSeparator2;
            View tabSeparatorView = androidx.cardview.widget.a.l(id, root);
            if (tabSeparatorView == null) break bind;
            id = R.id.tabs;
            CustomTabLayout tabLayout = (CustomTabLayout) androidx.cardview.widget.a.l(id, root);
            if (tabLayout == null) break bind;
            id = R.id.toolbar;
            View toolbarView = androidx.cardview.widget.a.l(id, root);
            if (toolbarView == null) break bind;
            ToolbarLayoutBinding.bind(toolbarView);
            id = R.id.tvAccuracy;
            if (androidx.cardview.widget.a.l(id, root) == null) break bind;
            id = R.id.tvAvgTimeQuestion;
            if (androidx.cardview.widget.a.l(id, root) == null) break bind;
            id = R.id.tvChapterMenu;
            TextView chapterMenuView = (TextView) androidx.cardview.widget.a.l(id, root);
            if (chapterMenuView == null) break bind;
            id = R.id.tvTotatAttemptedQues;
            if (androidx.cardview.widget.a.l(id, root) == null) break bind;
            id = R.id.tvTotatAttemptedQuesDesc;
            TextView attemptedDescView = (TextView) androidx.cardview.widget.a.l(id, root);
            if (attemptedDescView == null) break bind;
            id = R.id.viewPager;
            ViewPager2 pager = (ViewPager2) androidx.cardview.widget.a.l(id, root);
            if (pager == null) break bind;
            viewBinding = new FragmentTestDiscussionBinding((RelativeLayout) root, optionsLayout, placeholderBinding,
                    shimmerLayout, paymentSuccessBinding, webView, tabSeparatorView, tabLayout, chapterMenuView,
                    attemptedDescView, pager);
        }
        // Fails fast with the resource name of the first missing view, for example ".../id/tabs",
        // instead of failing later on a null field.
        if (viewBinding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // binding must be set before the listeners below run, because they all read it.
        binding = viewBinding;
        setContentView(root);
        activityRef = this;

        long mSec = System.currentTimeMillis();
        viewPager = binding.viewPager;
        userCache = new UserCacheManager(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        facebookLogger = com.facebook.appevents.AppEventsLogger.newLogger(this);
        dayLiveData = new MutableLiveData<>();
        categoryLiveData = new MutableLiveData<>();
        dictionaryLiveData = new MutableLiveData<>();

        paymentWebView = binding.paymentWebView;

        // Both flags default to false when the extras are missing. They pick the starting page
        // once the fragments are built.
        if (getIntent() != null) {
            openAttempted = getIntent().getBooleanExtra("attempted", false);
            isFromRecommendedCourse = getIntent().getBooleanExtra("isFromRecommendedCourse", false);
        }
        if (getIntent().getExtras() != null) {
            getIntent().getParcelableArrayListExtra("recommended_test");
        }

        // Reloads analysis and the unattempted list only if the network is up, so a tap while
        // offline changes nothing. unattemptedFragment exists only after the posted page setup
        // below has run.
        binding.placeholderBinding.tryAgainText.setOnClickListener(v -> new Handler().post(() -> {
            if (CommonUtil.Companion.isNetworkAvailable(RecommendedTestActivity.this)) {
                fetchAnalysis();
                unattemptedFragment.getUnAttemptedTests();
            }
        }));

        binding.placeholderBinding.viewDownloadsCard.setOnClickListener(view -> {
            Intent intent = new Intent(this, OfflineContentActivity.class);
            intent.putExtra("pdfNotes", true);
            startActivity(intent);
        });


        // Builds a bottom-anchored chapter picker from the unattempted fragment's state, and only
        // while that fragment is added and the activity is alive. The dialog is stored on the
        // fragment, and ChapterDialogDismissListener is given that fragment.
        binding.chapterMenuView.setOnClickListener(v -> {
            if (!isFinishing() && !isDestroyed()) {
                UnAttemptedTestFragment fragment = unattemptedFragment;
                View anchor = binding.chapterMenuView;
                if (fragment.isAdded()) {
                    FirebaseAnalytics analytics = fragment.analytics;
                    if (analytics != null) {
                        analytics.logEvent("LearnScr_headerTestScr_chapters_click", null);
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                    DialogChapterListBinding dialogBinding = DialogChapterListBinding.inflate(LayoutInflater.from(fragment.requireContext()));
                    builder.setView(dialogBinding.rootView);
                    ChapterAdapter chapterAdapter = new ChapterAdapter(fragment.testsByCategory,
                            fragment.chapterIds, fragment.requireContext(), fragment.selectedChapterPosition,
                            new com.payu.india.Payu.a(fragment));
                    LinearLayoutManager manager = new LinearLayoutManager(RecommendedTestActivity.this, 1, false);
                    RecyclerView recyclerView = dialogBinding.recyclerView;
                    recyclerView.setLayoutManager(manager);
                    chapterAdapter.notifyDataSetChanged();
                    recyclerView.setAdapter(chapterAdapter);
                    recyclerView.setHasFixedSize(true);
                    fragment.chapterDialog = builder.create();
                    WindowManager.LayoutParams attributes = fragment.chapterDialog.getWindow().getAttributes();
                    attributes.gravity = Gravity.BOTTOM;
                    // Offset from the bottom edge in pixels: a pivotY of 30 gives y = 170.
                    attributes.y = (int) (anchor.getPivotY() + 140.0F);
                    // This static callback is the ChapterMenuCallback set during page setup, so it
                    // must already have been assigned.
                    UnAttemptedTestFragment.callback.onChapterMenuOpened();
                    ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                    // More than 10 chapters cap the list at 1000 px, fewer than 5 wrap their
                    // content, and 5 to 10 get 600 px; 7 chapters, for example, get 600.
                    if (fragment.testsByCategory.size() > 10) {
                        layoutParams.height = 1000;
                    } else if (fragment.testsByCategory.size() < 5) {
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    } else {
                        layoutParams.height = 600;
                    }
                    recyclerView.setLayoutParams(layoutParams);
                    fragment.chapterDialog.setOnDismissListener(new ChapterDialogDismissListener(fragment));
                    chapterAdapter.notifyDataSetChanged();
                    fragment.chapterDialog.show();
                    if (fragment.chapterDialog.getWindow() != null) {
                        ColorDrawable drawable = new ColorDrawable(0);
                        // A transparent inset of 70 px on every side keeps the dialog away from
                        // the screen edges.
                        InsetDrawable insetDrawable = new InsetDrawable(drawable, 70);
                        fragment.chapterDialog.getWindow().setBackgroundDrawable(insetDrawable);
                        fragment.chapterDialog.getWindow().setDimAmount(0.25F);
                    }
                    // Scrolls only when the stored position is inside the list, so an out-of-range
                    // position leaves the list at the top.
                    if (fragment.selectedChapterPosition < fragment.testsByCategory.size()) {
                        recyclerView.scrollToPosition(fragment.selectedChapterPosition);
                    }
                }
            }
        });


        ((Button) binding.paymentSuccessBinding.actionView).setOnClickListener(view -> {
            // Hides the success panel and finishes with no exit animation, because
            // overridePendingTransition(0, 0) follows finish.
            binding.paymentSuccessBinding.rootView.setVisibility(View.GONE);
            finish();
            overridePendingTransition(0, 0);

        });
        // Found with findViewById because the toolbar views are not fields of this binding; this
        // works only after setContentView.
        ImageView ivBack = findViewById(R.id.ivBackButton);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new com.valmerix.Course.ActionClickListener(this, 6));

        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(R.string.take_a_test);

        // Pages are built in a posted runnable, so unattemptedFragment, attemptedFragment and
        // recommendedFragment are null until onCreate has returned and the runnable has run. The
        // statics are set first so UnAttemptedTestFragment finds them when created.
        new Handler().post(() -> {
            UnAttemptedTestFragment.callback = new ChapterMenuCallback(this);
            UnAttemptedTestFragment.openedFrom = "TESTACTIVITY";
            unattemptedFragment = new UnAttemptedTestFragment();
            Fragment analysisFrag = new AnalysisFragNewKot();
            Bundle args = new Bundle();
            args.putBoolean("IS_NOT_SHOW_TOP",true);
            analysisFrag.setArguments(args);
            attemptedFragment = AttemptedTestFragment.newInstance(DEFAULT_INDEX);
            recommendedFragment = new com.valmerix.fragment.RecommendedTestFragment();
            // List order fixes tab positions: 0 analysis, 1 unattempted, 2 attempted, 3
            // recommended. onPageSelected switches on the same numbers.
            fragments = new ArrayList<>();
            fragments.add(analysisFrag);
            fragments.add(unattemptedFragment);
            fragments.add(attemptedFragment);
            fragments.add(recommendedFragment);

            TestPagerAdapter tabAdapter = new TestPagerAdapter(fragments, getSupportFragmentManager(), getLifecycle());
            viewPager.setAdapter(tabAdapter);
            // A limit of 4 covers all four pages, so none is torn down while off screen.
            viewPager.setOffscreenPageLimit(4);
            // Opens on attempted when the "attempted" extra is set, otherwise on analysis. The
            // check further down can still move to page 1.
            if (openAttempted) {
                viewPager.setCurrentItem(2);
            } else {
                viewPager.setCurrentItem(0);
            }
            viewPager.setPageTransformer(new com.valmerix.util.CardPageTransformer());

            binding.tabSeparatorView.setVisibility(View.GONE);

            TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, viewPager,
                    new androidx.compose.ui.graphics.colorspace.q(this));
            tabLayoutMediator.attach();

            // Runs after the mediator is attached, so isFromRecommendedCourse wins over
            // openAttempted when both are true.
            if (isFromRecommendedCourse) {
                viewPager.setCurrentItem(1);
            }
        });

        // Registered in onCreate itself, before the adapter exists. Page selections made by the
        // posted setup still reach it.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // ViewPager2 keeps its pages in an internal RecyclerView at child 0. Turning off
                // its overscroll removes the edge glow while swiping.
                View child = (RecyclerView) viewPager.getChildAt(0);
                if (child != null) {
                    child.setOverScrollMode(View.OVER_SCROLL_NEVER);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The chapter menu can be visible only on page 1, and only while headerVisible is
                // false. Each page logs its own view event.
                switch (position) {

                    case 1:
                        if (headerVisible) {
                            binding.chapterMenuView.setVisibility(View.GONE);
                        } else {
                            binding.chapterMenuView.setVisibility(View.VISIBLE);
                        }
                        firebaseAnalytics.logEvent("LearnScr_headerTestScr_unattempted_view", null);
                        break;

                    case 2:
                        binding.chapterMenuView.setVisibility(View.GONE);
                        firebaseAnalytics.logEvent("LearnScr_headerTestScr_attempted_view", null);
                        break;

                    case 3:
                        binding.chapterMenuView.setVisibility(View.GONE);
                        firebaseAnalytics.logEvent("LearnScr_TestHeader_recommended_view", null);
                        break;

                    case 0:
                        binding.chapterMenuView.setVisibility(View.GONE);
                        firebaseAnalytics.logEvent("LearnScr_headerTestScr_analysis_view", null);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public final void onItemClickOfDays(int day) {
        Log.d("Recommand", "onItemClickOfDays: " + day);
        // postValue lets this be called from any thread. If several posts land before the main
        // thread dispatches, observers see only the last day.
        dayLiveData.postValue(day);
    }

    @Override
    public final void onItemClickOfCategory(int catId, int subCatId, String catName) {
        Log.d("Recommand", "onItemClickOfCatogary: ");
        // FilterCat takes the name before subCatId, unlike this method's parameter order.
        categoryLiveData.postValue(new FilterCat(catId, catName, subCatId));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 101 && requestCode != 100 && razorpay != null) {
            razorpay.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 101) {

            // The purchase is rebuilt from "payment_*" preferences. Missing keys give "", 0 or -1,
            // so an absent purchase type falls through the variant switch below.
            bundleId = prefs.getInt("payment_bundle_id", 0);
            bundleTitle = prefs.getString("payment_bundle_title", "");
            bundleImage = prefs.getString("payment_bundle_image", "");

            int paymentGatewayPhonePe = prefs.getInt("payment_default_payment_gateway_phonepe", -1);
            int paymentGatewayGooglePay = prefs.getInt("payment_default_payment_gateway_gpay", -1);

            courseId = prefs.getString("payment_courseid", "");
            String subCatId = prefs.getString("payment_catid", "");
            catName = prefs.getString("payment_cat_name", "");
            purchasedType = prefs.getInt("payment_purchased_type", -1);
            currencyType = prefs.getString("payment_currency_type", "");
            String expiryDate = prefs.getString("payment_bundle_end_date", "");
            String amount = prefs.getString("payment_actual_amount", "");
            inviteToken = prefs.getString("payment_invite_token", "");
            finalAmount = prefs.getString("payment_final_amount", "");
            String deliveryName = prefs.getString("payment_gift_name", "");
            String deliveryEmail = prefs.getString("payment_gift_email", "");
            String deliveryPhone = prefs.getString("payment_gift_phone", "");
            currencySymbol = prefs.getString("payment_currency_symbol", "");
            supportContactNumber = prefs.getString("support_contact_number", "");

            // A txnId extra replaces transactionId only when it is non-empty; otherwise the
            // earlier value, from the order response or an empty string, is logged.
            if (data != null && data.getExtras() != null && data.getExtras().getString("txnId", "") != null) {
                if (!data.getExtras().getString("txnId", "").isEmpty()) {
                    transactionId = data.getExtras().getString("txnId", "");
                }
            }

            // parseDouble needs finalAmount to be numeric. A value such as "499" logs 499.0.
            if (!TextUtils.isEmpty(finalAmount))
                analyticsParams.putDouble("value", Double.parseDouble(finalAmount));
            if (!TextUtils.isEmpty(currencyType))
                analyticsParams.putString("currency", currencyType.toUpperCase());
            analyticsParams.putString("transaction_id", transactionId);
            if (!TextUtils.isEmpty(inviteToken))
                analyticsParams.putString("coupon", inviteToken);
            analyticsParams.putString("item_name", bundleTitle);

            facebookParams.putString("fb_content", bundleTitle);

            // Only types 1 to 3 set a variant. Because the bundles are reused, another type keeps
            // whatever variant an earlier call left, or none.
            switch (purchasedType) {
                case 1:
                    analyticsParams.putString("item_variant", "Monthly");
                    facebookParams.putString("fb_content_type", "Monthly");
                    break;

                case 2:
                    analyticsParams.putString("item_variant", "Annual");
                    facebookParams.putString("fb_content_type", "Annual");
                    break;

                case 3:
                    analyticsParams.putString("item_variant", "Biennial");
                    facebookParams.putString("fb_content_type", "Biennial");
                    break;
            }

            analyticsParams.putString("CatName", catName);
            facebookParams.putString("CatName", catName);
            // RESULT_OK means success, 3 means failure, and 0 (RESULT_CANCELED) means cancelled.
            // Any other code only logs the parameters above.
            if (resultCode == RESULT_OK) {
                // Needs finalAmount to be numeric and currencyType to be an ISO 4217 code such as
                // "INR"; Currency.getInstance throws IllegalArgumentException for unknown codes.
                facebookLogger.logPurchase(BigDecimal.valueOf(Double.parseDouble(finalAmount)), Currency.getInstance(currencyType.toUpperCase()), facebookParams);
                firebaseAnalytics.logEvent("purchase", analyticsParams);

                // On API 30 and above the transaction is checked at once. Below that, a loader
                // shows for 5 seconds and then user info is refreshed with trySubscriptionApp
                // true.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    fetchTransactionDetails(transactionId, finalAmount);
                } else {
                    LoadingDialog.show(this);
                    new Handler().postDelayed(() -> {
                        LoadingDialog.dismiss();
                        fetchUserInfo(activityRef, true, false);
                    }, 5000);
                }
                PaymentUtil paymentUtil = new PaymentUtil(this);
                paymentUtil.onPaymentComplete();

            } else if (resultCode == 3) {
                requestPhoneVerification("Transaction Failed");
            } else if (resultCode == 0) {
                requestPhoneVerification("Transaction Cancelled");
            }

        } else if (requestCode == 100) {
            // truecaller is assigned in onStart and requestPhoneVerification, so it is set when
            // this result arrives.
            truecaller.onActivityResultObtained(this, requestCode, resultCode, data);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Sends the user to a contact form after a failed or cancelled payment. Already-verified users
     * go straight to PhoneVerifyActivity. Others get the Truecaller profile flow when the SDK is
     * usable, or the same form otherwise. pageName doubles as the failure label and the analytics
     * event name.
     */
    public final void requestPhoneVerification(String pageName) {
        boolean isPhoneVerified = false;
        UserProfile userProfile = userCache.getUserData();
        if (userProfile != null) {
            isPhoneVerified = userProfile.isPhoneVerified();
        }

        // Verification counts if either the cached profile or the "number_already_verified"
        // preference says so.
        if (isPhoneVerified || prefs.getBoolean("number_already_verified", false)) {
            Intent intent = new Intent(this, PhoneVerifyActivity.class);
            intent.putExtra("isSuccess", false);
            intent.putExtra("header", "Please share your contact details so that we can get back to you");
            intent.putExtra("BundleTitle", bundleTitle != null ? bundleTitle : "");
            intent.putExtra("BundleIcon", bundleImage != null ? bundleImage : "");
            startActivity(intent);
        } else {
            truecaller = TruecallerSdkProvider.getInstance(this);
            if (truecaller.isUsable()) {
                firebaseAnalytics.logEvent("Phone_truecaller_view", null);
                truecaller.getUserProfile(this);
            } else {
                Intent intent = new Intent(this, PhoneVerifyActivity.class);
                intent.putExtra("isSuccess", false);
                intent.putExtra("header", "Please share your contact details so that we can get back to you");
                intent.putExtra("BundleTitle", bundleTitle != null ? bundleTitle : "");
                intent.putExtra("BundleIcon", bundleImage != null ? bundleImage : "");
                startActivity(intent);
            }
        }
        // Runs on every branch, after the screen has been started. It marks the failure and
        // records the bundle and transactionId for PaymentUtil.
        prefs.edit().putBoolean("failed_status", true).apply();
        PaymentUtil paymentUtil = new PaymentUtil(this);
        paymentUtil.saveBundleDetails(bundleId, bundleTitle);
        paymentUtil.logPaymentFailure(pageName, transactionId);

        // Sends the same bundles filled in onActivityResult, so the event carries the amount,
        // currency and variant of the failed purchase.
        facebookLogger.logEvent(pageName, facebookParams);
        firebaseAnalytics.logEvent(pageName, analyticsParams);

    }


    @Override
    public void onPaymentError(int pos, String message) {
        // pos is Razorpay's error code. The order is still reported to the server when a
        // transaction id was stored at order creation, with an empty payment id.
        paymentWebView.setVisibility(View.GONE);
        if (!isFinishing() && !isDestroyed() && LoadingDialog.isShowing()) {
            LoadingDialog.dismiss();
        }
        String msg = "";
        try {
            // Re-read from preferences because the field may not hold the id stored when the order
            // was created.
            transactionId = prefs.getString("payment_transactionId", "");
            if (!TextUtils.isEmpty(transactionId)) {
                completePayment("", orderId);
            }
            msg = String.valueOf(pos);
        } catch (Exception e) {
            msg = e.toString();
        }
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        // Hides the loader and payment view, then reports the Razorpay payment id with the stored
        // transaction id and the orderId from the order response.
        if (!isFinishing() && !isDestroyed() && LoadingDialog.isShowing()) {
            LoadingDialog.dismiss();
        }
        paymentWebView.setVisibility(View.GONE);
        transactionId = prefs.getString("payment_transactionId", "");
        completePayment(razorpayPaymentId, orderId);
    }


    @Override
    public final void onStart() {
        super.onStart();
        // Fetched on every start so the Truecaller request-code-100 branch in onActivityResult has
        // an instance.
        truecaller = TruecallerSdkProvider.getInstance(this);
    }
    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Razorpay gets permission results only after an order response has created it.
        if (razorpay != null)
            razorpay.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Shows both the progress dialog and LoadingDialog, then posts payment id, order id and the
     * current transactionId field. Callers set that field first. The signature goes as an empty
     * string, and CompletePaymentCallback handles the reply.
     */
    public final void completePayment(String razorpayPaymentId, String razorpayOrderId) {
        showProgress();
        if (!isFinishing() && !isDestroyed()) {
            LoadingDialog.show(this);
        }

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(razorpayPaymentId, "paymentId");
        builder.add(razorpayOrderId, "orderId");
        builder.add("", "signature");
        builder.add(transactionId, "transactionId");
        CommonParams commonParams = new CommonParams(builder);


        RestClient.getInstance().razorPayCompletePaymentApi(commonParams.getMap()).enqueue(new CompletePaymentCallback(this, this, commonParams.toString()));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs just after every resume, including the first: it hides the payment view, clears any
        // loaders left from the payment screens and reloads analysis.
        new Handler().postDelayed(() -> {
            paymentWebView.setVisibility(View.GONE);
            dismissProgress();
            if (!isFinishing() && !isDestroyed()) {
                if (LoadingDialog.isShowing()) {
                    LoadingDialog.dismiss();
                }
            }
            fetchAnalysis();
        }, 1);
    }

    public final void showProgress() {
        // A full-screen translucent dialog that cannot be cancelled by back press or outside
        // touch; dismissProgress is the only way it closes here.
        progressDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        progressDialog.setContentView(R.layout.dialog_progress);
        TextView tvProgress = progressDialog.findViewById(R.id.tvProgress);
        TextView tvProgressCount = progressDialog.findViewById(R.id.progress);
        tvProgress.setText(R.string.loading_);
        tvProgressCount.setText("");
        ProgressWheel progressWheel = progressDialog.findViewById(R.id.progress_wheel);
        progressWheel.spin();

        Window window = progressDialog.getWindow();
        // FLAG_DIM_BEHIND is needed for the 0.6 dim amount to take effect.
        window.getAttributes().dimAmount = 0.6f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        if (!isFinishing())
            progressDialog.show();
    }

    /**
     * Fetches the user's analysis items and uses only the one titled "Tests Attempted", compared
     * ignoring case. Its value drives the stats row under the tabs.
     */
    public final void fetchAnalysis() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCache.getToken(), "token");
        builder.add(userCache.getUserId(), "userid");
        CommonParams commonParams = new CommonParams(builder);

        RestClient.getApiService().getAnalysis(commonParams.getMap()).enqueue(new ResponseResolver<ArrayList<UserInfoItem>>(this, "UserProfile_Analysis", commonParams.toString()) {

            @Override
            public void success(ArrayList<UserInfoItem> data) {
                // Any successful reply hides the placeholder, even when the list is empty and
                // nothing else changes.
                binding.placeholderBinding.contentLayout.setVisibility(View.GONE);
                if (data != null && data.size() != 0) {
                    for (UserInfoItem item : data) {
                        if (item.getTitle().equalsIgnoreCase("Tests Attempted")) {
                            binding.attemptedDescView.setVisibility(View.INVISIBLE);
                            // "--" hides the stats row. Any other value, such as "3", becomes "3 "
                            // followed by the attempted_by_u string.
                            if (item.getValue().equals("--")) {
                                binding.optionsLayout.setVisibility(View.GONE);
                            } else if (item.getValue().equals("1")) {
                                binding.attemptedDescView.setText(item.getValue() + " " + getString(R.string.attempted_by_u));
                            } else
                                binding.attemptedDescView.setText(item.getValue() + " " + getString(R.string.attempted_by_u));
                            // The description stays invisible until the animation starts 400 ms
                            // later. The start and reveal run for "--" too.
                            AnimatorSet set = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), com.valmerix.DrawableRes.svg_left_to_right);
                            set.setTarget(binding.optionsLayout);
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    set.start();
                                    binding.attemptedDescView.setVisibility(View.VISIBLE);
                                }
                            }, 400);
                        }
                    }
                }
            }

            @Override
            public void failure(APIError error) {
                // The placeholder shows a no-internet layout when there is no connection;
                // otherwise it shows the server error message and hides that layout.
                binding.placeholderBinding.contentLayout.setVisibility(View.VISIBLE);
                if (error.isNoInternet())
                    binding.placeholderBinding.noInternetLayout.setVisibility(View.VISIBLE);
                else {
                    binding.placeholderBinding.placeholderText.setText(error.getMessage());
                    binding.placeholderBinding.noInternetLayout.setVisibility(View.GONE);
                }
            }

        });
    }

    /**
     * Both loaders are shown. TransactionCallback receives the amount and the transaction
     * id it was called with.
     */
    public final void fetchTransactionDetails(String trnsId, final String initialAmount) {
        // Called from onActivityResult on API 30 and above, with the transaction id and final
        // amount read there.
        showProgress();
        LoadingDialog.show(this);

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        // Sent exactly as passed, so it is empty if neither the order response nor the result
        // intent gave an id.
        builder.add(trnsId, "transactionId");
        builder.add("true", "ispaymentdoneatapp");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getApiService().getTransactionDetailsAfterPayment(commonParams.getMap())
                .enqueue(new TransactionCallback(this, this, commonParams.toString(), initialAmount, trnsId));
    }

}
