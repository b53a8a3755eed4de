package com.valmerix.activity;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmerix.R;
import com.valmerix.callback.ApiCallback;
import com.valmerix.callback.PaymentGatewayCallback;
import com.valmerix.commondialog.BundlePurchaseDialog;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.ContentBinding;
import com.valmerix.databinding.DrawerContentBinding;
import com.valmerix.databinding.DynamicDialogBinding;
import com.valmerix.databinding.FeedbackDialogBinding3;
import com.valmerix.databinding.NotificationPermissionBinding;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.sdkSingletonClasses.TruecallerSdkProvider;
import com.valmerix.util.AppConstants;
import com.valmerix.util.AppShareHelper;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.LocaleContextWrapper;
import com.valmerix.util.PayUtilUseCases;
import com.valmerix.util.PaymentUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.SubscriptionViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;
import com.truecaller.android.sdk.TruecallerSDK;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Currency;

/**
 * Hosts the home screen dialogs and the retry flow after a failed payment. It receives callbacks
 * from PayU, Razorpay and the share helper.
 */
@SuppressLint("ApplySharedPref")
public class HomeActivity extends BaseActivity3 implements ApiCallback, PaymentRelatedDetailsListener,
        com.payu.india.Interfaces.c,
        PaymentResultListener, AppShareHelper.ActionCallback {
    public Dialog progressDialog;
    public FirebaseAnalytics firebaseAnalytics;
    public SharedPreferences prefs;
    public com.facebook.appevents.AppEventsLogger facebookEventLogger;
    /**
     * Must be assigned before showNotificationPermissionDialog, showPaymentFailurePopup or
     * showRatingDialog runs, because all three dereference it.
     */
    public HomeActivity hostActivity;
    /**
     * Static, so it records the last dialog opened by any instance and outlives a single activity.
     */
    public static AppConstants activeDialog2;
    public DynamicDialogBinding binding2;
    public int counter = 0;


    public SubscriptionViewModel subscriptionViewModel;
    public PayUtilUseCases payUtilUseCases;
    public Razorpay razorpay;
    public UserCacheManager userCacheManager;
    public TextView headerTextView;
    public int analysisFlag;
    public String catId;
    public String couponCode;
    public long backPressCount;
    public String appVersion;
    public long endTime;
    public String paymentAmount;
    public String homeMethod;
    public String transactionId;
    public String failedCourseId;
    public int failedPurchasedType;
    public String actualAmount;
    public String adText;
    public String currencyCode;
    public boolean exitArmed;
    public boolean isBannerShown2;
    public int bundleId;
    public String bundleTitle;
    public boolean fromStartLearning;
    public String currencySymbol;
    public int failedPopupShownCount;
    public String pendingCategory;
    public String categoryName;
    /**
     * "#.##" prints at most two fraction digits and drops trailing zeros. For example, 12.0
     * becomes "12", 12.5 becomes "12.5", and 33.333 becomes "33.33".
     */
    public final DecimalFormat balanceFormat = new DecimalFormat("#.##");
    public final Bundle analyticsParams = new Bundle();
    public final Bundle facebookParams = new Bundle();

    /**
     * Each call builds a new non-cancelable dialog and replaces the stored reference. It is shown
     * only while the activity is not finishing.
     */
    public final void showProgressDialog() {
        progressDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        progressDialog.setContentView(R.layout.dialog_progress);
        TextView tvTitle = progressDialog.findViewById(R.id.tvProgress);
        TextView tvProgress = progressDialog.findViewById(R.id.progress);
        tvTitle.setText(getString(R.string.loading_));
        tvProgress.setText("");
        ProgressWheel progressWheel = progressDialog.findViewById(R.id.progress_wheel);
        progressWheel.startSpinning();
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


    public final void showSwitchOrDownloadAppSheet(boolean isInstalled) {
        LayoutInflater layoutInflater = getLayoutInflater();
        View rootView = layoutInflater.inflate(R.layout.dialog_valmerix_already_installed, null, false);
        TextView tvCancel = (TextView) androidx.cardview.widget.a.l(R.id.tvCancel, rootView);
        TextView tvDescription = (TextView) androidx.cardview.widget.a.l(R.id.tvDescription, rootView);
        TextView btnSwitchApp = (TextView) androidx.cardview.widget.a.l(R.id.tvSwitchApp, rootView);
        TextView tvTitle = (TextView) androidx.cardview.widget.a.l(R.id.tvTitle, rootView);

        // Report the first view that is missing from the layout, in the order it is looked up
        int missingId = 0;
        if (tvCancel == null) {
            missingId = R.id.tvCancel;
        } else if (tvDescription == null) {
            missingId = R.id.tvDescription;
        } else if (btnSwitchApp == null) {
            missingId = R.id.tvSwitchApp;
        } else if (tvTitle == null) {
            missingId = R.id.tvTitle;
        }
        // Resource ids are never 0, so 0 here means every view was found.
        if (missingId != 0) {
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout newSessionLayout = (LinearLayout) rootView;

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(newSessionLayout);
        bottomSheetDialog.setCancelable(true);
        firebaseAnalytics.logEvent("half_screen_pop_switch_download_view", null);

        btnSwitchApp.setOnClickListener(v -> {
            if (isInstalled) {
                try {
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                    marketIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + "com.valmerix"));
                    startActivity(marketIntent);
                } catch (Exception e) {
                }
            } else {
                ((ContentBinding) binding2.mainContent).switchAppButton.performClick();
            }
            // This runs even when opening the store listing threw, so the click is always logged
            // and the sheet closed.
            firebaseAnalytics.logEvent("half_screen_pop_switch_download_click", null);
            bottomSheetDialog.dismiss();
        });

        tvCancel.setOnClickListener(v -> bottomSheetDialog.dismiss());


        // When the app is not installed, the texts from the layout stay as they are. Only the
        // installed case overrides them.
        if (isInstalled) {
            tvTitle.setText(getString(R.string.download_the_main_app));
            btnSwitchApp.setText(getString(R.string.download));
            tvDescription.setText(getString(R.string.unlock_download_app));
        }

        try {
            if (!isDestroyed() && !isFinishing()) {
                bottomSheetDialog.show();
                // Recorded only when the sheet was actually shown.
                activeDialog2 = AppConstants.SWITCH_OR_DOWNLOAD_APP;
            }
        } catch (Exception e) {
        }
    }

    public final void showNotificationPermissionDialog(String message, String _title) {

        // Set before the sheet is shown, so it changes even when the activity is finishing and the
        // sheet never appears. The field is static and shared by every HomeActivity instance.
        activeDialog2 = AppConstants.NOTIFICATION_PERMISSION_USER;

        firebaseAnalytics.logEvent("Popup_TurnOn_Notifs_view", null);

        NotificationPermissionBinding notificationPermissionBinding = NotificationPermissionBinding.inflate(getLayoutInflater());
        notificationPermissionBinding.titleText.setText(_title);
        notificationPermissionBinding.descriptionText.setText(message);

        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme2);
        dialog.setContentView(notificationPermissionBinding.getRoot());
        // The sheet cannot be dismissed by back or an outside tap, so one of the two buttons must
        // be used.
        dialog.setCancelable(false);
        View.OnClickListener no = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hostActivity.isFinishing() && !hostActivity.isDestroyed()) {
                    firebaseAnalytics.logEvent("Popup_TurnOn_Notifs_no_click", null);

                    androidx.activity.b.q(prefs, "NOTIF_PERMISSION_DECLINED", true);
                    dialog.dismiss();
                }
                // This call sits outside the lifecycle check, so it runs even when the activity is
                // finishing. The decline path reports true, and the allow path below reports
                // false.
                updateBanckendWithNotificationPermission(true);
            }
        };
        TextView cancel = notificationPermissionBinding.cancelButton;
        cancel.setOnClickListener(no);
        View.OnClickListener yes = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // After Allow, the count is set to 2.
                    prefs.edit().putInt("NOTIF_PERMISSION_COUNT", 2).apply();
                    firebaseAnalytics.logEvent("Popup_TurnOn_Notifs_yes_click", null);
                    // The per-app notification settings screen exists only from API 26. On older
                    // versions the dialog just closes.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // NEW_TASK lets the settings screen start as its own task.
                        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                        startActivity(intent);
                        if (!hostActivity.isFinishing() && !hostActivity.isDestroyed()) {
                            dialog.dismiss();
                        }
                    } else {
                        if (!hostActivity.isFinishing() && !hostActivity.isDestroyed()) {
                            dialog.dismiss();
                        }
                    }
                    // This is reached only if no exception occurred above. Otherwise the catch
                    // skips the update.
                    updateBanckendWithNotificationPermission(false);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        notificationPermissionBinding.allowButton.setOnClickListener(yes);


        if (!hostActivity.isFinishing() && !hostActivity.isDestroyed()) dialog.show();


    }

    @Override
    public final void attachBaseContext(Context base) {
        // Wrapping here, before onCreate, makes every resource lookup in this activity use the
        // wrapped locale.
        super.attachBaseContext(LocaleContextWrapper.wrap(base));
    }

    public final void showPaymentFailurePopup() {

        String str = CommonUtil.TAG;
        // Returning here leaves the shown-count and every failed_* field untouched.
        if (!CommonUtil.Companion.canShowDialog(this)) {
            return;
        }

        int phoneToken = prefs.getInt("failed_default_payment_gateway_phonepe", -1);
        int googlepayToken = prefs.getInt("failed_default_payment_gateway_gpay", -1);

        failedCourseId = prefs.getString("failed_courseid", "");
        String failedCatId = prefs.getString("failed_catid", "");
        String failedCatName = prefs.getString("failed_cat_name", "");
        failedPurchasedType = prefs.getInt("failed_purchased_type", -1);
        currencyCode = prefs.getString("failed_currency_type", "");

        String failedBundleEndDate = prefs.getString("failed_bundle_end_date", "");
        // The bundle end date is shown after the membership label on the card form.
        adText = failedBundleEndDate;

        actualAmount = prefs.getString("failed_actual_amount", "");
        couponCode = prefs.getString("failed_invite_token", "");
        paymentAmount = prefs.getString("failed_final_amount", "");
        String failedGiftName = prefs.getString("failed_gift_name", "");
        String failedGiftEmail = prefs.getString("failed_gift_email", "");
        String failedGiftPhone = prefs.getString("failed_gift_phone", "");

        currencySymbol = prefs.getString("failed_currency_symbol", "");

        // The counter runs 1, 2, 3, 4 and then stays at 4. For example, a fifth call gives 5,
        // which is clamped back to 4. It is persisted on every showing, not only on the first.
        failedPopupShownCount++;
        if (failedPopupShownCount > 3) {
            failedPopupShownCount = 4;
        }
        prefs.edit().putInt("failed_popup_shown_count", failedPopupShownCount).apply();
        firebaseAnalytics.logEvent("Learn_FailPop_View", null);

        // A missing key counts as an Indian IP.
        boolean isIndianIP = prefs.getBoolean("failed_payment_ip", true);

        activeDialog2 = AppConstants.PAYMENT_FAILURE;

        // A new PayUtilUseCases is built for each popup, replacing any earlier one.
        payUtilUseCases = new PayUtilUseCases(hostActivity, subscriptionViewModel, this);

        BundlePurchaseDialog bundlePurchaseDialog = new BundlePurchaseDialog(payUtilUseCases, this, ((DrawerContentBinding) binding2.drawerContent).loaderView, new PaymentGatewayCallback() {
            @Override
            public void onPaymentSuccess(String s) {
                String transactionId = HomeActivity.this.transactionId;
                ((DrawerContentBinding) binding2.drawerContent).loaderView.setVisibility(View.GONE);

                if (!isFinishing() && !isDestroyed() && ProgressDialogHelper.isShowing()) {
                    ProgressDialogHelper.dismiss();
                }

                // The homeMethod used here is whatever onRazorpayInitialized, onPaymentProcessing
                // or onCardPaymentSelected stored last.
                completeRazorpayPayment(s, homeMethod);
            }

            @Override
            public void onPaymentError(int i, String s) {
                // Errors are ignored until onRazorpayInitialized or onCardPaymentSelected has
                // stored a Razorpay instance. Nothing was started through this activity before
                // that.
                if (razorpay == null) {
                    return;
                }
                ((DrawerContentBinding) binding2.drawerContent).loaderView.setVisibility(View.GONE);

                try {
                    if (!isFinishing() && !isDestroyed() && ProgressDialogHelper.isShowing())
                        ProgressDialogHelper.dismiss();

                    // Without a transaction id there is nothing to complete. Otherwise the
                    // completion runs with an empty payment id and the homeMethod kept from the
                    // earlier callbacks.
                    if (TextUtils.isEmpty(transactionId)) {
                        return;
                    }
                    completeRazorpayPayment("", homeMethod);
                } catch (Exception e) {
                    e.toString();
                }
            }

            @Override
            public void onRazorpayInitialized(Razorpay razorpay, String paymentGatewayName, String selectedPaymentGateway, String transactionId, String homeMethod) {
                HomeActivity.this.razorpay = razorpay;
                HomeActivity.this.transactionId = transactionId;
                HomeActivity.this.homeMethod = homeMethod;
            }

            @Override
            public void onTransactionCreated(String transactionId) {
                HomeActivity.this.transactionId = transactionId;
            }

            @Override
            public void onPaymentProcessing(String invalidCouponMessage, String couponCode, boolean isCouponApplied) {
                // Despite the parameter names, the first argument is stored as transactionId and
                // the second as homeMethod. These are the same fields that onRazorpayInitialized
                // and onCardPaymentSelected fill.
                HomeActivity.this.transactionId = invalidCouponMessage;
                HomeActivity.this.homeMethod = couponCode;
                // When true, the loader and progress are shown and the card form hidden. If that
                // fails, both the form and the loader end up hidden.
                if (isCouponApplied) {
                    try {
                        ((DrawerContentBinding) binding2.drawerContent).loaderView.setVisibility(View.VISIBLE);
                        ProgressDialogHelper.show(HomeActivity.this);
                        ((DrawerContentBinding) binding2.drawerContent).cardPaymentLayout.cardLayout.setVisibility(View.GONE);
                    } catch (Exception e) {
                        ((DrawerContentBinding) binding2.drawerContent).cardPaymentLayout.cardLayout.setVisibility(View.GONE);
                        ((DrawerContentBinding) binding2.drawerContent).loaderView.setVisibility(View.GONE);
                        Log.e("com.example", "Exception: ", e);
                    }
                } else {
                    ((DrawerContentBinding) binding2.drawerContent).cardPaymentLayout.cardLayout.setVisibility(View.GONE);
                    ((DrawerContentBinding) binding2.drawerContent).loaderView.setVisibility(View.GONE);

                    if (!isFinishing() && !isDestroyed() && ProgressDialogHelper.isShowing())
                        ProgressDialogHelper.dismiss();
                }
            }

            @Override
            public void onPhonePeIntentReady(String message, Intent intent) {
                transactionId = message;
                try {
                    ProgressDialogHelper.dismiss();

                    PackageManager pm = getPackageManager();
                    try {
                        // If the PhonePe package is not installed, the callback returns silently
                        // after the progress dialog is closed, and the intent is never launched.
                        pm.getPackageInfo("com.phonepe.app", PackageManager.GET_ACTIVITIES);
                    } catch (PackageManager.NameNotFoundException e) {
                        return;
                    }
                    // The result comes back through onActivityResult with request code 777, so
                    // that handler must check the same number.
                    startActivityForResult(intent, 777);

                } catch (Exception e) {
                }


            }

            @Override
            public void onCardPaymentSelected(Razorpay razorpay, String paymentGatewayName, String selectedPaymentGateway, String rPayId, String paymentStartTime, String transactionId, String homeMethod) {
                HomeActivity.this.razorpay = razorpay;
                HomeActivity.this.transactionId = transactionId;
                HomeActivity.this.homeMethod = homeMethod;

                ((DrawerContentBinding) binding2.drawerContent).cardPaymentLayout.cardLayout.setVisibility(View.VISIBLE);
                ProgressDialogHelper.dismiss();
                ((TextView) ((DrawerContentBinding) binding2.drawerContent).cardPaymentLayout.saveCardCheckBox).setText(String.format(getString(R.string.membership) + " %s", adText));
                if (failedPurchasedType != 1) {

                    try {
                        Log.e("actualAmountSubcourse33", "" + Double.parseDouble(actualAmount));
                        String price = (currencySymbol + balanceFormat.format(Double.parseDouble(actualAmount)));
                        int i = price.length();
                        final StrikethroughSpan span = new StrikethroughSpan();
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(price);
                        spannableStringBuilder.setSpan(span, 0, i, 0);
                        // Worked example: actualAmount "500" and paymentAmount "400" give a
                        // discount of 100 and 20 percent, shown as symbol + "100 (20%)". An empty
                        // or non-numeric amount throws NumberFormatException, which is caught, so
                        // tvDiscount keeps its previous text.
                        double instantDiscount = Double.parseDouble(actualAmount);
                        double payuPrice = Double.parseDouble(paymentAmount);
                        instantDiscount = instantDiscount - payuPrice;
                        double percent = (instantDiscount / Double.parseDouble(actualAmount)) * 100;
                        TextView textView = ((DrawerContentBinding) binding2.drawerContent).cardPaymentLayout.tvDiscount;
                        String text = currencySymbol + balanceFormat.format(instantDiscount) + " (" + balanceFormat.format(percent) + "%" + ")";
                        textView.setText(text);
                    } catch (Exception ignored) {

                        ignored.printStackTrace();
                    }

                } else {

                    // Only the exact string "0" takes this path. A value such as "0.0" goes to the
                    // computing branch below.
                    if (actualAmount.equalsIgnoreCase("0")) {
                        ((DrawerContentBinding) binding2.drawerContent).cardPaymentLayout.tvDiscount.setText("0%");
                        ((DrawerContentBinding) binding2.drawerContent).cardPaymentLayout.tvDiscount.setVisibility(View.GONE);
                        ((TextView) ((DrawerContentBinding) binding2.drawerContent).cardPaymentLayout.tvDiscountLabel).setVisibility(View.GONE);

                    } else {


                        String price = currencySymbol + balanceFormat.format(Double.parseDouble(actualAmount));
                        int i = price.length();
                        final StrikethroughSpan span = new StrikethroughSpan();
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(price);
                        spannableStringBuilder.setSpan(span, 0, i, 0);
                        double instantDiscount = Double.parseDouble(actualAmount);
                        double payuPrice = Double.parseDouble(paymentAmount);
                        instantDiscount = instantDiscount - payuPrice;
                        double percent = (instantDiscount / Double.parseDouble(actualAmount)) * 100;

                        // A zero percent, for example actual "499" and payment "499", hides both
                        // the discount value and its label instead of showing "0%".
                        if (percent != 0.0) {
                            TextView textView = ((DrawerContentBinding) binding2.drawerContent).cardPaymentLayout.tvDiscount;
                            String text = balanceFormat.format(percent) + "%";
                            textView.setText(text);
                        } else {
                            ((DrawerContentBinding) binding2.drawerContent).cardPaymentLayout.tvDiscount.setVisibility(View.GONE);
                            ((TextView) ((DrawerContentBinding) binding2.drawerContent).cardPaymentLayout.tvDiscountLabel).setVisibility(View.GONE);
                        }

                    }
                }


                // The total is written only when paymentAmount is the string "0". Otherwise
                // tvTotalAmount keeps what it already shows.
                if (paymentAmount.equalsIgnoreCase("0")) {
                    try {
                        ((TextView) ((DrawerContentBinding) binding2.drawerContent).cardPaymentLayout.tvTotalAmount).setText(currencySymbol + balanceFormat.format(Double.parseDouble(paymentAmount)));
                    } catch (Exception e) {
                    }

                    ((TextView) ((DrawerContentBinding) binding2.drawerContent).cardPaymentLayout.tvTotalAmount).setText(currencySymbol + balanceFormat.format(Double.parseDouble(paymentAmount)));

                }

                // The fields are emptied so that input from an earlier card selection is not
                // carried into this one. The focus and click listeners set below replace earlier
                // ones.
                TextInputEditText cardNumberInput = ((DrawerContentBinding) binding2.drawerContent).cardPaymentLayout.cardContainer;
                ((DrawerContentBinding) binding2.drawerContent).cardPaymentLayout.savedCardsList.getText().clear();
                ((DrawerContentBinding) binding2.drawerContent).cardPaymentLayout.oneClickCheckBox.getText().clear();
                // Clearing before the watcher is added means the new CardNumberTextWatcher never
                // sees this clear as a text change.
                cardNumberInput.getText().clear();
                ((DrawerContentBinding) binding2.drawerContent).cardPaymentLayout.cardSelector.getText().clear();
                ((DrawerContentBinding) binding2.drawerContent).cardPaymentLayout.oneClickCheckBox.setOnKeyListener(null);

                ((DrawerContentBinding) binding2.drawerContent).cardPaymentLayout.oneClickCheckBox.setOnFocusChangeListener(new CardFieldFocusListener(HomeActivity.this));
                ((DrawerContentBinding) binding2.drawerContent).cardPaymentLayout.oneClickCheckBox.setOnClickListener(new CardFieldClickListener(HomeActivity.this));

                PaymentUtil util = new PaymentUtil(HomeActivity.this);
                cardNumberInput.addTextChangedListener(new CardNumberTextWatcher(HomeActivity.this, util, cardNumberInput));
                ((DrawerContentBinding) binding2.drawerContent).cardPaymentLayout.issuingBankError.setOnClickListener(new PayButtonClickListener(HomeActivity.this, paymentGatewayName, paymentStartTime, rPayId));
            }

        });

        Bundle bundle = new Bundle();
        // Passed to the dialog as an argument rather than through a setter, so it survives
        // fragment recreation.
        bundle.putBoolean("isIndianIP", isIndianIP);
        bundlePurchaseDialog.setArguments(bundle);

        if (!isFinishing() && !isDestroyed()) {
            String currency = prefs.getString("failed_currency_type", "");
            String totalEmoney = prefs.getString("total_emoney_currency", "₹");
            String currencySymbol = prefs.getString("failed_currency_symbol", "");
            // This compares the field read above, not the local of the same name. The sheet opens
            // only when the saved symbol equals total_emoney_currency, which defaults to "₹" when
            // unset.
            if (this.currencySymbol.equalsIgnoreCase(prefs.getString("total_emoney_currency", "₹"))) {
                bundlePurchaseDialog.show(getSupportFragmentManager(), bundlePurchaseDialog.getTag());
            }


        }


    }

    public final void showRatingDialog(String message) {

        FeedbackDialogBinding3 ratingDialogBinding = FeedbackDialogBinding3.inflate(hostActivity.getLayoutInflater());

        BottomSheetDialog dialog = new BottomSheetDialog(hostActivity);
        ratingDialogBinding.ratingLayout.setVisibility(View.GONE);
        ratingDialogBinding.likeAppLayout.setVisibility(View.GONE);
        ratingDialogBinding.commentLayout.setVisibility(View.GONE);
        ratingDialogBinding.thankYouText.setVisibility(View.VISIBLE);
        if (message != null) {
            ratingDialogBinding.thankYouText.setText(message);
        } else {
            ratingDialogBinding.thankYouText.setText(hostActivity.getResources().getString(R.string.your_feedback_matters_to_us2));
        }

        dialog.setContentView(ratingDialogBinding.getRoot());
        // The count rises on every showing and is written with commit, so the click handler below
        // reads the new value.
        int preDialogCount = prefs.getInt("RATINGDIALOG_COUNT", 0);
        int currentDialogCount = preDialogCount + 1;
        prefs.edit().putInt("RATINGDIALOG_COUNT", currentDialogCount).commit();
        View.OnClickListener afterRating = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int currentDialogCount = prefs.getInt("RATINGDIALOG_COUNT", 0);

                // The review sheet opens only when the count is exactly 3, which means only from
                // the third showing of this dialog.
                if (currentDialogCount == 3) {
                    String tag = CommonUtil.TAG;
                    CommonUtil.Companion.openReviewSheet(HomeActivity.this);
                }
            }
        };

        ratingDialogBinding.submitButton.setOnClickListener(afterRating);

        dialog.show();

        // The no-argument Handler binds to the calling thread's Looper, so this method must run on
        // the main thread.
        new Handler().postDelayed(new HomeActivity.DelayedDialogTask(dialog), 4000);
    }

    public final void onPaymentFailed(String successOrFailure) {

        UserProfile userProfile = userCacheManager.getUserProfile();
        // A null profile skips phone verification entirely. Only a loaded, unverified profile
        // triggers it.
        if (userProfile != null && !userProfile.isPhoneVerified()) {

            TruecallerSDK truecallerSDK = TruecallerSdkProvider.getInstance(hostActivity);
            boolean isTrueCallerUsable = truecallerSDK.isUsable();
            boolean isTrueCallerNumberVerified = prefs.getBoolean("number_already_verified", false);

            // The Truecaller flow is used only when its SDK is usable and no number was verified
            // before. Otherwise the manual PhoneVerifyActivity opens.
            if (isTrueCallerUsable && !isTrueCallerNumberVerified) {
                firebaseAnalytics.logEvent("Phone_truecaller_view", null);
                truecallerSDK.getUserProfile(this);
            } else {

                Intent intent = new Intent(this, PhoneVerifyActivity.class);
                intent.putExtra("isSuccess", false);
                intent.putExtra("header", "Please share your contact details so that we can get back to you");
                // A null bundle title is sent as an empty string.
                String title = bundleTitle != null ? bundleTitle : "";
                intent.putExtra("BundleTitle", title);
                intent.putExtra("BundleIcon", "");
                startActivity(intent);
            }
        }

        // The failure flag is set whatever happened with phone verification above.
        prefs.edit().putBoolean("failed_status", true).apply();
        PaymentUtil util = new PaymentUtil(this);
        util.setBundleDetails(bundleId, bundleTitle);
        util.logPaymentEvent(successOrFailure, transactionId);
        facebookEventLogger.logEvent(successOrFailure, facebookParams);
        firebaseAnalytics.logEvent(successOrFailure, analyticsParams);
    }

    public final void trackPurchase() {
        // paymentAmount must parse as a number. currencyCode, upper-cased so "inr" works, must be
        // a known ISO 4217 code. An empty code, which is the default read in
        // showPaymentFailurePopup, makes Currency.getInstance throw.
        facebookEventLogger.logPurchase(BigDecimal.valueOf(Double.parseDouble(paymentAmount)), Currency.getInstance(currencyCode.toUpperCase()), facebookParams);
        firebaseAnalytics.logEvent("purchase", analyticsParams);
    }

    @Override
    public final void onCategorySelected(String categoryID) {
        ((DrawerContentBinding) binding2.drawerContent).tvCategory.setVisibility(View.VISIBLE);
        this.categoryName  = categoryID;
        if (!TextUtils.isEmpty(categoryName)) {
            Intent i = new Intent("firstTimeCategoryCourse");
            i.putExtra("catName", categoryName);
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(i);
            prefs.edit().putString("catName", categoryName).apply();
        }
        // An empty category, or "0", leaves pendingCategory as it was, which may still be null
        // when it is shown below.
        if (!TextUtils.isEmpty(categoryName) && !categoryName.equalsIgnoreCase("0")) {
            pendingCategory = buildCategoryTitle(categoryName);
        }
        ((DrawerContentBinding) binding2.drawerContent).tvCategory.setText(pendingCategory);

        ((DrawerContentBinding) binding2.drawerContent).tvCategory.setEnabled(true);

        if (!TextUtils.isEmpty(categoryName)) {
            if (categoryName.contains("Class") || categoryName.contains("class")) {
                ((ContentBinding) binding2.mainContent).tvChangeExam.setText(R.string.change_add_exam);
            } else {
                ((ContentBinding) binding2.mainContent).tvChangeExam.setText(R.string.change_add_exam);
            }
        } else {
            ((ContentBinding) binding2.mainContent).tvChangeExam.setText(R.string.change_add_exam);
        }
    }

    public final void clearAdvertiserId() {
        String advertiserId =  prefs.getString("AndroidAdvertiserId", "");
        long currTime = System.currentTimeMillis();
        long updateAdverizerId_Hit = prefs.getLong("update_advertizer_id_hit", 0L);
        android.support.v4.media.session.h.p(prefs, "AndroidAdvertiserId", "");
    }

}
