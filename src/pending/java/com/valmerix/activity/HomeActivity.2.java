package com.valmerix.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.valmerix.DrawableRes;
import com.valmerix.StringRes;
import com.valmerix.callback.ApiCallback;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.DynamicDialogBinding;
import com.valmerix.databinding.HomeContentBinding;
import com.valmerix.databinding.NavDrawerBinding;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.LearningStats;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.service.EditProfileReminder;
import com.valmerix.service.MyNotificationPublisher;
import com.valmerix.util.AppConstants;
import com.valmerix.util.AppShareHelper;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.valmerix.utilsk.ToastUtil;
import com.valmerix.viewmodels.SubscriptionViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.razorpay.PaymentResultListener;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Home screen activity. It also receives payment results and share-sheet callbacks, so payment
 * state such as transactionId, paymentAmount and couponCode lives in fields here and is read later
 * by logPurchaseEvent.
 */
@SuppressLint("ApplySharedPref")
public class HomeActivity extends BaseActivity3 implements ApiCallback, PaymentRelatedDetailsListener, com.payu.india.Interfaces.c, PaymentResultListener, AppShareHelper.ActionCallback {
    /**
     * Static, so the popup state is shared by every instance of this activity. The notification
     * permission flow sets it before launching the request and sets it back to EXAM_PREPARATION
     * when the result arrives.
     */
    public static AppConstants activePopup;
    public UserCacheManager userCacheManager;
    public UserProfile currentUser;
    public boolean isBannerShown;
    public String examLabel;
    public boolean isBannerShown2;
    public RelativeLayout floatingBannerLayout;
    public FirebaseAnalytics firebaseAnalytics;
    public SharedPreferences prefs;
    public SharedPreferences launchPrefs;
    public HomePagerAdapter binding;
    public AppBarLayout appBarLayout;
    public AlertDialog alertDialog;
    public SubscriptionViewModel subscriptionViewModel;
    public String appVersion;
    public Dialog progressDialog;
    public String homeMethod;
    public LocalBroadcastManager localBroadcastManager;
    public boolean exitArmed;
    public DynamicDialogBinding binding2;
    public String transactionId;
    public String bundleTitle;
    public String catId;
    public int failedPurchasedType;
    public String categoryName;
    public String currencyCode;
    public boolean fromStartLearning;
    public boolean isInfinityMember;
    public String couponCode;
    public String paymentAmount;
    public boolean hasUnlimitedAccess;
    public boolean hasInfinityPlan;
    public boolean isLoaderShown;
    public int counter = 0;
    /**
     * Registered for "password_set" in registerReceivers. The null check covers a broadcast that
     * arrives before the user profile has been loaded.
     */
    public final BroadcastReceiver refreshReceiver2 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(null != currentUser){
                currentUser.markPasswordSet();
            }
        }
    };
    /**
     * These bundles are final and only ever have keys added. A key set by an earlier
     * logPurchaseEvent call stays unless a later call overwrites it.
     */
    public final Bundle analyticsParams = new Bundle();
    public final Bundle facebookParams = new Bundle();
    public boolean isReady = false;

    /**
     * couponCode must be non-null because startsWith is called on it. Without a network the call
     * returns silently, and a failed request is ignored. showErrorDialog only controls whether the
     * result dialog is shown; the dialog is still built and the previous one is still dismissed.
     */
    public final void applyCouponCode(String couponCode, final boolean showErrorDialog) {
        if(!CommonUtil.Companion.isNetworkAvailable(this)){
            return;
        }
        // A value starting with "http" is treated as a link. Its "referrer" query parameter
        // replaces the code and is saved as install_referrer. If the link has no referrer, the
        // whole URL is sent as the coupon code.
        if (couponCode.startsWith("http")) {
            final Uri uri = Uri.parse(couponCode);
            String referrer = uri.getQueryParameter("referrer");
            if (!TextUtils.isEmpty(referrer)) {
                couponCode = referrer;
                prefs.edit().putString("install_referrer", couponCode).apply();
            }
        }
        final String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        String advertisementId = prefs.getString("AndroidAdvertiserId", "");
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(couponCode, "couponCode");
        builder.add(advertisementId, "advertisementId");
        builder.add(androidId, "androidId");
        builder.add("", "instanceId");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getApiService().applyUserSpecificCouponCode(commonParams.getMap())
                .enqueue(new ResponseResolver<ApiResponse>(HomeActivity.this, "ApplyUserSpecificCouponCode", commonParams.toString()) {
                    @Override
                    public void failure(APIError error) {
                    }

                    @Override
                    public void success(ApiResponse apiResponse) {
                        String msg = apiResponse.getMessage();
                        AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this)
                                .setTitle(apiResponse.getStatus() == 200 ? getString(StringRes.success_) : null);

                        // This is set on every successful HTTP response, even when the body status
                        // is not 200.
                        prefs.edit().putBoolean("referral_applied", true).apply();

                        if (apiResponse.getStatus() == 200) {
                            builder.setIcon(apiResponse.getStatus() == 200 ? DrawableRes.ic_check_green : 0);

                            ((NavDrawerBinding) binding2.okayView).layoutApplyCoupon.setVisibility(View.GONE);
                            int amount = apiResponse.getAmount();
                            if (amount != 0) {
                                // The integer amount is stored as text and read back. For example,
                                // 150 is stored as "150" and shown as "₹150" when no currency has
                                // been saved. A zero amount leaves the stored balance untouched.
                                prefs.edit().putString("total_emoney", amount + "").apply();
                                String total_emoney = prefs.getString("total_emoney", "");
                                String total_emoney_currency = prefs.getString("total_emoney_currency", "₹");
                                if (!TextUtils.isEmpty(total_emoney)
                                        && !total_emoney.equalsIgnoreCase("0")
                                        && !total_emoney.equalsIgnoreCase("0.0")
                                        && !isInfinityMember) {
                                    total_emoney = total_emoney.replace(".0", "");
                                    ((HomeContentBinding) binding2.titleView).tvEmoney.setText(total_emoney_currency + total_emoney);
                                    ((NavDrawerBinding) binding2.okayView).tvWalletMoney
                                            .setText("LearnBox Money: " + total_emoney_currency + total_emoney);
                                    ((NavDrawerBinding) binding2.okayView).tvWalletMoney.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        if(!TextUtils.isEmpty(apiResponse.getMessage())) {
                            // Only one result dialog is kept. The previous one is dismissed before
                            // its field is replaced.
                            if (alertDialog != null) {
                                alertDialog.dismiss();
                            }
                            builder.setMessage(apiResponse.getMessage())
                                    .setCancelable(false)
                                    .setPositiveButton(getString(StringRes.okay), (dialog, id) -> dialog.cancel());
                            alertDialog = builder.create();
                            try {
                                // Showing a dialog on a finishing or destroyed activity can throw,
                                // so both are checked and any exception is caught.
                                if (!isFinishing() && !isDestroyed() && showErrorDialog) {
                                    alertDialog.show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }
    
    /**
     * Caches the level response as JSON, plus the call time as "yyyy-MM-dd HH:mm" in the default
     * locale, before passing it to saveUserProgress. Errors and null responses leave the cache
     * untouched.
     */
    public final void fetchUserLevel() {
        if(!CommonUtil.Companion.isNetworkAvailable(this))
            return;
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        builder.add(userCacheManager.getUserId(), "UserId");
        CommonParams mCommonParams = new CommonParams(builder);

        RestClient.getApiService().getUserLevelDetails(mCommonParams.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LearningStats>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(LearningStats response) {
                        if (response != null) {
                            final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                            final String currentDateTime = sdf.format(new Date());
                            prefs.edit().putString("USER_LEVEL_DETAIL_API_CALL_DATE", currentDateTime).apply();
                            prefs.edit().putString("USER_LEVEL_DETAIL_API_RESPONSE", new Gson().toJson(response)).apply();
                            saveUserProgress(response);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    /**
     * Shows the shimmer loader only when isLoaderShown is set, and rebuilds the pager only in that
     * case. partner_courses_available is written on every success, and an empty list stores false.
     */
    public final void loadTopClasses() {
        if(!CommonUtil.Companion.isNetworkAvailable(this))
            return;
        if(isLoaderShown) {
            ((HomeContentBinding) binding2.titleView).topClassesLoader.loaderRoot.setVisibility(View.VISIBLE);
            ((HomeContentBinding) binding2.titleView).topClassesLoader.tvLoaderText.setText(CommonUtil.Companion.getLoadingText(this));
            ((HomeContentBinding) binding2.titleView).topClassesLoader.shimmerLayout.b();
            ((HomeContentBinding) binding2.titleView).topClassesLoader.shimmerLayout.setVisibility(View.VISIBLE);
            ((HomeContentBinding) binding2.titleView).topClassesLoader.contentLayout.setVisibility(View.GONE);
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        CommonParams mCommonParams = new CommonParams(builder);
        mCommonParams.getMap().toString();

        RestClient.getApiService().getTopClasses(mCommonParams.getMap())
                .enqueue(new ResponseResolver<ArrayList<Course>>(HomeActivity.this, "TopClasses", mCommonParams.toString()) {
                    @Override
                    public void success(ArrayList<Course> data) {
                        if(isLoaderShown) {
                            data.size();
                            setupViewPager();
                            refreshCourses();

                            ((HomeContentBinding) binding2.titleView).topClassesLoader.shimmerLayout.c();
                            ((HomeContentBinding) binding2.titleView).topClassesLoader.shimmerLayout.setVisibility(View.GONE);
                            ((HomeContentBinding) binding2.titleView).topClassesLoader.loaderRoot.setVisibility(View.GONE);
                        }
                        prefs.edit().putBoolean("partner_courses_available", data.size() == 0 ? false : true).apply();
                    }

                    @Override
                    public void failure(APIError error) {
                        // retry once after a short delay
                        if(!isReady){
                            // isReady is set before scheduling and is never cleared here. So a
                            // failure retries once, 2000 ms later on the calling thread's looper,
                            // and later failures only hide the loader.
                            isReady = true;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    loadTopClasses();
                                }
                            }, 2000);
                        }
                        ((HomeContentBinding) binding2.titleView).topClassesLoader.shimmerLayout.c();
                        ((HomeContentBinding) binding2.titleView).topClassesLoader.shimmerLayout.setVisibility(View.GONE);
                        ((HomeContentBinding) binding2.titleView).topClassesLoader.loaderRoot.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Both the activity's own progress dialog and ProgressDialogHelper are shown. The resolver
     * receives the amount and transaction id, so the result can be matched to this payment.
     */
    public final void verifyPaymentTransaction(String transactionId, String amount) {
        showProgressDialog();
        ProgressDialogHelper.show(HomeActivity.this);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(transactionId, "transactionId");
        builder.add("true", "ispaymentdoneatapp");
        CommonParams commonParams = new CommonParams(builder);
        androidx.appcompat.graphics.drawable.d.h(commonParams).getTransactionDetailsAfterPayment(commonParams.getMap()).enqueue(new TransactionDetailsResolver(HomeActivity.this, HomeActivity.this, commonParams.toString(), amount, transactionId));
    }

    /**
     * Replaces the cached profile with the server copy. Only infinity members change the UI here;
     * for other users the drawer and banners are left as they are.
     */
    public final void fetchUserInfo(){
        if(!CommonUtil.Companion.isNetworkAvailable(this)) {
            return;
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getUserId(), "userid");
        builder.add(userCacheManager.getToken(), "token");
        CommonParams mCommonParams = new CommonParams(builder);
        RestClient.getApiService().getUserInfo(mCommonParams.getMap())
                .enqueue(new ResponseResolver<UserProfile>(HomeActivity.this, "GetUserInfo", mCommonParams.toString()) {
                    @Override
                    public void failure(APIError error) {
                    }

                    @Override
                    public void success(UserProfile userProfile) {
                        if(userProfile == null) {
                            return;
                        }
                        String response = new Gson().toJson(userProfile);

                        userCacheManager.setUserProfile(userProfile);

                        // This is read before markSubscribed runs below, so hasInfinityPlan
                        // reflects the cached state from before this response marked the user
                        // subscribed.
                        hasInfinityPlan = userCacheManager.isSubscribed();
                        if (userProfile.isInfinityMember()) {
                            isInfinityMember = true;
                            hasUnlimitedAccess = true;
                            UserProfile profile = userCacheManager.getUserProfile();
                            hasInfinityPlan = userCacheManager.isSubscribed();
                            // The profile is marked subscribed and written back so later cache
                            // reads see the membership.
                            profile.markSubscribed();
                            userCacheManager.setUserProfile(profile);

                            ((HomeContentBinding) binding2.titleView).upgradeBanner.bannerLayout.setVisibility(View.GONE);
                            ((NavDrawerBinding) binding2.okayView).tvWalletMoney.setVisibility(View.GONE);
                            ((NavDrawerBinding) binding2.okayView).layoutBuyInfinity.setVisibility(View.GONE);
                            ((NavDrawerBinding) binding2.okayView).layoutShareApp.setVisibility(View.VISIBLE);
                            ((NavDrawerBinding) binding2.okayView).tvShareApp.setText(StringRes.share_app);
                            ((NavDrawerBinding) binding2.okayView).ivInfinityBadge.setVisibility(View.VISIBLE);
                            ((NavDrawerBinding) binding2.okayView).tvMemberStatus.setText(StringRes.infinity_member);

                            ((NavDrawerBinding) binding2.okayView).layoutUpgradePlan.setVisibility(View.GONE);
                            ((NavDrawerBinding) binding2.okayView).layoutOffers.setVisibility(View.GONE);
                            ((NavDrawerBinding) binding2.okayView).layoutInfinityMember.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * From API 33, notifications need the runtime permission, which is requested through
     * notificationPermissionLauncher. Below 33, NOTIF_PERMISSION_COUNT throttles the in-app
     * dialog. It defaults to 2, so the first check with notifications off shows the dialog, and
     * enabled notifications store 2 again.
     */
    public final void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                if (HomeActivity.this.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    activePopup = AppConstants.NOTIFICATION_PERMISSION_SYSTEM;
                    // This branch records the decline flag before launching the request.
                    prefs.edit().putBoolean("NOTIF_PERMISSION_DECLINED", true).apply();
                    notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                } else {
                    firebaseAnalytics.logEvent("Popup_notifs_permit_view", null);
                    activePopup = AppConstants.NOTIFICATION_PERMISSION_SYSTEM;
                    prefs.getInt("NOTIF_PERMISSION_COUNT", 2);
                    notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                }
            }
        } else {
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(HomeActivity.this);
            boolean isNotificationEnable = false;
            try {
                isNotificationEnable = ToastUtil.areNotificationsEnabled(notificationManagerCompat);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!isNotificationEnable) {
                if (prefs.getInt("NOTIF_PERMISSION_COUNT", 2) >= 2) {
                    androidx.core.text.d.f(prefs, "NOTIF_PERMISSION_COUNT", 0);
                    showNotificationPermissionDialog(getString(StringRes.turn_on_notifications), getString(StringRes.turn_on_notification));
                } else {
                    SharedPreferences.Editor editor = prefs.edit();
                    androidx.compose.animation.core.j0.f(prefs.getInt("NOTIF_PERMISSION_COUNT", 0), 1, editor, "NOTIF_PERMISSION_COUNT");
                }
            } else {
                androidx.core.text.d.f(prefs, "NOTIF_PERMISSION_COUNT", 2);
            }
        }
    }

    /**
     * Registered as a field so registration happens before the activity starts, which
     * registerForActivityResult requires. A denial shows the notification banner and a grant hides
     * it.
     */
    public final ActivityResultLauncher<String> notificationPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                ((HomeContentBinding) binding2.titleView).notificationBanner.setVisibility(isGranted ? View.GONE : View.VISIBLE);
                activePopup = AppConstants.EXAM_PREPARATION;
                if (!isGranted && !HomeActivity.this.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    ActivityResultLauncher<String> notificationPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), _isGranted -> {
                        if (!_isGranted) {
                            firebaseAnalytics.logEvent("Notifs_permission_denied_PermPopup", null);
                            showNotificationPermissionDialog(getString(StringRes.turn_on_notifications), getString(StringRes.turn_on_notification));
                        }
                    });
                    notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                } else {
                    firebaseAnalytics.logEvent("Notifs_permission_granted_PermPopup", null);
                }
            });

    /**
     * Cancelling only works when this PendingIntent matches the one used to schedule the reminder:
     * same receiver class and request code 0. Otherwise nothing is cancelled.
     */
    public final void cancelReminderAlarm() {
        Intent intent = new Intent(this, EditProfileReminder.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.cancel(pendingIntent);
        }
    }

    /**
     * Weekly reset of the unlimited-access counters, done only on Mondays. UNLIMITED_ACCESS_CLEAR
     * is set after a Monday reset and cleared on every other day, so each new Monday resets again.
     */
    public final void resetUnlimitedAccess() {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        boolean isUnlimitedAccessClear = prefs.getBoolean("UNLIMITED_ACCESS_CLEAR", false);
        String unlimitedAccessDate = prefs.getString("UNLIMITED_ACCESS_DATE", "");
        if (day == Calendar.MONDAY) {
            Calendar today = Calendar.getInstance();
            Calendar storedDate = Calendar.getInstance();
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date date2;
            boolean isExpired = false;
            try {
                today.setTime(new Date());
                // An empty stored date makes parse throw, so isExpired stays false and the reset
                // then depends only on the clear flag. The parsed date is midnight, while today
                // holds the current time.
                date2 = format.parse(prefs.getString("UNLIMITED_ACCESS_DATE", ""));
                storedDate.setTime(date2);

                isExpired = today.after(storedDate)
                        || TextUtils.isEmpty(prefs.getString("UNLIMITED_ACCESS_DATE", ""));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // reset when the stored date has passed, otherwise only if not yet reset this Monday
            if (isExpired || !isUnlimitedAccessClear) {
                androidx.compose.material3.d.j(prefs, "unlimited_access_count");
                prefs.edit().remove("OPENED_QUESTION_DATA").apply();
                String currentDate = format1.format(new Date());
                prefs.edit().putString("UNLIMITED_ACCESS_DATE", currentDate).apply();
                androidx.activity.b.q(prefs, "UNLIMITED_ACCESS_CLEAR", true);
            }
        }
        if (day != Calendar.MONDAY) {
            androidx.activity.b.q(prefs, "UNLIMITED_ACCESS_CLEAR", false);
        }
    }

    /**
     * accountRegisteredTime is read as MM/dd/yyyy. Today is formatted and parsed back, so both
     * dates are at midnight and the time of day does not count. An unparseable stored value shows
     * nothing.
     */
    public final void checkAccountAge() {
        String registeredTime = prefs.getString("accountRegisteredTime", "");
        if (!registeredTime.isEmpty()) {
            final Calendar currentDate = Calendar.getInstance();
            final DateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
            final String dateTime = formatter.format(currentDate.getTime());
            Calendar registeredDate = Calendar.getInstance();
            try {
                Date current = formatter.parse(dateTime);
                long currentDate1 = current != null ? current.getTime() : 0L;
                Date registered = formatter.parse(registeredTime);
                long registeredTime1 = registered != null ? registered.getTime() : 0L;
                // 28-day periods
                if (Math.abs((currentDate1 - registeredTime1) / 2419200000L) > 11) {
                    showChangeExamDialog();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only fills analyticsParams and facebookParams; nothing is logged in this method.
     */
    public final void logPurchaseEvent() {
        if (!TextUtils.isEmpty(paymentAmount))
            analyticsParams.putDouble(FirebaseAnalytics.Param.VALUE, Double.parseDouble(paymentAmount));
        if (!TextUtils.isEmpty(currencyCode))
            analyticsParams.putString(FirebaseAnalytics.Param.CURRENCY, currencyCode.toUpperCase());
        analyticsParams.putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId);

        if (!TextUtils.isEmpty(couponCode))
            analyticsParams.putString(FirebaseAnalytics.Param.COUPON, couponCode);

        analyticsParams.putString(FirebaseAnalytics.Param.ITEM_NAME, bundleTitle);

        facebookParams.putString("fb_content", bundleTitle);
        // 1, 2 and 3 map to Monthly, Annual and Biennial. Any other value leaves item_variant and
        // fb_content_type as they were.
        switch (failedPurchasedType) {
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
            default:
                break;
        }

        // A null or non-numeric paymentAmount throws here and is caught, leaving price_ unset.
        try {
            analyticsParams.putDouble("price_", Double.parseDouble(paymentAmount));
        } catch (Exception e){
            e.printStackTrace();
        }

        analyticsParams.putString("CatName", categoryName);
        facebookParams.putString("CatName", categoryName);
    }
    /**
     * Skipped once the activity is finishing, because the dialog's window may already be gone.
     */
    public final void dismissProgressDialog() {
        if (progressDialog != null && !isFinishing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * From API 33, the receivers are registered on the context as not exported. Earlier versions
     * use LocalBroadcastManager. Senders and any unregister call must use the same mechanism as
     * the branch taken here, or the broadcasts never arrive.
     */
    public final void registerReceivers() {
        if (Build.VERSION.SDK_INT >= 33){
            ContextCompat.registerReceiver(this,tabReceiver,new IntentFilter("profile_updated"), Context.RECEIVER_NOT_EXPORTED);
            ContextCompat.registerReceiver(this,planStatusReceiver,new IntentFilter("partner_course_purchased"), Context.RECEIVER_NOT_EXPORTED);
            ContextCompat.registerReceiver(this,subscriptionReceiver,new IntentFilter("content_purchased"), Context.RECEIVER_NOT_EXPORTED);
            ContextCompat.registerReceiver(this,batteryReceiver,new IntentFilter("level_updated"), Context.RECEIVER_NOT_EXPORTED);
            ContextCompat.registerReceiver(this,refreshReceiver2,new IntentFilter("password_set"), Context.RECEIVER_NOT_EXPORTED);
            ContextCompat.registerReceiver(this,upgradeReceiver,new IntentFilter("subscription_expired"), Context.RECEIVER_NOT_EXPORTED);
        }else {
            localBroadcastManager.registerReceiver(tabReceiver, new IntentFilter("profile_updated"));
            localBroadcastManager.registerReceiver(planStatusReceiver, new IntentFilter("partner_course_purchased"));
            localBroadcastManager.registerReceiver(subscriptionReceiver, new IntentFilter("content_purchased"));
            localBroadcastManager.registerReceiver(batteryReceiver, new IntentFilter("level_updated"));
            localBroadcastManager.registerReceiver(refreshReceiver2, new IntentFilter("password_set"));
            localBroadcastManager.registerReceiver(upgradeReceiver, new IntentFilter("subscription_expired"));
        }
    }

    /**
     * num is both the PendingIntent request code and notification_id. A distinct num keeps a
     * separate alarm, while a repeated num replaces the earlier alarm's extras because of
     * FLAG_UPDATE_CURRENT. The alarm fires at hour `time` with minutes and seconds zeroed.
     */
    public final void scheduleCourseNotification(String id, String name, int days, int time, int num) {
        String name_ = CommonUtil.Companion.getUserName(this);

        Intent displayIntent = new Intent(this, JoinNewCourseActivity.class);
        Bundle bundle = androidx.appcompat.view.menu.d.b("default_selection", "show_all_courses", false, true);
        bundle.putBoolean("show_category_courses", true);
        displayIntent.putExtras(bundle);
        Intent intent = new Intent(this, MyNotificationPublisher.class);
        intent.putExtra("intent", displayIntent);
        intent.putExtra("title", name_ + ", know about all the courses on LearnBox?");
        intent.putExtra("text", "Tap to find out now!");
        intent.putExtra("icon", DrawableRes.course_noti);
        intent.putExtra("offlineNotificationTypeID", id);
        intent.putExtra("offlineNotificationName", name);
        intent.putExtra("notification_id", num);
        // FLAG_IMMUTABLE is needed for PendingIntents on API 31 and later.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, num, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(System.currentTimeMillis() + days);
        calendar2.set(Calendar.HOUR_OF_DAY, time);
        calendar2.set(Calendar.MINUTE, 0);
        calendar2.set(Calendar.SECOND, 0);

        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        // From Android 12, exact alarms need the user's permission, so canScheduleExactAlarms
        // decides which scheduling path is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                android.support.v4.media.session.h.o(alarmManager, pendingIntent, calendar2, 0, pendingIntent);
            } else {
                androidx.core.text.d.e(alarmManager, pendingIntent, calendar2, 0, pendingIntent);
            }
        } else {
            if (alarmManager != null) {
                android.support.v4.media.session.h.o(alarmManager, pendingIntent, calendar2, 0, pendingIntent);
            }
        }
    }
}
