package com.valmerix.activity;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.UiModeManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.LayoutIds;
import com.valmerix.R;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.Course.DialogClickListener;
import com.valmerix.Course.DialogDismissListener;
import com.valmerix.callback.ApiCallback;
import com.valmerix.constant.AppConstants;
import com.valmerix.databinding.ContentBinding;
import com.valmerix.databinding.CourseListBinding2;
import com.valmerix.databinding.DrawerContentBinding;
import com.valmerix.databinding.DynamicDialogBinding;
import com.valmerix.databinding.FailureStateBinding;
import com.valmerix.databinding.MultiLayoutBinding2;
import com.valmerix.databinding.NoInternetBinding;
import com.valmerix.databinding.NotificationPermissionBinding;
import com.valmerix.databinding.PaymentCardBinding;
import com.valmerix.databinding.ScheduleItemBinding;
import com.valmerix.databinding.ScrollContentBinding;
import com.valmerix.databinding.SevenDayChallengeBinding;
import com.valmerix.databinding.SwitchableLayoutBinding3;
import com.valmerix.datamodels.LearningStats;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.remote.repository.MainRepository;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.AppShareHelper;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DateUtils;
import com.valmerix.util.FeedbackUtil;
import com.valmerix.util.MiscUtils;
import com.valmerix.util.PopupType;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.SubscriptionViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.razorpay.PaymentResultListener;

/**
 * Lint's ApplySharedPref warning is switched off for the whole class. Besides the home screen,
 * this activity receives the payment and app-share callbacks it implements.
 */
@SuppressLint("ApplySharedPref")
public class HomeActivity extends BaseActivity3 implements ApiCallback, PaymentRelatedDetailsListener,
        com.payu.india.Interfaces.c, PaymentResultListener, AppShareHelper.ActionCallback {
    /**
     * This field is static, so every HomeActivity instance in the process sees one value. Each
     * startup dialog below runs only while it is null, and the seven-day sheet sets it just before
     * showing, so at most one of these popups claims the screen at a time.
     */
    public static PopupType activePopup;
    public UserCacheManager userCacheManager;
    public UserProfile currentUser;
    public boolean fromStartLearning;
    public String sourceUrl;
    public com.facebook.appevents.AppEventsLogger facebookEventLogger;
    public String homeMethod;
    public boolean isBannerShown;
    public FirebaseAnalytics firebaseAnalytics;
    public com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager;
    public SharedPreferences prefs;
    public SharedPreferences launchPrefs;
    public NotificationManager notificationManager;
    public SharedPreferences answersPrefs;
    public SharedPreferences sessionPrefs;
    public NetworkStateCallback binding;
    public int pendingTabIndex;
    public AlertDialog alertDialog;
    public SubscriptionViewModel subscriptionViewModel;
    public String catId;
    public String examLabel;
    public LocalBroadcastManager localBroadcastManager;
    public int initialTab;
    public int bundleId;
    public boolean isBannerShown2;
    public long backPressCount;
    public DynamicDialogBinding binding2;
    public int analysisFlag;
    public HomeActivity hostActivity;
    public String appVersion;
    public String categoryName;
    public boolean isRefreshing;
    public boolean isInfinityMember;
    public boolean hasExamSelected;
    public boolean hasUnlimitedAccess;
    public boolean hasInfinityPlan;
    public int failedPopupShownCount;
    public boolean isLoaderShown;
    public MainRepository mainRepository;
    public boolean adsDisabled;
    public int counter = 0;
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
    public final Bundle analyticsParams = new Bundle();
    public final com.payu.payuui.Widget.a paymentWidget = new com.payu.payuui.Widget.a();
    public final AppUpdateInstallListener permissionHelper = new AppUpdateInstallListener(this);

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
                        PaymentCardBinding llCardRazorPayBinding = PaymentCardBinding.bindPaymentCard(llCardRazorPay);
                        homeChildId = ViewIds.llUser;
                        LinearLayout llUser = (LinearLayout) androidx.cardview.widget.a.l(homeChildId, homeScreenLayout);
                        if (llUser == null) break homeChildMissing;
                        homeChildId = ViewIds.lrEmony;
                        LinearLayout lrEmony = (LinearLayout) androidx.cardview.widget.a.l(homeChildId, homeScreenLayout);
                        if (lrEmony == null) break homeChildMissing;
                        homeChildId = ViewIds.pager;
                        ViewPagerNonSwipable pager = (ViewPagerNonSwipable) androidx.cardview.widget.a.l(homeChildId, homeScreenLayout);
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
                                    DrawerContentBinding homeScreenBinding = new DrawerContentBinding(homeScreenRoot, fireAnimation, homeAppBarLayout, infinity2Binding, infinity3Binding, ivArrow, ivBackButton, ivDiscuss, ivInfo, ivNavButton, ivNotification, ivSearch, ivShare, ivShield, ivStreak, ivUsrImg, ivWallet, llCardRazorPayBinding, llUser, lrEmony, pager, paymentSuccessBinding, paymentWebView, placeholderBinding, retryFailureBinding, rlDeviceLimit, rlNotification, rlStreak, tabs, toolbar, tvEmony, tvNoInternet, tvNotificationCount, tvTitle, tvViewDownloads, upgradeInfinityBinding, upgradeInfinity2Binding);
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
                                            ContentBinding navDrawerBinding = new ContentBinding(navigationView, flashCard, inReferEarnBinding, ivProfilePic, llHeader, llMenuLayout, llUpgradeToInfinityBlack, llUpgradeToInfinityGolden, rlCheckPricing, testActivity, tvApplyInviteCode, tvDarkMode, tvEditProfile, tvEditProfileScreen, tvJoinLeave, tvJoinNewCourses, tvMessages, tvMore, tvMyProfile, tvMyPurchases, tvMySaveList, tvNeedHelp, tvShareApp, tvShareUniqueId, tvStudyActivity, tvStudyReminder, tvSupport, tvSwitchToValmerix, tvUnAttemptedTest, tvVersion, tvWalletAmount);
                                            // Later code reads binding2.titleView as
                                            // DrawerContentBinding and binding2.okayView as
                                            // ContentBinding. Any change to the arguments here
                                            // must keep those casts valid.
                                            this.binding2 = new DynamicDialogBinding(drawerLayout, homeScreenBinding, drawerLayout, navDrawerBinding);
                                            this.hostActivity = this;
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
                                            getSharedPreferences("com.valmerix.class4user_data", 0);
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
                                            this.answersPrefs = getSharedPreferences("user_level", 0);
                                            this.launchPrefs = getSharedPreferences("apprater", 0);
                                            // The seven-day-challenge flag is tied to a stored
                                            // signup. It is read again near the end of onCreate,
                                            // where the sheet is scheduled.
                                            if (this.prefs.getBoolean("is_signup", false)) {
                                                androidx.activity.b.q(this.prefs, "is_signup_seven_daychallenge", true);
                                            }
                                            this.sessionPrefs = getSharedPreferences("pref_streak_cache", 0);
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
                                                AppConstants.simOperatorName = telephonyManager.getSimOperatorName();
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
                                            if (MiscUtils.isChangeExamEnabled() && !this.prefs.getBoolean("isChangeExamPopupShown", false)) {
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
                                                    ((RelativeLayout) ((DrawerContentBinding) this.binding2.titleView).retryFailure.root).setVisibility(8);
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
                                                    saveUserProgress((LearningStats) new Gson().d(LearningStats.class, this.prefs.getString("USER_LEVEL_DETAIL_API_RESPONSE", "")));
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
                                                            SevenDayChallengeBinding challengeBinding = SevenDayChallengeBinding.inflateSevenDay(activity.getLayoutInflater());
                                                            com.google.android.material.bottomsheet.BottomSheetDialog sheet = new com.google.android.material.bottomsheet.BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme2);
                                                            sheet.setContentView(challengeBinding.root);
                                                            // Without cancel-on-back, the sheet closes only
                                                            // through the close and continue listeners wired
                                                            // below.
                                                            sheet.setCancelable(false);
                                                            sheet.getBehavior().setState(3);
                                                            activity.pendingTabIndex = 10;
                                                            ((ConstraintLayout) challengeBinding.firstOption).setSelected(true);
                                                            ((ConstraintLayout) challengeBinding.secondOption).setSelected(false);
                                                            challengeBinding.thirdOption.setSelected(false);
                                                            ((RadioButton) challengeBinding.firstRadio).setChecked(true);
                                                            ((RadioButton) challengeBinding.secondRadio).setChecked(false);
                                                            ((RadioButton) challengeBinding.thirdRadio).setChecked(false);
                                                            ((ImageView) challengeBinding.closeButton).setOnClickListener(new DialogClickListener(2, activity, sheet));
                                                            challengeBinding.continueButton.setOnClickListener(new DialogDismissListener(3, activity, sheet));
                                                            ((ConstraintLayout) challengeBinding.firstOption).setOnClickListener(new FirstOptionClickListener(activity, challengeBinding));
                                                            ((RadioButton) challengeBinding.firstRadio).setOnClickListener(new FirstRadioClickListener(challengeBinding));
                                                            ((ConstraintLayout) challengeBinding.secondOption).setOnClickListener(new SecondOptionClickListener(activity, challengeBinding));
                                                            ((RadioButton) challengeBinding.secondRadio).setOnClickListener(new SecondRadioClickListener(challengeBinding));
                                                            challengeBinding.thirdOption.setOnClickListener(new ThirdOptionClickListener(activity, challengeBinding));
                                                            ((RadioButton) challengeBinding.thirdRadio).setOnClickListener(new ThirdRadioClickListener(challengeBinding));
                                                            // A dialog cannot be shown on an activity that is
                                                            // finishing or already destroyed, and the delay
                                                            // gives the user time to leave. activePopup is
                                                            // claimed only when the sheet will actually show.
                                                            if (!activity.isFinishing() && !activity.isDestroyed()) {
                                                                HomeActivity.activePopup = PopupType.SEVEN_DAY_CHALLENGE;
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
                                            finishSetup();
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
}
