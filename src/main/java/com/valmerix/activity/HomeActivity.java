package com.valmerix.activity;
import android.Manifest;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.UiModeManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.facebook.AccessToken;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.payu.india.Model.PayuResponse;
import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;
import com.truecaller.android.sdk.TruecallerSDK;
import com.valmerix.AnimIds;
import com.valmerix.ArrayRes;
import com.valmerix.ColorRes;
import com.valmerix.Course.ActionClickListener;
import com.valmerix.Course.ContentClickListener;
import com.valmerix.Course.CourseClickListener4;
import com.valmerix.Course.DialogClickListener;
import com.valmerix.Course.DialogDismissListener;
import com.valmerix.Course.SwitchClickListener;
import com.valmerix.DrawableRes;
import com.valmerix.LayoutIds;
import com.valmerix.R;
import com.valmerix.StringRes;
import com.valmerix.StyleRes;
import com.valmerix.ViewIds;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.callback.AlarmReciever;
import com.valmerix.callback.ApiCallback;
import com.valmerix.callback.PaymentGatewayCallback;
import com.valmerix.commondialog.BundlePurchaseDialog;
import com.valmerix.commondialog.CommonChoiceDialog;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.constant.DateConstants;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.ActivityHomeBinding;
import com.valmerix.databinding.ContentBinding;
import com.valmerix.databinding.CourseListBinding2;
import com.valmerix.databinding.DrawerContentBinding;
import com.valmerix.databinding.DynamicDialogBinding;
import com.valmerix.databinding.FailureStateBinding;
import com.valmerix.databinding.FeedbackDialogBinding3;
import com.valmerix.databinding.LearnAndEarnBinding;
import com.valmerix.databinding.LearnMoreBinding;
import com.valmerix.databinding.LockedCourseDialogBinding;
import com.valmerix.databinding.MultiLayoutBinding2;
import com.valmerix.databinding.NoInternetBinding;
import com.valmerix.databinding.NotificationPermissionBinding;
import com.valmerix.databinding.PartnerCourseDialogBinding;
import com.valmerix.databinding.PaymentCardBinding;
import com.valmerix.databinding.ScheduleItemBinding;
import com.valmerix.databinding.ScrollContentBinding;
import com.valmerix.databinding.SevenDayChallengeBinding;
import com.valmerix.databinding.SwitchableLayoutBinding3;
import com.valmerix.databinding.TargetTooltipBinding;
import com.valmerix.databinding.TimePickerBinding;
import com.valmerix.databinding.TitleViewBinding;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.LearningStats;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.fragment.DiscussFeedFragment;
import com.valmerix.fragment.LearnFragmentNew;
import com.valmerix.fragment.MyProfileFragment;
import com.valmerix.fragment.PartnerFragment;
import com.valmerix.remote.repository.MainRepository;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.CommonResponse;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.sdkSingletonClasses.TruecallerSdkProvider;
import com.valmerix.service.EditProfileReminder;
import com.valmerix.service.MyNotificationPublisher;
import com.valmerix.sqlite.ActivityContract;
import com.valmerix.sqlite.LocalContract;
import com.valmerix.sqlite.MessageContract;
import com.valmerix.sqlite.ProgressContract;
import com.valmerix.sqlite.StreakContract;
import com.valmerix.ui.FlashCardActivityNew;
import com.valmerix.ui.activities.EditProfileActivityKot;
import com.valmerix.ui.activities.MyPurchasesActivityK;
import com.valmerix.ui.fragments.BaseFragActivity;
import com.valmerix.util.ActionHelper;
import com.valmerix.util.AppConstants;
import com.valmerix.util.AppShareHelper;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseUtil;
import com.valmerix.util.DateUtils;
import com.valmerix.util.FeedbackUtil;
import com.valmerix.util.LocaleContextWrapper;
import com.valmerix.util.MiscUtils;
import com.valmerix.util.PayUtilUseCases;
import com.valmerix.util.PaymentApiUtility;
import com.valmerix.util.PaymentUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.valmerix.utilsk.ToastUtil;
import com.valmerix.viewmodels.SubscriptionViewModel;
import com.valmerix.wheelview.WheelView;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


/**
 * commit() is used on purpose where the write must finish before the activity goes away, as in
 * restartApp.
 *
 * Home screen activity. It also receives payment results and share-sheet callbacks, so payment
 * state such as transactionId, paymentAmount and couponCode lives in fields here and is read later
 * by logPurchaseEvent.
 *
 * Lint flags SharedPreferences.commit(), and this class calls it on purpose when storing the level
 * popup date.
 *
 * Hosts the home screen dialogs and the retry flow after a failed payment. It receives callbacks
 * from PayU, Razorpay and the share helper.
 *
 * Home screen host. It also receives payment results through the PayU and Razorpay listener
 * interfaces and action callbacks from ActionHelper. init() wires up the home content, the side
 * menu and the local notification schedule once the binding and preferences are in place.
 *
 * Lint's ApplySharedPref warning is switched off for the whole class. Besides the home screen,
 * this activity receives the payment and app-share callbacks it implements.
 *
 * Home screen: hosts the tab pager, handles Razorpay and PayU payment callbacks and schedules the
 * profile and study reminders on every resume.
 */
@SuppressLint("ApplySharedPref")
public class HomeActivity extends BaseActivity3 implements ApiCallback, PaymentRelatedDetailsListener, com.payu.india.Interfaces.ValueAddedServiceApiListener, PaymentResultListener, ActionHelper.ActionCallback {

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
    /**
     * Despite the name, this holds the analytics event name of the last side-menu action, such as
     * "sb_More". The money item logs whatever value it holds when its branch ends.
     */
    public String categoryId;
    public String categoryName;
    public String bundleTitle;
    public boolean hasExamSelected;
    public boolean hasInfinityPlan;
    public boolean hasUnlimitedAccess;
    public boolean isInfinityMember;

    /**
     * Set to true as soon as the bottom ad is tapped or closed. On the tap paths the banner itself
     * is hidden only a second later.
     */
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
    /**
     * init() reads this to pick an invite notification. 11 or 55 sends the fixed-amount invite; 22
     * or 75 sends the category-named one.
     */
    public long backPressCount;
    public int onResumeCount;
    public int retryCount;
    /**
     * Static, so the popup state is shared by every instance of this activity. The notification
     * permission flow sets it before launching the request and sets it back to EXAM_PREPARATION
     * when the result arrives.
     */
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

    /**
     * After a purchase: the toolbar's gift icon shows while the purchase left a gift to give that
     * is not yet claimed.
     */
    public static void showGiftStatus(HomeActivity activity, boolean giftAvailable, boolean giftClaimed) {
        ((DrawerContentBinding) activity.binding2.titleView).ivShare.setVisibility(giftAvailable && !giftClaimed ? View.VISIBLE : View.GONE);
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
    public String currencySymbol;
    public String currencyCode;
    public String actualAmount;
    public String paymentAmount;
    public AppBarLayout appBarLayout;
    public Razorpay razorpay;
    public AlertDialog alertDialog;
    /**
     * Set to true whenever the top banner is hidden, whether by tapping it or its close button.
     */
    public boolean isCouponApplied;
    public PayUtilUseCases payUtilUseCases;
    public DynamicDialogBinding binding2;
    public int failedPurchasedType;
    public Dialog progressDialog;
    public FirebaseAnalytics firebaseAnalytics;
    public com.facebook.appevents.AppEventsLogger facebookEventLogger;
    public String couponCode;
    public String appVersion;
    public Long lastBackTapTime = 0L;
    public int counter = 0;
    public int failedPopupShownCount;
    /**
     * These bundles are final and only ever have keys added. A key set by an earlier
     * logPurchaseEvent call stays unless a later call overwrites it.
     */
    public final Bundle analyticsParams = new Bundle();
    public final Bundle facebookParams = new Bundle();
    public TextView headerTextView;
    public final BroadcastReceiver upgradeReceiver = new BroadcastReceiver(){
        @Override
        public void onReceive(Context context, Intent intent) {
            // Drops membership locally and turns the drawer back to the upgrade state; the cached
            // user is not changed here.
            isInfinityMember = false;
            ((DrawerContentBinding) binding2.titleView).upgradeBadge.setVisibility(View.GONE);
            ((DrawerContentBinding) binding2.titleView).tvMembership.setText(StringRes.upgrade);
        }
    };
    /**
     * Must be assigned before showNotificationPermissionDialog, showPaymentFailurePopup or
     * showRatingDialog runs, because all three dereference it.
     */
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
    public SharedPreferences prefs;
    public SharedPreferences launchPrefs;
    public long backPressCount2;
    public boolean isLoaderShown;
    public boolean fromStartLearning;
    public UserCacheManager userCacheManager;
    public final DatePickerDialog.OnDateSetListener expiryDatePickerListner = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            int newSelectedYear = selectedYear % 100;
            ((TextInputEditText) ((ContentBinding) binding2.okayView).paymentCardLayout.etExpiryDate).setText((selectedMonth + 1) + "/" + newSelectedYear);
            if (TextUtils.isEmpty(((TextInputEditText) ((ContentBinding) binding2.okayView).paymentCardLayout.etExpiryDate).getText().toString())) {

            }
            if (selectedDay == 1 && selectedMonth < 2) {

            }
        }
    };
    public boolean isBannerShown;
    public boolean isBannerShown2;
    public SharedPreferences sessionPrefs;
    public SharedPreferences answersPrefs;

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
                storedLevel = answersPrefs.getInt("user_level", -1);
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

            ((RelativeLayout) ((ContentBinding) binding2.okayView).infinityBanner.rlBanner).setVisibility(View.GONE);
            ((DrawerContentBinding) binding2.titleView).infinityOfferView.setVisibility(View.GONE);
            ((DrawerContentBinding) binding2.titleView).trialOfferView.setVisibility(View.GONE);
            ((DrawerContentBinding) binding2.titleView).upgradeBadge.setVisibility(View.GONE);
            ((DrawerContentBinding) binding2.titleView).upgradeButton.setVisibility(View.GONE);
            ((DrawerContentBinding) binding2.titleView).infinityBadge.setVisibility(View.VISIBLE);
            ((DrawerContentBinding) binding2.titleView).tvShareApp.setText(StringRes.share_app);
            ((DrawerContentBinding) binding2.titleView).shareAppView.setVisibility(View.VISIBLE);
            ((DrawerContentBinding) binding2.titleView).tvMembership.setText(StringRes.infinity_member);
            ((DrawerContentBinding) binding2.titleView).myPlanView.setVisibility(View.VISIBLE);
            updateHomeViews();
        }
    };
    public final BroadcastReceiver updatePlusFlagReceiver2 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            hasInfinityPlan = userCacheManager.isInfinityMember();
            // Only shows the plan entry; a non-member result leaves its current visibility
            // unchanged.
            if (hasInfinityPlan)
                ((DrawerContentBinding) binding2.titleView).myPlanView.setVisibility(View.VISIBLE);
        }
    };

    public final BroadcastReceiver refreshHomeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads the user and shows the plan entry in place of the offer rows without waiting
            // for the reply.
            fetchUserInfo();
            ((DrawerContentBinding) binding2.titleView).infinityOfferView.setVisibility(View.GONE);
            ((DrawerContentBinding) binding2.titleView).trialOfferView.setVisibility(View.GONE);
            ((DrawerContentBinding) binding2.titleView).myPlanView.setVisibility(View.VISIBLE);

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
                ((DrawerContentBinding) binding2.titleView).viewPager.setCurrentItem(2);
            }
        }
    };
    /** The text the drawer's status line shows once a load is cut off (set by ConnectivityReceiver). */
    public String statusMessage;
    public final BroadcastReceiver connectivityReceiver = new ConnectivityReceiver();

    public final class ConnectivityReceiver extends BroadcastReceiver {
        /** The screen this receiver belongs to. */
        public HomeActivity getActivity() {
            return HomeActivity.this;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents without the noConnectivity extra are ignored entirely.
            if (intent.hasExtra("noConnectivity")) {
                if (intent.getBooleanExtra("noConnectivity", true)) {
                    ((ContentBinding) binding2.okayView).tvConnectivity.setVisibility(View.VISIBLE);
                    ((ContentBinding) binding2.okayView).tvConnectivity.setText(getString(StringRes.back_online));
                    ((ContentBinding) binding2.okayView).tvConnectivity.setBackgroundColor(ContextCompat.getColor(HomeActivity.this, ColorRes.green));
                    ((ContentBinding) binding2.okayView).offlineDownloads.setVisibility(View.GONE);
                    // The status strip hides itself 3000 ms after it is shown.
                    new Handler().postDelayed(() -> ((ContentBinding) binding2.okayView).tvConnectivity.setVisibility(View.GONE),
                            3000L);
                } else {
                    ((ContentBinding) binding2.okayView).tvConnectivity.setVisibility(View.VISIBLE);
                    ((ContentBinding) binding2.okayView).tvConnectivity.setBackgroundColor(ContextCompat.getColor(HomeActivity.this, ColorRes.black_white));
                    ((ContentBinding) binding2.okayView).tvConnectivity.setText(getString(StringRes.no_connection));
                    // A load cut off by the lost connection stops, and the drawer's status line says why.
                    statusMessage = getString(StringRes.no_connection);
                    runOnUiThread(new androidx.profileinstaller.i(this, 1));
                    // The offline downloads entry is shown only for the valmerix package when the
                    // user is an Infinity member.
                    if (MiscUtils.INSTANCE.isValmerixPackage() && isInfinityMember) {
                        ((ContentBinding) binding2.okayView).offlineDownloads.setVisibility(View.VISIBLE);
                    } else
                        ((ContentBinding) binding2.okayView).offlineDownloads.setVisibility(View.GONE);
                }
            }
        }
    }
    public String actionDismiss;
    public String failedCourseId;
    public final AppUpdateInstallListener permissionHelper = new AppUpdateInstallListener(this);

    public static void showReminderSheet(HomeActivity activity, boolean editPractice) {

        // Holders are shared with the tab and save listeners below, so values changed after the
        // sheet opens are the ones they see when saved.
        AtomicInteger hour = new AtomicInteger();
        AtomicInteger minute = new AtomicInteger();
        String[] type = new String[1];

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, StyleRes.AppBottomSheetDialogTheme2);
        TimePickerBinding binding = TimePickerBinding.inflate(activity.getLayoutInflater());
        bottomSheetDialog.setContentView(binding.rootView);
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
        for (int i = 0; i < ((RelativeLayout) binding.reminderSuggestion.primaryView).getChildCount(); i++) {
            ((RelativeLayout) binding.reminderSuggestion.primaryView).getChildAt(i)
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

    /**
     * The launcher is registered in a field initializer because AndroidX requires
     * registerForActivityResult to be called before the activity reaches STARTED.
     */
    public final ActivityResultLauncher<String> activityResultLauncher = registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new androidx.compose.ui.graphics.N(this, 5));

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
            // Activities above the launch activity are cleared from the task.
            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            hostSupportActivity2.startActivity(mIntent);
        }
        // Lowers the stored launch count by 2. A missing value counts as 0, so the result can be
        // -2. commit() writes synchronously before finish().
        hostSupportActivity2.launchPrefs.edit().putLong("launch_count", hostSupportActivity2.launchPrefs.getLong("launch_count", 0L) - 2L).commit();
        hostSupportActivity2.launchPrefs.getLong("launch_count", 0L);
        hostSupportActivity2.finish();
    }
    public String examLabel;
    public RelativeLayout floatingBannerLayout;
    public NetworkStateCallback binding;
    public String homeMethod;
    /**
     * The toolbar money button reloads this from the "catId" preference, which defaults to "" when
     * absent.
     */
    public String catId;
    public final BroadcastReceiver refreshReceiver2 = new BroadcastReceiver() {
        // The refresh is skipped while no user is cached, including before onCreate has loaded
        // one.
        @Override
        public final void onReceive(Context context, Intent intent) {
            UserProfile userProfile = HomeActivity.this.currentUser;
            if (userProfile != null) {
                userProfile.refresh();
            }
        }
    };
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

                            ((ContentBinding) binding2.okayView).tvApplyInviteCode.setVisibility(View.GONE);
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
                                    ((DrawerContentBinding) binding2.titleView).tvEmony.setText(total_emoney_currency + total_emoney);
                                    ((ContentBinding) binding2.okayView).tvWalletAmount
                                            .setText("LearnBox Money: " + total_emoney_currency + total_emoney);
                                    ((ContentBinding) binding2.okayView).tvWalletAmount.setVisibility(View.VISIBLE);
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
            ((DrawerContentBinding) binding2.titleView).topClassesLoader.loaderRoot.setVisibility(View.VISIBLE);
            ((DrawerContentBinding) binding2.titleView).topClassesLoader.tvLoaderText.setText(CommonUtil.Companion.getLoadingText(this));
            ((DrawerContentBinding) binding2.titleView).topClassesLoader.shimmerLayout.startShimmer();
            ((DrawerContentBinding) binding2.titleView).topClassesLoader.shimmerLayout.setVisibility(View.VISIBLE);
            ((DrawerContentBinding) binding2.titleView).topClassesLoader.contentLayout.setVisibility(View.GONE);
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        CommonParams mCommonParams = new CommonParams(builder);

        RestClient.getApiService().getTopClasses(mCommonParams.getMap())
                .enqueue(new ResponseResolver<ArrayList<Course>>(HomeActivity.this, "TopClasses", mCommonParams.toString()) {
                    @Override
                    public void success(ArrayList<Course> data) {
                        if(isLoaderShown) {
                            data.size();
                            setupViewPager();
                            setupTabs();

                            ((DrawerContentBinding) binding2.titleView).topClassesLoader.shimmerLayout.stopShimmer();
                            ((DrawerContentBinding) binding2.titleView).topClassesLoader.shimmerLayout.setVisibility(View.GONE);
                            ((DrawerContentBinding) binding2.titleView).topClassesLoader.loaderRoot.setVisibility(View.GONE);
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
                        ((DrawerContentBinding) binding2.titleView).topClassesLoader.shimmerLayout.stopShimmer();
                        ((DrawerContentBinding) binding2.titleView).topClassesLoader.shimmerLayout.setVisibility(View.GONE);
                        ((DrawerContentBinding) binding2.titleView).topClassesLoader.loaderRoot.setVisibility(View.GONE);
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
        androidx.appcompat.graphics.drawable.d.h(commonParams).getTransactionDetailsAfterPayment(commonParams.getMap()).enqueue(new TransactionDetailsResolver2(HomeActivity.this, HomeActivity.this, commonParams.toString(), amount, transactionId));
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

                            ((DrawerContentBinding) binding2.titleView).upgradeBanner.bannerLayout.setVisibility(View.GONE);
                            ((ContentBinding) binding2.okayView).tvWalletAmount.setVisibility(View.GONE);
                            ((ContentBinding) binding2.okayView).llUpgradeToInfinityBlack.setVisibility(View.GONE);
                            ((ContentBinding) binding2.okayView).layoutShareApp.setVisibility(View.VISIBLE);
                            ((ContentBinding) binding2.okayView).tvShareApp.setText(StringRes.share_app);
                            ((ContentBinding) binding2.okayView).infinityBadge.setVisibility(View.VISIBLE);
                            ((ContentBinding) binding2.okayView).membershipText.setText(StringRes.infinity_member);

                            ((ContentBinding) binding2.okayView).llUpgradeToInfinityGolden.setVisibility(View.GONE);
                            ((ContentBinding) binding2.okayView).layoutOffers.setVisibility(View.GONE);
                            ((ContentBinding) binding2.okayView).infinityLayout.setVisibility(View.VISIBLE);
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
     * Asks once more after a denial without rationale; a second denial opens the in-app dialog.
     */
    private final ActivityResultLauncher<String> notificationRetryLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), _isGranted -> {
                if (!_isGranted) {
                    firebaseAnalytics.logEvent("Notifs_permission_denied_PermPopup", null);
                    showNotificationPermissionDialog(getString(StringRes.turn_on_notifications), getString(StringRes.turn_on_notification));
                }
            });

    /**
     * Registered as a field so registration happens before the activity starts, which
     * registerForActivityResult requires. A denial shows the notification banner and a grant hides
     * it.
     */
    public final ActivityResultLauncher<String> notificationPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                ((DrawerContentBinding) binding2.titleView).notificationBanner.setVisibility(isGranted ? View.GONE : View.VISIBLE);
                activePopup = AppConstants.EXAM_PREPARATION;
                if (!isGranted && !HomeActivity.this.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    notificationRetryLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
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
            ContextCompat.registerReceiver(this,tabSwitchReceiver,new IntentFilter("profile_updated"), Context.RECEIVER_NOT_EXPORTED);
            ContextCompat.registerReceiver(this,updatePlusFlagReceiver2,new IntentFilter("partner_course_purchased"), Context.RECEIVER_NOT_EXPORTED);
            ContextCompat.registerReceiver(this,updatePlusFlagReceiver,new IntentFilter("content_purchased"), Context.RECEIVER_NOT_EXPORTED);
            ContextCompat.registerReceiver(this,batteryLevelReceiver,new IntentFilter("level_updated"), Context.RECEIVER_NOT_EXPORTED);
            ContextCompat.registerReceiver(this,refreshReceiver2,new IntentFilter("password_set"), Context.RECEIVER_NOT_EXPORTED);
            ContextCompat.registerReceiver(this,upgradeReceiver,new IntentFilter("subscription_expired"), Context.RECEIVER_NOT_EXPORTED);
        }else {
            localBroadcastManager.registerReceiver(tabSwitchReceiver, new IntentFilter("profile_updated"));
            localBroadcastManager.registerReceiver(updatePlusFlagReceiver2, new IntentFilter("partner_course_purchased"));
            localBroadcastManager.registerReceiver(updatePlusFlagReceiver, new IntentFilter("content_purchased"));
            localBroadcastManager.registerReceiver(batteryLevelReceiver, new IntentFilter("level_updated"));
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
    public SharedPreferences defaultPrefs;
    public CountDownTimer infinityTimer;

    /**
     * Seconds left on the offer countdown, or 0 once it has finished.
     */
    public long endTime;
    /**
     * Static, so it records the last dialog opened by any instance and outlives a single activity.
     */
    public static AppConstants activeDialog2;
    /**
     * "#.##" prints at most two fraction digits and drops trailing zeros. For example, 12.0
     * becomes "12", 12.5 becomes "12.5", and 33.333 becomes "33.33".
     */
    public final DecimalFormat balanceFormat = new DecimalFormat("#.##");

    public final void showOfferBanner() {
        DrawerContentBinding content = (DrawerContentBinding) binding2.titleView;
        RelativeLayout bannerLayout = (RelativeLayout) content.offerBanner.bannerLayout;

        // The offer countdown runs only while the banner is visible and the user has no unlimited
        // access.
        if (bannerLayout.getVisibility() == View.VISIBLE && !hasUnlimitedAccess) {

            // The stored offer length is in seconds and is turned into milliseconds here. A full
            // offer of 172800 s becomes 172,800,000 ms, and 2*24*60*60*1000 is the same
            // 172,800,000, which still fits in an int.
            long timerDurationMillis = prefs.getLong("infinity_time_long", 0) * 1000;
            String storedDateString = prefs.getString("infinity_time_date", "");

            // Start a fresh two-day offer when none is stored or the stored one is too long
            if (timerDurationMillis > 2 * 24 * 60 * 60 * 1000 || timerDurationMillis == 0) {
                Calendar calendar = Calendar.getInstance();
                Date currentTime = new Date();
                calendar.setTime(currentTime);
                calendar.add(Calendar.DAY_OF_MONTH, 2);

                String pattern = "MM/dd/yyyy hh:mm:ss a";
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
                String decreasedDate = format.format(calendar.getTime());

                // endTime is kept in seconds (172800 for two days), the same unit as the stored
                // "infinity_time_long".
                endTime = 2 * 24 * 60 * 60;
                prefs.edit().putLong("infinity_time_long", endTime).apply();
                prefs.edit().putString("infinity_time_date", decreasedDate).apply();
            }

            // Read the values again after the possible reset, so the timer below always starts
            // from what is stored now and not from the values read before the reset.
            timerDurationMillis = prefs.getLong("infinity_time_long", 0) * 1000;
            storedDateString = prefs.getString("infinity_time_date", "");

            TextView discountTextView = (TextView) content.offerBanner.offerTimerText;
            discountTextView.setVisibility(View.VISIBLE);

            firebaseAnalytics.logEvent("LearnTab_btm_banner_price_timer_visible", null);

            // Only one countdown may drive the banner text. Without the cancel, a second call
            // would leave two timers writing to the same TextView.
            if (infinityTimer != null) {
                infinityTimer.cancel();
            }

            // The countdown ticks once per second.
            infinityTimer = new CountDownTimer(timerDurationMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // endTime keeps the remaining whole seconds, truncated, so 4,999 ms gives 4.
                    endTime = millisUntilFinished / 1000;
                    // Hours are not wrapped at 24, and minutes and seconds are the remainders. For
                    // example, 90,061,000 ms shows as "25h 01m 01s".
                    @SuppressLint("DefaultLocale") String text = String.format(Locale.ENGLISH, "Offer ends in: %02dh %02dm %02ds",
                            TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                    discountTextView.setText(text);
                }

                @Override
                public void onFinish() {
                    // Once the offer runs out, the timer text is hidden and endTime drops to 0.
                    discountTextView.setVisibility(View.GONE);
                    endTime = 0;
                }
            }.start();
        }
    }

    public final void updateHomeViews() {
        DrawerContentBinding content = (DrawerContentBinding) binding2.titleView;
        ContentBinding sidebar = (ContentBinding) binding2.okayView;

        if (!TextUtils.isEmpty(currentUser.getName())) {
            // Only the text before the first space is used. "First Last" becomes "First", and a
            // name with one word is used whole.
            String firstName = (currentUser.getName().split(" ").length > 1) ? currentUser.getName().split(" ")[0] : currentUser.getName();
            // The literal "Name" inside the string resource is replaced with the first name.
            content.upgradeCard.messageText.setText(getString(StringRes.why_wait_long).replace("Name", firstName));
        }

        // A category of "0" is treated like no category, and the title is disabled.
        if (TextUtils.isEmpty(categoryName) || categoryName.equalsIgnoreCase("0")) {

            content.tvCategory.setEnabled(false);
        } else {
            appVersion = buildCategoryTitle(categoryName);
            content.tvCategory.setEnabled(true);
            // When the profile tab is pending, the title holds the user's name but stays hidden.
            if (!TextUtils.isEmpty(pendingCategory) && pendingCategory.equalsIgnoreCase("Profile Tab")) {
                content.tvCategory.setText(currentUser.getName());
                content.tvCategory.setVisibility(View.GONE);
            } else {
                content.tvCategory.setText(appVersion);
            }
        }

        try {

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            // Only the hour is zeroed. Minutes and seconds stay, and the date string depends only
            // on the calendar day.
            calendar.set(Calendar.HOUR_OF_DAY, 0);

            Date currentDate = new Date(calendar.getTimeInMillis());
            // "Yesterday" is exactly 24 h earlier, which is 86,400,000 ms.
            Date yesterdayDate = new Date(calendar.getTimeInMillis() - 86400000L);

            String yesterdayDateStr = com.valmerix.constant.AppConstants.DATE_FORMAT.format(yesterdayDate);
            String currentDateStr = com.valmerix.constant.AppConstants.DATE_FORMAT.format(currentDate);

            int streakCount = 0;

            // Today's streak row is tried first and yesterday's second. A streak recorded
            // yesterday therefore still counts while today has no row yet.
            Uri uri = Uri.withAppendedPath(StreakContract.StreakTable.CONTENT_URI, currentDateStr);
            String[] columns = new String[]{"date", "streak_count"};
            Cursor cursor = getContentResolver().query(uri, columns, null, null, null);

            if (cursor != null && cursor.moveToFirst()) {
                // Index 1 is "streak_count", following the order of the columns array.
                streakCount = cursor.getInt(1);
                cursor.close();
            } else {
                if (cursor != null) {
                    cursor.close();
                }
                Uri yesterdayUri = Uri.withAppendedPath(StreakContract.StreakTable.CONTENT_URI, yesterdayDateStr);
                Cursor yesterdayCursor = getContentResolver().query(yesterdayUri, columns, null, null, null);
                if (yesterdayCursor != null && yesterdayCursor.moveToFirst()) {
                    streakCount = yesterdayCursor.getInt(1);
                    yesterdayCursor.close();
                } else if (yesterdayCursor != null) {
                    yesterdayCursor.close();
                }
            }

            // Any nonzero count shows the streak view. A zero count or missing rows show the
            // no-streak view.
            if (0 != streakCount) {
                content.noStreakView.setVisibility(View.GONE);
                content.streakView.setVisibility(View.VISIBLE);
            } else {
                content.noStreakView.setVisibility(View.VISIBLE);
                content.streakView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String totalEmoney = prefs.getString("total_emoney", "");
        // The currency falls back to "₹" when none has been stored.
        String totalEmoneyCurrency = prefs.getString("total_emoney_currency", "₹");

        // The balance appears only when it is set, is not "0" or "0.0", and the user is not an
        // infinity member.
        if (!TextUtils.isEmpty(totalEmoney) && !totalEmoney.equalsIgnoreCase("0") && !totalEmoney.equalsIgnoreCase("0.0") && !isInfinityMember) {

            totalEmoney = totalEmoney.replaceAll("\\.0$", "");
            content.tvEmony.setText(totalEmoneyCurrency.concat(" ").concat(totalEmoney));
            sidebar.tvWalletAmount.setText("ValmeRix Money: " + totalEmoneyCurrency + " " + totalEmoney);

            sidebar.tvWalletAmount.setVisibility(View.VISIBLE);
            sidebar.membershipText.setVisibility(View.VISIBLE);
            sidebar.upgradeIcon.setVisibility(View.GONE);
            sidebar.emoneyIcon.setVisibility(View.VISIBLE);
            sidebar.tvShareApp.setText(StringRes.share_app);
            sidebar.tvWalletAmount.setOnClickListener(v -> {
                // The payment screen opens only when a network is available.
                if (!CommonUtil.Companion.isNetworkAvailable(HomeActivity.this)) {
                    androidx.compose.animation.core.c.L(HomeActivity.this);
                    return;
                }
                CommonUtil.Companion.savePaymentSource(HomeActivity.this, "Sidebar Total EMoney");
                Bundle bundle = new Bundle();
                bundle.putString("courseId", "0");
                bundle.putString("source", "ValmeRix Money SideBar");
                bundle.putString("ad_text", sidebar.tvWalletAmount.getText().toString());
                // "courseId" is "0" here, and "apply_emoney" asks the payment screen to use the
                // balance.
                bundle.putBoolean("apply_emoney", true);
                Intent intent = new Intent(HomeActivity.this, PaymentBaseActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            });
            // Returning here skips the membership block below, so upgradeLayout and infinityLayout
            // keep their earlier visibility on this path.
            return;
        }

        if (isInfinityMember) {
            sidebar.llUpgradeToInfinityGolden.setVisibility(View.GONE);
            sidebar.infinityLayout.setVisibility(View.VISIBLE);
            sidebar.upgradeIcon.setVisibility(View.GONE);
            sidebar.emoneyIcon.setVisibility(View.GONE);
            sidebar.tvWalletAmount.setVisibility(View.GONE);
            sidebar.infinityBadge.setVisibility(View.VISIBLE);
            sidebar.membershipText.setText(StringRes.infinity_member);
            sidebar.tvShareApp.setText(StringRes.refer_app_and_earn);
        } else {
            sidebar.llUpgradeToInfinityGolden.setVisibility(View.VISIBLE);
            sidebar.infinityLayout.setVisibility(View.GONE);
            sidebar.tvWalletAmount.setVisibility(View.GONE);
            sidebar.membershipText.setText(StringRes.upgrade);
            sidebar.infinityBadge.setVisibility(View.GONE);
            sidebar.upgradeIcon.setVisibility(View.VISIBLE);
            sidebar.emoneyIcon.setVisibility(View.GONE);
            sidebar.tvShareApp.setText(StringRes.share_app);
        }
    }

    public final void saveUserProgress(LearningStats report) {
        int calculatedLevel = report.getLevel();
        // -1 means no level has been stored yet, so the level from the cached stats is used
        // instead.
        int previousLevel = answersPrefs.getInt("user_level", -1);

        if (previousLevel == -1) {
            if (userCacheManager.getUserProfile() != null)
                previousLevel = userCacheManager.getUserProfile().getUserLevel();
        }

        // The level-up dialog needs a known earlier level and a strict rise. Because activeDialog2
        // is static, a dialog already open in any instance stops a second one.
        if (previousLevel > -1 && calculatedLevel > previousLevel) {

            if (activeDialog2 == null) {
                showLevelUpDialog(calculatedLevel, previousLevel);
            }
        }

        answersPrefs.edit().putInt("content", report.getContentCount()).apply();
        answersPrefs.edit().putInt("test", report.getTestCount()).apply();
        answersPrefs.edit().putInt("correct_answers", report.getCorrectAnswers()).apply();
        // The new level is saved after the comparison, so the next report is compared against this
        // one.
        answersPrefs.edit().putInt("user_level", calculatedLevel).apply();

        if (report.getTotalEmoney() != null) {
            // The "#.##" pattern keeps at most two decimals and drops trailing zeros. 12.0 becomes
            // "12", 12.5 becomes "12.5" and 3.14159 becomes "3.14".
            String totalEmoney = balanceFormat.format(report.getTotalEmoney());
            prefs.edit().putString("total_emoney", totalEmoney).apply();
            prefs.edit().putString("total_emoney_currency", report.getEmoneyCurrency()).apply();
            balanceFormat.format(report.getTotalEmoney());
        }
    }

    public final void setupTabs() {
        DrawerContentBinding content = (DrawerContentBinding) binding2.titleView;
        content.tabs.setupWithViewPager(content.viewPager);
        View view = LayoutInflater.from(this).inflate(LayoutIds.custom_tab2, null);
        final TextView textView = view.findViewById(ViewIds.tab);
        LinearLayout llTab = view.findViewById(ViewIds.llTab);
        ImageView iconLearn = view.findViewById(ViewIds.ivTabIcon);
        iconLearn.setImageResource(DrawableRes.home_selector);
        textView.setText(StringRes.home);

        // Tab indices must match the order in which setupViewPager adds fragments: 0 Learn, 1
        // Store, 2 Profile, 3 More.
        content.tabs.getTabAt(0).setCustomView(llTab);

        View view_profile = LayoutInflater.from(this).inflate(LayoutIds.custom_tab2, null);
        LinearLayout llTab_profile = view_profile.findViewById(ViewIds.llTab);
        TextView textView_profile = view_profile.findViewById(ViewIds.tab);
        ImageView iconProfile = view_profile.findViewById(ViewIds.ivTabIcon);
        textView_profile.setText(StringRes.profile);


        iconProfile.setImageResource(DrawableRes.profile_icon_selector);
        iconProfile.setAdjustViewBounds(true);

        content.tabs.getTabAt(2).setCustomView(llTab_profile);

        View view_store = LayoutInflater.from(this).inflate(LayoutIds.custom_tab2, null);
        LinearLayout llTab_store = view_store.findViewById(ViewIds.llTab);
        TextView textView_store = view_store.findViewById(ViewIds.tab);
        ImageView iconStore = view_store.findViewById(ViewIds.ivTabIcon);
        textView_store.setText(StringRes.store);


        iconStore.setImageResource(DrawableRes.cart_icon_selector);

        content.tabs.getTabAt(1).setCustomView(llTab_store);

        View view_more = LayoutInflater.from(this).inflate(LayoutIds.custom_tab2, null);
        LinearLayout llTab_more = view_more.findViewById(ViewIds.llTab);
        TextView textView_more = view_more.findViewById(ViewIds.tab);
        ImageView iconMore = view_more.findViewById(ViewIds.ivTabIcon);
        textView_more.setText(StringRes.more);


        iconMore.setImageResource(DrawableRes.more_icon_selector);

        content.tabs.getTabAt(3).setCustomView(llTab_more);

        content.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Scrolls the tab's content back to the top
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                TabPagerAdapter adapter = (TabPagerAdapter) content.viewPager.getAdapter();
                // Positions outside the adapter's list are ignored, so a reselect before the pager
                // is filled does nothing.
                if (adapter != null && position < adapter.fragmentList.size()) {
                    switch (position) {
                        case 0:
                            content.tvCategory.setVisibility(View.VISIBLE);
                            // These casts depend on that same adapter order. Reordering the
                            // fragments in setupViewPager would make them throw
                            // ClassCastException.
                            LearnFragmentNew fragment = (LearnFragmentNew) adapter.getItem(position);
                            View view = fragment.getView();
                            NestedScrollView nestedScrollview = view.findViewById(ViewIds.mScroll);
                            if (nestedScrollview != null) {
                                nestedScrollview.scrollTo(0, 0);
                            }
                            break;
                        case 1:
                            content.tvCategory.setVisibility(View.VISIBLE);
                            if (position < adapter.fragmentList.size()) {
                                PartnerFragment partnerFragment = (PartnerFragment) adapter.getItem(position);
                                if (partnerFragment.scrollView != null) {
                                    partnerFragment.scrollView.scrollTo(0, 0);
                                }
                            }
                            break;
                        case 2:
                            // The Profile tab leaves the title visibility as it is. This matches
                            // updateHomeViews, which hides the title when the pending category is
                            // the profile tab.
                            MyProfileFragment profileFragment = (MyProfileFragment) adapter.getItem(position);
                            if (profileFragment.appBarLayout != null) {
                                profileFragment.appBarLayout.setExpanded(true);
                            }

                            profileFragment.scrollCurrentTabToTop();
                            break;
                        case 3:
                            content.tvCategory.setVisibility(View.VISIBLE);
                            DiscussFeedFragment feedFragment = (DiscussFeedFragment) adapter.getItem(position);
                            RecyclerView recyclerView = feedFragment.recyclerView;
                            if (recyclerView != null && recyclerView.getLayoutManager() != null) {
                                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                                layoutManager.scrollToPosition(0);
                            }
                            break;
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Plays the tab icon animations
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The animators are inflated again on every call, so each run gets its own
                // AnimatorSet.
                AnimatorSet moreSet = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), DrawableRes.svg_more);
                moreSet.setTarget(content.moreAnimIcon);
                moreSet.start();
                if (content.animationContainer.getVisibility() == View.VISIBLE) {
                    AnimatorSet homeSet = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), DrawableRes.svg_animation);
                    homeSet.setTarget(content.fireAnimation);
                    homeSet.start();
                }
                View view = tab.getCustomView();

                // homeOnlyView is shown only while the first tab is selected.
                if (tab.getPosition() == 0) {
                    content.homeOnlyView.setVisibility(View.VISIBLE);
                } else {
                    content.homeOnlyView.setVisibility(View.GONE);
                }

                if (view != null) {
                    if (tab.getPosition() == 3) {
                        view.performClick();
                        AnimatorSet set = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), DrawableRes.svg_more);
                        set.setTarget(iconMore);
                        set.start();
                    }
                }

                if (tab.getPosition() == 1) {
                    AnimatorSet set = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), DrawableRes.svg_cart);
                    set.setTarget(iconStore);
                    set.start();
                }

                if (tab.getPosition() == 2) {
                    AnimatorSet set = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), DrawableRes.svg_more);
                    set.setTarget(iconProfile);
                    set.start();
                }

                if (tab.getPosition() == 0) {
                    AnimatorSet set = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), DrawableRes.svg_more);
                    set.setTarget(iconLearn);
                    set.start();
                }

            }
        });

    }

    public final void setupViewPager() {
        DrawerContentBinding content = (DrawerContentBinding) binding2.titleView;
        Bundle bundle = new Bundle();
        // One bundle is shared by the Learn, Profile and More fragments. The Store fragment gets
        // no arguments.
        bundle.putString("data", String.valueOf(userCacheManager.getUserData()));
        bundle.putBoolean("isSubscribed", isInfinityMember);
        // "scrollTo" is added only on a refresh. A first load leaves the key absent.
        if (isRefreshing)
            bundle.putBoolean("scrollTo", true);

        content.pagerOverlay.setVisibility(View.GONE);
        content.secondaryToolbar.setVisibility(View.GONE);
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());

        LearnFragmentNew learnFragmentNew = new LearnFragmentNew();
        learnFragmentNew.setArguments(bundle);
        adapter.addFragment(learnFragmentNew, getString(StringRes.learn));

        adapter.addFragment(new PartnerFragment(), getString(StringRes.store));

        MyProfileFragment profileFragment = new MyProfileFragment();
        profileFragment.setArguments(bundle);
        adapter.addFragment(profileFragment, getString(StringRes.profile));

        DiscussFeedFragment feedFragment = new DiscussFeedFragment();
        feedFragment.setArguments(bundle);
        adapter.addFragment(feedFragment, getString(StringRes.more));

        content.viewPager.setAdapter(adapter);
        // A limit of 3 keeps all four pages attached. The reselect handler below depends on this,
        // because it reaches into each fragment's views.
        content.viewPager.setOffscreenPageLimit(3);
        content.viewPager.addOnPageChangeListener(new HomeTabChangeListener(this));
        // An initialTab past the last page falls back to the first page. For example, 5 with four
        // pages opens page 0.
        content.viewPager.setCurrentItem(initialTab > adapter.fragmentList.size() - 1 ? 0 : initialTab);
        // The home toolbar is set up only when starting on the first tab. Other start tabs keep
        // their toolbars as they are.
        if (initialTab == 0) {
            content.secondaryToolbar.setVisibility(View.GONE);
            content.toolbar.setVisibility(View.VISIBLE);
            content.tabToolbar.setVisibility(View.GONE);
            CommonUtil.Companion.setCurrentScreen(this, "HomeActivity");
            if (TextUtils.isEmpty(categoryName) || categoryName.equalsIgnoreCase("0")) {
                content.tvCategory.setText(StringRes.home);
                content.tvCategory.setVisibility(View.VISIBLE);
                appVersion = getString(StringRes.home);
            }
        }
    }

    /**
     * Besides building the title, this saves the full name under "catName" and overwrites
     * appVersion. categoryName must not be null.
     */
    public final String buildCategoryTitle(String categoryName) {
        prefs.edit().putString("catName", categoryName).apply();
        if (categoryName.equalsIgnoreCase("Computer science engineering (CSE)")) {
            appVersion = getString(StringRes.valmerix) + " CSE";
        } else if (categoryName.equalsIgnoreCase("Biotechnology Engineering (BT)")) {
            appVersion = getString(StringRes.valmerix) + " Biotech";
        } else if (categoryName.equalsIgnoreCase("Electrical Engineering (EE)")) {
            appVersion = getString(StringRes.valmerix) + " EE";
        } else if (categoryName.equalsIgnoreCase("Civil Engineering (CE)")) {
            appVersion = getString(StringRes.valmerix) + " Civil";
        } else if (categoryName.equalsIgnoreCase("Mechanical Engineering")) {
            appVersion = getString(StringRes.valmerix) + "  Mechanical";
        } else if (categoryName.equalsIgnoreCase("Chemical Engineering")) {
            appVersion = getString(StringRes.valmerix) + " Chemical";
        } else if (categoryName.equalsIgnoreCase("Electronics and Communication Engineering (ECE)")) {
            appVersion = getString(StringRes.valmerix) + " ECE ";
        } else {
            appVersion = getString(StringRes.valmerix) + " " + categoryName;
        }
        return appVersion;
    }

    /**
     * Unlike buildCategoryTitle, this does not save "catName", but it also overwrites appVersion.
     * categoryName must not be null.
     */
    public final String getShortCategoryName(String categoryName) {
        if (categoryName.equalsIgnoreCase("Computer science engineering (CSE)")) {
            appVersion = "CSE";
        } else if (categoryName.equalsIgnoreCase("Biotechnology Engineering (BT)")) {
            appVersion = "Biotech";
        } else if (categoryName.equalsIgnoreCase("Electrical Engineering (EE)")) {
            appVersion = "EE";
        } else if (categoryName.equalsIgnoreCase("Civil Engineering (CE)")) {
            appVersion = "Civil";
        } else if (categoryName.equalsIgnoreCase("Mechanical Engineering")) {
            appVersion = "Mechanical";
        } else if (categoryName.equalsIgnoreCase("Chemical Engineering")) {
            appVersion = "Chemical";
        } else if (categoryName.equalsIgnoreCase("Electronics and Communication Engineering (ECE)")) {
            appVersion = "ECE ";
        } else {
            appVersion = categoryName;
        }

        // Labels longer than 7 characters start on a new line. "Mechanical" (10) and "Chemical"
        // (8) get a leading "\n", while "Biotech" (7) does not.
        if (appVersion.length() > 7) {
            appVersion = "\n" + appVersion;
        }
        return appVersion;
    }
    public RelativeLayout rootLayout;
    public String subCategoryName;
    public int selectedTabPosition;

    public final void showChangeExamDialog() {
        View dialogView = getLayoutInflater().inflate(LayoutIds.dialog_change_exam, null, false);
        int i = ViewIds.llButtons;
        View buttonsView = androidx.cardview.widget.a.l(i, dialogView);
        if (buttonsView != null) {
            LockedCourseDialogBinding b = LockedCourseDialogBinding.bind(buttonsView);
            i = ViewIds.tvOfflineSubTitle;
            TextView textView = (TextView) androidx.cardview.widget.a.l(i, dialogView);
            if (textView != null) {
                i = ViewIds.tvOfflineTitle;
                if (((TextView) androidx.cardview.widget.a.l(i, dialogView)) != null) {
                    RelativeLayout relativeLayout = (RelativeLayout) dialogView;
                    // With an empty category name, the subtitle keeps its layout text.
                    if (!TextUtils.isEmpty(this.categoryName)) {
                        textView.setText(CommonUtil.Companion.fromHtml(String.format(getString(StringRes.confirm_if_preparing) + " <b>%s Exam</b> ", this.categoryName)));
                    }
                    b.primaryText.setText(getString(StringRes.no_change_exam));
                    b.secondaryText.setText(StringRes.yes);
                    // The dialog cannot be cancelled, so the user must press one of the two
                    // buttons. Both of them dismiss it.
                    final Dialog create = new AlertDialog.Builder(this).setView(relativeLayout).setCancelable(false).create();
                    try {
                        // show() is skipped on a finishing or destroyed activity. Any exception is
                        // only printed, and the button listeners are still attached.
                        if (!isFinishing() && !isDestroyed()) {
                            create.show();
                            if (create.getWindow() != null) {
                                Drawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
                                // The transparent background is inset by 20 px so the layout's own
                                // background shows with a margin around it.
                                InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, 20);
                                create.getWindow().setBackgroundDrawable(insetDrawable);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    final TextView textView3 = b.primaryText;
                    final TextView textView4 = b.secondaryText;
                    // This button logs the "yes" event and opens ChangeAddRemoveClassActivity.
                    // Both buttons then record that the popup has been shown.
                    textView3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            HomeActivity homeActivity = HomeActivity.this;
                            Dialog dialog = homeActivity.activeDialog;
                            // The tracked activeDialog is closed too, so no other dialog stays
                            // open behind the exam screen.
                            if (dialog != null && dialog.isShowing() && !homeActivity.isFinishing()) {
                                homeActivity.activeDialog.dismiss();
                            }
                            if (create.isShowing() && !homeActivity.isFinishing()) {
                                create.dismiss();
                            }
                            homeActivity.firebaseAnalytics.logEvent("Popup_confirmExam_yes_click", null);
                            homeActivity.prefs.edit().putBoolean("isChangeExamPopupShown", true).apply();
                            Intent intent = new Intent(homeActivity, ChangeAddRemoveClassActivity.class);
                            homeActivity.startActivity(intent);
                        }
                    });
                    textView4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            HomeActivity homeActivity = HomeActivity.this;
                            Dialog dialog = homeActivity.activeDialog;
                            if (dialog != null && dialog.isShowing() && !homeActivity.isFinishing()) {
                                homeActivity.activeDialog.dismiss();
                            }
                            if (create.isShowing() && !homeActivity.isFinishing()) {
                                create.dismiss();
                            }
                            homeActivity.firebaseAnalytics.logEvent("Popup_confirmExam_no_click", null);
                            androidx.activity.b.q(homeActivity.prefs, "isChangeExamPopupShown", true);
                        }
                    });
                    return;
                }
            }
        }
        // The variable i still holds the ID of the last lookup that was tried. A failed lookup
        // falls through to here, and the exception names the view that is missing from the layout.
        String resourceName = dialogView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void showPromoBanner() {
        boolean fullBannerOneShouldShow = prefs.getBoolean("fullBAnnerOneViewed", false);
        boolean specialOfferShouldShow = prefs.getBoolean("banner_special_offer", false);
        boolean finalBanner1ShouldShow = prefs.getBoolean("banner_coupon_unlock", false);
        boolean failedStatus = prefs.getBoolean("failed_status", false);
        // This field holds the stored launch_count, not a back-press tally.
        backPressCount = launchPrefs.getLong("launch_count", 0L);
        // Java's remainder keeps the sign of the left operand, so launch counts 1 and 2 give -2
        // and -1 and never match. Count 0 gives 0 and does match. From 3 on, the branch fires on
        // two launches out of every three. For example, 3→0, 4→1 and 6→0 show a banner, while 5→2
        // does not.
        long k = (backPressCount - 3L) % 3L;
        if ((k == 0 || k == 1)
            && !hasUnlimitedAccess
            && hasExamSelected
            && !TextUtils.isEmpty(categoryName)
            && !categoryName.equalsIgnoreCase("0")
            && !failedStatus
            && !adsDisabled
        ) {
            // The flags are checked in a fixed order: fullBAnnerOneViewed, then
            // banner_special_offer, then banner_coupon_unlock, and otherwise the second banner. If
            // several are true, the earliest one wins.
            if (fullBannerOneShouldShow) {
                // The Handler is bound to the calling thread's looper, so the banner work runs
                // there after 4 s.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        HomeActivity homeActivity = HomeActivity.this;
                        // The slot is checked when the runnable runs, not when it is posted,
                        // because another popup may claim it during the 4 s delay.
                        if (activePopup != null) {
                            return;
                        }
                        activePopup = AppConstants.INFINITY;
                        androidx.activity.b.q(homeActivity.prefs, "fullBAnnerOneViewed", false);
                        androidx.activity.b.q(homeActivity.prefs, "banner_special_offer", false);
                        androidx.activity.b.q(homeActivity.prefs, "banner_coupon_unlock", false);
                        ((RelativeLayout) (((DrawerContentBinding) binding2.titleView).fullBannerLayout.rlRoot)).setVisibility(View.VISIBLE);
                        homeActivity.firebaseAnalytics.logEvent("half_screen_pop_banner_ad_view", null);
                        ((RelativeLayout) (((DrawerContentBinding) binding2.titleView).fullBannerLayout.rlRoot)).setOnClickListener(new FullBannerClickListener(homeActivity));
                        ((DrawerContentBinding) binding2.titleView).fullBannerLayout.tvTitle.setText(String.format(homeActivity.getString(StringRes.unlock_all_docs_vids_tests) + " %s", homeActivity.categoryName));
                        // When nothing is stored, the price line falls back to "@₹99/month".
                        String per_month_cost = prefs.getString("per_month_cost", "99");
                        String per_month_cost_currency = prefs.getString("total_emoney_currency", "₹");
                        ((DrawerContentBinding) binding2.titleView).fullBannerLayout.tvPrice.setText(String.format(getString(StringRes.plans_starting) + " @%s%s/month", per_month_cost_currency, per_month_cost));
                        ((RelativeLayout) (((DrawerContentBinding) binding2.titleView).fullBannerLayout.rlAction)).setOnClickListener(new FullBannerActionClickListener(homeActivity));
                        ((DrawerContentBinding) binding2.titleView).fullBannerLayout.ivClose.setOnClickListener(new FullBannerCloseClickListener(homeActivity));
                    }
                }, 4000L);
            } else if (specialOfferShouldShow) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        HomeActivity homeActivity = HomeActivity.this;
                        if (!TextUtils.isEmpty(homeActivity.prefs.getString("showingprice", ""))
                            && !TextUtils.isEmpty(homeActivity.prefs.getString("priceAfterEmoneyApply", ""))) {
                            // Returning here writes no flags, so this banner stays next in the
                            // rotation for a later launch.
                            if (activePopup != null) {
                                return;
                            } View sheetView = homeActivity.getLayoutInflater().inflate(LayoutIds.bottom_sheet_specialoffers, null, false);
                            int i = ViewIds.ivSpecialOffer;
                            if (((ImageView) androidx.cardview.widget.a.l(i, sheetView)) != null) {
                                i = ViewIds.ivSpecialOfferUnlockBlock;
                                if (((ImageView) androidx.cardview.widget.a.l(i, sheetView)) != null) {
                                    i = ViewIds.tvClaimOffer;
                                    TextView textView = (TextView) androidx.cardview.widget.a.l(i, sheetView);
                                    if (textView != null) {
                                        i = ViewIds.tvFinalPrice;
                                        TextView textView2 = (TextView) androidx.cardview.widget.a.l(i, sheetView);
                                        if (textView2 != null) {
                                            i = ViewIds.tvPriceSlashed;
                                            if ((TextView) androidx.cardview.widget.a.l(i, sheetView) != null) {
                                                i = ViewIds.tvStrikePrice;
                                                TextView textView3 = (TextView) androidx.cardview.widget.a.l(i, sheetView);
                                                if (textView3 != null) {
                                                    i = ViewIds.tvUnlockCourse;
                                                    TextView textView4 = (TextView) androidx.cardview.widget.a.l(i, sheetView);
                                                    if (textView4 != null) {
                                                        i = ViewIds.tvlimitedTimeOffer;
                                                        if (((TextView) androidx.cardview.widget.a.l(i, sheetView)) != null) {
                                                            ConstraintLayout constraintLayout = (ConstraintLayout) sheetView;
                                                            // The sheet can be dismissed by back press or an
                                                            // outside tap, with no flag change beyond those made
                                                            // when it was shown.
                                                            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(homeActivity);
                                                            bottomSheetDialog.setContentView(constraintLayout);
                                                            bottomSheetDialog.setCancelable(true);
                                                            homeActivity.firebaseAnalytics.logEvent("half_screen_pop_Special_offer_view", null);
                                                            String includedCoursesSize = homeActivity.prefs.getString(homeActivity.catId + "includedCoursesSize", "");
                                                            // Category names longer than 8 characters, for
                                                            // example a 9-character name, use the variant with a
                                                            // line break so the text wraps before the name.
                                                            if (categoryName.length() > 8) {
                                                                textView4.setText(androidx.compose.animation.e.g("Unlock ", includedCoursesSize, "+ courses of\n ", categoryName, " at"));
                                                            } else {
                                                                textView4.setText(androidx.compose.animation.e.g("Unlock ", includedCoursesSize, "+ courses of ", categoryName, " at"));
                                                            }
                                                            textView3.setText(homeActivity.prefs.getString("showingprice", ""));
                                                            textView2.setText(homeActivity.prefs.getString("priceAfterEmoneyApply", ""));
                                                            textView3.setPaintFlags(textView3.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                                                            final TextView textView5 = textView;
                                                            textView5.setOnClickListener(new SpecialOfferClaimClickListener(homeActivity, bottomSheetDialog));
                                                            try {
                                                                // This checks hostActivity, not this. If
                                                                // hostActivity is null, the exception is caught
                                                                // below and the sheet is not shown.
                                                                if (!homeActivity.hostActivity.isFinishing() && !homeActivity.hostActivity.isDestroyed()) {
                                                                    activePopup = AppConstants.INFINITY;
                                                                    // Showing the special-offer sheet arms
                                                                    // fullBAnnerOneViewed, so the full banner comes
                                                                    // next. These flags are written only when the sheet
                                                                    // is actually shown.
                                                                    homeActivity.prefs.edit().putBoolean("fullBAnnerOneViewed", true).apply();
                                                                    homeActivity.prefs.edit().putBoolean("banner_special_offer", false).apply();
                                                                    homeActivity.prefs.edit().putBoolean("banner_coupon_unlock", false).apply();
                                                                    // The flags are written before show(), so they have
                                                                    // already advanced even if show() throws.
                                                                    bottomSheetDialog.show();
                                                                }
                                                            } catch (Exception e2) {
                                                                e2.printStackTrace();
                                                            } return;
                                                        } }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // As in showChangeExamDialog, i names the first required view not
                            // found in the inflated sheet.
                            String resourceName = sheetView.getResources().getResourceName(i);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName)); }
                        else {
                            androidx.activity.b.q(homeActivity.prefs, "fullBAnnerOneViewed", true);
                            androidx.activity.b.q(homeActivity.prefs, "banner_special_offer", false);
                            androidx.activity.b.q(homeActivity.prefs, "banner_coupon_unlock", false);
                        }
                    }
                }, 4000L);
            } else if (finalBanner1ShouldShow) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        HomeActivity homeActivity = HomeActivity.this;
                        if (activePopup != null) {
                            return;
                        } View sheetView = homeActivity.getLayoutInflater().inflate(LayoutIds.bottom_sheet_coupon_unlocked,
                                null, false);
                        int i = ViewIds.ivBGCoupon;
                        ImageView imageView = (ImageView) androidx.cardview.widget.a.l(i, sheetView);
                        if (imageView != null) {
                            i = ViewIds.ivCouponTop;
                            ImageView imageView2 = (ImageView) androidx.cardview.widget.a.l(i, sheetView);
                            if (imageView2 != null) {
                                i = ViewIds.tvApply;
                                TextView textView = (TextView) androidx.cardview.widget.a.l(i, sheetView);
                                if (textView != null) {
                                    i = ViewIds.tvCouponCode;
                                    TextView textView2 = (TextView) androidx.cardview.widget.a.l(i, sheetView);
                                    if (textView2 != null) {
                                        i = ViewIds.tvCouponUnlocked;
                                        if (((TextView) androidx.cardview.widget.a.l(i, sheetView)) != null) {
                                            i = ViewIds.tvDiscount;
                                            if (((TextView) androidx.cardview.widget.a.l(i, sheetView)) != null) {
                                                i = ViewIds.tvUpgradeNow;
                                                TextView textView3 = (TextView) androidx.cardview.widget.a.l(i, sheetView);
                                                if (textView3 != null) {
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) sheetView;
                                                    LearnMoreBinding learnMoreBinding = new LearnMoreBinding(constraintLayout, imageView, imageView2, textView, textView2, textView3);
                                                    final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(homeActivity);
                                                    bottomSheetDialog.setContentView(constraintLayout);
                                                    bottomSheetDialog.setCancelable(true);
                                                    homeActivity.prefs.getString("COUPON_DATA", "");
                                                    // An empty or missing COUPON_DATA falls back to the
                                                    // code SAVE200.
                                                    if (!homeActivity.prefs.getString("COUPON_DATA", "").isEmpty()) {
                                                        textView2.setText(homeActivity.prefs.getString("COUPON_DATA", ""));
                                                    } else {
                                                        textView2.setText("SAVE200");
                                                    }
                                                    homeActivity.firebaseAnalytics.logEvent("half_screen_pop_coupon_unlock_view", null);
                                                    final TextView textView4 = textView;
                                                    textView4.setOnClickListener(new CouponApplyClickListener(homeActivity, learnMoreBinding, bottomSheetDialog));
                                                    textView3.setOnClickListener(new CouponUpgradeClickListener(learnMoreBinding));
                                                    try {
                                                        if (!homeActivity.hostActivity.isFinishing() && !homeActivity.hostActivity.isDestroyed()) {
                                                            activePopup = AppConstants.INFINITY;
                                                            homeActivity.prefs.edit().putBoolean("fullBAnnerOneViewed", false).apply();
                                                            // Showing the coupon sheet arms
                                                            // banner_special_offer, so the special-offer sheet
                                                            // is next in the rotation on a later qualifying
                                                            // launch.
                                                            homeActivity.prefs.edit().putBoolean("banner_special_offer", true).apply();
                                                            homeActivity.prefs.edit().putBoolean("banner_coupon_unlock", false).apply();
                                                            bottomSheetDialog.show(); } } catch (Exception e2) {
                                                        e2.printStackTrace();
                                                    } return;
                                                } } } }
                            } } }
                        // Any missing required view in the coupon sheet ends here, reported by its
                        // resource name.
                        String resourceName = sheetView.getResources().getResourceName(i);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName)); } // Runnable run()
                }, 4000L);
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        HomeActivity homeActivity = HomeActivity.this;
                        if (activePopup != null) {
                            return;
                        }
                        activePopup = AppConstants.INFINITY;
                        androidx.activity.b.q(homeActivity.prefs, "fullBAnnerOneViewed", false);
                        androidx.activity.b.q(homeActivity.prefs, "banner_special_offer", false);
                        androidx.activity.b.q(homeActivity.prefs, "banner_coupon_unlock", true);
                        ((ScrollView) ((DrawerContentBinding) binding2.titleView).secondBannerLayout.svRoot).setVisibility(View.VISIBLE);
                        homeActivity.firebaseAnalytics.logEvent("half_screen_pop_banner2_ad_view", null);
                        ((ScrollView) ((DrawerContentBinding) binding2.titleView).secondBannerLayout.svRoot).setOnClickListener(new SecondBannerClickListener(homeActivity));
                        ((DrawerContentBinding) binding2.titleView).secondBannerLayout.tvTitle.setText(String.format(getString(StringRes.learn_practice_test) + " %s", homeActivity.categoryName));
                        ((TextView) ((DrawerContentBinding) binding2.titleView).secondBannerLayout.tvDescription).setText(String.format(getString(StringRes.docs4000_videos) + " %s " + getString(StringRes.exam_prep_one_place), homeActivity.categoryName));
                        ((DrawerContentBinding) binding2.titleView).secondBannerLayout.btnAction.setOnClickListener(new SecondBannerActionClickListener(homeActivity));
                        ((DrawerContentBinding) binding2.titleView).secondBannerLayout.ivClose.setOnClickListener(new SecondBannerCloseClickListener(homeActivity));
                    }
                }, 4000L);
            }
        } else if ((backPressCount % 9L) == 0 && !hasUnlimitedAccess && hasExamSelected && !TextUtils.isEmpty(categoryName) && !categoryName.equalsIgnoreCase("0")) {
            // Resolved before posting so the runnable can capture it as an effectively final
            // local.
            String short_category_name = getShortCategoryName(this.categoryName);
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    HomeActivity homeActivity = HomeActivity.this;
                    ((TextView) (((DrawerContentBinding) binding2.titleView).topBannerLayout.tvTitle)).setText(homeActivity.getString(StringRes.all_you_need).replace("Category", short_category_name));
                    ((RelativeLayout) (((DrawerContentBinding) binding2.titleView).topBannerLayout.rlRoot)).setVisibility(View.VISIBLE);
                    ((RelativeLayout) (((DrawerContentBinding) binding2.titleView).topBannerLayout.rlRoot)).startAnimation(AnimationUtils.loadAnimation(homeActivity, AnimIds.anim_slide_up));
                    homeActivity.firebaseAnalytics.logEvent("LearnTab_top_banner_activity_ad_visible", null);
                }
            }, 1500);

            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    HomeActivity homeActivity = HomeActivity.this;
                    // The vibration runs only when the VIBRATE permission is granted. It fires 1 s
                    // after the top banner appears, at 2500 ms against 1500 ms.
                    if (homeActivity.checkCallingOrSelfPermission(Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
                        Vibrator v = (Vibrator) homeActivity.getSystemService(Context.VIBRATOR_SERVICE);
                        if (v != null) {
                            v.vibrate(50);
                        }
                    }
                }
            }, 2500);

            showOfferBanner();
        } else if ((backPressCount % 6L == 0) && !hasUnlimitedAccess && ((RelativeLayout) (((DrawerContentBinding) binding2.titleView).bottomBannerLayout.rlRoot)).getVisibility() == View.GONE
            && backPressCount % 20 != 0
        ) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    HomeActivity homeActivity = HomeActivity.this;
                    ((RelativeLayout) (((DrawerContentBinding) binding2.titleView).floatingBannerLayout.rlRoot)).setVisibility(View.VISIBLE);
                    ((RelativeLayout) (((DrawerContentBinding) binding2.titleView).floatingBannerLayout.rlRoot)).startAnimation(AnimationUtils.loadAnimation(homeActivity, AnimIds.anim_slide_up));
                }
            }, 1500);
            // This is logged when the banner is scheduled, not when it appears, so the event fires
            // even if the activity closes within the 1.5 s.
            this.firebaseAnalytics.logEvent("LearnTab_bottom_floating_activity_visibl", null);
        }
    }

    public final void showLevelUpDialog(int level, int previousLevel) {
        View dialogView = LayoutInflater.from(this).inflate(LayoutIds.dialog_level_upgraded, null);
        TextView newLevel = (TextView) dialogView.findViewById(ViewIds.tvNewLevel);
        TextView congratsLevel = (TextView) dialogView.findViewById(ViewIds.tvCongrats);
        TextView continueLevel = (TextView) dialogView.findViewById(ViewIds.tvContinueLevel);
        TextView levelUpgraded = (TextView) dialogView.findViewById(ViewIds.tvLevel);
        final DecimalFormat decimalFormat = new DecimalFormat("#.#");
        decimalFormat.setDecimalSeparatorAlwaysShown(false);

        // Large levels are shortened with at most one decimal, and "#.#" drops a trailing zero.
        // For example, 1000 gives "1" and 1500 gives "1.5" before the K suffix, and 2500000 gives
        // "2.5" before M.
        if (level > 999 && level < 999999) {
            android.support.v4.media.a.n(decimalFormat.format(level / 1000d), "K", newLevel);
        } else if (level > 999999) {
            android.support.v4.media.a.n(decimalFormat.format(level / 1000000d), "M", newLevel);
        }else {
            newLevel.setText(String.valueOf(level));
        }
        int diff = level - previousLevel;
        // The singular string is used only for a jump of exactly 1. Zero or negative differences
        // use the plural.
        if (diff == 1) {
            congratsLevel.setText(this.getString(StringRes.you_jumped_by)+" "+diff+" "+this.getString(StringRes.level_s));
        }else {
            congratsLevel.setText(this.getString(StringRes.you_jumped_by)+" "+diff+" "+this.getString(StringRes.levels));
        }
        levelUpgraded.setText(this.getString(StringRes.level_c)+" "+level);
        final Dialog levelDialog = new AlertDialog.Builder(this).setView(dialogView).setCancelable(true).create();
        continueLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeActivity.this.firebaseAnalytics.logEvent("Act_level_popup_continue", null);
                levelDialog.dismiss();
            }
        });

        SharedPreferences answersPref = this.answersPrefs;
        int count = answersPref.getInt("level_popup_count", 0);

        // A fixed pattern and Locale.US keep the stored string parseable by this same formatter
        // whatever the device locale is. Because the pattern holds only the date, parsed values
        // are midnights, so differences come in whole days.
        DateFormat df = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        String todaysDate = df.format(calendar.getTime());

        // When no date is stored yet, today is the default, so the first popup falls under the
        // same-day cap.
        String prefDate = answersPref.getString("level_popup_date", todaysDate);

        try {
            Date dateyyyyMMdd1 = df.parse(prefDate);
            Date dateyyyyMMdd2 = df.parse(todaysDate);
            long differenceInMilliSeconds = dateyyyyMMdd2.getTime() - dateyyyyMMdd1.getTime();
            boolean canShowPopup;
            // A difference under one day means the stored date is today (difference 0) or later
            // than today (negative). Either way, the daily cap applies.
            if (differenceInMilliSeconds < 24 * 60 * 60 * 1000) {
                if(differenceInMilliSeconds == 0){
                    // A synchronous commit() is used here; it is the reason for the
                    // ApplySharedPref suppression on the class.
                    answersPref.edit().putString("level_popup_date", todaysDate).commit();
                }
                // At most two level popups are shown per day. Counts 0 and 1 pass, and 2 blocks.
                canShowPopup = count < 2;
            }else {
                // Once a whole day or more has passed, the count restarts from 0 and the stored
                // date and count move to today.
                answersPref.edit().putString("level_popup_date", todaysDate).putInt("level_popup_count", 0).commit();
                count = 0;
                canShowPopup = true;
            }

            // The level popup is held back while the full promo banner is visible, even when the
            // daily cap allows it.
            if (!this.isFinishing() && !this.isDestroyed()
                    && (canShowPopup && ((RelativeLayout) (((DrawerContentBinding) binding2.titleView).fullBannerLayout.rlRoot)).getVisibility() == View.GONE)
            ) {
                this.firebaseAnalytics.logEvent("Act_level_popup_view", null);
                // Claiming the slot makes any pending promo runnable give up when it runs.
                activePopup = AppConstants.LEVEL_UP;
                levelDialog.show();
                // The count is increased only when the dialog was really shown.
                answersPrefs.edit().putInt("level_popup_count", count + 1).apply();
            }
            // The 3 s auto-dismiss is posted even when the dialog was not shown. The isShowing
            // check makes that case a no-op.
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    HomeActivity homeActivity = HomeActivity.this;
                    if (!homeActivity.isFinishing() && !homeActivity.isDestroyed() && levelDialog != null && levelDialog.isShowing()) {
                        levelDialog.dismiss();
                    }
                }
            }, 3000);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    public int analysisFlag;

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
        progressWheel.spin();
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
                ((ContentBinding) binding2.okayView).switchAppButton.performClick();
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
        ((TextView) notificationPermissionBinding.titleText).setText(_title);
        ((TextView) notificationPermissionBinding.descriptionText).setText(message);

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
        TextView cancel = (TextView) notificationPermissionBinding.cancelButton;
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

        BundlePurchaseDialog bundlePurchaseDialog = new BundlePurchaseDialog(payUtilUseCases, this, ((DrawerContentBinding) binding2.titleView).loaderView, new PaymentGatewayCallback() {
            @Override
            public void onPaymentSuccess(String s) {
                String transactionId = HomeActivity.this.transactionId;
                ((DrawerContentBinding) binding2.titleView).loaderView.setVisibility(View.GONE);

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
                ((DrawerContentBinding) binding2.titleView).loaderView.setVisibility(View.GONE);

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
                        ((DrawerContentBinding) binding2.titleView).loaderView.setVisibility(View.VISIBLE);
                        ProgressDialogHelper.show(HomeActivity.this);
                        ((DrawerContentBinding) binding2.titleView).cardPaymentLayout.cardLayout.setVisibility(View.GONE);
                    } catch (Exception e) {
                        ((DrawerContentBinding) binding2.titleView).cardPaymentLayout.cardLayout.setVisibility(View.GONE);
                        ((DrawerContentBinding) binding2.titleView).loaderView.setVisibility(View.GONE);
                        Log.e("com.example", "Exception: ", e);
                    }
                } else {
                    ((DrawerContentBinding) binding2.titleView).cardPaymentLayout.cardLayout.setVisibility(View.GONE);
                    ((DrawerContentBinding) binding2.titleView).loaderView.setVisibility(View.GONE);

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

                ((DrawerContentBinding) binding2.titleView).cardPaymentLayout.cardLayout.setVisibility(View.VISIBLE);
                ProgressDialogHelper.dismiss();
                ((TextView) ((DrawerContentBinding) binding2.titleView).cardPaymentLayout.saveCardCheckBox).setText(String.format(getString(R.string.membership) + " %s", adText));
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
                        TextView textView = ((DrawerContentBinding) binding2.titleView).cardPaymentLayout.tvDiscount;
                        String text = currencySymbol + balanceFormat.format(instantDiscount) + " (" + balanceFormat.format(percent) + "%" + ")";
                        textView.setText(text);
                    } catch (Exception ignored) {

                        ignored.printStackTrace();
                    }

                } else {

                    // Only the exact string "0" takes this path. A value such as "0.0" goes to the
                    // computing branch below.
                    if (actualAmount.equalsIgnoreCase("0")) {
                        ((DrawerContentBinding) binding2.titleView).cardPaymentLayout.tvDiscount.setText("0%");
                        ((DrawerContentBinding) binding2.titleView).cardPaymentLayout.tvDiscount.setVisibility(View.GONE);
                        ((TextView) ((DrawerContentBinding) binding2.titleView).cardPaymentLayout.tvDiscountLabel).setVisibility(View.GONE);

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
                            TextView textView = ((DrawerContentBinding) binding2.titleView).cardPaymentLayout.tvDiscount;
                            String text = balanceFormat.format(percent) + "%";
                            textView.setText(text);
                        } else {
                            ((DrawerContentBinding) binding2.titleView).cardPaymentLayout.tvDiscount.setVisibility(View.GONE);
                            ((TextView) ((DrawerContentBinding) binding2.titleView).cardPaymentLayout.tvDiscountLabel).setVisibility(View.GONE);
                        }

                    }
                }


                // The total is written only when paymentAmount is the string "0". Otherwise
                // tvTotalAmount keeps what it already shows.
                if (paymentAmount.equalsIgnoreCase("0")) {
                    try {
                        ((TextView) ((DrawerContentBinding) binding2.titleView).cardPaymentLayout.tvTotalAmount).setText(currencySymbol + balanceFormat.format(Double.parseDouble(paymentAmount)));
                    } catch (Exception e) {
                    }

                    ((TextView) ((DrawerContentBinding) binding2.titleView).cardPaymentLayout.tvTotalAmount).setText(currencySymbol + balanceFormat.format(Double.parseDouble(paymentAmount)));

                }

                // The fields are emptied so that input from an earlier card selection is not
                // carried into this one. The focus and click listeners set below replace earlier
                // ones.
                TextInputEditText cardNumberInput = ((DrawerContentBinding) binding2.titleView).cardPaymentLayout.cardContainer;
                ((DrawerContentBinding) binding2.titleView).cardPaymentLayout.savedCardsList.getText().clear();
                ((DrawerContentBinding) binding2.titleView).cardPaymentLayout.oneClickCheckBox.getText().clear();
                // Clearing before the watcher is added means the new CardNumberTextWatcher never
                // sees this clear as a text change.
                cardNumberInput.getText().clear();
                ((DrawerContentBinding) binding2.titleView).cardPaymentLayout.cardSelector.getText().clear();
                ((DrawerContentBinding) binding2.titleView).cardPaymentLayout.oneClickCheckBox.setOnKeyListener(null);

                ((DrawerContentBinding) binding2.titleView).cardPaymentLayout.oneClickCheckBox.setOnFocusChangeListener(new CardFieldFocusListener(HomeActivity.this));
                ((DrawerContentBinding) binding2.titleView).cardPaymentLayout.oneClickCheckBox.setOnClickListener(new CardFieldClickListener(HomeActivity.this));

                PaymentUtil util = new PaymentUtil(HomeActivity.this);
                new CardNumberTextWatcher(((DrawerContentBinding) binding2.titleView).llCardRazorPay, util, cardNumberInput).attach();
                ((DrawerContentBinding) binding2.titleView).cardPaymentLayout.issuingBankError.setOnClickListener(new PayButtonClickListener(HomeActivity.this, paymentGatewayName, paymentStartTime, rPayId));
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
        new Handler().postDelayed(new DelayedDialogTask(dialog), 4000);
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

    /** Signs the account out on this device; the device's own settings (theme, language) stay. */
    public final void clearLoginState() {
        CommonUtil.Companion.resetAppState(this);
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
        ((DrawerContentBinding) binding2.titleView).tvCategory.setVisibility(View.VISIBLE);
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
        ((DrawerContentBinding) binding2.titleView).tvCategory.setText(pendingCategory);

        ((DrawerContentBinding) binding2.titleView).tvCategory.setEnabled(true);

        if (!TextUtils.isEmpty(categoryName)) {
            if (categoryName.contains("Class") || categoryName.contains("class")) {
                ((ContentBinding) binding2.okayView).tvChangeExam.setText(R.string.change_add_exam);
            } else {
                ((ContentBinding) binding2.okayView).tvChangeExam.setText(R.string.change_add_exam);
            }
        } else {
            ((ContentBinding) binding2.okayView).tvChangeExam.setText(R.string.change_add_exam);
        }
    }

    public final void clearAdvertiserId() {
        String advertiserId =  prefs.getString("AndroidAdvertiserId", "");
        long currTime = System.currentTimeMillis();
        long updateAdverizerId_Hit = prefs.getLong("update_advertizer_id_hit", 0L);
        android.support.v4.media.session.h.p(prefs, "AndroidAdvertiserId", "");
    }
    public RelativeLayout bannerRelativeLayout;
    public SharedPreferences settingsPrefs;
    public SharedPreferences cachePrefs;
    public SharedPreferences streakPrefs;
    /**
     * Reset to 0 together with the "failed_status" preference when the failure popup is tapped.
     */
    public int failedStatus;
    public String sourceScreen;
    public boolean isPaymentPending;
    public boolean isFirstLaunch;
    /**
     * Built at field initialisation with this activity as both arguments, so it exists before any
     * lifecycle callback runs.
     */
    public final ActionHelper actionHelper = new ActionHelper(this, this);
    /**
     * Starts on the first tab.
     */
    public int tabPosition = 0;
    public boolean isPopupShown = false;

    /**
     * Wires up the home screen. Preconditions: binding2 is set; its titleView is a
     * DrawerContentBinding, okayView a ContentBinding and messageView a DrawerLayout, or the casts
     * throw ClassCastException. prefs, firebaseAnalytics and userCacheManager must be non-null.
     * Without a valid user, only an error dialog is shown, and its retry logs out. Calling this
     * again adds another drawer listener and replaces every click listener.
     */
    public final void init() {
        DynamicDialogBinding binding = binding2;
        DrawerContentBinding homeContent = (DrawerContentBinding) binding2.titleView;
        bannerRelativeLayout = homeContent.bannerContainer;
        appBarLayout = homeContent.homeAppBarLayout;
        // The switch-app button on the next line is made visible before the user check, so it
        // shows even when the error dialog follows.
        headerTextView = homeContent.tvCategory;
        ((ContentBinding) binding2.okayView).tvSwitchToValmerix.setVisibility(View.VISIBLE);

        // Label choice is case-sensitive. "Class 10" and "class 6" get the class wording and the
        // report card label. "CLASS 10" or "JEE" get the exam wording. null or "" gets the
        // change/add wording.
        if (categoryName == null || TextUtils.isEmpty(categoryName)) {
            ((ContentBinding) binding2.okayView).tvJoinLeave.setText(StringRes.change_add_exam);
            ((ContentBinding) binding2.okayView).testActivity.setText(StringRes.my_analysis);
        } else if (!categoryName.contains("Class") && !categoryName.contains("class")) {
            ((ContentBinding) binding2.okayView).tvJoinLeave.setText(StringRes.change_your_exam);
            ((ContentBinding) binding2.okayView).testActivity.setText(StringRes.my_analysis);
        } else {
            ((ContentBinding) binding2.okayView).tvJoinLeave.setText(StringRes.change_your_class);
            ((ContentBinding) binding2.okayView).testActivity.setText(StringRes.myreport_card);
        }
        UserProfile user = currentUser;
        // A user id of 0 or below counts as no user and falls through to the error dialog.
        if (user != null && user.getUserId() > 0L) {
            updateHomeViews();
            // When offline, the badge count is not requested, and nothing in this method retries
            // it later.
            if (CommonUtil.Companion.isNetworkAvailable(this)) {
                CommonParams.Builder builder = new CommonParams.Builder();
                builder.add(userCacheManager.getToken(), "token");
                builder.add("YOUR_API_KEY", "apiKey");
                CommonParams commonParams = new CommonParams(builder);
                RestClient.getApiService().getNotificationCount(commonParams.getMap())
                        .enqueue(new NotificationCountCallback(this, this, userCacheManager.getToken().concat(" YOUR_API_KEY")));
            }
            // With isLoaderShown, only loadTopClasses() runs. The pager is set up and home data
            // refreshed only otherwise.
            if (isLoaderShown) {
                loadTopClasses();
            } else {
                prefs.getBoolean("partner_courses_available", false);
                setupViewPager();
                setupTabs();
            }

            DrawerLayout drawerLayout = (DrawerLayout) binding2.messageView;
            DrawerLayout.SimpleDrawerListener drawerListener = new DrawerLayout.SimpleDrawerListener() {
                @Override
                public final void onDrawerSlide(View drawerView, float slideOffset) {
                    // Logs only at an offset of exactly 1.0f. Partial slides report smaller values
                    // and log nothing.
                    if (slideOffset == 1.0f) {
                        firebaseAnalytics.logEvent("SideBar_SideBar_Swipe", null);
                    }
                }
            };
            // t is null until the first listener is added. Creating it here keeps the add below
            // from throwing NullPointerException.
            
            // Each init() call appends one more listener, so after repeated calls the swipe event
            // is logged once per call.
            drawerLayout.addDrawerListener(drawerListener);

            ((DrawerContentBinding) binding2.titleView).ivNavButton.setVisibility(View.VISIBLE);

            ((DrawerContentBinding) binding2.titleView).tvCategory.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // The header text and the menu button run the same two steps; keep them in
                    // step when changing either.
                    firebaseAnalytics.logEvent("SideBar_Button_Click", null);
                    ((DrawerLayout) binding2.messageView).openDrawer(GravityCompat.START);
                }
            });

            ((DrawerContentBinding) binding2.titleView).ivNavButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    firebaseAnalytics.logEvent("SideBar_Button_Click", null);
                    ((DrawerLayout) binding2.messageView).openDrawer(GravityCompat.START);
                }
            });

            ((DrawerContentBinding) binding2.titleView).ivSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    int selectedTab = ((DrawerContentBinding) binding2.titleView).viewPager.getCurrentItem();
                    String screenName = "";
                    // Only tabs 0 to 2 get a name. Any other index logs an empty Screen_Name.
                    if (selectedTab == 0) {
                        screenName = "Learn Tab";
                    } else if (selectedTab == 1) {
                        screenName = "Discuss Tab";
                    } else if (selectedTab == 2) {
                        screenName = "My Profile Tab";
                    }
                    Bundle bundle = androidx.compose.material3.d.c("Screen_Name", screenName);
                    Bundle selectionBundle = androidx.appcompat.view.menu.d.b("default_selection", "show_all_courses", false,
                            true);
                    // Added on top of whatever the selection bundle already carries.
                    selectionBundle.putBoolean("show_category_courses", true);

                    firebaseAnalytics.logEvent("Search_Icon_Click", bundle);

                    // setFlags replaces every flag on the intent, so any further flags must be
                    // added with addFlags after this call.
                    startActivity(new Intent(HomeActivity.this, SearchActivity.class)
                            .putExtras(selectionBundle)
                            .setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                }
            });

            ((DrawerContentBinding) binding2.titleView).ivInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    firebaseAnalytics.logEvent("Store_infoBtn_click", null);
                    PartnerCourseDialogBinding bi = PartnerCourseDialogBinding.inflate(getLayoutInflater());
                    bi.dialogTitleText.setText("Welcome to ValmeRix Store!");
                    // Each tap creates a new sheet and overwrites feedbackSheet, so an earlier
                    // sheet is no longer referenced here.
                    feedbackSheet = new BottomSheetDialog(HomeActivity.this);
                    feedbackSheet.setContentView(bi.rootView);
                    feedbackSheet.setCancelable(true);

                    bi.okayText.setOnClickListener(new StoreInfoClickListener(HomeActivity.this));

                    firebaseAnalytics.logEvent("pt_tab_intro_popup", null);

                    try {
                        // Showing a dialog for a finishing or destroyed activity raises
                        // WindowManager.BadTokenException. The guard skips that case, and the
                        // catch prints anything else, including a null hostActivity.
                        if (!hostActivity.isFinishing() && !hostActivity.isDestroyed()) {
                            firebaseAnalytics.logEvent("pt_tab_intro_popup", null);
                            feedbackSheet.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            ((DrawerContentBinding) binding2.titleView).rlNotification.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // Offline taps stop after c.L. No screen opens and no event is logged.
                    if (!CommonUtil.Companion.isNetworkAvailable(HomeActivity.this)) {
                        androidx.compose.animation.core.c.L(HomeActivity.this);
                    } else {
                        DrawerContentBinding homeContent = (DrawerContentBinding) binding2.titleView;
                        // Tab index maps to event as follows: 0 Learn, 1 My Profile, 2 Store, 3
                        // More, and any other index Discuss.
                        if (homeContent.viewPager.getCurrentItem() == 0) {
                            firebaseAnalytics.logEvent("LearnScr_notification_icon_click", null);
                        } else if (homeContent.viewPager.getCurrentItem() == 1) {
                            firebaseAnalytics.logEvent("MyProfileScr_notif_icon_click", null);
                        } else if (homeContent.viewPager.getCurrentItem() == 2) {
                            firebaseAnalytics.logEvent("Store_notifBtn_click", null);
                        } else if (homeContent.viewPager.getCurrentItem() == 3) {
                            firebaseAnalytics.logEvent("More_Notif_click", null);
                        } else {
                            firebaseAnalytics.logEvent("Discuss_Notification_Click", null);
                        }

                        startActivity(new Intent(HomeActivity.this, NotificationActivity.class));
                        ((DrawerContentBinding) binding2.titleView).tvNotificationCount.setVisibility(View.GONE);
                    }
                }
            });

            ((DrawerContentBinding) binding2.titleView).lrEmony.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    if (!CommonUtil.Companion.isNetworkAvailable(HomeActivity.this)) {
                        androidx.compose.animation.core.c.L(HomeActivity.this);
                    } else {
                        firebaseAnalytics.logEvent("MyProfile_top_emoney_click", null);
                        CommonUtil.Companion.setPaymentSource(hostActivity, "Toolbar Total EMoney");
                        androidx.appcompat.graphics.drawable.d.p(new StringBuilder("onClick: ").append(catId),
                                categoryName, "TAG");
                        // These are read after the call above, so that call sees the previous
                        // catId and categoryName. A missing key yields "".
                        catId = prefs.getString("catId", "");
                        categoryName = prefs.getString("catName", "");

                        Bundle bundle = android.support.v4.media.a.c("courseId", "0", "source", "User Timeline");
                        // The payment screen opens with money applied and courseId "0".
                        bundle.putString("ad_text", "toolbar emony");
                        bundle.putBoolean("apply_emoney", true);

                        Intent intent = new Intent(hostActivity, PaymentBaseActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            });

            ((DrawerContentBinding) binding2.titleView).ivDiscuss.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    startActivity(new Intent(HomeActivity.this, DiscussActivity.class));
                }
            });

            //Infinity Member
            if (isInfinityMember) {
                ((ContentBinding) binding2.okayView).llUpgradeToInfinityGolden.setVisibility(View.GONE);
                ((ContentBinding) binding2.okayView).llUpgradeToInfinityBlack.setVisibility(View.GONE);
                ((ContentBinding) binding2.okayView).testActivity.setVisibility(View.VISIBLE);
                ((ContentBinding) binding2.okayView).premiumItem.setVisibility(View.GONE);
            } else {
                ((ContentBinding) binding2.okayView).llUpgradeToInfinityGolden.setVisibility(View.VISIBLE);
                ((ContentBinding) binding2.okayView).llUpgradeToInfinityBlack.setVisibility(View.GONE);
                ((ContentBinding) binding2.okayView).testActivity.setVisibility(View.GONE);
                ((ContentBinding) binding2.okayView).premiumItem.setVisibility(View.GONE);
            }
            ((ContentBinding) binding2.okayView).tvWalletAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    if (!CommonUtil.Companion.isNetworkAvailable(HomeActivity.this)) {
                        androidx.compose.animation.core.c.L(HomeActivity.this);
                    } else {
                        // Money counts as present only when the saved string is non-empty and not
                        // "0". So "" and "0" take the plain branch, while "0.0" or "12" take the
                        // apply_emoney branch.
                        String totalEmoneyString = prefs.getString("total_emoney", "");
                        String changedCatId = prefs.getString("catId", "0");
                        prefs.getString("catName", "0");

                        // Purchases open only when the user is a member or holds the plan and the
                        // saved category has the plan active. Otherwise the payment screen opens.
                        boolean isChangedCatIdInfinity = CommonUtil.Companion.isInfinityActiveForCategory(userCacheManager, changedCatId);
                        // For members, this is overwritten by "sb_Upgrade" whenever the purchases
                        // branch is not taken.
                        if (isInfinityMember)
                            categoryId = "sb_infinity_member";
                        if (((isInfinityMember || (hasInfinityPlan)) && isChangedCatIdInfinity)) {
                            startActivity(new Intent(HomeActivity.this, MyPurchasesActivityK.class));
                        } else {
                            categoryId = "sb_Upgrade";
                            if (!TextUtils.isEmpty(totalEmoneyString) && !totalEmoneyString.equalsIgnoreCase("0")) {
                                CommonUtil.Companion.setPaymentSource(HomeActivity.this, "Sidebar Total EMoney");
                                Bundle bundle = new Bundle();
                                bundle.putString("courseId", "0");
                                // bundleId_primary_cat must hold an integer string. Any other text
                                // throws NumberFormatException out of the click.
                                bundle.putInt("bundleId", Integer.parseInt(prefs.getString("bundleId_primary_cat", "0")));
                                bundle.putString("source", "ValmeRix Money SideBar");
                                bundle.putString("ad_text", ((ContentBinding) binding2.okayView).emoneyAdText.getText().toString());
                                bundle.putBoolean("apply_emoney", true);

                                Intent intent = new Intent(HomeActivity.this, PaymentBaseActivity.class);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } else {
                                CommonUtil.Companion.setPaymentSource(HomeActivity.this, "Sidebar Total EMoney");
                                Bundle bundle = new Bundle();
                                bundle.putString("source", "ValmeRix Money SideBar");
                                bundle.putBoolean("apply_emoney", false);
                                bundle.putInt("bundleId", Integer.parseInt(prefs.getString("bundleId_primary_cat", "0")));
                                bundle.putString("courseId", "0");

                                Intent intent = new Intent(HomeActivity.this, PaymentBaseActivity.class);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                        // The logged event is whatever categoryId holds at this point. For a plan
                        // holder who is not a member, on the purchases path it keeps the value
                        // from the previous side-menu action.
                        firebaseAnalytics.logEvent(categoryId, null);
                    }
                }
            });

            ((ContentBinding) binding2.okayView).tvMySaveList.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    if (!CommonUtil.Companion.isNetworkAvailable(HomeActivity.this)) {
                        androidx.compose.animation.core.c.L(HomeActivity.this);
                    } else {
                        firebaseAnalytics.logEvent("sb_mysaved_list", null);
                        startActivity(new Intent(HomeActivity.this, MySavedListActivity.class));
                    }
                }
            });

            ((ContentBinding) binding2.okayView).llUpgradeToInfinityGolden.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    if (!CommonUtil.Companion.isNetworkAvailable(HomeActivity.this)) {
                        androidx.compose.animation.core.c.L(HomeActivity.this);
                    } else {
                        // The upgrade button and its alternate run identical code, and neither
                        // passes a bundleId. Keep both in step.
                        categoryId = "sb_upgrade_new";
                        firebaseAnalytics.logEvent("sb_upgrade_new", null);
                        String totalEmoneyString = prefs.getString("total_emoney", "");
                        prefs.getString("catId", "0");
                        prefs.getString("catName", "0");

                        // Same money rule as the sidebar money item: "" and "0" skip applying it.
                        if (!TextUtils.isEmpty(totalEmoneyString) && !totalEmoneyString.equalsIgnoreCase("0")) {
                            CommonUtil.Companion.setPaymentSource(HomeActivity.this, "Sidebar Total EMoney");
                            Bundle bundle = new Bundle();
                            bundle.putString("courseId", "0");
                            bundle.putString("source", "ValmeRix Money SideBar");
                            bundle.putString("ad_text", ((ContentBinding) binding2.okayView).emoneyAdText.getText().toString());
                            bundle.putBoolean("apply_emoney", true);
                            Intent intent = new Intent(HomeActivity.this, PaymentBaseActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            CommonUtil.Companion.setPaymentSource(HomeActivity.this, "Sidebar Total EMoney");
                            Bundle bundle = new Bundle();
                            bundle.putString("source", "ValmeRix Money SideBar");
                            bundle.putBoolean("apply_emoney", false);
                            bundle.putString("courseId", "0");

                            Intent intent = new Intent(HomeActivity.this, PaymentBaseActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }
                }
            });

            ((ContentBinding) binding2.okayView).llUpgradeToInfinityBlack.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    if (!CommonUtil.Companion.isNetworkAvailable(HomeActivity.this)) {
                        androidx.compose.animation.core.c.L(HomeActivity.this);
                    } else {
                        categoryId = "sb_upgrade_new";
                        firebaseAnalytics.logEvent("sb_upgrade_new", null);
                        String totalEmoneyString = prefs.getString("total_emoney", "");
                        prefs.getString("catId", "0");
                        prefs.getString("catName", "0");

                        if (!TextUtils.isEmpty(totalEmoneyString) && !totalEmoneyString.equalsIgnoreCase("0")) {
                            CommonUtil.Companion.setPaymentSource(HomeActivity.this, "Sidebar Total EMoney");
                            Bundle bundle = new Bundle();
                            bundle.putString("courseId", "0");
                            bundle.putString("source", "ValmeRix Money SideBar");
                            bundle.putString("ad_text", ((ContentBinding) binding2.okayView).emoneyAdText.getText().toString());
                            bundle.putBoolean("apply_emoney", true);
                            Intent intent = new Intent(HomeActivity.this, PaymentBaseActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            CommonUtil.Companion.setPaymentSource(HomeActivity.this, "Sidebar Total EMoney");
                            Bundle bundle = new Bundle();
                            bundle.putString("source", "ValmeRix Money SideBar");
                            bundle.putBoolean("apply_emoney", false);
                            bundle.putString("courseId", "0");

                            Intent intent = new Intent(HomeActivity.this, PaymentBaseActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }
                }
            });

            ((ContentBinding) binding2.okayView).tvJoinNewCourses.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    if (!CommonUtil.Companion.isNetworkAvailable(HomeActivity.this)) {
                        androidx.compose.animation.core.c.L(HomeActivity.this);
                    } else {
                        firebaseAnalytics.logEvent("sb_explore_courses", null);
                        categoryId = "sb_Explore_Courses";
                        Bundle bundle = androidx.appcompat.view.menu.d.b("isOpenedFromExplore", "default_selection", true,
                                false);
                        bundle.putBoolean("show_all_courses", true);
                        bundle.putBoolean("show_category_courses", true);
                        startActivity(new Intent(HomeActivity.this, JoinNewCourseActivity.class).putExtras(bundle));
                    }
                }
            });

            ((ContentBinding) binding2.okayView).tvShareApp.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // No network check here; the sheet is built from saved values only.
                    categoryId = "sb_ShareApp_and_Earn";
                    firebaseAnalytics.logEvent("sb_ShareApp_and_Earn", null);

                    LearnAndEarnBinding learnAndEarnBinding = LearnAndEarnBinding.inflate(getLayoutInflater());
                    firebaseAnalytics.logEvent("Popup_LearnEarn_view", null);
                    learnAndEarnBinding.referralMessageTitleText.setText(StringRes.learn_earn);
                    View shareCodeText = learnAndEarnBinding.shareCodeText;
                    shareCodeText.setVisibility(View.VISIBLE);

                    // Without a saved coupon code, the invite code keeps its layout text.
                    if (!TextUtils.isEmpty(prefs.getString("user_coupon_code", ""))) {
                        String couponCode = prefs.getString("user_coupon_code", "");
                        learnAndEarnBinding.inviteCodeText.setText(couponCode);
                    }
                    String referralEarnCurrencyString = prefs.getString("converted_earn_emoney", "");
                    // The four referral texts are replaced only when a converted amount is saved;
                    // otherwise all keep their layout text. The amount is spliced into the HTML,
                    // so in the last step it renders inside the bold markup.
                    if (!TextUtils.isEmpty(referralEarnCurrencyString)) {
                        Spanned htmlLearnEarn = (CommonUtil.Companion.fromHtml(
                                "Share your invite code and earn " + referralEarnCurrencyString + " for every friend you invite"));
                        learnAndEarnBinding.referralMessageText.setText(htmlLearnEarn);
                        Spanned htmlInviteStep = (CommonUtil.Companion.fromHtml("<b>Invite your friends<br></b> to study<br> on ValmeRix App"));
                        learnAndEarnBinding.referralMessageText1.setText(htmlInviteStep);
                        Spanned htmlSignUpStep = (CommonUtil.Companion.fromHtml("<b>Friend signs up<br></b>using your<br>invite link/code"));
                        learnAndEarnBinding.referralMessageText2.setText(htmlSignUpStep);
                        Spanned htmlEarnStep = (CommonUtil.Companion.fromHtml("You both get<br><b>" + referralEarnCurrencyString + " as ValmeRix<br>Money</b>"));
                        learnAndEarnBinding.referralMessageText3.setText(htmlEarnStep);
                    }

                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(hostActivity);
                    bottomSheetDialog.setContentView(learnAndEarnBinding.rootView);
                    // Opens fully expanded so the whole sheet shows without dragging.
                    bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                    learnAndEarnBinding.shareInviteCodeLayout.setOnClickListener(new ContentClickListener(5, HomeActivity.this, bottomSheetDialog));
                    learnAndEarnBinding.referLayout.setOnClickListener(new ShareCloseClickListener(3, HomeActivity.this, bottomSheetDialog));
                    shareCodeText.setOnClickListener(new CourseClickListener4(3, HomeActivity.this, bottomSheetDialog));

                    try {
                        // Same lifecycle guard as the other dialogs. The view event is logged only
                        // when the sheet is actually shown.
                        if (!isFinishing() && !isDestroyed()) {
                            bottomSheetDialog.show();
                            firebaseAnalytics.logEvent("Share_popup1_view", null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            ((ContentBinding) binding2.okayView).tvEditProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    if (!CommonUtil.Companion.isNetworkAvailable(HomeActivity.this)) {
                        androidx.compose.animation.core.c.L(HomeActivity.this);
                    } else {
                        startActivity(new Intent(HomeActivity.this, EditProfileActivityKot.class));
                    }
                }
            });

            ((ContentBinding) binding2.okayView).testActivity.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    if (!CommonUtil.Companion.isNetworkAvailable(HomeActivity.this)) {
                        androidx.compose.animation.core.c.L(HomeActivity.this);
                    } else {
                        firebaseAnalytics.logEvent("sb_MyAnalysis", null);
                        if (((DrawerLayout) binding2.messageView).isDrawerOpen(GravityCompat.START)) {
                            ((DrawerLayout) binding2.messageView).closeDrawers();
                        }
                        startActivity(new Intent(HomeActivity.this, BaseFragActivity.class));
                    }
                }
            });

            ((ContentBinding) binding2.okayView).tvUnAttemptedTest.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    categoryId = "sb_My_Unattempted_Tests";
                    firebaseAnalytics.logEvent("sb_My_Unattempted_Tests", null);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("attempted", true);
                    Intent intent = new Intent(HomeActivity.this, RecommendedDocActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });

            ((ContentBinding) binding2.okayView).flashCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // The cards of the first flash-card content the server lists (getTrendingContent), with its course.
                    CommonParams params = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey")
                            .add(new UserCacheManager(HomeActivity.this).getToken(), "token").build();
                    RestClient.getClient().getTrendingContent(params.getMap()).enqueue(
                            new ResponseResolver<ArrayList<Content>>(HomeActivity.this, "getTrendingContent", params.toString()) {
                                @Override
                                public void success(ArrayList<Content> contents) {
                                    for (Content content : contents) {
                                        if ("f".equals(content.getType())) {
                                            startActivity(new Intent(HomeActivity.this, FlashCardActivityNew.class)
                                                    .putExtra("content_ID", String.valueOf(content.getConId()))
                                                    .putExtra("courseId", content.getBaseCourseId()));
                                            return;
                                        }
                                    }
                                    ToastUtil.showToast(HomeActivity.this, getString(StringRes.no_flash_cards));
                                }
                            });
                }
            });

            ((ContentBinding) binding2.okayView).tvMessages.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    categoryId = "sb_My_Messages";
                    firebaseAnalytics.logEvent("sb_My_Messages", null);
                    if (!CommonUtil.Companion.isNetworkAvailable(HomeActivity.this)) {
                        androidx.compose.animation.core.c.L(HomeActivity.this);
                    } else {
                        // Only the main package gets the messaging flow. Plan holders go to
                        // discussions and others to the payment screen. Any other package gets a
                        // prompt offering to switch apps.
                        if (MiscUtils.INSTANCE.isValmerixPackage()) {
                            if (hasInfinityPlan) {
                                startActivity(new Intent(HomeActivity.this, DiscussActivity.class));
                            } else {
                                CommonUtil.Companion.setPaymentSource(HomeActivity.this, "Sidebar Messages");
                                prefs.getString("catId", "0");
                                prefs.getString("catName", "0");
                                Bundle bundle = new Bundle();
                                bundle.putString("courseId", "0");
                                bundle.putString("source", "Sidebar Messages");
                                bundle.putString("ad_text", "Messages");
                                bundle.putBoolean("isInfinity", true);
                                bundle.putBoolean("loader_icon_Invisible", true);
                                // The "\n" splits the loader text over two lines.
                                bundle.putString("loader", "Messaging \nFeature of ValmeRix Infinity Package");
                                Intent intent = new Intent(HomeActivity.this, PaymentBaseActivity.class);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        } else {
                            CommonChoiceDialog commonChoiceDialog = new CommonChoiceDialog(HomeActivity.this);
                            commonChoiceDialog.show(null,
                                    "This feature is now available only on the main ValmeRix app. Please switch to the original ValmeRix app to access.",
                                    "Switch App", "Cancel", true, new SwitchAppDialogListener(HomeActivity.this));
                        }
                    }
                }
            });

            ((TextView) ((ContentBinding) binding2.okayView).shareBanner.shareButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    firebaseAnalytics.logEvent("sb_ftr_ShareApp_bnr_click", null);
                    CommonUtil.Companion.shareApp(HomeActivity.this);
                }
            });

            ((ContentBinding) binding2.okayView).inReferEarn.rootLayout.setOnClickListener(new ReferralInviteClickListener(this));

            ((ContentBinding) binding2.okayView).tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    categoryId = "sb_More";
                    firebaseAnalytics.logEvent("sb_More", null);
                    ((ContentBinding) binding2.okayView).llMenuLayout.setVisibility(View.VISIBLE);
                    ((ContentBinding) binding2.okayView).tvMore.setVisibility(View.GONE);
                }
            });

            ((ContentBinding) binding2.okayView).rlCheckPricing.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // The payment screen opens before categoryId is set and the event logged.
                    openPayment(HomeActivity.this, "SideBar Check Pricing", "ValmeRix Pricing");
                    categoryId = "sb_Pricing_Plans";
                    firebaseAnalytics.logEvent("sb_Pricing_Plans", null);
                }
            });

            ((DrawerContentBinding) binding2.titleView).bottomAd.adText.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    openPayment(HomeActivity.this, "Learn Tab Top Ad",
                            ((TextView) ((DrawerContentBinding) binding2.titleView).topAd.adText).getText().toString());
                    // The banner is hidden 1000 ms after the tap, once the payment screen has been
                    // started. isCouponApplied becomes true only then, not at tap time.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            isCouponApplied = true;
                            ((RelativeLayout) ((DrawerContentBinding) binding2.titleView).topAd.adContainer).setVisibility(View.GONE);
                        }
                    }, 1000L);
                    if (((TextView) ((DrawerContentBinding) binding2.titleView).topAd.timerText).getVisibility() == View.VISIBLE) {
                        firebaseAnalytics.logEvent("LearnTab_top_banner_price_timer_click", null);
                    } else {
                        firebaseAnalytics.logEvent("LearnTab_top_banner_activity_ad_click", null);
                    }
                }
            });

            ((RelativeLayout) ((DrawerContentBinding) binding2.titleView).topAd.adContainer).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    openPayment(HomeActivity.this, "Learn Tab Top Ad",
                            ((TextView) ((DrawerContentBinding) binding2.titleView).topAd.adText).getText().toString());
                    // Same 1000 ms delay as the tap handler above; isCouponApplied is set only
                    // when the banner is hidden.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            isCouponApplied = true;
                            ((RelativeLayout) ((DrawerContentBinding) binding2.titleView).topAd.adContainer).setVisibility(View.GONE);
                        }
                    }, 1000L);

                    if (((TextView) ((DrawerContentBinding) binding2.titleView).topAd.timerText).getVisibility() == View.VISIBLE) {
                        firebaseAnalytics.logEvent("LearnTab_top_banner_price_timer_click", null);
                    } else {
                        firebaseAnalytics.logEvent("LearnTab_top_banner_activity_ad_click", null);
                    }
                }
            });

            ((RelativeLayout) ((DrawerContentBinding) binding2.titleView).bottomAd.adContainer).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    openPayment(HomeActivity.this, "Home Screen Bottom Ad",
                            ((DrawerContentBinding) binding2.titleView).bottomAd.adText.getText().toString());
                    // Here bottomAdDismissed is set at once, while the banner stays visible for
                    // another 1000 ms.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            ((RelativeLayout) ((DrawerContentBinding) binding2.titleView).bottomAd.adContainer).setVisibility(View.GONE);
                        }
                    }, 1000L);
                    bottomAdDismissed = true;
                    firebaseAnalytics.logEvent("LearnTab_bottom_floating_activity_click", null);
                }
            });

            ((ImageView) ((DrawerContentBinding) binding2.titleView).topAd.closeButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // Closing sets the same flag the tap paths set, so both count as dismissing
                    // the top banner.
                    isCouponApplied = true;
                    ((RelativeLayout) ((DrawerContentBinding) binding2.titleView).topAd.adContainer).setVisibility(View.GONE);
                }
            });

            ((ImageView) ((DrawerContentBinding) binding2.titleView).bottomAd.closeButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    bottomAdDismissed = true;
                    ((RelativeLayout) ((DrawerContentBinding) binding2.titleView).bottomAd.adContainer).setVisibility(View.GONE);
                }
            });

            ((LinearLayout) ((DrawerContentBinding) binding2.titleView).bottomAd.adClickArea).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    openPayment(HomeActivity.this, "Home Screen Bottom Ad",
                            ((DrawerContentBinding) binding2.titleView).bottomAd.adText.getText().toString());
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            ((RelativeLayout) ((DrawerContentBinding) binding2.titleView).bottomAd.adContainer).setVisibility(View.GONE);
                        }
                    }, 1000L);
                    bottomAdDismissed = true;
                    firebaseAnalytics.logEvent("LearnTab_bottom_floating_activity_click", null);
                }
            });

            ((RelativeLayout) ((DrawerContentBinding) binding2.titleView).failurePopup.popupContainer).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    openPayment(HomeActivity.this, "Home Screen Failure Popup",
                            ((TextView) ((DrawerContentBinding) binding2.titleView).failurePopup.messageText).getText().toString());
                    ((RelativeLayout) ((DrawerContentBinding) binding2.titleView).failurePopup.popupContainer).setVisibility(View.GONE);
                    androidx.activity.b.q(prefs, "failed_status", false);
                    // Reset alongside the "failed_status" preference so both agree the popup is
                    // done.
                    failedStatus = 0;
                }
            });

            ((DrawerContentBinding) binding2.titleView).rlStreak.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    if (!CommonUtil.Companion.isNetworkAvailable(HomeActivity.this)) {
                        androidx.compose.animation.core.c.L(HomeActivity.this);
                    } else {
                        // Tab 1 logs the Discuss event. Every other tab, including 0, logs the
                        // More event. The icon button below does the same.
                        if (((DrawerContentBinding) binding2.titleView).viewPager.getCurrentItem() == 1) {
                            firebaseAnalytics.logEvent("Discuss_titlebar_streaks", null);
                        } else {
                            firebaseAnalytics.logEvent("More_streaks_click", null);
                        }
                        startActivity(new Intent(HomeActivity.this, StreakDetailActivityNew.class));
                    }
                }
            });

            ((DrawerContentBinding) binding2.titleView).ivStreak.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    if (!CommonUtil.Companion.isNetworkAvailable(HomeActivity.this)) {
                        androidx.compose.animation.core.c.L(HomeActivity.this);
                    } else {
                        if (((DrawerContentBinding) binding2.titleView).viewPager.getCurrentItem() == 1) {
                            firebaseAnalytics.logEvent("Discuss_titlebar_streaks", null);
                        } else {
                            firebaseAnalytics.logEvent("More_streaks_click", null);
                        }
                        startActivity(new Intent(HomeActivity.this, StreakDetailActivityNew.class));
                    }
                }
            });

            ((ContentBinding) binding2.okayView).tvSwitchToValmerix.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    categoryId = "sb_Switch_to_ER";
                    firebaseAnalytics.logEvent("sb_Switch_to_ER", null);

                    try {
                        // getLaunchIntentForPackage returns null when the package has no launch
                        // activity. startActivity(null) then throws, and the catch opens the store
                        // page instead.
                        Intent intent = getPackageManager().getLaunchIntentForPackage("com.valmerix");
                        startActivity(intent);
                    } catch (Exception e) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        PackageManager packageManager = getPackageManager();
                        String storeUrl = null;
                        // storeUrl is null here, so the fixed store link is used.
                        if (!TextUtils.isEmpty(storeUrl)) {
                            intent.setData(Uri.parse(storeUrl));
                        } else {
                            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.valmerix"));
                        }
                        // Without an app that handles the link, a toast shows instead of an
                        // ActivityNotFoundException.
                        if (intent.resolveActivity(packageManager) != null) {
                            startActivity(intent);
                        } else {
                            Toast.makeText(HomeActivity.this, StringRes.something_went_wrong, Toast.LENGTH_LONG).show();
                        }
                    }
                }
            });

            ((ContentBinding) binding2.okayView).tvNeedHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    categoryId = "sb_Need_Help";
                    firebaseAnalytics.logEvent("sb_Need_Help", null);
                    View dialogViews = getLayoutInflater().inflate(LayoutIds.dialog_need_help_drawer, null, false);
                    // Checks every required view of the layout in order; the id of the first missing one is reported
                    int viewId = ViewIds.ivImage;
                    if ((ImageView) androidx.cardview.widget.a.l(viewId, dialogViews) != null) {
                        viewId = ViewIds.tvFaqs;
                        TextView tvFaqs = (TextView) androidx.cardview.widget.a.l(viewId, dialogViews);
                        if (tvFaqs != null) {
                            viewId = ViewIds.tvPrivacyPolicy;
                            TextView tvPrivacyPolicy = (TextView) androidx.cardview.widget.a.l(viewId, dialogViews);
                            if (tvPrivacyPolicy != null) {
                                viewId = ViewIds.tvReport;
                                TextView tvReport = (TextView) androidx.cardview.widget.a.l(viewId, dialogViews);
                                if (tvReport != null) {
                                    viewId = ViewIds.tvScheduleCall;
                                    TextView tvScheduleCall = (TextView) androidx.cardview.widget.a.l(viewId, dialogViews);
                                    if (tvScheduleCall != null) {
                                        viewId = ViewIds.tvSupport;
                                        TextView tvSupport = (TextView) androidx.cardview.widget.a.l(viewId, dialogViews);
                                        if (tvSupport != null) {
                                            viewId = ViewIds.tvType;
                                            if ((TextView) androidx.cardview.widget.a.l(viewId, dialogViews) != null) {
                                                // The inflated root must be a RelativeLayout for
                                                // this cast to succeed.
                                                RelativeLayout dialogLayout = (RelativeLayout) dialogViews;
                                                alertDialog = new AlertDialog.Builder(HomeActivity.this)
                                                        .setView(dialogLayout)
                                                        .setCancelable(true)
                                                        .create();

                                                if (isInfinityMember) {
                                                    tvScheduleCall.setVisibility(View.GONE);
                                                } else {
                                                    tvScheduleCall.setVisibility(View.GONE);
                                                }

                                                tvFaqs.setOnClickListener(new FaqClickListener(HomeActivity.this));
                                                tvReport.setOnClickListener(new HelpReportClickListener(HomeActivity.this));
                                                tvSupport.setOnClickListener(new SupportClickListener(HomeActivity.this));
                                                tvPrivacyPolicy.setOnClickListener(new PrivacyPolicyClickListener(HomeActivity.this));
                                                tvScheduleCall.setOnClickListener(new ScheduleCallClickListener(HomeActivity.this));

                                                try {
                                                    if (!isFinishing() && !isDestroyed()) {
                                                        alertDialog.show();

                                                        if (alertDialog.getWindow() != null) {
                                                            ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
                                                            // A transparent background inset by 20 px on every
                                                            // side, so the layout's own shape shows with a
                                                            // margin around it.
                                                            InsetDrawable inset = new InsetDrawable(back, 20);
                                                            alertDialog.getWindow().setBackgroundDrawable(inset);
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a view is missing. The message names the resource of the
                    // first missing id.
                    throw new NullPointerException("Missing required view with ID: ".concat(dialogViews.getResources().getResourceName(viewId)));
                }
            });

            ((ContentBinding) binding2.okayView).tvSupport.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    firebaseAnalytics.logEvent("sb_Support_Click", null);
                    showSupportSheet(HomeActivity.this);
                }
            });

            ((ContentBinding) binding2.okayView).premiumItem.setOnClickListener(new SidebarClickListener(this));

            ((ContentBinding) binding2.okayView).tvJoinLeave.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    if (!CommonUtil.Companion.isNetworkAvailable(HomeActivity.this)) {
                        androidx.compose.animation.core.c.L(HomeActivity.this);
                    } else {
                        // The specific event is logged first, then the generic
                        // "sb_Change_your_Exam_Class" on every tap.
                        if (TextUtils.isEmpty(categoryName)) {
                            firebaseAnalytics.logEvent("sb_Change_your_Exam_Class", null);
                        } else if (!categoryName.contains("Class") && !categoryName.contains("class")) {
                            firebaseAnalytics.logEvent("sb_Change_your_Exam", null);
                        } else {
                            firebaseAnalytics.logEvent("sb_Change_your_Class", null);
                        }
                        categoryId = "sb_Change_your_Exam_Class";
                        firebaseAnalytics.logEvent("sb_Change_your_Exam_Class", null);
                        startActivity(new Intent(HomeActivity.this, ChangeAddRemoveClassActivity.class));
                    }
                }
            });

            ((ContentBinding) binding2.okayView).tvShareUniqueId.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    prefs.getString("AndroidAdvertiserId", "");
                    String advId = prefs.getString("AndroidAdvertiserId", "");

                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    // With no saved id, the shared text is just "Advertiser Id: ".
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Advertiser Id: " + advId);
                    shareIntent.setType("text/plain");

                    // The chooser opens only when some app handles plain-text ACTION_SEND;
                    // otherwise the tap does nothing.
                    if (shareIntent.resolveActivity(getPackageManager()) != null) {
                        startActivity(Intent.createChooser(shareIntent, "Share using"));
                    }
                }
            });

            ((ContentBinding) binding2.okayView).tvMyPurchases.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    if (!CommonUtil.Companion.isNetworkAvailable(HomeActivity.this)) {
                        androidx.compose.animation.core.c.L(HomeActivity.this);
                    } else {
                        categoryId = "sb_My_Purchases";
                        firebaseAnalytics.logEvent("sb_My_Purchases", null);
                        startActivity(new Intent(HomeActivity.this, MyPurchasesActivityK.class));
                    }
                }
            });

            ((ContentBinding) binding2.okayView).tvStudyReminder.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // Without the notification permission, only a toast shows and no dialog is
                    // built.
                    if (androidx.core.content.ContextCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                        categoryId = "sb_Study_Reminder";
                        firebaseAnalytics.logEvent("sb_Study_Reminder", null);

                        View dialogViews = getLayoutInflater().inflate(LayoutIds.dialog_study_reminder, null, false);
                        // Checks every required view of the layout in order; the id of the first missing one is reported
                        int viewId = ViewIds.llTime;
                        LinearLayout llTime = (LinearLayout) androidx.cardview.widget.a.l(viewId, dialogViews);
                        if (llTime != null) {
                            viewId = ViewIds.tvAmPm;
                            if ((TextView) androidx.cardview.widget.a.l(viewId, dialogViews) != null) {
                                viewId = ViewIds.tvDialogTitle;
                                if ((TextView) androidx.cardview.widget.a.l(viewId, dialogViews) != null) {
                                    viewId = ViewIds.tvDisable;
                                    TextView tvDisable = (TextView) androidx.cardview.widget.a.l(viewId, dialogViews);
                                    if (tvDisable != null) {
                                        viewId = ViewIds.tvHours;
                                        if ((TextView) androidx.cardview.widget.a.l(viewId, dialogViews) != null) {
                                            viewId = ViewIds.tvMessage;
                                            if ((TextView) androidx.cardview.widget.a.l(viewId, dialogViews) != null) {
                                                viewId = ViewIds.tvMinutes;
                                                if ((TextView) androidx.cardview.widget.a.l(viewId, dialogViews) != null) {
                                                    viewId = ViewIds.tvSet;
                                                    TextView tvSet = (TextView) androidx.cardview.widget.a.l(viewId, dialogViews);
                                                    if (tvSet != null) {
                                                        viewId = ViewIds.tvSetTime;
                                                        TextView tvSetTime = (TextView) androidx.cardview.widget.a.l(viewId, dialogViews);
                                                        if (tvSetTime != null) {
                                                            // The inflated root must be a LinearLayout for this
                                                            // cast to succeed.
                                                            LinearLayout dialogLayout = (LinearLayout) dialogViews;
                                                            boolean isAlarmSet = prefs.getBoolean("study_reminder_alarm_set", false);

                                                            // With a reminder already set, the dialog offers
                                                            // change and disable. Otherwise showReminderSheet()
                                                            // opens instead and this dialog is never shown.
                                                            if (isAlarmSet) {
                                                                llTime.setVisibility(View.GONE);
                                                                tvSet.setText(getString(StringRes.change_reminder));
                                                                tvSetTime.setVisibility(View.GONE);
                                                                tvSet.setVisibility(View.VISIBLE);
                                                                tvDisable.setVisibility(View.VISIBLE);

                                                                alertDialog = new AlertDialog.Builder(HomeActivity.this)
                                                                        .setView(dialogLayout)
                                                                        .setCancelable(true)
                                                                        .create();
                                                                try {
                                                                    if (!isFinishing() && !isDestroyed()) {
                                                                        alertDialog.show();

                                                                        if (alertDialog.getWindow() != null) {
                                                                            ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
                                                                            InsetDrawable inset = new InsetDrawable(back, 20);
                                                                            alertDialog.getWindow().setBackgroundDrawable(inset);
                                                                        }
                                                                    }
                                                                } catch (Exception e) {
                                                                }
                                                            } else {
                                                                showReminderSheet(HomeActivity.this, false);
                                                            }

                                                            // Both listeners act on the activity (its alert
                                                            // dialog, prefs and reminder sheet).
                                                            tvSet.setOnClickListener(new SwitchClickListener(HomeActivity.this, 1));
                                                            tvDisable.setOnClickListener(new ActionClickListener(HomeActivity.this, 3));

                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(dialogViews.getResources().getResourceName(viewId)));
                    } else {
                        CommonUtil.Companion.showToast(HomeActivity.this, "Please turn on ValmeRix notifications to get your Practice reminder.");
                    }
                }
            });

            ((ContentBinding) binding2.okayView).tvStudyActivity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!CommonUtil.Companion.isNetworkAvailable(HomeActivity.this)) {
                        androidx.compose.animation.core.c.L(HomeActivity.this);
                    } else {
                        categoryId = "sb_Study_Activity";
                        firebaseAnalytics.logEvent("sb_Study_Activity", null);
                        startActivity(new Intent(HomeActivity.this, StudyActivity.class));
                    }
                }
            });

            ((ContentBinding) binding2.okayView).tvEditProfileScreen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    categoryId = "sb_My_Edit_Profile";
                    firebaseAnalytics.logEvent("sb_My_Edit_Profile", null);
                    startActivity(new Intent(HomeActivity.this, EditProfileActivityKot.class));
                }
            });

            boolean isReferralApplied = prefs.getBoolean("referral_applied", false);
            // The referral item stays visible until "referral_applied" is true. Until then, the
            // install referrer is applied again on every init().
            if (!isReferralApplied) {
                ((ContentBinding) binding2.okayView).inReferEarn.rootLayout.setVisibility(View.VISIBLE);
                String referrerCouponCode = prefs.getString("install_referrer", "");
                // Only a plain code is applied. An empty value, or one that URLUtil accepts as a
                // URL, is skipped.
                if (!TextUtils.isEmpty(referrerCouponCode) && !URLUtil.isValidUrl(referrerCouponCode)) {
                    applyCouponCode(referrerCouponCode, false);
                }
            } else ((ContentBinding) binding2.okayView).inReferEarn.rootLayout.setVisibility(View.GONE);

            if (!isInfinityMember) {
                // Delivered at once through sendBroadcast, not scheduled. Only members skip it.
                long backPresses = backPressCount;
                Intent inviteIntent = new Intent(this, HomeActivity.class);
                // Marks the launch as coming from an offline notification.
                inviteIntent.putExtra("offlineNotificationClicked", true);
                Intent invitePublisherIntent = new Intent(this, MyNotificationPublisher.class);
                invitePublisherIntent.putExtra("intent", inviteIntent);
                invitePublisherIntent.putExtra("scrollTo", true);
                invitePublisherIntent.putExtra("clearTask", true);
                if (backPresses == 11 || backPresses == 55) {
                    invitePublisherIntent.putExtra("title", "Invite 5 Friends & Get INR 250");
                    invitePublisherIntent.putExtra("text", "Share the App with 5 Friends and get INR 250 on ValmeRix Infinity!");
                    invitePublisherIntent.putExtra("offlineNotificationTypeID", "3156");
                    invitePublisherIntent.putExtra("offlineNotificationName", "OLN_Invite_5_Friends_Get_INR_250");
                    sendBroadcast(invitePublisherIntent);
                } else if (backPresses == 22 || backPresses == 75 || backPresses == 11 || backPresses == 55) {
                    String catName = prefs.getString("catName", "0");
                    // The category variant needs a saved name other than "0"; otherwise nothing is
                    // sent.
                    if (!TextUtils.isEmpty(catName) && !catName.equalsIgnoreCase("0")) {
                        invitePublisherIntent.putExtra("title", "Invite Friends Preparing for ".concat(catName));
                        invitePublisherIntent.putExtra("text", "Share the App with 5 Friends and get INR 250 on ValmeRix Infinity!");
                        invitePublisherIntent.putExtra("offlineNotificationTypeID", "3158");
                        invitePublisherIntent.putExtra("offlineNotificationName", "OLN_Invite_Friends_Preparing_for");
                        sendBroadcast(invitePublisherIntent);
                    }
                }
            }

            String hmMethod = prefs.getString("home_method", "");
            // Unknown or empty values log nothing.
            switch (hmMethod) {
                case "login":
                    firebaseAnalytics.logEvent("Learn_view_From_Login", null);
                    break;
                case "signup":
                    firebaseAnalytics.logEvent("Learn_view_From_SignUp", null);
                    break;
                case "google":
                    firebaseAnalytics.logEvent("Learn_view_From_Google", null);
                    break;
                case "facebook":
                    firebaseAnalytics.logEvent("Learn_view_From_Facebook", null);
                    break;
            }
            android.support.v4.media.session.h.p(prefs, "home_method", "");

            //To schedule notifications
            try {
                // Streak reminders are set only for a real category name. null, "" and "0" in any
                // case skip them.
                if (!TextUtils.isEmpty(categoryName) && !categoryName.equalsIgnoreCase("0")) {
                    Intent intent = new Intent(this, StreakDetailActivityNew.class);
                    AlarmManager alarms = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    // The base time is today at 12:00:00.000. One day is added when setting, so
                    // the alarm is for tomorrow noon whatever the current hour. Example: a run at
                    // 23:50 on Monday sets Tuesday 12:00.
                    calendar.set(Calendar.HOUR_OF_DAY, 12);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    Intent intent3 = new Intent(this, MyNotificationPublisher.class);
                    intent3.putExtra("intent", intent);
                    intent3.putExtra("title", "Got 10 minutes?");
                    intent3.putExtra("text", "Practice for " + categoryName + " today and take your streak forward!");
                    intent3.putExtra("offlineNotificationTypeID", "3148");
                    intent3.putExtra("offlineNotificationName", "OLN_Got_10_minutes");
                    // Request code 473 (and 474 below) keeps the two reminders apart.
                    // FLAG_UPDATE_CURRENT refreshes the extras of an existing match. A mutability
                    // flag such as FLAG_IMMUTABLE is required when targeting API 31 and above.
                    PendingIntent pi = PendingIntent.getBroadcast(this, 473, intent3, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    // From API 31, exact alarms need permission. Without it, set() schedules an
                    // inexact alarm instead.
                    if (Build.VERSION.SDK_INT >= 31) {
                        if (alarms != null && alarms.canScheduleExactAlarms()) {
                            // Cancelling first drops an earlier alarm for the same PendingIntent,
                            // so each init() leaves one pending alarm per reminder.
                            alarms.cancel(pi);
                            alarms.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + AlarmManager.INTERVAL_DAY, pi);
                        } else {
                            alarms.cancel(pi);
                            alarms.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + AlarmManager.INTERVAL_DAY, pi);
                        }
                    } else {
                        if (alarms != null) {
                            alarms.cancel(pi);
                            alarms.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + AlarmManager.INTERVAL_DAY, pi);
                        }
                    }

                    Intent intent2 = new Intent(this, MyNotificationPublisher.class);
                    intent2.putExtra("intent", intent);
                    intent2.putExtra("title", "Don\u2019t break your learning streak!");
                    intent2.putExtra("text", "Continue your preparation for " + categoryName + " today and carry forward your streak");
                    intent2.putExtra("offlineNotificationTypeID", "3150");
                    intent2.putExtra("offlineNotificationName", "OLN_Don\u2019t_break_your_learning_streak");
                    PendingIntent pi2 = PendingIntent.getBroadcast(this, 474, intent2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    if (alarms != null) {
                        alarms.cancel(pi2);
                        alarms.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + AlarmManager.INTERVAL_DAY, pi2);
                    }
                }

            } catch (Exception e) {
            }

            // Scheduling errors in the block above end in its empty catch, so these steps still
            // run.
            try {
                // The flag is written only after all three alarms are set. An exception before
                // that point makes the next init() try again.
                boolean isClassGroupNotifSet = prefs.getBoolean("class_group_notifications_set", false);
                if (!isClassGroupNotifSet) {
                    Intent intentClassGrp = new Intent(this, HomeActivity.class);
                    intentClassGrp.putExtra("offlineNotificationClicked", true);
                    AlarmManager alarmsClassGrp = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                    Calendar calendarClassGrp = Calendar.getInstance();
                    calendarClassGrp.setTimeInMillis(System.currentTimeMillis());
                    // The base time is today at 14:00, and the three alarms add 1, 5 and 11 days.
                    // Example: a run on Monday sets Tuesday, Saturday and the Friday of the
                    // following week, all at 14:00.
                    calendarClassGrp.set(Calendar.HOUR_OF_DAY, 14);
                    calendarClassGrp.set(Calendar.MINUTE, 0);
                    calendarClassGrp.set(Calendar.SECOND, 0);
                    calendarClassGrp.set(Calendar.MILLISECOND, 0);
                    Intent intent3 = new Intent(this, MyNotificationPublisher.class);
                    intent3.putExtra("intent", intentClassGrp);
                    intent3.putExtra("title", "Feature Update: ValmeRix Groups");
                    intent3.putExtra("text", "Now you can make your personal group of friends on ValmeRix. Add your friends now and let the competitions begin!");
                    intent3.putExtra("offlineNotificationTypeID", "3152");
                    intent3.putExtra("offlineNotificationName", "OLN_Feature_Update_ValmeRix_Groups");
                    // Codes 66546, 66548 and 66549 are distinct, so the three alarms do not
                    // replace one another.
                    PendingIntent pi = PendingIntent.getBroadcast(this, 66546, intent3, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    if (Build.VERSION.SDK_INT >= 31) {
                        if (alarmsClassGrp != null && alarmsClassGrp.canScheduleExactAlarms()) {
                            alarmsClassGrp.cancel(pi);
                            alarmsClassGrp.setExact(AlarmManager.RTC_WAKEUP, calendarClassGrp.getTimeInMillis() + AlarmManager.INTERVAL_DAY, pi);
                        } else {
                            alarmsClassGrp.cancel(pi);
                            alarmsClassGrp.set(AlarmManager.RTC_WAKEUP, calendarClassGrp.getTimeInMillis() + AlarmManager.INTERVAL_DAY, pi);
                        }
                    } else {
                        if (alarmsClassGrp != null) {
                            alarmsClassGrp.cancel(pi);
                            alarmsClassGrp.setExact(AlarmManager.RTC_WAKEUP, calendarClassGrp.getTimeInMillis() + AlarmManager.INTERVAL_DAY, pi);
                        }
                    }

                    Intent intent4 = new Intent(this, MyNotificationPublisher.class);
                    intent4.putExtra("intent", intentClassGrp);
                    intent4.putExtra("title", "Feature Update: ValmeRix Groups");
                    intent4.putExtra("text", "Now you can make your personal group of friends on ValmeRix. Add your friends now and let the competitions begin!");
                    intent4.putExtra("offlineNotificationTypeID", "3152");
                    intent4.putExtra("offlineNotificationName", "OLN_Feature_Update_ValmeRix_Groups");
                    PendingIntent pi4 = PendingIntent.getBroadcast(this, 66548, intent4, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    if (Build.VERSION.SDK_INT >= 31) {
                        if (alarmsClassGrp != null && alarmsClassGrp.canScheduleExactAlarms()) {
                            alarmsClassGrp.cancel(pi4);
                            alarmsClassGrp.setExact(AlarmManager.RTC_WAKEUP, calendarClassGrp.getTimeInMillis() + (AlarmManager.INTERVAL_DAY * 5), pi4);
                        } else {
                            alarmsClassGrp.cancel(pi4);
                            alarmsClassGrp.set(AlarmManager.RTC_WAKEUP, calendarClassGrp.getTimeInMillis() + (AlarmManager.INTERVAL_DAY * 5), pi4);
                        }
                    } else {
                        if (alarmsClassGrp != null) {
                            alarmsClassGrp.cancel(pi4);
                            alarmsClassGrp.setExact(AlarmManager.RTC_WAKEUP, calendarClassGrp.getTimeInMillis() + (AlarmManager.INTERVAL_DAY * 5), pi4);
                        }
                    }

                    Intent intent5 = new Intent(this, MyNotificationPublisher.class);
                    intent5.putExtra("intent", intentClassGrp);
                    intent5.putExtra("title", "ValmeRix Groups are here!");
                    intent5.putExtra("text", "Learn, Share and Compete at one place. Make your personal group on ValmeRix now and learn like never before!");
                    intent5.putExtra("offlineNotificationTypeID", "3154");
                    intent5.putExtra("offlineNotificationName", "OLN_ValmeRix_Groups_are_here");
                    PendingIntent pi5 = PendingIntent.getBroadcast(this, 66549, intent5, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    if (Build.VERSION.SDK_INT >= 31) {
                        if (alarmsClassGrp != null && alarmsClassGrp.canScheduleExactAlarms()) {
                            alarmsClassGrp.cancel(pi5);
                            alarmsClassGrp.setExact(AlarmManager.RTC_WAKEUP, calendarClassGrp.getTimeInMillis() + (AlarmManager.INTERVAL_DAY * 11), pi5);
                        } else {
                            alarmsClassGrp.cancel(pi5);
                            alarmsClassGrp.set(AlarmManager.RTC_WAKEUP, calendarClassGrp.getTimeInMillis() + (AlarmManager.INTERVAL_DAY * 11), pi5);
                        }
                    } else {
                        if (alarmsClassGrp != null) {
                            alarmsClassGrp.cancel(pi5);
                            alarmsClassGrp.setExact(AlarmManager.RTC_WAKEUP, calendarClassGrp.getTimeInMillis() + (AlarmManager.INTERVAL_DAY * 11), pi5);
                        }
                    }
                    // apply() writes in the background but updates the in-memory value at once, so
                    // a second init() in the same process skips this block.
                    prefs.edit().putBoolean("class_group_notifications_set", true).apply();
                }
            } catch (Exception e) {
            }
            // Local Push notifications
            scheduleCourseNotification("3535", "Notif_OFF_explore_courses_D03_2100", 259200000, 21, 175);
            // This call and its neighbours set four course reminders. The third argument is 3, 5,
            // 10 and 15 days in milliseconds (3 × 86,400,000 = 259,200,000), matching D03 to D15
            // in the names. The fourth is the hour in each name's suffix (21, 18, 22, 10). Codes
            // 175 to 178 keep these apart from 173 and 174, used below.
            scheduleCourseNotification("3528", "Notif_OFF_explore_courses_D05_1800", 432000000, 18, 176);
            scheduleCourseNotification("3530", "Notif_OFF_explore_courses_D10_2200", 864000000, 22, 177);
            scheduleCourseNotification("3532", "Notif_OFF_explore_courses_D15_1000", 1296000000, 10, 178);

            String userName = CommonUtil.Companion.getUserName(this);
            // The title ends in Unicode escapes, one of them a surrogate pair; keep both halves
            // together when editing.
            String weeklyTitle = userName + ", your weekly report card \u2705 \ud83d\udcc3";
            String weeklyText = "Tap to check how you performed last week.";
            Intent weeklyIntent = new Intent(this, HomeActivity.class);
            // Index 2 selects the third tab when the notification opens the home screen.
            weeklyIntent.putExtra("tab_index", 2);
            Intent weeklyPublisherIntent = new Intent(this, MyNotificationPublisher.class);
            weeklyPublisherIntent.putExtra("intent", weeklyIntent);
            weeklyPublisherIntent.putExtra("title", weeklyTitle);
            weeklyPublisherIntent.putExtra("text", weeklyText);
            weeklyPublisherIntent.putExtra("icon", DrawableRes.course_noti);
            weeklyPublisherIntent.putExtra("offlineNotificationTypeID", "3548");
            weeklyPublisherIntent.putExtra("offlineNotificationName", "Notif_trig_weekly_report");
            int notifyId3 = 174;
            weeklyPublisherIntent.putExtra("notification_id", notifyId3);
            // The request code matches notification_id, so each init() replaces the same pending
            // weekly alarm.
            PendingIntent pi3 = PendingIntent.getBroadcast(this, notifyId3, weeklyPublisherIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            final Calendar cal3 = Calendar.getInstance();
            int day = cal3.get(Calendar.DAY_OF_WEEK);
            // DAY_OF_WEEK is 1 to 7, so the condition holds on every day and the time moves 7 days
            // ahead before Sunday 08:00 is set within that week. Which Sunday that is depends on
            // the locale's first day of the week. From a Wednesday, a Sunday-first locale gives
            // the Sunday 4 days away and a Monday-first locale the Sunday 11 days away.
            if (day >= 1) cal3.setTimeInMillis(System.currentTimeMillis() + AlarmManager.INTERVAL_DAY * 7);
            cal3.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
            cal3.set(Calendar.HOUR_OF_DAY, 8);
            cal3.set(Calendar.MINUTE, 0);
            cal3.set(Calendar.SECOND, 0);
            AlarmManager alarms3 = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // This one reading also decides the monthly branch below.
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 31) {
                if (alarms3 != null && alarms3.canScheduleExactAlarms()) {
                    android.support.v4.media.session.h.o(alarms3, pi3, cal3, 0, pi3);
                } else {
                    androidx.core.text.d.e(alarms3, pi3, cal3, 0, pi3);
                }
            } else if (alarms3 != null) {
                android.support.v4.media.session.h.o(alarms3, pi3, cal3, 0, pi3);
            }

            String userName4 = CommonUtil.Companion.getUserName(this);
            String monthlyTitle = userName4 + ", your monthly report card \u2705 \ud83d\udcc3";
            String monthlyText = "Tap to check how you performed last month.";
            Intent monthlyIntent = new Intent(this, HomeActivity.class);
            monthlyIntent.putExtra("tab_index", 2);
            Intent monthlyPublisherIntent = new Intent(this, MyNotificationPublisher.class);
            monthlyPublisherIntent.putExtra("intent", monthlyIntent);
            monthlyPublisherIntent.putExtra("title", monthlyTitle);
            monthlyPublisherIntent.putExtra("text", monthlyText);
            monthlyPublisherIntent.putExtra("icon", DrawableRes.course_noti);
            monthlyPublisherIntent.putExtra("offlineNotificationTypeID", "3552");
            monthlyPublisherIntent.putExtra("offlineNotificationName", "Notif_trig_monthly_report");
            // 173 serves as both notification_id and request code, so a later init() replaces the
            // pending monthly alarm.
            int notifyId4 = 173;
            monthlyPublisherIntent.putExtra("notification_id", notifyId4);
            PendingIntent pi4 = PendingIntent.getBroadcast(this, notifyId4, monthlyPublisherIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            final Calendar cal4 = Calendar.getInstance();
            // Date.getMonth() and Calendar.MONTH are both 0-based, so this selects next month.
            // From December, the value 12 rolls into January of the following year. With day 1 at
            // 10:00 set below, any day in March gives the first of April at 10:00.
            cal4.set(Calendar.MONTH, cal4.getTime().getMonth() + 1);
            cal4.set(Calendar.DAY_OF_MONTH, 1);
            cal4.set(Calendar.HOUR_OF_DAY, 10);
            cal4.set(Calendar.MINUTE, 0);
            cal4.set(Calendar.SECOND, 0);
            AlarmManager alarms4 = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            if (sdkInt >= 31) {
                if (alarms4 != null && alarms4.canScheduleExactAlarms()) {
                    android.support.v4.media.session.h.o(alarms4, pi4, cal4, 0, pi4);
                } else {
                    androidx.core.text.d.e(alarms4, pi4, cal4, 0, pi4);
                }
            } else if (alarms4 != null) {
                android.support.v4.media.session.h.o(alarms4, pi4, cal4, 0, pi4);
            }

        } else {
            // Shown when there is no valid user. Retry does not reload; it logs out.
            CommonDialog commonDialog = new CommonDialog(this);
            String error = getString(StringRes.something_went_wrong);
            commonDialog.show("Error", error, getString(StringRes.retry), false, new CommonDialog.DialogCallback1() {
                @Override
                public final void onPositiveClick() {
                    HomeActivity activity = HomeActivity.this;
                    // Logs the user out: clears local data, caches and scheduled work, then restarts at the splash screen
                    try {
                        Date date = new Date(System.currentTimeMillis());
                        DateFormat dateFormat = DateConstants.DATE_FORMAT;
                        String today = dateFormat.format(date);
                        // A missing streak_date defaults to today. A parse failure jumps to the
                        // catch and skips every later step, including the restart.
                        Date streakDate = dateFormat.parse(activity.sessionPrefs.getString("streak_date", today));
                        CommonUtil.Companion.clearStreakAlarms(activity, streakDate);
                        NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
                        // cancelAll removes every notification this app has posted.
                        if (notificationManager != null) {
                            notificationManager.cancelAll();
                        }
                        if (AccessToken.getCurrentAccessToken() != null) {
                            com.facebook.login.LoginManager.getInstance().logOut();
                        }
                        // Every step sits in one try, so any exception stops all the steps after
                        // it.
                        activity.clearLoginState();
                        CommonUtil.Companion.clearUserCache(activity);
                        CommonUtil.Companion.clearDownloads(activity);
                        CommonUtil.Companion.cancelAlarms(activity);
                        activity.userCacheManager.clear();
                        activity.sessionPrefs.edit().clear().apply();
                        // Mode 0 is MODE_PRIVATE.
                        activity.getSharedPreferences("user_data", Context.MODE_PRIVATE).edit().clear().apply();
                        activity.getSharedPreferences("phonenumber", Context.MODE_PRIVATE).edit().clear().apply();
                        activity.getSharedPreferences("profile_alarm", Context.MODE_PRIVATE).edit().clear().apply();
                        activity.getSharedPreferences("personal_chat_alarm", Context.MODE_PRIVATE).edit().clear().apply();
                        activity.getSharedPreferences("user_level", Context.MODE_PRIVATE).edit().clear().apply();
                        activity.getSharedPreferences("weak_topic_test_caching", Context.MODE_PRIVATE).edit().clear().apply();
                        activity.getSharedPreferences("weak_topic_test_api_hit_date", Context.MODE_PRIVATE).edit().clear().apply();
                        activity.getSharedPreferences("is_new_testattempted", Context.MODE_PRIVATE).edit().clear().apply();
                        activity.getSharedPreferences("message_sent_pref", Context.MODE_PRIVATE).edit().clear().apply();
                        activity.getSharedPreferences("test_attempt_pref", Context.MODE_PRIVATE).edit().clear().apply();
                        activity.getSharedPreferences("question_view_pref", Context.MODE_PRIVATE).edit().clear().apply();
                        activity.getSharedPreferences("doc_video_view_pref", Context.MODE_PRIVATE).edit().clear().apply();
                        activity.prefs.edit().remove("dynamic_test_count").apply();
                        activity.prefs.edit().remove("infinity_time_long").apply();
                        activity.prefs.edit().remove("infinity_tIMER_show").apply();
                        // new_account is written as false rather than removed, so it reads false
                        // afterwards, not absent.
                        activity.prefs.edit().putBoolean("new_account", false).apply();
                        activity.prefs.edit().remove("failed_status").apply();
                        activity.prefs.edit().remove("recommended_tests").apply();
                        activity.prefs.edit().remove("infinity_back_pressed").apply();
                        activity.prefs.edit().remove("skip_test_instructions").apply();
                        activity.prefs.edit().remove("catId").apply();
                        activity.prefs.edit().remove("dynamic_test_alert").apply();
                        activity.prefs.edit().remove("catName").apply();
                        activity.prefs.edit().remove("initial_course_notification").apply();
                        activity.prefs.edit().remove("banner_data").apply();
                        activity.prefs.edit().remove("total_emoney").apply();
                        activity.prefs.edit().remove("progress_date").apply();
                        activity.prefs.edit().remove("user_activation_read_doc").apply();
                        activity.prefs.edit().remove("user_activation_attempt_test").apply();
                        activity.prefs.edit().remove("user_activation_watch_video").apply();
                        activity.prefs.edit().remove("user_activation_dynamic_test").apply();
                        activity.prefs.edit().remove("user_activation_explore_course").apply();
                        activity.prefs.edit().remove("USER_ACTIVATION_COMPLETE").apply();
                        activity.prefs.edit().remove("pref_has_opened_edit_profile").apply();
                        activity.prefs.edit().remove("one_tap_cancel_count").apply();
                        activity.prefs.edit().remove("learningTime").apply();
                        activity.prefs.edit().remove("CorrectAnswer").apply();
                        activity.prefs.edit().remove("total_emoney_currency").apply();
                        activity.prefs.edit().remove("user_currency_converter").apply();
                        activity.prefs.edit().remove("IS_MOBILE_VERIFY").apply();
                        activity.cachePrefs.edit().clear().apply();
                        CommonUtil.Companion.resetAppState(activity);
                        // A null selection deletes every row of each table.
                        activity.getContentResolver().delete(LocalContract.CacheEntry.CONTENT_URI, null, null);
                        activity.getContentResolver().delete(LocalContract.SavedEntry.CONTENT_URI, null, null);
                        activity.getContentResolver().delete(LocalContract.HistoryEntry.CONTENT_URI, null, null);
                        activity.getContentResolver().delete(MessageContract.Entry.CONTENT_URI, null, null);
                        activity.getContentResolver().delete(ProgressContract.Entry.CONTENT_URI, null, null);
                        activity.getContentResolver().delete(ActivityContract.Entry.CONTENT_URI, null, null);
                        FirebaseMessaging.getInstance().deleteToken();
                        activity.firebaseAnalytics.logEvent("Splash_Screen_View", null);
                        // The splash screen is started with logout=true before this activity
                        // finishes.
                        activity.startActivity(new Intent(activity, SplashActivity.class).putExtra("logout", true));
                        // finish() does not return from this method, so the work cancellation
                        // below still runs.
                        activity.finish();
                        androidx.work.impl.WorkManagerImpl workManager = androidx.work.impl.WorkManagerImpl.getInstance(activity);
                        androidx.work.impl.utils.CancelWorkRunnable cancelWork = androidx.work.impl.utils.CancelWorkRunnable.forAll(workManager);
                        workManager.getWorkTaskExecutor().executeOnTaskThread(cancelWork);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
	public RelativeLayout relativeLayout;

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == 777 || resultCode == 777) {
			if (data != null && data.getExtras() != null) {
				onPaymentResultOk(transactionId);
				logPurchaseEvent();
			}
		} else if (requestCode == 100 || requestCode == 101 || requestCode == 3554) {
			if (requestCode == 101) {
				if (data != null && data.getExtras() != null && TextUtils.isEmpty(transactionId)) {
					if (data.getExtras().getString("txnId","") != null && !data.getExtras().getString("txnId", "").isEmpty()) {
						transactionId = data.getExtras().getString("txnId", "");
					}
					else {
						try {
							if (data.getExtras().getString("payu_response") != null) {
								JSONObject json = new JSONObject(data.getExtras().getString("payu_response"));
								json.toString();
								JSONObject json2 = json.getJSONObject("result");
								if (!TextUtils.isEmpty(json.optString("txnId"))) {
									transactionId = json.getString("txnId");
								} else if (!TextUtils.isEmpty(json2.getString("txnId"))) {
									transactionId = json2.getString("txnId");
								}
							}
						}
						catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}

				logPurchaseEvent();
				if (resultCode == -1) {
					onPaymentResultOk(transactionId);
				} else if (resultCode == 3) {
					onPaymentFailed("Transaction Failed");
				} else if (resultCode == 0) {
					onPaymentFailed("Transaction Cancelled");
				}

				subscriptionViewModel.paymentLiveData.postValue(null);
			} else if (requestCode == 3554) { // in-app update request
				switch (resultCode) {
					case -1: // RESULT_OK
						Toast.makeText(this, "Downloading update...", Toast.LENGTH_SHORT).show();
						break;
					case 0: // RESULT_CANCELED
						Toast.makeText(this, "App Update Cancelled", Toast.LENGTH_SHORT).show();
						break;
					case 1: // RESULT_IN_APP_UPDATE_FAILED
						Toast.makeText(this, "App Update Failed", Toast.LENGTH_SHORT).show();
						break;
				}
			} else if (requestCode == 100) {
				TruecallerSDK.getInstance().onActivityResultObtained(this, requestCode, resultCode, data);
			}
		} else {
			PaymentApiUtility utility = payUtilUseCases;
			if (utility != null) {
				utility.handleActivityResult(requestCode, resultCode, data);
			}
		}
	}

	@Override
	public final void onBackPressed() {
		if (adsDisabled) {
			finish();
		}

		Long currentTime = System.currentTimeMillis();
		if (currentTime - lastBackTapTime > 1000) {
			lastBackTapTime = currentTime;

			long totalDuration = sessionPrefs.getLong("streak_duration", 0) / 60;
			String dateString = sessionPrefs.getString("streak_date", "");
			Date date = new Date(System.currentTimeMillis());

			if (!TextUtils.isEmpty(dateString)) {
				try {
					Date savedDate = com.valmerix.constant.AppConstants.DATE_FORMAT.parse(dateString);
					Calendar sdc = Calendar.getInstance();
					sdc.setTimeInMillis(savedDate.getTime());
					Calendar cc = Calendar.getInstance();
					cc.setTimeInMillis(date.getTime());
					if (!(cc.get(Calendar.DATE) == sdc.get(Calendar.DATE) && cc.get(Calendar.MONTH) == sdc.get(Calendar.MONTH) && cc.get(Calendar.YEAR) == sdc.get(Calendar.YEAR))) {
						totalDuration = 0L;
					}
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}

			if (((DrawerContentBinding) binding2.titleView).popupLayout.rootLayout.getVisibility() == View.VISIBLE) {
				((DrawerContentBinding) binding2.titleView).popupLayout.rootLayout.setVisibility(View.GONE);
			} else if (((NestedScrollView) ((DrawerContentBinding) binding2.titleView).menuLayout.scrollView).getVisibility() == View.VISIBLE) {
				((NestedScrollView) ((DrawerContentBinding) binding2.titleView).menuLayout.scrollView).setVisibility(View.GONE);
			} else if (((DrawerContentBinding) binding2.titleView).fullscreenLayout.getVisibility() == View.VISIBLE) {
				super.onBackPressed();
			} else if (((DrawerLayout) binding2.messageView).isDrawerOpen(GravityCompat.START)) {
				((DrawerLayout) binding2.messageView).closeDrawers();
				exitArmed = true;
				return;
			} else if (((DrawerContentBinding) binding2.titleView).viewPager.getCurrentItem() != 0) {
				((DrawerContentBinding) binding2.titleView).viewPager.setCurrentItem(0);
			} else if (exitArmed) {
				finish();
			} else if (totalDuration < 10 && backPressCount % 3 != 0) {
				int minutesLeft = (int)(10 - totalDuration);
				bottomSheetDialog = new BottomSheetDialog(HomeActivity.this);
				View mViewSheet = LayoutInflater.from(HomeActivity.this).inflate(LayoutIds.dialog_exit_streaks_new, null);
				TextView tvContinue = mViewSheet.findViewById(ViewIds.tvContinueLearn);
				TextView tvQuit = mViewSheet.findViewById(ViewIds.tvQuit);
				ImageView ivStreakFullFire = mViewSheet.findViewById(ViewIds.ivStreakFullFire);
				ImageView imageView13 = mViewSheet.findViewById(ViewIds.imageView13);
				TextView tvTimeRemaining = mViewSheet.findViewById(ViewIds.tvTimeRemaining);
				MaterialTextView tvMessage = mViewSheet.findViewById(ViewIds.tvMessage);
				CircularProgressIndicator cirProgressBar = mViewSheet.findViewById(ViewIds.cirStreakTimePg);

				if (totalDuration == 0) {
					imageView13.setVisibility(View.GONE);
					ivStreakFullFire.setVisibility(View.VISIBLE);
					cirProgressBar.setVisibility(View.INVISIBLE);
					tvTimeRemaining.setVisibility(View.INVISIBLE);
				}
				else {
					imageView13.setVisibility(View.VISIBLE);
					int progress = (int)(100*totalDuration/10f);
					cirProgressBar.setProgress(progress);
					tvTimeRemaining.setText(totalDuration + " MINS");
					ivStreakFullFire.setVisibility(View.GONE);
					cirProgressBar.setVisibility(View.VISIBLE);
					tvTimeRemaining.setVisibility(View.VISIBLE);
				}

				tvMessage.setText(getString(StringRes.only) + " " + (minutesLeft) + " " + getString(StringRes.more_minutes_left));
				tvContinue.setOnClickListener(new View.OnClickListener() {
					@Override
					public final void onClick(View arg0) {
						firebaseAnalytics.logEvent("Act_streaks_Exitpop_continue", null);
						bottomSheetDialog.dismiss();
					}
				});

				tvQuit.setOnClickListener(new View.OnClickListener() {
					@Override
					public final void onClick(View v) {
						firebaseAnalytics.logEvent("Act_streaks_Exitpop_quit", null);

						bottomSheetDialog.dismiss();
						finish();
					}
				});

				bottomSheetDialog.setContentView(mViewSheet);
				bottomSheetDialog.setCancelable(false);
				bottomSheetDialog.setCanceledOnTouchOutside(true);
				try {
					if (!isFinishing() && !isDestroyed()) {
						firebaseAnalytics.logEvent("Act_streaks_Exitpop_view", null);
						bottomSheetDialog.show();
					}
				}
				catch (Exception e) {
					e.printStackTrace();
				}

			} else if (backPressCount % 3 == 0 && totalDuration >= 10) {
				bottomSheetDialog = new BottomSheetDialog(HomeActivity.this);
				View mViewSheet = LayoutInflater.from(HomeActivity.this).inflate(LayoutIds.dialog_exit_correct_questions, null);
				TextView tvContinueLearn = mViewSheet.findViewById(ViewIds.tvContinue);
				TextView tvQuit = mViewSheet.findViewById(ViewIds.tvQuit);
				TextView tvQuestionsLeft = mViewSheet.findViewById(ViewIds.tvQuestionsLeft);

				int correctAnswers = answersPrefs.getInt("correct_answers", 0);
				int answersLeft = (10 - (correctAnswers % 10));

				tvQuestionsLeft.setText(getString(StringRes.give) + " " + (answersLeft) + " " + getString(StringRes.more_correct_answers));
				tvContinueLearn.setOnClickListener(new View.OnClickListener() {
					@Override
					public final void onClick(View arg0) {
						startActivity(new Intent(HomeActivity.this, RecommendedTestActivity.class));
						firebaseAnalytics.logEvent("Act_levelup_Exitpop_continue", null);
						bottomSheetDialog.dismiss();
					}
				});

				tvQuit.setOnClickListener(new View.OnClickListener() {
					@Override
					public final void onClick(View v) {
						firebaseAnalytics.logEvent("Act_levelup_Exitpop_quit", null);
						bottomSheetDialog.dismiss();
						finish();
					}
				});

				bottomSheetDialog.setContentView(mViewSheet);
				bottomSheetDialog.setCancelable(false);
				bottomSheetDialog.setCanceledOnTouchOutside(true);
				try {
					if (!isFinishing() && !isDestroyed()) {
						firebaseAnalytics.logEvent("Act_levelup_Exitpop_view", null);
						bottomSheetDialog.show();
					}
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				if (exitHandler != null && exitHandler.canHandleExit()) {
					exitHandler.handleExit();
				} else if (lastExitPressTime + 2000 > System.currentTimeMillis()) {
					finish();
				} else {
					Toast.makeText(this, "Press once again to exit!", Toast.LENGTH_SHORT).show();
				}
			}

			exitArmed = false;
			lastExitPressTime = System.currentTimeMillis();
		}
	}

	@Override
	public final void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		switch (newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK) {
			case Configuration.UI_MODE_NIGHT_NO:
				// Night mode is not active, we're using the light theme
				break;
			case Configuration.UI_MODE_NIGHT_YES:
				// Night mode is active, we're using dark theme
				break;
		}
	}

	@Override
	public final void onValueAddedServiceApiResponse(PayuResponse payuResponse) {
	}
    public final com.payu.payuui.Widget.a paymentWidget = new com.payu.payuui.Widget.a();

    // Inflates the home layout and binds its views, then reads the launch intent, applies the
    // dark-mode setting, wires the click listeners and starts the notification-permission,
    // payment-failure and seven-day-challenge flows. A missing view is reported with its id.
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.setupActivity(this);
        // Inflation happens with no parent and without attaching, and the root is handed to
        // setContentView once every required view has been confirmed.
        View inflate = getLayoutInflater().inflate(LayoutIds.activity_home, null, false);
        int rootChildId = ViewIds.home_screen_layout;
        View homeScreenLayout = androidx.cardview.widget.a.l(rootChildId, inflate);
        // Each labeled block covers one view tree: the root, home_screen_layout and the included
        // layouts inside it. A null lookup result breaks out of the innermost block, and the throw
        // after that block names the id last stored in that block's id variable. For this reason
        // each id variable is assigned before its lookup.
        rootMissing: {
            if (homeScreenLayout == null) break rootMissing;
            int homeChildId = ViewIds.fire_animation;
            homeChildMissing: {
                LottieAnimationView fireAnimation = (LottieAnimationView) androidx.cardview.widget.a.l(homeChildId, homeScreenLayout);
                if (fireAnimation == null) break homeChildMissing;
                homeChildId = ViewIds.homeAppBarLayout;
                AppBarLayout homeAppBarLayout = (AppBarLayout) androidx.cardview.widget.a.l(homeChildId, homeScreenLayout);
                if (homeAppBarLayout == null) break homeChildMissing;
                CoordinatorLayout homeScreenRoot = (CoordinatorLayout) homeScreenLayout;
                homeChildId = ViewIds.infinity2;
                View infinity2 = androidx.cardview.widget.a.l(homeChildId, homeScreenLayout);
                if (infinity2 == null) break homeChildMissing;
                int infinity2ChildId = ViewIds.ivHideDialog2;
                infinity2Missing: {
                    ImageView ivHideDialog2 = (ImageView) androidx.cardview.widget.a.l(infinity2ChildId, infinity2);
                    if (ivHideDialog2 == null) break infinity2Missing;
                    infinity2ChildId = ViewIds.ivImage;
                    ImageView infinity2Image = (ImageView) androidx.cardview.widget.a.l(infinity2ChildId, infinity2);
                    if (infinity2Image == null) break infinity2Missing;
                    infinity2ChildId = ViewIds.linearLayout;
                    // These children are checked but not kept in the binding. The layout must
                    // still contain them, or onCreate throws.
                    if ((LinearLayout) androidx.cardview.widget.a.l(infinity2ChildId, infinity2) == null) break infinity2Missing;
                    infinity2ChildId = ViewIds.llInfinity2;
                    if ((RelativeLayout) androidx.cardview.widget.a.l(infinity2ChildId, infinity2) == null) break infinity2Missing;
                    infinity2ChildId = ViewIds.tvAdMainText2;
                    TextView tvAdMainText2 = (TextView) androidx.cardview.widget.a.l(infinity2ChildId, infinity2);
                    if (tvAdMainText2 == null) break infinity2Missing;
                    infinity2ChildId = ViewIds.tvAdSubText2;
                    if ((TextView) androidx.cardview.widget.a.l(infinity2ChildId, infinity2) == null) break infinity2Missing;
                    infinity2ChildId = ViewIds.tvJoinNow;
                    if ((TextView) androidx.cardview.widget.a.l(infinity2ChildId, infinity2) == null) break infinity2Missing;
                    infinity2ChildId = ViewIds.tvTimer2;
                    TextView tvTimer2 = (TextView) androidx.cardview.widget.a.l(infinity2ChildId, infinity2);
                    if (tvTimer2 == null) break infinity2Missing;
                    // The binding for an included layout is built only after every child check for
                    // that layout has passed, including checks for views it does not take.
                    SwitchableLayoutBinding3 infinity2Binding = new SwitchableLayoutBinding3((RelativeLayout) infinity2, ivHideDialog2, infinity2Image, tvAdMainText2, tvTimer2, 0);
                    homeChildId = ViewIds.infinity3;
                    View infinity3 = androidx.cardview.widget.a.l(homeChildId, homeScreenLayout);
                    if (infinity3 == null) break homeChildMissing;
                    int infinity3ChildId = ViewIds.ivArrow;
                    infinity3Missing: {
                        ImageView infinity3Arrow = (ImageView) androidx.cardview.widget.a.l(infinity3ChildId, infinity3);
                        if (infinity3Arrow == null) break infinity3Missing;
                        infinity3ChildId = ViewIds.ivHideDialog3;
                        ImageView ivHideDialog3 = (ImageView) androidx.cardview.widget.a.l(infinity3ChildId, infinity3);
                        if (ivHideDialog3 == null) break infinity3Missing;
                        infinity3ChildId = ViewIds.ivImage;
                        ImageView infinity3Image = (ImageView) androidx.cardview.widget.a.l(infinity3ChildId, infinity3);
                        if (infinity3Image == null) break infinity3Missing;
                        infinity3ChildId = ViewIds.linearLayoutAd3;
                        LinearLayout linearLayoutAd3 = (LinearLayout) androidx.cardview.widget.a.l(infinity3ChildId, infinity3);
                        if (linearLayoutAd3 == null) break infinity3Missing;
                        infinity3ChildId = ViewIds.rlBottomAd;
                        if ((RelativeLayout) androidx.cardview.widget.a.l(infinity3ChildId, infinity3) == null) break infinity3Missing;
                        infinity3ChildId = ViewIds.tvAdMainText31;
                        TextView tvAdMainText31 = (TextView) androidx.cardview.widget.a.l(infinity3ChildId, infinity3);
                        if (tvAdMainText31 == null) break infinity3Missing;
                        infinity3ChildId = ViewIds.tvAdSubText32;
                        if ((TextView) androidx.cardview.widget.a.l(infinity3ChildId, infinity3) == null) break infinity3Missing;
                        infinity3ChildId = ViewIds.tvJoinNow;
                        if ((TextView) androidx.cardview.widget.a.l(infinity3ChildId, infinity3) == null) break infinity3Missing;
                        infinity3ChildId = ViewIds.tvTimer3;
                        if ((TextView) androidx.cardview.widget.a.l(infinity3ChildId, infinity3) == null) break infinity3Missing;
                        NotificationPermissionBinding infinity3Binding = new NotificationPermissionBinding((RelativeLayout) infinity3, infinity3Arrow, ivHideDialog3, infinity3Image, linearLayoutAd3, tvAdMainText31);
                        homeChildId = ViewIds.ivArrow;
                        ImageView ivArrow = (ImageView) androidx.cardview.widget.a.l(homeChildId, homeScreenLayout);
                        if (ivArrow == null) break homeChildMissing;
                        homeChildId = ViewIds.ivBackButton;
                        ImageView ivBackButton = (ImageView) androidx.cardview.widget.a.l(homeChildId, homeScreenLayout);
                        if (ivBackButton == null) break homeChildMissing;
                        homeChildId = ViewIds.ivDiscuss;
                        ImageView ivDiscuss = (ImageView) androidx.cardview.widget.a.l(homeChildId, homeScreenLayout);
                        if (ivDiscuss == null) break homeChildMissing;
                        homeChildId = ViewIds.ivInfo;
                        ImageView ivInfo = (ImageView) androidx.cardview.widget.a.l(homeChildId, homeScreenLayout);
                        if (ivInfo == null) break homeChildMissing;
                        homeChildId = ViewIds.ivNavButton;
                        ImageView ivNavButton = (ImageView) androidx.cardview.widget.a.l(homeChildId, homeScreenLayout);
                        if (ivNavButton == null) break homeChildMissing;
                        homeChildId = ViewIds.ivNotification;
                        ImageView ivNotification = (ImageView) androidx.cardview.widget.a.l(homeChildId, homeScreenLayout);
                        if (ivNotification == null) break homeChildMissing;
                        homeChildId = ViewIds.ivSearch;
                        ImageView ivSearch = (ImageView) androidx.cardview.widget.a.l(homeChildId, homeScreenLayout);
                        if (ivSearch == null) break homeChildMissing;
                        homeChildId = ViewIds.ivShare;
                        ImageView ivShare = (ImageView) androidx.cardview.widget.a.l(homeChildId, homeScreenLayout);
                        if (ivShare == null) break homeChildMissing;
                        homeChildId = ViewIds.ivShield;
                        ImageView ivShield = (ImageView) androidx.cardview.widget.a.l(homeChildId, homeScreenLayout);
                        if (ivShield == null) break homeChildMissing;
                        homeChildId = ViewIds.ivStreak;
                        ImageView ivStreak = (ImageView) androidx.cardview.widget.a.l(homeChildId, homeScreenLayout);
                        if (ivStreak == null) break homeChildMissing;
                        homeChildId = ViewIds.ivUsrImg;
                        ImageView ivUsrImg = (ImageView) androidx.cardview.widget.a.l(homeChildId, homeScreenLayout);
                        if (ivUsrImg == null) break homeChildMissing;
                        homeChildId = ViewIds.ivWallet;
                        ImageView ivWallet = (ImageView) androidx.cardview.widget.a.l(homeChildId, homeScreenLayout);
                        if (ivWallet == null) break homeChildMissing;
                        homeChildId = ViewIds.llCardRazorPay;
                        View llCardRazorPay = androidx.cardview.widget.a.l(homeChildId, homeScreenLayout);
                        if (llCardRazorPay == null) break homeChildMissing;
                        PaymentCardBinding llCardRazorPayBinding = PaymentCardBinding.bind(llCardRazorPay);
                        homeChildId = ViewIds.llUser;
                        LinearLayout llUser = (LinearLayout) androidx.cardview.widget.a.l(homeChildId, homeScreenLayout);
                        if (llUser == null) break homeChildMissing;
                        homeChildId = ViewIds.lrEmony;
                        LinearLayout lrEmony = (LinearLayout) androidx.cardview.widget.a.l(homeChildId, homeScreenLayout);
                        if (lrEmony == null) break homeChildMissing;
                        homeChildId = ViewIds.pager;
                        NonSwipeableViewPager pager = (NonSwipeableViewPager) androidx.cardview.widget.a.l(homeChildId, homeScreenLayout);
                        if (pager == null) break homeChildMissing;
                        homeChildId = ViewIds.paymentFailure;
                        View paymentFailure = androidx.cardview.widget.a.l(homeChildId, homeScreenLayout);
                        if (paymentFailure == null) break homeChildMissing;
                        FailureStateBinding.bindFailure(paymentFailure);
                        homeChildId = ViewIds.paymentSuccess;
                        View paymentSuccess = androidx.cardview.widget.a.l(homeChildId, homeScreenLayout);
                        if (paymentSuccess == null) break homeChildMissing;
                        CourseListBinding2 paymentSuccessBinding = CourseListBinding2.bind(paymentSuccess);
                        homeChildId = ViewIds.payment_webview;
                        WebView paymentWebView = (WebView) androidx.cardview.widget.a.l(homeChildId, homeScreenLayout);
                        if (paymentWebView == null) break homeChildMissing;
                        homeChildId = ViewIds.placeholder;
                        View placeholder = androidx.cardview.widget.a.l(homeChildId, homeScreenLayout);
                        if (placeholder == null) break homeChildMissing;
                        NoInternetBinding placeholderBinding = NoInternetBinding.bind(placeholder);
                        homeChildId = ViewIds.retryFailure;
                        View retryFailure = androidx.cardview.widget.a.l(homeChildId, homeScreenLayout);
                        if (retryFailure == null) break homeChildMissing;
                        int retryChildId = ViewIds.ivBundleImage;
                        retryMissing: {
                            ImageView ivBundleImage = (ImageView) androidx.cardview.widget.a.l(retryChildId, retryFailure);
                            if (ivBundleImage == null) break retryMissing;
                            RelativeLayout retryFailureRoot = (RelativeLayout) retryFailure;
                            retryChildId = ViewIds.tvBundleTitle;
                            TextView tvBundleTitle = (TextView) androidx.cardview.widget.a.l(retryChildId, retryFailure);
                            if (tvBundleTitle == null) break retryMissing;
                            retryChildId = ViewIds.tvOkay;
                            if ((TextView) androidx.cardview.widget.a.l(retryChildId, retryFailure) == null) break retryMissing;
                            retryChildId = ViewIds.tvText2;
                            if ((TextView) androidx.cardview.widget.a.l(retryChildId, retryFailure) == null) break retryMissing;
                            MultiLayoutBinding2 retryFailureBinding = new MultiLayoutBinding2(0, tvBundleTitle, retryFailureRoot, ivBundleImage);
                            homeChildId = ViewIds.rlDeviceLimit;
                            RelativeLayout rlDeviceLimit = (RelativeLayout) androidx.cardview.widget.a.l(homeChildId, homeScreenLayout);
                            if (rlDeviceLimit == null) break homeChildMissing;
                            homeChildId = ViewIds.rlLeftSideIcon;
                            if ((RelativeLayout) androidx.cardview.widget.a.l(homeChildId, homeScreenLayout) == null) break homeChildMissing;
                            homeChildId = ViewIds.rlNotification;
                            RelativeLayout rlNotification = (RelativeLayout) androidx.cardview.widget.a.l(homeChildId, homeScreenLayout);
                            if (rlNotification == null) break homeChildMissing;
                            homeChildId = ViewIds.rlRightSideIcon;
                            if ((LinearLayout) androidx.cardview.widget.a.l(homeChildId, homeScreenLayout) == null) break homeChildMissing;
                            homeChildId = ViewIds.rlStreak;
                            RelativeLayout rlStreak = (RelativeLayout) androidx.cardview.widget.a.l(homeChildId, homeScreenLayout);
                            if (rlStreak == null) break homeChildMissing;
                            homeChildId = ViewIds.share_earn_animation;
                            if ((LottieAnimationView) androidx.cardview.widget.a.l(homeChildId, homeScreenLayout) == null) break homeChildMissing;
                            homeChildId = ViewIds.tabs;
                            TabLayout tabs = (TabLayout) androidx.cardview.widget.a.l(homeChildId, homeScreenLayout);
                            if (tabs == null) break homeChildMissing;
                            homeChildId = ViewIds.toolbar;
                            RelativeLayout toolbar = (RelativeLayout) androidx.cardview.widget.a.l(homeChildId, homeScreenLayout);
                            if (toolbar == null) break homeChildMissing;
                            homeChildId = ViewIds.tvDeviceLimit;
                            if ((TextView) androidx.cardview.widget.a.l(homeChildId, homeScreenLayout) == null) break homeChildMissing;
                            homeChildId = ViewIds.tvDeviceName;
                            if ((TextView) androidx.cardview.widget.a.l(homeChildId, homeScreenLayout) == null) break homeChildMissing;
                            homeChildId = ViewIds.tvEmony;
                            TextView tvEmony = (TextView) androidx.cardview.widget.a.l(homeChildId, homeScreenLayout);
                            if (tvEmony == null) break homeChildMissing;
                            homeChildId = ViewIds.tvMessage;
                            if ((TextView) androidx.cardview.widget.a.l(homeChildId, homeScreenLayout) == null) break homeChildMissing;
                            homeChildId = ViewIds.tvNoInternet;
                            TextView tvNoInternet = (TextView) androidx.cardview.widget.a.l(homeChildId, homeScreenLayout);
                            if (tvNoInternet == null) break homeChildMissing;
                            homeChildId = ViewIds.tvNotificationCount;
                            TextView tvNotificationCount = (TextView) androidx.cardview.widget.a.l(homeChildId, homeScreenLayout);
                            if (tvNotificationCount == null) break homeChildMissing;
                            homeChildId = ViewIds.tvStreakCount;
                            if ((TextView) androidx.cardview.widget.a.l(homeChildId, homeScreenLayout) == null) break homeChildMissing;
                            homeChildId = ViewIds.tvTimer;
                            if ((TextView) androidx.cardview.widget.a.l(homeChildId, homeScreenLayout) == null) break homeChildMissing;
                            homeChildId = ViewIds.tvTitle;
                            TextView tvTitle = (TextView) androidx.cardview.widget.a.l(homeChildId, homeScreenLayout);
                            if (tvTitle == null) break homeChildMissing;
                            homeChildId = ViewIds.tvViewDownloads;
                            TextView tvViewDownloads = (TextView) androidx.cardview.widget.a.l(homeChildId, homeScreenLayout);
                            if (tvViewDownloads == null) break homeChildMissing;
                            homeChildId = ViewIds.upgrade_infinity;
                            View upgradeInfinity = androidx.cardview.widget.a.l(homeChildId, homeScreenLayout);
                            if (upgradeInfinity == null) break homeChildMissing;
                            int upgradeChildId = ViewIds.rlInfinityBanner;
                            upgradeMissing: {
                                RelativeLayout upgradeBanner = (RelativeLayout) androidx.cardview.widget.a.l(upgradeChildId, upgradeInfinity);
                                if (upgradeBanner == null) break upgradeMissing;
                                RelativeLayout upgradeRoot = (RelativeLayout) upgradeInfinity;
                                upgradeChildId = ViewIds.tvGetInfinityBanner;
                                if ((TextView) androidx.cardview.widget.a.l(upgradeChildId, upgradeInfinity) == null) break upgradeMissing;
                                upgradeChildId = ViewIds.tvInfinity;
                                if ((TextView) androidx.cardview.widget.a.l(upgradeChildId, upgradeInfinity) == null) break upgradeMissing;
                                upgradeChildId = ViewIds.tvLater;
                                TextView upgradeLater = (TextView) androidx.cardview.widget.a.l(upgradeChildId, upgradeInfinity);
                                if (upgradeLater == null) break upgradeMissing;
                                upgradeChildId = ViewIds.tvMainText;
                                TextView upgradeMainText = (TextView) androidx.cardview.widget.a.l(upgradeChildId, upgradeInfinity);
                                if (upgradeMainText == null) break upgradeMissing;
                                upgradeChildId = ViewIds.tvSubText;
                                TextView upgradeSubText = (TextView) androidx.cardview.widget.a.l(upgradeChildId, upgradeInfinity);
                                if (upgradeSubText == null) break upgradeMissing;
                                ScheduleItemBinding upgradeInfinityBinding = new ScheduleItemBinding(upgradeRoot, upgradeBanner, upgradeRoot, upgradeLater, upgradeMainText, upgradeSubText);
                                homeChildId = ViewIds.upgrade_infinity2;
                                View upgradeInfinity2 = androidx.cardview.widget.a.l(homeChildId, homeScreenLayout);
                                if (upgradeInfinity2 == null) break homeChildMissing;
                                int upgrade2ChildId = ViewIds.ivInfinityImage;
                                upgrade2Missing: {
                                    ImageView ivInfinityImage = (ImageView) androidx.cardview.widget.a.l(upgrade2ChildId, upgradeInfinity2);
                                    if (ivInfinityImage == null) break upgrade2Missing;
                                    upgrade2ChildId = ViewIds.rlInfinityBanner;
                                    RelativeLayout upgrade2Banner = (RelativeLayout) androidx.cardview.widget.a.l(upgrade2ChildId, upgradeInfinity2);
                                    if (upgrade2Banner == null) break upgrade2Missing;
                                    ScrollView upgrade2Root = (ScrollView) upgradeInfinity2;
                                    upgrade2ChildId = ViewIds.tvGetInfinityBanner;
                                    if ((TextView) androidx.cardview.widget.a.l(upgrade2ChildId, upgradeInfinity2) == null) break upgrade2Missing;
                                    upgrade2ChildId = ViewIds.tvLater;
                                    TextView upgrade2Later = (TextView) androidx.cardview.widget.a.l(upgrade2ChildId, upgradeInfinity2);
                                    if (upgrade2Later == null) break upgrade2Missing;
                                    upgrade2ChildId = ViewIds.tvMainText;
                                    TextView upgrade2MainText = (TextView) androidx.cardview.widget.a.l(upgrade2ChildId, upgradeInfinity2);
                                    if (upgrade2MainText == null) break upgrade2Missing;
                                    upgrade2ChildId = ViewIds.tvSubText;
                                    TextView upgrade2SubText = (TextView) androidx.cardview.widget.a.l(upgrade2ChildId, upgradeInfinity2);
                                    if (upgrade2SubText == null) break upgrade2Missing;
                                    ScrollContentBinding upgradeInfinity2Binding = new ScrollContentBinding(upgrade2Root, ivInfinityImage, upgrade2Banner, upgrade2Root, upgrade2Later, upgrade2MainText, upgrade2SubText);
                                    DrawerContentBinding homeScreenBinding = DrawerContentBinding.bind(homeScreenRoot);
                                    // The inflated root is cast to DrawerLayout without a check. A
                                    // different root type in activity_home fails here with
                                    // ClassCastException rather than with a missing-view message.
                                    DrawerLayout drawerLayout = (DrawerLayout) inflate;
                                    rootChildId = ViewIds.nav_drawer;
                                    View navDrawer = androidx.cardview.widget.a.l(rootChildId, inflate);
                                    if (navDrawer == null) break rootMissing;
                                    NavigationView navigationView = (NavigationView) navDrawer;
                                    int navChildId = ViewIds.flashCard;
                                    navMissing: {
                                        TextView flashCard = (TextView) androidx.cardview.widget.a.l(navChildId, navDrawer);
                                        if (flashCard == null) break navMissing;
                                        navChildId = ViewIds.inReferEarn;
                                        View inReferEarn = androidx.cardview.widget.a.l(navChildId, navDrawer);
                                        if (inReferEarn == null) break navMissing;
                                        int referChildId = ViewIds.guideline;
                                        referMissing: {
                                            if ((Guideline) androidx.cardview.widget.a.l(referChildId, inReferEarn) == null) break referMissing;
                                            referChildId = ViewIds.tvLearnEarn;
                                            TextView tvLearnEarn = (TextView) androidx.cardview.widget.a.l(referChildId, inReferEarn);
                                            if (tvLearnEarn == null) break referMissing;
                                            referChildId = ViewIds.tvLikeToUSe;
                                            if ((TextView) androidx.cardview.widget.a.l(referChildId, inReferEarn) == null) break referMissing;
                                            referChildId = ViewIds.tvShareCode;
                                            TextView tvShareCode = (TextView) androidx.cardview.widget.a.l(referChildId, inReferEarn);
                                            if (tvShareCode == null) break referMissing;
                                            MultiLayoutBinding2 inReferEarnBinding = new MultiLayoutBinding2((ConstraintLayout) inReferEarn, tvLearnEarn, tvShareCode);
                                            navChildId = ViewIds.ivProfilePic;
                                            ImageView ivProfilePic = (ImageView) androidx.cardview.widget.a.l(navChildId, navDrawer);
                                            if (ivProfilePic == null) break navMissing;
                                            navChildId = ViewIds.llHeader;
                                            LinearLayout llHeader = (LinearLayout) androidx.cardview.widget.a.l(navChildId, navDrawer);
                                            if (llHeader == null) break navMissing;
                                            navChildId = ViewIds.llMenuLayout;
                                            LinearLayout llMenuLayout = (LinearLayout) androidx.cardview.widget.a.l(navChildId, navDrawer);
                                            if (llMenuLayout == null) break navMissing;
                                            navChildId = ViewIds.llUpgradeToInfinityBlack;
                                            LinearLayout llUpgradeToInfinityBlack = (LinearLayout) androidx.cardview.widget.a.l(navChildId, navDrawer);
                                            if (llUpgradeToInfinityBlack == null) break navMissing;
                                            navChildId = ViewIds.llUpgradeToInfinityGolden;
                                            LinearLayout llUpgradeToInfinityGolden = (LinearLayout) androidx.cardview.widget.a.l(navChildId, navDrawer);
                                            if (llUpgradeToInfinityGolden == null) break navMissing;
                                            navChildId = ViewIds.rlCheckPricing;
                                            RelativeLayout rlCheckPricing = (RelativeLayout) androidx.cardview.widget.a.l(navChildId, navDrawer);
                                            if (rlCheckPricing == null) break navMissing;
                                            navChildId = ViewIds.testActivity;
                                            TextView testActivity = (TextView) androidx.cardview.widget.a.l(navChildId, navDrawer);
                                            if (testActivity == null) break navMissing;
                                            navChildId = ViewIds.tvApplyInviteCode;
                                            TextView tvApplyInviteCode = (TextView) androidx.cardview.widget.a.l(navChildId, navDrawer);
                                            if (tvApplyInviteCode == null) break navMissing;
                                            navChildId = ViewIds.tvCheckPricing;
                                            if ((TextView) androidx.cardview.widget.a.l(navChildId, navDrawer) == null) break navMissing;
                                            navChildId = ViewIds.tvDarkMode;
                                            TextView tvDarkMode = (TextView) androidx.cardview.widget.a.l(navChildId, navDrawer);
                                            if (tvDarkMode == null) break navMissing;
                                            navChildId = ViewIds.tvEditProfile;
                                            TextView tvEditProfile = (TextView) androidx.cardview.widget.a.l(navChildId, navDrawer);
                                            if (tvEditProfile == null) break navMissing;
                                            navChildId = ViewIds.tvEditProfileScreen;
                                            TextView tvEditProfileScreen = (TextView) androidx.cardview.widget.a.l(navChildId, navDrawer);
                                            if (tvEditProfileScreen == null) break navMissing;
                                            navChildId = ViewIds.tvJoinLeave;
                                            TextView tvJoinLeave = (TextView) androidx.cardview.widget.a.l(navChildId, navDrawer);
                                            if (tvJoinLeave == null) break navMissing;
                                            navChildId = ViewIds.tvJoinNewCourses;
                                            TextView tvJoinNewCourses = (TextView) androidx.cardview.widget.a.l(navChildId, navDrawer);
                                            if (tvJoinNewCourses == null) break navMissing;
                                            navChildId = ViewIds.tvMessages;
                                            TextView tvMessages = (TextView) androidx.cardview.widget.a.l(navChildId, navDrawer);
                                            if (tvMessages == null) break navMissing;
                                            navChildId = ViewIds.tvMore;
                                            TextView tvMore = (TextView) androidx.cardview.widget.a.l(navChildId, navDrawer);
                                            if (tvMore == null) break navMissing;
                                            navChildId = ViewIds.tvMyProfile;
                                            TextView tvMyProfile = (TextView) androidx.cardview.widget.a.l(navChildId, navDrawer);
                                            if (tvMyProfile == null) break navMissing;
                                            navChildId = ViewIds.tvMyPurchases;
                                            TextView tvMyPurchases = (TextView) androidx.cardview.widget.a.l(navChildId, navDrawer);
                                            if (tvMyPurchases == null) break navMissing;
                                            navChildId = ViewIds.tvMySaveList;
                                            TextView tvMySaveList = (TextView) androidx.cardview.widget.a.l(navChildId, navDrawer);
                                            if (tvMySaveList == null) break navMissing;
                                            navChildId = ViewIds.tvNeedHelp;
                                            TextView tvNeedHelp = (TextView) androidx.cardview.widget.a.l(navChildId, navDrawer);
                                            if (tvNeedHelp == null) break navMissing;
                                            navChildId = ViewIds.tvShareApp;
                                            TextView tvShareApp = (TextView) androidx.cardview.widget.a.l(navChildId, navDrawer);
                                            if (tvShareApp == null) break navMissing;
                                            navChildId = ViewIds.tvShareUniqueId;
                                            TextView tvShareUniqueId = (TextView) androidx.cardview.widget.a.l(navChildId, navDrawer);
                                            if (tvShareUniqueId == null) break navMissing;
                                            navChildId = ViewIds.tvStudyActivity;
                                            TextView tvStudyActivity = (TextView) androidx.cardview.widget.a.l(navChildId, navDrawer);
                                            if (tvStudyActivity == null) break navMissing;
                                            navChildId = ViewIds.tvStudyReminder;
                                            TextView tvStudyReminder = (TextView) androidx.cardview.widget.a.l(navChildId, navDrawer);
                                            if (tvStudyReminder == null) break navMissing;
                                            navChildId = ViewIds.tvSupport;
                                            TextView tvSupport = (TextView) androidx.cardview.widget.a.l(navChildId, navDrawer);
                                            if (tvSupport == null) break navMissing;
                                            navChildId = ViewIds.tvSwitchToValmerix;
                                            TextView tvSwitchToValmerix = (TextView) androidx.cardview.widget.a.l(navChildId, navDrawer);
                                            if (tvSwitchToValmerix == null) break navMissing;
                                            navChildId = ViewIds.tvUnAttemptedTest;
                                            TextView tvUnAttemptedTest = (TextView) androidx.cardview.widget.a.l(navChildId, navDrawer);
                                            if (tvUnAttemptedTest == null) break navMissing;
                                            navChildId = ViewIds.tvUpgradeToInfinity;
                                            if ((TextView) androidx.cardview.widget.a.l(navChildId, navDrawer) == null) break navMissing;
                                            navChildId = ViewIds.tvUpgradeToInfinityBlack;
                                            if ((TextView) androidx.cardview.widget.a.l(navChildId, navDrawer) == null) break navMissing;
                                            navChildId = ViewIds.tvUserName;
                                            if ((TextView) androidx.cardview.widget.a.l(navChildId, navDrawer) == null) break navMissing;
                                            navChildId = ViewIds.tvVersion;
                                            TextView tvVersion = (TextView) androidx.cardview.widget.a.l(navChildId, navDrawer);
                                            if (tvVersion == null) break navMissing;
                                            navChildId = ViewIds.tvWalletAmount;
                                            TextView tvWalletAmount = (TextView) androidx.cardview.widget.a.l(navChildId, navDrawer);
                                            if (tvWalletAmount == null) break navMissing;
                                            ContentBinding navDrawerBinding = ContentBinding.bind(navigationView);
                                            // Later code reads binding2.titleView as
                                            // DrawerContentBinding and binding2.okayView as
                                            // ContentBinding. Any change to the arguments here
                                            // must keep those casts valid.
                                            this.binding2 = new DynamicDialogBinding(drawerLayout, homeScreenBinding, drawerLayout, navDrawerBinding);
                                            this.hostActivity = this;
                                            // The tabs' fragments show and hide the floating
                                            // banner through this field.
                                            this.floatingBannerLayout = (RelativeLayout) homeScreenBinding.floatingBannerLayout.rlRoot;
                                            this.subscriptionViewModel = new SubscriptionViewModel(this.mainRepository);
                                            // Views are attached before anything below touches
                                            // them. Every listener and text update that follows
                                            // goes through binding2.
                                            setContentView((DrawerLayout) this.binding2.rootView);
                                            this.prefs = PreferenceManager.getDefaultSharedPreferences(this);
                                            String darkMode = CommonUtil.Companion.getDarkModeSetting(this);
                                            // On a fresh instance alertDialog is still null, and
                                            // the null check covers that case.
                                            Dialog dialog = this.alertDialog;
                                            if (dialog != null) {
                                                dialog.dismiss();
                                            }
                                            UiModeManager uiModeManager = (UiModeManager) getSystemService("uimode");
                                            int darkModeIndex = -1;
                                            // The hash only narrows the candidates, and equals
                                            // confirms the match, so a colliding string cannot
                                            // select a mode. A value that is none of the three
                                            // strings leaves darkModeIndex at -1, and the next
                                            // switch applies no mode.
                                            switch (darkMode.hashCode()) {
                                                case -303532798:
                                                    if (darkMode.equals("dark_mode_system")) {
                                                        darkModeIndex = 0;
                                                    }
                                                    break;
                                                case 51147284:
                                                    if (darkMode.equals("dark_mode_no")) {
                                                        darkModeIndex = 1;
                                                    }
                                                    break;
                                                case 1585576180:
                                                    if (darkMode.equals("dark_mode_yes")) {
                                                        darkModeIndex = 2;
                                                    }
                                                    break;
                                            }
                                            // These are the AppCompat night modes: -1 follows the
                                            // system, 1 forces light and 2 forces dark. They are
                                            // applied after setContentView, so the change can take
                                            // effect through AppCompat's own handling.
                                            switch (darkModeIndex) {
                                                case 0:
                                                    // The UiModeManager call for each mode runs only on
                                                    // API 31 and above. Older devices get the AppCompat
                                                    // setting alone.
                                                    if (Build.VERSION.SDK_INT >= 31) {
                                                        uiModeManager.setApplicationNightMode(0);
                                                    }
                                                    AppCompatDelegate.setDefaultNightMode(-1);
                                                    break;
                                                case 1:
                                                    if (Build.VERSION.SDK_INT >= 31) {
                                                        uiModeManager.setApplicationNightMode(1);
                                                    }
                                                    AppCompatDelegate.setDefaultNightMode(1);
                                                    break;
                                                case 2:
                                                    if (Build.VERSION.SDK_INT >= 31) {
                                                        uiModeManager.setApplicationNightMode(2);
                                                    }
                                                    AppCompatDelegate.setDefaultNightMode(2);
                                                    break;
                                            }
                                            CommonUtil.Companion.getDarkModeSetting(this);
                                            this.notificationManager = (NotificationManager) getSystemService("notification");
                                            Log.d("u_know_what", "onCreateView: " + StringRes.correct_ans);
                                            // The timer branch needs an intent, extras and a
                                            // non-empty "TIMER_NOT" string. A missing key reads as
                                            // "", so it counts as absent.
                                            if (getIntent() != null && getIntent().getExtras() != null && !TextUtils.isEmpty(getIntent().getExtras().getString("TIMER_NOT", ""))) {
                                                androidx.core.text.d.f(this.prefs, "IS_RUNNING", 1);
                                                this.notificationManager.cancel(6432);
                                            }
                                            if (!com.facebook.FacebookSdk.isInitialized()) {
                                                FirebaseApp.initializeApp(this);
                                                com.facebook.FacebookSdk.fullyInitialize();
                                                com.facebook.FacebookSdk.setAutoLogAppEventsEnabled(true);
                                                com.facebook.FacebookSdk.setAdvertiserIDCollectionEnabled(true);
                                            }
                                            try {
                                                // A failure while building the logger is swallowed,
                                                // so facebookEventLogger may stay null for the rest
                                                // of the activity's life.
                                                this.facebookEventLogger = com.facebook.appevents.AppEventsLogger.newLogger(this);
                                            } catch (Exception ignored) {
                                            }
                                            FirebaseMessaging.getInstance().setAutoInitEnabled(true);
                                            this.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                                            if (getIntent().getExtras() != null) {
                                                Bundle extras = getIntent().getExtras();
                                                // The source match ignores case, and any extra type
                                                // is compared through toString. The four
                                                // notification strings may be null if the sender
                                                // omitted them.
                                                if (extras.get("source") != null && extras.get("source").toString().equalsIgnoreCase("Infinity In-App Notifications")) {
                                                    String notiTitle = extras.getString("notiTitle");
                                                    String notiDes = extras.getString("notiDes");
                                                    String notificationType = extras.getString("notificationType");
                                                    String notificationTypeName = extras.getString("notificationTypeName");
                                                    CommonUtil.Companion.showInAppNotificationDialog(this, notiTitle, notiDes, notificationType, notificationTypeName);
                                                }
                                            }
                                            this.cachePrefs = getSharedPreferences("com.valmerix.class4user_data", Context.MODE_PRIVATE);
                                            this.localBroadcastManager = LocalBroadcastManager.getInstance(this);
                                            // The network callback is registered only when
                                            // ACCESS_NETWORK_STATE is granted and the service
                                            // exists. Otherwise the binding field stays null.
                                            if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_NETWORK_STATE") == 0) {
                                                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService("connectivity");
                                                if (connectivityManager != null) {
                                                    NetworkRequest.Builder requestBuilder = new NetworkRequest.Builder();
                                                    this.binding = new NetworkStateCallback(this);
                                                    connectivityManager.registerNetworkCallback(requestBuilder.build(), this.binding);
                                                }
                                            }
                                            this.answersPrefs = getSharedPreferences("user_level", Context.MODE_PRIVATE);
                                            this.launchPrefs = getSharedPreferences("apprater", Context.MODE_PRIVATE);
                                            // The seven-day-challenge flag is tied to a stored
                                            // signup. It is read again near the end of onCreate,
                                            // where the sheet is scheduled.
                                            if (this.prefs.getBoolean("is_signup", false)) {
                                                androidx.activity.b.q(this.prefs, "is_signup_seven_daychallenge", true);
                                            }
                                            this.sessionPrefs = getSharedPreferences("pref_streak_cache", Context.MODE_PRIVATE);
                                            this.userCacheManager = new UserCacheManager(this);
                                            // currentUser is null when nothing is cached. Every
                                            // read of it in this class is guarded, and both
                                            // membership flags below then become false.
                                            this.currentUser = this.userCacheManager.getUserProfile();
                                            // Both category values default to the string "0" when
                                            // nothing is stored, not to null or "".
                                            this.catId = this.prefs.getString("catId", "0");
                                            this.categoryName = this.prefs.getString("catName", "0");
                                            androidx.appcompat.graphics.drawable.d.p(new StringBuilder("onCreate: ....CAT_ID..").append(this.catId), this.categoryName, "TAG");
                                            UserProfile userProfile = this.currentUser;
                                            this.isInfinityMember = userProfile != null && userProfile.isSubscribed();
                                            UserProfile userProfile2 = this.currentUser;
                                            this.hasUnlimitedAccess = userProfile2 != null && userProfile2.hasUnlimitedAccess();
                                            this.hasInfinityPlan = this.userCacheManager.hasInfinityPlan();
                                            TelephonyManager telephonyManager = (TelephonyManager) getSystemService("phone");
                                            if (telephonyManager != null) {
                                                telephonyManager.getSimOperatorName();
                                                com.valmerix.constant.AppConstants.simOperatorName = telephonyManager.getSimOperatorName();
                                            }
                                            this.prefs.getString("user_currency_converter", "");
                                            // The currency request is made only when the network
                                            // is available. Its result is handled by
                                            // CurrencyTypeObserver.
                                            if (CommonUtil.Companion.isNetworkAvailable(this)) {
                                                CommonParams.Builder builder = androidx.appcompat.graphics.drawable.d.g("apiKey", "YOUR_API_KEY");
                                                CommonParams params = androidx.compose.animation.core.j0.c(this.userCacheManager, builder, "token", builder);
                                                RestClient.getApiService().getUserCurrencyTypeAndSymbol(params.toMap()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CurrencyTypeObserver(this));
                                            }
                                            // Whether a newer version of the app is out;
                                            // AppUpdateCheckTask keeps the answer in the
                                            // preferences.
                                            new com.valmerix.asynctask.AppUpdateCheckTask(this).execute();
                                            // The extras are stored in fields whose names differ
                                            // from their keys. For example, "showInfinityPopup"
                                            // lands in hasExamSelected and defaults to true, and
                                            // "isFromLeaveActivity" lands in isLoaderShown.
                                            this.isRefreshing = getIntent().getBooleanExtra("scrollTo", false);
                                            this.hasExamSelected = getIntent().getBooleanExtra("showInfinityPopup", true);
                                            this.isBannerShown2 = getIntent().getBooleanExtra("isScheduleCallbackRequest", false);
                                            this.initialTab = getIntent().getIntExtra("tab_index", 0);
                                            this.isBannerShown = getIntent().getBooleanExtra("IS_FROM_SIGNUP", false);
                                            Log.d("HomeActivy", "onCreate: isShowSevenDayPopUp---" + this.isBannerShown);
                                            this.analysisFlag = getIntent().getIntExtra("analysis", 0);
                                            this.isLoaderShown = getIntent().getBooleanExtra("isFromLeaveActivity", false);
                                            this.adsDisabled = getIntent().getBooleanExtra("isFromQuizScore", false);
                                            // sourceUrl is assigned only when the extra is
                                            // present. Otherwise it keeps its previous value,
                                            // which is null on a fresh instance.
                                            if (getIntent().getStringExtra("sourceUrl") != null) {
                                                this.sourceUrl = getIntent().getStringExtra("sourceUrl");
                                            }
                                            if (getIntent().getExtras() != null) {
                                                // The "token" extra lands in examLabel and defaults
                                                // to "". The invite lookup below runs only when this
                                                // value is non-empty.
                                                this.examLabel = getIntent().getExtras().getString("token", "");
                                            }
                                            // When "isScheduleCallbackRequest" is true,
                                            // ScheduleCallBackActivity is started on top while
                                            // this activity keeps setting itself up.
                                            if (this.isBannerShown2) {
                                                startActivity(new Intent(this, ScheduleCallBackActivity.class));
                                            }
                                            // User info is fetched only when the network is
                                            // available at startup. Nothing here retries it later.
                                            if (CommonUtil.Companion.isNetworkAvailable(this)) {
                                                fetchUserInfo();
                                            }
                                            // The Crashlytics user id is set only when a cached
                                            // user exists. Otherwise any earlier id is left as it
                                            // was.
                                            if (this.currentUser != null) {
                                                FirebaseCrashlytics.getInstance().setUserId(String.valueOf(this.currentUser.getUserId()));
                                            }
                                            init();
                                            resetUnlimitedAccess();
                                            registerReceivers();
                                            // The account-age check runs only while the feature is
                                            // enabled and the change-exam popup has not yet been
                                            // recorded as shown.
                                            if (MiscUtils.INSTANCE.isChangeExamEnabled() && !this.prefs.getBoolean("isChangeExamPopupShown", false)) {
                                                checkAccountAge();
                                            }
                                            if (!TextUtils.isEmpty(this.examLabel)) {
                                                // The invite lookup is posted, so it runs after
                                                // onCreate returns. The network is checked again
                                                // when the task runs, because it can change between
                                                // posting and running.
                                                new Handler().post(new Runnable() {
                                                    @Override
                                                    public final void run() {
                                                        HomeActivity activity = HomeActivity.this;
                                                        if (CommonUtil.Companion.isNetworkAvailable(activity)) {
                                                            CommonParams.Builder builder = androidx.appcompat.graphics.drawable.d.g("apiKey", "YOUR_API_KEY");
                                                            builder.add(activity.userCacheManager.getToken(), "token");
                                                            CommonParams params = androidx.compose.foundation.layout.Y.k(builder, "inviteToken", activity.examLabel, builder);
                                                            RestClient.getApiService().getClassInfoByToken(params.toMap()).enqueue(new ClassInfoCallback(activity, activity, params.toString()));
                                                        }
                                                    }
                                                });
                                            }
                                            ((ContentBinding) this.binding2.okayView).tvVersion.setText("V 4.7.2_class4");
                                            ((DrawerContentBinding) this.binding2.titleView).tvTitle.setOnClickListener(new View.OnClickListener() {
                                                // Title taps replay llUser's click, so they follow
                                                // the same arrow-visibility rule and log the same
                                                // event.
                                                @Override
                                                public final void onClick(View view) {
                                                    ((DrawerContentBinding) HomeActivity.this.binding2.titleView).llUser.performClick();
                                                }
                                            });
                                            // A missing "prevVersionCode" defaults to 472, so a
                                            // fresh install never enters this branch. Only a
                                            // smaller stored value does, for example 471 from an
                                            // older build. Raising the build's version code means
                                            // changing both 472 literals here and the one below
                                            // together.
                                            if (472 > this.prefs.getInt("prevVersionCode", 472)) {
                                                androidx.activity.b.q(this.prefs, "showappupdatenoti", true);
                                            }
                                            androidx.core.text.d.f(this.prefs, "prevVersionCode", 472);
                                            ((DrawerContentBinding) this.binding2.titleView).tvViewDownloads.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public final void onClick(View view) {
                                                    HomeActivity homeActivity = HomeActivity.this;
                                                    homeActivity.startActivity(new Intent(homeActivity, OfflineContentActivity.class));
                                                }
                                            });
                                            ((DrawerContentBinding) this.binding2.titleView).ivShare.setOnClickListener(new View.OnClickListener() {
                                                // The gift icon logs its own event and then replays
                                                // the drawer's share item, so sharing has one
                                                // handler.
                                                @Override
                                                public final void onClick(View view) {
                                                    HomeActivity.this.firebaseAnalytics.logEvent("More_gift_click", null);
                                                    ((ContentBinding) HomeActivity.this.binding2.okayView).tvShareApp.performClick();
                                                }
                                            });
                                            ((DrawerContentBinding) this.binding2.titleView).llUser.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public final void onClick(View view) {
                                                    HomeActivity homeActivity = HomeActivity.this;
                                                    // A tap navigates only while ivArrow is visible (0
                                                    // is View.VISIBLE). A tap with the arrow hidden does
                                                    // nothing.
                                                    if (((DrawerContentBinding) homeActivity.binding2.titleView).ivArrow.getVisibility() == 0) {
                                                        homeActivity.firebaseAnalytics.logEvent("LearnScr_NavBar_arrow", null);
                                                        homeActivity.startActivity(new Intent(homeActivity, RecommendedCourseActivity.class));
                                                    }
                                                }
                                            });
                                            clearAdvertiserId();
                                            this.appUpdateManager = com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(this);
                                            // permissionHelper is registered with appUpdateManager
                                            // only below API 33.
                                            if (Build.VERSION.SDK_INT < 33) {
                                                this.appUpdateManager.registerListener(this.permissionHelper);
                                            }
                                            // "isFromQuizScore" lands in adsDisabled. When it is
                                            // true, the startup dialog, permission request,
                                            // backend permission sync, launch-count update,
                                            // payment-failure popup and device-limit check are all
                                            // skipped for this launch.
                                            if (!this.adsDisabled) {
                                                // The startup dialog, like every other popup here,
                                                // is skipped while another popup holds activePopup.
                                                if (activePopup == null) {
                                                    CommonUtil.Companion.showStartupDialog(this);
                                                }
                                                this.prefs.getInt("NOTIF_PERMISSION_COUNT", 0);
                                                // Only the exact value 2 of NOTIF_PERMISSION_COUNT
                                                // stops this request. Any other count still asks,
                                                // unless the user has declined or another popup is
                                                // active.
                                                if (this.prefs.getInt("NOTIF_PERMISSION_COUNT", 0) != 2 && activePopup == null && !this.prefs.getBoolean("NOTIF_PERMISSION_DECLINED", false)) {
                                                    requestNotificationPermission();
                                                }
                                                // These two calls cannot both run, because one needs
                                                // the permission granted and the other needs it not
                                                // granted. A granted permission with the flag set
                                                // passes false, and a missing permission with the
                                                // flag unset passes true.
                                                if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == 0 && this.prefs.getBoolean("NOTIF_PERM_UPDATED_BACKEND", false)) {
                                                    updateBanckendWithNotificationPermission(false);
                                                }
                                                if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0 && !this.prefs.getBoolean("NOTIF_PERM_UPDATED_BACKEND", false)) {
                                                    updateBanckendWithNotificationPermission(true);
                                                }
                                                // The launch count is read just after this call, so
                                                // the value used below reflects the call's effect.
                                                FeedbackUtil.updateLaunchCount(this);
                                                this.backPressCount = this.launchPrefs.getLong("launch_count", 0L);
                                                boolean failedStatus = this.prefs.getBoolean("failed_status", false);
                                                this.failedPopupShownCount = this.prefs.getInt("failed_popup_shown_count", 0);
                                                boolean infinityMember = this.isInfinityMember;
                                                // The payment-failure popup needs all of these: a
                                                // stored failed_status, a user without a
                                                // subscription, fewer than 5 earlier showings and no
                                                // other active popup. Any disqualifier hides the
                                                // retry banner (8 is View.GONE). When the user
                                                // qualifies but another popup holds activePopup,
                                                // neither branch runs and the banner keeps its
                                                // current visibility.
                                                if (!failedStatus || infinityMember || this.failedPopupShownCount >= 5) {
                                                    ((RelativeLayout) ((DrawerContentBinding) this.binding2.titleView).retryFailure.rootLayout).setVisibility(View.GONE);
                                                } else if (activePopup == null) {
                                                    showPaymentFailurePopup();
                                                }
                                                // The device-limit check needs a network connection
                                                // and no active popup, so it never stacks on top of
                                                // another startup dialog.
                                                if (CommonUtil.Companion.isNetworkAvailable(this) && activePopup == null) {
                                                    CommonUtil.Companion.checkDeviceLimit(this, (DrawerLayout) this.binding2.rootView, this.prefs);
                                                }
                                            }
                                            // This reads the launch count again because the read
                                            // inside the !adsDisabled block is skipped when
                                            // "isFromQuizScore" is true. The launch-based checks
                                            // below always use this value, whichever path ran.
                                            this.backPressCount = this.launchPrefs.getLong("launch_count", 0L);
                                            // Re-ask for notifications on the 7th and 13th launch, then every 10th.
                                            if ((this.prefs.getBoolean("NOTIF_PERMISSION_DECLINED", false) || ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) && activePopup == null) {
                                                long launchCount = this.backPressCount;
                                                // backPressCount holds the "launch_count" value read
                                                // just above, not a count of back presses. The
                                                // launch test matches 7 and 13, then every tenth
                                                // launch after 13: 23 gives (23 - 13) % 10 == 0, so
                                                // it shows, while 18 gives 5, so it does not. Any
                                                // other value, including 0 when the key is missing,
                                                // skips the dialog.
                                                if (launchCount == 7L || launchCount == 13L || (launchCount > 13L && (launchCount - 13L) % 10L == 0L)) {
                                                    showNotificationPermissionDialog("Don't miss out on\nImportant Notifications!", "This will help you build habits and get you the right content for your daily study routine. All offers, exam announcements, study reminders come via notifications, so enable now and don't get left out.");
                                                }
                                            }
                                            // A stored call date that has not expired lets the
                                            // cached response be used instead of a network call.
                                            // An empty date, an expired date, or a valid date with
                                            // no stored response all lead to fetchUserLevel.
                                            if (!TextUtils.isEmpty(this.prefs.getString("USER_LEVEL_DETAIL_API_CALL_DATE", "")) && !DateUtils.isExpired(this.prefs.getString("USER_LEVEL_DETAIL_API_CALL_DATE", ""))) {
                                                if (TextUtils.isEmpty(this.prefs.getString("USER_LEVEL_DETAIL_API_RESPONSE", ""))) {
                                                    fetchUserLevel();
                                                } else {
                                                    // This reads the cached
                                                    // "USER_LEVEL_DETAIL_API_RESPONSE" string. The
                                                    // emptiness check just above keeps the empty default
                                                    // from reaching here.
                                                    saveUserProgress((LearningStats) new Gson().fromJson(this.prefs.getString("USER_LEVEL_DETAIL_API_RESPONSE", ""), LearningStats.class));
                                                }
                                            } else {
                                                fetchUserLevel();
                                            }
                                            // The switch/download sheet shows on the 8th launch, then every 6th.
                                            if (CommonUtil.Companion.isCompanionAppInstalled(this)) {
                                                long launchCount2 = this.backPressCount;
                                                // The launch test matches 8, then every sixth launch
                                                // after it: 14 gives (14 - 8) % 6 == 0, so the sheet
                                                // shows, while 11 gives 3, so it does not. The two
                                                // branches test the same launches and differ only in
                                                // the flag passed to showSwitchOrDownloadAppSheet.
                                                if ((launchCount2 == 8L || (launchCount2 > 8L && (launchCount2 - 8L) % 6L == 0L)) && activePopup == null) {
                                                    showSwitchOrDownloadAppSheet(false);
                                                }
                                            } else {
                                                long launchCount3 = this.backPressCount;
                                                if ((launchCount3 == 8L || (launchCount3 > 8L && (launchCount3 - 8L) % 6L == 0L)) && activePopup == null) {
                                                    showSwitchOrDownloadAppSheet(true);
                                                }
                                            }
                                            // This flow starts only when the signup flag is set
                                            // and the launch count is exactly 2. A user whose
                                            // second launch passes without it will not meet this
                                            // condition again on a later launch.
                                            if (this.prefs.getBoolean("is_signup_seven_daychallenge", false) && this.backPressCount == 2L) {
                                                // The sheet is posted 2000 ms later, so it appears
                                                // after the home screen has drawn rather than during
                                                // onCreate.
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public final void run() {
                                                        // This check runs when the delayed task fires, not
                                                        // when it was posted, because another popup may have
                                                        // set activePopup during the 2-second wait. If one
                                                        // did, the sheet is skipped and the
                                                        // is_signup_seven_daychallenge call below does not
                                                        // run either.
                                                        if (HomeActivity.activePopup == null) {
                                                            HomeActivity activity = HomeActivity.this;
                                                            activity.firebaseAnalytics.logEvent("Popup_7D_Chllnge_view", null);
                                                            SevenDayChallengeBinding challengeBinding = SevenDayChallengeBinding.inflate(activity.getLayoutInflater());
                                                            com.google.android.material.bottomsheet.BottomSheetDialog sheet = new com.google.android.material.bottomsheet.BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme2);
                                                            sheet.setContentView(challengeBinding.root);
                                                            // Without cancel-on-back, the sheet closes only
                                                            // through the close and continue listeners wired
                                                            // below.
                                                            sheet.setCancelable(false);
                                                            sheet.getBehavior().setState(3);
                                                            activity.pendingTabIndex = 10;
                                                            ((ConstraintLayout) challengeBinding.fiveLayout).setSelected(true);
                                                            ((ConstraintLayout) challengeBinding.tenLayout).setSelected(false);
                                                            challengeBinding.fifteenLayout.setSelected(false);
                                                            ((RadioButton) challengeBinding.fiveRadio).setChecked(true);
                                                            ((RadioButton) challengeBinding.tenRadio).setChecked(false);
                                                            ((RadioButton) challengeBinding.fifteenRadio).setChecked(false);
                                                            ((ImageView) challengeBinding.closeIcon).setOnClickListener(new DialogClickListener(2, activity, sheet));
                                                            challengeBinding.setGoalButton.setOnClickListener(new DialogDismissListener(3, activity, sheet));
                                                            ((ConstraintLayout) challengeBinding.fiveLayout).setOnClickListener(new FirstOptionClickListener(activity, challengeBinding));
                                                            ((RadioButton) challengeBinding.fiveRadio).setOnClickListener(new FirstRadioClickListener(challengeBinding));
                                                            ((ConstraintLayout) challengeBinding.tenLayout).setOnClickListener(new SecondOptionClickListener(activity, challengeBinding));
                                                            ((RadioButton) challengeBinding.tenRadio).setOnClickListener(new SecondRadioClickListener(challengeBinding));
                                                            challengeBinding.fifteenLayout.setOnClickListener(new ThirdOptionClickListener(activity, challengeBinding));
                                                            ((RadioButton) challengeBinding.fifteenRadio).setOnClickListener(new ThirdRadioClickListener(challengeBinding));
                                                            // A dialog cannot be shown on an activity that is
                                                            // finishing or already destroyed, and the delay
                                                            // gives the user time to leave. activePopup is
                                                            // claimed only when the sheet will actually show.
                                                            if (!activity.isFinishing() && !activity.isDestroyed()) {
                                                                HomeActivity.activePopup = AppConstants.SEVEN_DAY_CHALLENGE;
                                                                sheet.show();
                                                            }
                                                            // This runs whether or not the sheet was shown, as
                                                            // long as activePopup was null when the task fired.
                                                            androidx.activity.b.q(activity.prefs, "is_signup_seven_daychallenge", false);
                                                        }
                                                    }
                                                }, 2000L);
                                            }
                                            // finishSetup runs after every popup decision above
                                            // has been made or scheduled, and user properties are
                                            // logged last.
                                            showPromoBanner();
                                            CommonUtil.Companion.logUserProperties(this.prefs, this.firebaseAnalytics);
                                            return;
                                        }
                                        // Only children of inReferEarn reach this throw. The other
                                        // drawer children report through navChildId.
                                        throw new NullPointerException("Missing required view with ID: ".concat(inReferEarn.getResources().getResourceName(referChildId)));
                                    }
                                    throw new NullPointerException("Missing required view with ID: ".concat(navDrawer.getResources().getResourceName(navChildId)));
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(upgradeInfinity2.getResources().getResourceName(upgrade2ChildId)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(upgradeInfinity.getResources().getResourceName(upgradeChildId)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(retryFailure.getResources().getResourceName(retryChildId)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(infinity3.getResources().getResourceName(infinity3ChildId)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(infinity2.getResources().getResourceName(infinity2ChildId)));
            }
            // homeChildId holds the last direct child of home_screen_layout that was looked up.
            // Children of nested includes report through their own throws above.
            throw new NullPointerException("Missing required view with ID: ".concat(homeScreenLayout.getResources().getResourceName(homeChildId)));
        }
        // This is reached only when the root lacks home_screen_layout or nav_drawer. rootChildId
        // holds whichever of the two was looked up last, and getResourceName turns that id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(rootChildId)));
    }
	/**
	 * Locale.US keeps digits and the AM/PM marker fixed, so strings written with this format can
	 * be parsed back with it on any device locale.
	 */
	public final SimpleDateFormat dateFormat = new SimpleDateFormat(
			"MM/dd/yyyy hh:mm:ss a", Locale.US);

	/**
	 * Dialogs are dismissed before super.onDestroy() so none outlives the activity window.
	 */
	@Override
	public final void onDestroy() {
		if (activeDialog != null) {
			activeDialog.dismiss();
		}
		if (alertDialog != null) {
			alertDialog.dismiss();
		}
		TruecallerSDK.clear();
		appShareHelper.unregister();
		if (FeedbackUtil.dialog != null) {
			FeedbackUtil.dialog.dismiss();
		}
		// The network callback is unregistered only when one was stored in binding.
		if(binding!=null){
			ConnectivityManager c = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
			if (c != null) {
				c.unregisterNetworkCallback(binding);
			}
		}

		appUpdateManager.unregisterListener(permissionHelper);
		if (Build.VERSION.SDK_INT >= 33) {
			unregisterReceiver(tabSwitchReceiver);
			unregisterReceiver(updatePlusFlagReceiver2);
			unregisterReceiver(updatePlusFlagReceiver);
			unregisterReceiver(upgradeReceiver);
			unregisterReceiver(batteryLevelReceiver);
			unregisterReceiver(refreshReceiver2);
		} else {
			localBroadcastManager.unregisterReceiver(tabSwitchReceiver);
			localBroadcastManager.unregisterReceiver(updatePlusFlagReceiver2);
			localBroadcastManager.unregisterReceiver(updatePlusFlagReceiver);
			localBroadcastManager.unregisterReceiver(upgradeReceiver);
			localBroadcastManager.unregisterReceiver(batteryLevelReceiver);
			localBroadcastManager.unregisterReceiver(refreshReceiver2);
		}

		if (bottomSheetDialog != null) {
			bottomSheetDialog.dismiss();
		}
		Typeface.createFromAsset(getAssets(),"fonts/lato_bold.ttf");
		Typeface.createFromAsset(getAssets(),"fonts/lato_bold.ttf");
		super.onDestroy();
	}

	@Override
	public final void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// A missing extra selects the first tab.
		int tabIndex = intent.getIntExtra("tab_index", 0);
		analysisFlag = intent.getIntExtra("analysis",0);
		((DrawerContentBinding) binding2.titleView).viewPager.setCurrentItem(tabIndex);
		// Position 2 of the pager adapter is cast to MyProfileFragment; its inner views may not
		// exist yet, hence the null checks.
		if (intent.hasExtra("profile_tab_index")) {
			MyProfileFragment f = (MyProfileFragment) ((TabPagerAdapter) ((DrawerContentBinding) binding2.titleView)
					.viewPager.getAdapter()).getItem(2);
			if (f.viewPager != null) {
				f.viewPager.setCurrentItem(intent.getIntExtra("profile_tab_index",0));
			}
			if(f.appBarLayout != null) {
				f.appBarLayout.setExpanded(true);
			}
			f.scrollCurrentTabToTop();
		}
	}
	@Override
	@SuppressLint("ApplySharedPref")
	public final void onPause() {
		super.onPause();

		// unregisterReceiver throws if a receiver is not registered, so a failure here is logged
		// rather than allowed to stop onPause.
		try {
			unregisterReceiver(refreshHomeReceiver);
			unregisterReceiver(connectivityReceiver);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// An endTime of 0 means no infinity timer is running, so nothing is stored.
		if (infinityTimer != null && endTime != 0) {
			Date date = new Date(System.currentTimeMillis());
			String endDate = dateFormat.format(date);

			// commit() writes synchronously, so both values are on disk before the timer is
			// cancelled and the activity may be killed.
			prefs.edit().putLong("infinity_time_long", endTime)
					.commit();
			prefs.edit().putString("infinity_time_date", endDate)
					.commit();

			infinityTimer.cancel();
		}


	}

	@Override
	public void onPaymentError(int val, String response) {
		// Errors are handled only when a Razorpay checkout exists.
		if (razorpay != null) {
			((DrawerContentBinding) binding2.titleView).loadingView.setVisibility(View.GONE);
			transactionId = prefs.getString("payment_transactionId", "");
			try {
				if (!isFinishing() && !isDestroyed()) {
					if (ProgressDialogHelper.isShowing()) {
						ProgressDialogHelper.dismiss();
					}
				}
				// With a stored transaction id, completion is still reported, with an empty
				// payment id.
				if (!TextUtils.isEmpty(transactionId)) {
					completeRazorpayPayment("", homeMethod);
				}

				String.valueOf(val);

			} catch (Exception e) {
				e.toString();
			}
		}
	}

	@Override
	public void onPaymentRelatedDetailsResponse(PayuResponse arg0) {
	}

	public void onPaymentResultOk(String razorPayId) {
		ProgressDialogHelper.show(this);
		verifyPaymentTransaction(razorPayId, String.valueOf(paymentAmount));
		new PaymentUtil(this).process();
	}

	@Override
	public void onPaymentSuccess(String razorPayId) {
		((DrawerContentBinding) binding2.titleView).loadingView.setVisibility(View.GONE);
		if (!isFinishing() && !isDestroyed()) {
			if (ProgressDialogHelper.isShowing()) {
				ProgressDialogHelper.dismiss();
			}
		}
		// homeMethod is passed as the orderId of the completion request.
		completeRazorpayPayment(razorPayId, homeMethod);
	}

	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (razorpay != null) {
			razorpay.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		((DrawerContentBinding) binding2.titleView).loadingView.setVisibility(View.GONE);

		boolean givenPrefFb = prefs.getBoolean("offline_subscription__recieved", false);
		String google_id = prefs.getString("AndroidAdvertiserId", "");
		if (!isFinishing() && !isDestroyed()) {
			if (ProgressDialogHelper.isShowing()) {
				ProgressDialogHelper.dismiss();
			}
		}
		// The reminder applies only to a logged-in user (id above 0) whose profile has an empty
		// field or a default picture; a complete profile cancels any pending reminder.
		if(currentUser!=null && currentUser.getUserId()>0) {
			if(TextUtils.isEmpty(currentUser.getName()) ||
					TextUtils.isEmpty(currentUser.getEmail()) ||
					TextUtils.isEmpty(currentUser.getMobile()) ||
					TextUtils.isEmpty(currentUser.getAvatarUrl()) ||
					currentUser.getProfilePicUrl().contains("mdefault") ||
					currentUser.getProfilePicUrl().contains("fdefault")) {

				SharedPreferences sharedPreferences = getSharedPreferences("profile_alarm", Context.MODE_PRIVATE);
				boolean dontShowAgain = sharedPreferences.getBoolean("profile_alarm_dont_show_again", false);
				if (!dontShowAgain) {
					Calendar cal = Calendar.getInstance();
					cal.setTimeInMillis(System.currentTimeMillis());
					SimpleDateFormat sdf = dateFormat;
					String date = sdf.format(cal.getTime());
					// The first time, alarm_date falls back to now and is stored, so later resumes
					// reuse that first timestamp and the trigger does not move forward.
					String alarm_date = sharedPreferences.getString("alarm_date", date);
					if (alarm_date.equalsIgnoreCase(date)) {
						sharedPreferences.edit().putString("alarm_date", date).apply();
					}
					try {
						Date strDate = sdf.parse(alarm_date);
						long milliseconds = strDate.getTime();

						Intent intent1 = new Intent(HomeActivity.this, EditProfileReminder.class);
						// The same request code 0 and intent give the same PendingIntent each
						// time, so cancel() followed by set replaces the single pending reminder.
						int flags = PendingIntent.FLAG_IMMUTABLE;
						PendingIntent pendingIntent = PendingIntent.getBroadcast(
								this, 0, intent1, flags);

						AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
						// From Android 12, exact alarms need permission; without it the reminder
						// falls back to an inexact set().
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
							if (am != null && am.canScheduleExactAlarms()) {
								am.cancel(pendingIntent);
								// 4 * 24 * 60 * 60 * 1000 = 345,600,000 ms (4 days); it fits in an
								// int before being added to the long.
								am.setExact(0,
										milliseconds + 4 * 24 * 60 * 60 * 1000, pendingIntent);
							} else {
								am.cancel(pendingIntent);
								am.set(0,
										milliseconds + 4 * 24 * 60 * 60 * 1000, pendingIntent);
							}
						} else {
							if(am!=null) {
								am.cancel(pendingIntent);
								am.setExact(0,
										milliseconds + 4 * 24 * 60 * 60 * 1000, pendingIntent);
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}else{
				cancelReminderAlarm();
			}
		}
		// currentUser is reloaded after the reminder check, so that check uses the user loaded on
		// the previous pass.
		if(userCacheManager!=null)
			currentUser = userCacheManager.getUserProfile();
		appShareHelper.appUrl = "https://play.google.com/store/apps/details?id=com.valmerix";
		appShareHelper.setupBottomSheet();
		fromStartLearning = prefs.getBoolean("isfromstartlearning", false);
		Log.d("startLearning__", "onCreate: "+fromStartLearning);
		if (fromStartLearning) {
			((DrawerLayout) binding2.messageView).closeDrawers();
		}
		// The stored catName ("0" if none) is the learner's exam, which another screen may have
		// changed (by leaving it); the title, and on the Home and More tabs the line under the bar,
		// follow it. categoryName must be non-null here.
		if(!categoryName.equals(prefs.getString("catName", "0"))){
			categoryName = prefs.getString("catName", "0");
			catId = prefs.getString("catId", "0");
			appVersion = categoryName.equals("0") ? getString(StringRes.home) : buildCategoryTitle(categoryName);
			((DrawerContentBinding) binding2.titleView).tvCategory.setText(appVersion);
			int tab = ((DrawerContentBinding) binding2.titleView).viewPager.getCurrentItem();
			if (tab == 0 || tab == 3)
				((DrawerContentBinding) binding2.titleView).tvTitle.setText(appVersion);
		}

		// The count defaults to -1, so the first resume stores 0 and later ones 1, 2, 3...
		onResumeCount = prefs.getInt("homeOnResumeCalledCount", -1) + 1;

		prefs.edit().putInt("homeOnResumeCalledCount", onResumeCount).apply();

		boolean fullABnnerOneViewedInSession = prefs.getBoolean("fullBAnnerOneViewed_in_a_session", false);

		if (prefs != null) {
			String valmeRixMoney = prefs.getString("total_emoney", "");
			String currencySign = prefs.getString("total_emoney_currency", "₹");
			// Zero, empty or infinity-member balances are not shown; a stored "120.0" shows as
			// "₹120".
			if(!TextUtils.isEmpty(valmeRixMoney) && !valmeRixMoney.equalsIgnoreCase("0")
					&& !valmeRixMoney.equalsIgnoreCase("0.0") && !isInfinityMember){
				valmeRixMoney = valmeRixMoney.replaceAll("\\.0$","");
				((DrawerContentBinding) binding2.titleView).tvEmony.setText(String.format("%s%s", currencySign, valmeRixMoney));
				((ContentBinding) binding2.okayView).tvEmoney.setText(String.format("ValmeRix Money: %s%s", currencySign, valmeRixMoney));
				((ContentBinding) binding2.okayView).tvEmoney.setVisibility(View.VISIBLE);
			}
		}
		String screenStatus = CommonUtil.screenStatus;
		if(CommonUtil.Companion.isNetworkAvailable(this)){
			((DrawerContentBinding) binding2.titleView).tvNoInternet.setVisibility(View.GONE);
		}
		// On API 33 and later, runtime receivers must declare exporting; both are unregistered in
		// onPause, so each resume registers them once.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			ContextCompat.registerReceiver(this, refreshHomeReceiver, new IntentFilter("purchased_broadcast"), RECEIVER_NOT_EXPORTED);
			ContextCompat.registerReceiver(this, connectivityReceiver, new IntentFilter("com.valmerix.CONNECTIVITY_CHANGE"), RECEIVER_NOT_EXPORTED);
		}else{
			registerReceiver(refreshHomeReceiver, new IntentFilter("purchased_broadcast"));
			registerReceiver(connectivityReceiver, new IntentFilter("com.valmerix.CONNECTIVITY_CHANGE"));
		}

		// Sent after registration so connectivityReceiver above is already listening when offline
		// at resume.
		if(!CommonUtil.Companion.isNetworkAvailable(this)){
			Intent intent2 = new Intent();
			intent2.setAction("com.valmerix.CONNECTIVITY_CHANGE");
			intent2.putExtra("noConnectivity", false);
			sendBroadcast(intent2);
		}
		showOfferBanner();
		if (isInfinityMember) {
			TextUtils.isEmpty(prefs.getString("CHECKDEVICE_API_CALL_DATE", ""));
			CourseUtil.isCheckDeviceDue(prefs.getString("CHECKDEVICE_API_CALL_DATE", ""));
			// The device check runs only when no date is stored or CourseUtil reports it due, and
			// only online with an access token.
			if (TextUtils.isEmpty(prefs.getString("CHECKDEVICE_API_CALL_DATE", "")) || CourseUtil.isCheckDeviceDue(prefs.getString("CHECKDEVICE_API_CALL_DATE", ""))) {
				if (CommonUtil.Companion.isNetworkAvailable(HomeActivity.this)) {
					String simOperatorName = "";
					TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
					if (telephonyManager != null) {
						simOperatorName = telephonyManager.getSimOperatorName();
						com.valmerix.constant.AppConstants.simOperatorName = telephonyManager.getSimOperatorName();
						com.valmerix.constant.AppConstants.networkCountryIso = telephonyManager.getNetworkCountryIso();
					}
					if (!TextUtils.isEmpty(userCacheManager.getToken())) {
						String connectionMode = CommonUtil.Companion.getConnectionMode(this);
						String deviceId = "YOUR_API_KEY";

						CommonParams.Builder builder = new CommonParams.Builder();
						builder.add(userCacheManager.getToken(), "token");
						builder.add(deviceId, "apiKey");
						builder.add(prefs.getString("AndroidAdvertiserId", ""), "androidId");
						builder.add(Build.VERSION.RELEASE, "androidVersion");
						builder.add("4.7.2_class4", "appVersion");
						builder.add(simOperatorName, "carrierName");
						builder.add(connectionMode, "connectionMode");
						builder.add(Build.BRAND, "brand");
						builder.add(Build.MODEL, "model");
						builder.add(Build.MANUFACTURER, "manufacturer");
						builder.add(sourceUrl, "sourceUrl");
						CommonParams commonParams = new CommonParams(builder);
						prefs.getString("AndroidAdvertiserId", "");
						commonParams.getParams().toString();
						Call<CommonResponse> call = RestClient.getInstance().checkDeviceUseAllowed(commonParams.getParams());
						call.enqueue(new CommonResponseCallback(this, this, commonParams.toString()));
					}


				}

			}
		}

		//tomorrow at 8 AM
		System.currentTimeMillis();
		Calendar c = Calendar.getInstance();
		// Adds one day, then forces 08:00:00, so a resume at 21:30 targets 08:00 the next day;
		// milliseconds keep their current value.
		long tomm = System.currentTimeMillis()+24*60*60*1000;
		c.setTimeInMillis(tomm);
		c.set(Calendar.HOUR_OF_DAY, 8);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);

		SimpleDateFormat s1 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		Date date = new Date(c.getTimeInMillis());
		String dateStr = s1.format(date);

		SimpleDateFormat s2 = new SimpleDateFormat("yyyy-MM-dd hh:mm a ",Locale.US);
		Date date2 = new Date(c.getTimeInMillis());
		String dateStr2 = s2.format(date2);

		Intent intent = new Intent(hostActivity, AlarmReciever.class);
		// Case id 4 re-enables the study progress display.
		if (prefs.getInt("study_progress_Case_id", 0) == 4) {
			prefs.edit().putBoolean("study_progress_should_show", true).apply();
		}
		int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
		// Fixed request code 4793 with FLAG_UPDATE_CURRENT yields the same PendingIntent on every
		// resume, so scheduling again replaces the alarm instead of adding one.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 4793, intent, flags);
		AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			if (am != null && am.canScheduleExactAlarms()) {
				// study_progress_alarm_set is written only when the daily repeating alarm is
				// scheduled, not for the one-shot fallback.
				prefs.edit().putBoolean("study_progress_alarm_set", true).apply();
				am.setInexactRepeating(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
			} else {
				am.cancel(pendingIntent);
				am.set(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), pendingIntent);
			}
		}else {
			if(am!=null) {
				prefs.edit().putBoolean("study_progress_alarm_set", true).apply();
				am.setInexactRepeating(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
			}
		}

	}

	@Override
	public final void onStop() {
		super.onStop();
		appShareHelper.release();
	}



	public final void updateBanckendWithNotificationPermission(boolean enabled) {
		CommonParams.Builder builder = new CommonParams.Builder();
		builder.add(userCacheManager.getToken(), "token");
		builder.add("YOUR_API_KEY", "apiKey");
		builder.add(enabled, "disabled");
		CommonParams commonParams = new CommonParams(builder);
		Call<CommonResponse> call = RestClient.getInstance().updateNotifications(commonParams.getParams());
		call.enqueue(new Callback<CommonResponse>() {
			@Override
			public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
				// The preference is updated only on HTTP 200; failures leave the stored value
				// unchanged.
				if (response.code() == 200) {
					prefs.edit().putBoolean("NOTIF_PERM_UPDATED_BACKEND", enabled).apply();
					CommonResponse res = response.body();
					res.toString();
				}
			}

			@Override
			public void onFailure(Call<CommonResponse> call, Throwable t) {}
		});
	}

	public final void completeRazorpayPayment(String razorPayId, String orderId) {
		// The progress dialog needs a live window, so it is shown only while the activity is not
		// finishing or destroyed.
		if (!isFinishing() && !isDestroyed()) {
			ProgressDialogHelper.show(this);
		}
		showProgressDialog();
		String deviceId = "YOUR_API_KEY";

		CommonParams.Builder builder = new CommonParams.Builder();
		builder.add(userCacheManager.getToken(),"token");
		builder.add(deviceId,"apiKey");
		builder.add(razorPayId, "paymentId");
		builder.add(orderId, "orderId");
		builder.add("", "signature");
		builder.add(transactionId, "transactionId");
		CommonParams commonParams = new CommonParams(builder);

		Call<CommonResponse> call = RestClient.getInstance().razorPayCompletePaymentApi(commonParams.getParams());
		call.enqueue(new CompletePaymentCallback(this, this, commonParams.toString()));

	}
}
