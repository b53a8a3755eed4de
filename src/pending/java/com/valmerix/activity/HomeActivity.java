package com.valmerix.activity;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.valmerix.ArrayRes;
import com.valmerix.ColorRes;
import com.valmerix.DrawableRes;
import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.StyleRes;
import com.valmerix.ViewIds;
import com.valmerix.callback.ApiCallback;
import com.valmerix.databinding.ContentBinding;
import com.valmerix.databinding.DrawerContentBinding;
import com.valmerix.databinding.DynamicDialogBinding;
import com.valmerix.databinding.TargetTooltipBinding;
import com.valmerix.databinding.TimePickerBinding;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.remote.repository.MainRepository;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.AppConstants;
import com.valmerix.util.AppShareHelper;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.MiscUtils;
import com.valmerix.util.PayUtilUseCases;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.SubscriptionViewModel;
import com.valmerix.wheelview.WheelView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * commit() is used on purpose where the write must finish before the activity goes away, as in
 * restartApp.
 */
@SuppressLint("ApplySharedPref")
public class HomeActivity extends BaseActivity3 implements ApiCallback, PaymentRelatedDetailsListener, com.payu.india.Interfaces.c, PaymentResultListener, AppShareHelper.ActionCallback {

    public static long lastExitPressTime;

    public boolean isRefreshing = false;
    public boolean isPlanChecked;
    public String pendingCategory;
    public int initialTab;
    public String transactionId;
    public ExitHandler exitHandler;
    public HomeListener homeListener;
    public final AppShareHelper appShareHelper = new AppShareHelper(this, this);

    public com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager;
    public String categoryId;
    public String categoryName , bundleTitle;
    public boolean hasExamSelected;
    public boolean hasInfinityPlan;
    public boolean hasUnlimitedAccess;
    public boolean isInfinityMember;
    public boolean bottomAdDismissed;
    public String sourceUrl;
    public int bundleId;
    public int batteryLevel;
    public boolean exitArmed;
    public BottomSheetDialog feedbackSheet;
    public BottomSheetDialog bottomSheetDialog;

    public Dialog activeDialog;

    public int pendingTabIndex;

    public LocalBroadcastManager localBroadcastManager;

    public MainRepository mainRepository;
    public SubscriptionViewModel subscriptionViewModel;
    public long backPressCount;
    public int onResumeCount;
    public int retryCount;
    public static AppConstants activePopup;

    public UserProfile currentUser;
    public RelativeLayout bannerLayout;
    public NotificationManager notificationManager;
    public HomeController homeController;

    /**
     * Lets the current screen take over a back press: handleExit is meant to be called only when
     * canHandleExit returns true.
     */
    public interface ExitHandler {
        boolean canHandleExit();
        void handleExit();
    }

    public static void requestUserInfo(HomeActivity activity, boolean refreshUi, boolean fromPayment) {
        // Offline calls do nothing and give no callback.
        if (CommonUtil.Companion.isNetworkAvailable(activity)) {
            // Request params carry the api key plus the cached user's id and token.
            CommonParams.Builder builder = androidx.appcompat.graphics.drawable.d.g("apiKey",
                    "YOUR_API_KEY");
            androidx.compose.animation.e.i(activity.userCacheManager, builder, "userid");
            CommonParams params = androidx.compose.animation.core.j0.c(activity.userCacheManager, builder, "token", builder);
            // params.toString() is handed to the callback together with both flags, so the
            // callback knows how the request was made and why.
            RestClient.getApiService().getUserInfo(params.getMap()).enqueue(new UserInfoCallback(activity, activity, params.toString(), refreshUi, fromPayment));
        }
    }

    public static void showSupportSheet(HomeActivity hostActivity) {
        View view = hostActivity.hostActivity.getLayoutInflater().inflate(LayoutIds.bottomsheet_support_dailog, null,false);

        // i always holds the id of the view being checked, so when a lookup returns null the
        // exception below names that exact view.
        int i = ViewIds.etUserInput;
        EditText editText = (EditText) androidx.cardview.widget.a.l(i, view);
        if (editText != null) {
            i = ViewIds.ivFeedback;
            ImageView imageView = (ImageView) androidx.cardview.widget.a.l(i, view);
            if (imageView != null) {
                i = ViewIds.tvCheckFAQ;
                TextView textView = (TextView) androidx.cardview.widget.a.l(i, view);
                if (textView != null) {
                    i = ViewIds.tvFeedback;
                    if ((TextView) androidx.cardview.widget.a.l(i, view) != null) {
                        i = ViewIds.tvFeedbackSubmit;
                        TextView textView3 = (TextView) androidx.cardview.widget.a.l(i, view);
                        if (textView3 != null) {
                            i = ViewIds.tvOurTeam;
                            if ((TextView) androidx.cardview.widget.a.l(i, view) != null) {
                                i = ViewIds.tvReplyIn;
                                if ((TextView) androidx.cardview.widget.a.l(i, view) != null) {
                                    ConstraintLayout layout = (ConstraintLayout) view;
                                    TargetTooltipBinding supportActivity = new TargetTooltipBinding(editText, imageView, textView, textView3, layout);
                                    BottomSheetDialog supportBottomSheetDialog = new BottomSheetDialog(hostActivity.hostActivity);
                                    supportBottomSheetDialog.setContentView(layout);
                                    editText.setOnClickListener(new SupportInputClickListener());
                                    textView.setOnClickListener(new CheckFaqClickListener(hostActivity, supportBottomSheetDialog));
                                    textView3.setOnClickListener(new FeedbackSubmitClickListener(hostActivity, supportActivity, supportBottomSheetDialog));
                                    // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet
                                    // opens fully expanded rather than peeking.
                                    supportBottomSheetDialog.getBehavior().setState(3);
                                    supportBottomSheetDialog.show();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing from the inflated layout.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public String adText;
    public String currencySymbol, currencyCode, actualAmount, paymentAmount;
    public AppBarLayout appBarLayout;
    public Razorpay razorpay;
    public AlertDialog alertDialog;
    public boolean isCouponApplied;
    public PayUtilUseCases payUtilUseCases;
    public DynamicDialogBinding binding2;
    public int failedPurchasedType;
    public Dialog progressDialog;
    public FirebaseAnalytics firebaseAnalytics;
    public com.facebook.appevents.AppEventsLogger facebookEventLogger;
    public String couponCode , appVersion;
    public Long lastBackTapTime = 0L;
    public int counter = 0;
    public int failedPopupShownCount;
    public final Bundle analyticsParams = new Bundle();
    public final Bundle facebookParams = new Bundle();
    public TextView headerTextView;
    public final BroadcastReceiver upgradeReceiver = new BroadcastReceiver(){
        @Override
        public void onReceive(Context context, Intent intent) {
            // Drops membership locally and turns the drawer back to the upgrade state; the cached
            // user is not changed here.
            isInfinityMember = false;
            ((DrawerContentBinding) binding2.okayView).upgradeBadge.setVisibility(View.GONE);
            ((DrawerContentBinding) binding2.okayView).tvMembership.setText(StringRes.upgrade);
        }
    };
    public HomeActivity hostActivity;
    /**
     * Locale.US keeps month and AM/PM text the same on every device, e.g. "03/07/2024 09:05:00
     * PM".
     */
    public final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
    /**
     * Keeps at most two decimals and drops trailing zeros: 3.14159 gives "3.14", 12.50 gives
     * "12.5", 7.0 gives "7".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("#.##");
    public final BroadcastReceiver infinityMemberReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            UserProfile user = HomeActivity.this.currentUser;
            // No cached profile means nothing to update; the broadcast is then ignored.
            if (user != null) {
                user.markPasswordSet();
            }
        }
    };
    public final com.payu.payuui.Widget.a payuWidget = new com.payu.payuui.Widget.a();
    public SharedPreferences prefs, launchPrefs;
    public long backPressCount2;
    public boolean isLoaderShown, fromStartLearning;
    public UserCacheManager userCacheManager;
    public final DatePickerDialog.OnDateSetListener expiryDatePickerListner = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            int newSelectedYear = selectedDay % 100;
            ((TextInputEditText) ((ContentBinding) binding2.titleView).paymentCardLayout.etExpiryDate).setText(selectedMonth + "/" + newSelectedYear);
            if (TextUtils.isEmpty(((TextInputEditText) ((ContentBinding) binding2.titleView).paymentCardLayout.etExpiryDate).getText().toString())) {

            }
            if (selectedDay == 1 && selectedMonth < 2) {

            }
        }
    };

    public boolean isBannerShown, isBannerShown2;
    public SharedPreferences sessionPrefs, answersPrefs;

    public boolean adsDisabled;
    public final BroadcastReceiver batteryLevelReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int level;
            int storedLevel;
            // Acts only when the extra is present and nonzero; 0 and a missing extra are both
            // ignored.
            if (intent.hasExtra("level") && (level = intent.getIntExtra("level", 0)) != 0) {
                batteryLevel = level;

                // -1 means no level is stored yet; the cached user's level is used instead, and -1
                // remains when there is no cached user.
                storedLevel = sessionPrefs.getInt("user_level", -1);
                if (storedLevel == -1) {
                    if (userCacheManager.getUser() != null) {
                        storedLevel = userCacheManager.getUser().getUserLevel();
                    } else {
                        storedLevel = -1;
                    }
                }

                // The dialog is shown only when the new level is strictly above a known stored
                // level, so equal or lower values do nothing.
                if (storedLevel > -1 && batteryLevel > storedLevel) {
                    showLevelUpDialog(batteryLevel, storedLevel);
                }
            }
        }
    };
    public String currentScreenName;
    public String currentScreenClass;
    public final BroadcastReceiver updatePlusFlagReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            isInfinityMember = true;

            hasUnlimitedAccess = true;
            // The cached user must be non-null here. The membership flag is saved back to the
            // cache before the drawer and banner are switched to the member state.
            currentUser = userCacheManager.getUser();
            hasInfinityPlan = userCacheManager.isInfinityMember();
            currentUser.markInfinityMember();
            userCacheManager.setUserProfile(currentUser);

            ((RelativeLayout) ((ContentBinding) binding2.titleView).infinityBanner.rlBanner).setVisibility(View.GONE);
            ((DrawerContentBinding) binding2.okayView).infinityOfferView.setVisibility(View.GONE);
            ((DrawerContentBinding) binding2.okayView).trialOfferView.setVisibility(View.GONE);
            ((DrawerContentBinding) binding2.okayView).upgradeBadge.setVisibility(View.GONE);
            ((DrawerContentBinding) binding2.okayView).upgradeButton.setVisibility(View.GONE);
            ((DrawerContentBinding) binding2.okayView).infinityBadge.setVisibility(View.VISIBLE);
            ((DrawerContentBinding) binding2.okayView).tvShareApp.setText(StringRes.share_app);
            ((DrawerContentBinding) binding2.okayView).shareAppView.setVisibility(View.VISIBLE);
            ((DrawerContentBinding) binding2.okayView).tvMembership.setText(StringRes.infinity_member);
            ((DrawerContentBinding) binding2.okayView).myPlanView.setVisibility(View.VISIBLE);
            updateMembershipViews();
        }
    };
    public final BroadcastReceiver updatePlusFlagReceiver2 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            hasInfinityPlan = userCacheManager.isInfinityMember();
            // Only shows the plan entry; a non-member result leaves its current visibility
            // unchanged.
            if (hasInfinityPlan)
                ((DrawerContentBinding) binding2.okayView).myPlanView.setVisibility(View.VISIBLE);
        }
    };

    public final BroadcastReceiver refreshHomeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads the user and shows the plan entry in place of the offer rows without waiting
            // for the reply.
            fetchUserInfo();
            ((DrawerContentBinding) binding2.okayView).infinityOfferView.setVisibility(View.GONE);
            ((DrawerContentBinding) binding2.okayView).trialOfferView.setVisibility(View.GONE);
            ((DrawerContentBinding) binding2.okayView).myPlanView.setVisibility(View.VISIBLE);

        }
    };

    public final BroadcastReceiver tabSwitchReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            currentUser = userCacheManager.getUser();

            // Only a logged-in user with a positive id refreshes level and membership. The tab
            // switch below runs either way.
            if (currentUser != null && currentUser.getUserId() > 0L) {
                batteryLevel = currentUser.getUserLevel();
                isInfinityMember = userCacheManager.isInfinityMember();
                updateHomeViews();
            }
            // A missing switchTab extra counts as true, so the pager moves to page index 2 unless
            // the sender passes false.
            if (intent.getBooleanExtra("switchTab", true)) {
                ((ContentBinding) binding2.titleView).viewPager.setCurrentItem(2);
            }
        }
    };
    public final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents without the noConnectivity extra are ignored entirely.
            if (intent.hasExtra("noConnectivity")) {
                if (intent.getBooleanExtra("noConnectivity", true)) {
                    ((ContentBinding) binding2.titleView).tvConnectivity.setVisibility(View.VISIBLE);
                    ((ContentBinding) binding2.titleView).tvConnectivity.setText(getString(StringRes.back_online));
                    ((ContentBinding) binding2.titleView).tvConnectivity.setBackgroundColor(ContextCompat.getColor(HomeActivity.this, ColorRes.green));
                    ((ContentBinding) binding2.titleView).offlineDownloads.setVisibility(View.GONE);
                    // The status strip hides itself 3000 ms after it is shown.
                    new Handler().postDelayed(() -> ((ContentBinding) binding2.titleView).tvConnectivity.setVisibility(View.GONE),
                            3000L);
                } else {
                    ((ContentBinding) binding2.titleView).tvConnectivity.setVisibility(View.VISIBLE);
                    ((ContentBinding) binding2.titleView).tvConnectivity.setBackgroundColor(ContextCompat.getColor(HomeActivity.this, ColorRes.black_white));
                    ((ContentBinding) binding2.titleView).tvConnectivity.setText(getString(StringRes.no_connection));
                    // The offline downloads entry is shown only for the valmerix package when the
                    // user is an Infinity member.
                    if (MiscUtils.isValmerixPackage() && isInfinityMember) {
                        ((ContentBinding) binding2.titleView).offlineDownloads.setVisibility(View.VISIBLE);
                    } else
                        ((ContentBinding) binding2.titleView).offlineDownloads.setVisibility(View.GONE);
                }
            }
        }
    };

    public String actionDismiss, failedCourseId;

    public final PermissionHelper permissionHelper = new PermissionHelper(this);

    public static void showReminderSheet(HomeActivity activity, boolean editPractice) {

        // Holders are shared with the tab and save listeners below, so values changed after the
        // sheet opens are the ones they see when saved.
        AtomicInteger hour = new AtomicInteger();
        AtomicInteger minute = new AtomicInteger();
        String[] type = new String[1];

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, StyleRes.AppBottomSheetDialogTheme2);
        TimePickerBinding binding = TimePickerBinding.inflate(activity.getLayoutInflater());
        bottomSheetDialog.setContentView(binding.root);
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.getBehavior().setState(3);
        WheelView ReminderAMPM = binding.whReminderAMPM;
        WheelView ReminderMinute = binding.whReminderMinute;
        WheelView ReminderHours = binding.whReminderHours;
        TextView tvSetReminder = binding.tvSetReminder;
        TextView tvStudyReminder = binding.tvStudyReminder;
        TextView tvQuit = binding.tvQuit;

        if (editPractice) {
            tvStudyReminder.setText(activity.getString(StringRes.edit_practice_mode));
            tvSetReminder.setText(activity.getString(StringRes.save_changes));
            tvQuit.setTextColor(ContextCompat.getColor(activity, ColorRes.learn_blue));
            tvQuit.setBackground(ContextCompat.getDrawable(activity, DrawableRes.blue_border_whitecard));
            try {
                // Stored time is expected in "h:mm a" form, such as "7:05 PM". An empty value
                // leaves hour and minute at 0 and type[0] null until the user moves a wheel.
                String reminderTime = activity.prefs.getString("study_reminder_alarm_time", "");
                if (!reminderTime.isEmpty()) {
                    SimpleDateFormat fullFmt = new SimpleDateFormat("h:mm a", Locale.getDefault());
                    Date alarmDate = fullFmt.parse(reminderTime);
                    SimpleDateFormat hourFmt = new SimpleDateFormat("h", Locale.getDefault());
                    String hourString = hourFmt.format(alarmDate);

                    SimpleDateFormat minuteFmt = new SimpleDateFormat("mm", Locale.getDefault());
                    String minuteString = minuteFmt.format(alarmDate);
                    SimpleDateFormat amPmFmt = new SimpleDateFormat("a", Locale.getDefault());
                    String amPm = amPmFmt.format(alarmDate);
                    hour.set(Integer.parseInt(hourString));
                    minute.set(Integer.parseInt(minuteString));
                    type[0] = amPm;

                    // The h pattern yields 1 to 12 while the wheel is zero-based, so 7:05 PM
                    // selects hour index 6.
                    ReminderHours.setCurrentIndex(Integer.valueOf(hourString) - 1);
                    String[] minuteArray = activity.getResources().getStringArray(ArrayRes.minute_array);
                    // Arrays.binarySearch needs minute_array sorted in plain string order and
                    // holding zero-padded values like "05", matching the mm pattern; a value not
                    // present gives a negative index.
                    int index = Arrays.binarySearch(minuteArray, minuteString);

                    ReminderMinute.setCurrentIndex(index);

                    String[] hoursTypeArray = activity.getResources().getStringArray(ArrayRes.hours_type);
                    // amPm comes from the default locale, so it must match an entry of hours_type
                    // exactly, and that array must be sorted for the search; otherwise the index
                    // is negative.
                    int typeIndex = Arrays.binarySearch(hoursTypeArray, amPm);

                    ReminderAMPM.setCurrentIndex(typeIndex);

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            tvStudyReminder.setText(activity.getString(StringRes.practice_reminder));
            SimpleDateFormat fullFmt = new SimpleDateFormat("h:mm a", Locale.getDefault());
            Date alarmDate = new Date();
            SimpleDateFormat hourFmt = new SimpleDateFormat("h", Locale.getDefault());
            String hourString = hourFmt.format(alarmDate);

            SimpleDateFormat minuteFmt = new SimpleDateFormat("mm", Locale.getDefault());
            String minuteString = minuteFmt.format(alarmDate);
            SimpleDateFormat amPmFmt = new SimpleDateFormat("a", Locale.getDefault());
            String amPm = amPmFmt.format(alarmDate);
            hour.set(Integer.parseInt(hourString));
            minute.set(Integer.parseInt(minuteString));
            type[0] = amPm;

            // With no saved time, the wheels start at the current time, using the same 1-to-12
            // offset and sorted-array lookups as the edit path.
            ReminderHours.setCurrentIndex(Integer.valueOf(hourString) - 1);
            String[] minuteArray = activity.getResources().getStringArray(ArrayRes.minute_array);
            int index = Arrays.binarySearch(minuteArray, minuteString);

            ReminderMinute.setCurrentIndex(index);

            String[] hoursTypeArray = activity.getResources().getStringArray(ArrayRes.hours_type);
            int typeIndex = Arrays.binarySearch(hoursTypeArray, amPm);

            ReminderAMPM.setCurrentIndex(typeIndex);

        }

        // API 24 and later take a separate conversion path; older versions use the single-argument
        // Html.fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvReminderMessage.setText(android.text.Html.fromHtml(activity.getString(StringRes.practice_reminder_outperform), 0));

        } else {
            binding.tvReminderMessage.setText(Html.fromHtml(activity.getString(StringRes.practice_reminder_outperform)));
        }
        binding.tvWhenWantReminder.setVisibility(View.VISIBLE);
        bottomSheetDialog.show();

        // Every child of the header row gets its own listener, each sharing the same hour, minute
        // and type holders.
        for (int i = 0; i < ((RelativeLayout) binding.headerBinding.primaryView).getChildCount(); i++) {
            ((RelativeLayout) binding.headerBinding.primaryView).getChildAt(i)
                    .setOnClickListener(new ReminderTabClickListener(activity, binding, hour, minute, type));
        }

        tvQuit.setOnClickListener(new ReminderQuitClickListener(bottomSheetDialog));

        tvSetReminder.setOnClickListener(new ReminderSaveClickListener(activity, hour, binding, minute, type, bottomSheetDialog));
    }

    /**
     * Launchers are registered while the activity is being constructed, as registration must
     * happen before it reaches STARTED.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new androidx.compose.ui.graphics.M(this, 3));

    public final ActivityResultLauncher<String> activityResultLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new androidx.compose.ui.graphics.N(this, 5));

    public static void openPayment(HomeActivity hostSupportActivity, String whatsapp, String fromCourse) {
        // Offline taps return before the purchase source is tracked or any payment screen opens.
        if (!CommonUtil.Companion.isNetworkAvailable(hostSupportActivity)) {
            androidx.compose.animation.core.c.L(hostSupportActivity);
            return;
        }
        CommonUtil.Companion.trackPurchaseSource(hostSupportActivity, whatsapp);
        hostSupportActivity.prefs.getString("catId", "0");
        hostSupportActivity.prefs.getString("catName", "0");
        Bundle bundle = new Bundle();
        // The payment screen gets a fixed course id of "0", the source and ad text from the
        // caller, and this activity's current bundleId.
        bundle.putString("courseId", "0");
        bundle.putString("source", whatsapp);
        bundle.putString("ad_text", fromCourse);
        bundle.putInt("bundleId", hostSupportActivity.bundleId);

        Intent intent = new Intent(hostSupportActivity, PaymentBaseActivity.class);
        intent.putExtras(bundle);

        hostSupportActivity.startActivity(intent);
    }

    public static void restartApp(HomeActivity  hostSupportActivity2) {
        Context context = hostSupportActivity2.getBaseContext();
        PackageManager pm = context.getPackageManager();
        Intent mIntent = pm.getLaunchIntentForPackage(hostSupportActivity2.getBaseContext().getPackageName());
        // With no launch intent, nothing is started, but the count is still adjusted and this
        // activity still finishes.
        if (mIntent != null) {
            // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so activities above the launch activity
            // are cleared from the task.
            mIntent.addFlags(67108864);
            hostSupportActivity2.startActivity(mIntent);
        }
        // Lowers the stored launch count by 2. A missing value counts as 0, so the result can be
        // -2. commit() writes synchronously before finish().
        hostSupportActivity2.launchPrefs.edit().putLong("launch_count", hostSupportActivity2.launchPrefs.getLong("launch_count", 0L) - 2L).commit();
        hostSupportActivity2.launchPrefs.getLong("launch_count", 0L);
        hostSupportActivity2.finish();
    }
}
