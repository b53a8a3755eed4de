package com.valmerix.activity;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.drawerlayout.widget.DrawerLayout;
import com.valmerix.DrawableRes;
import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.Course.ActionClickListener;
import com.valmerix.Course.ContentClickListener;
import com.valmerix.Course.CourseClickListener4;
import com.valmerix.Course.SwitchClickListener;
import com.valmerix.callback.ApiCallback;
import com.valmerix.commondialog.CommonChoiceDialog;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.constant.DateConstants;
import com.valmerix.databinding.DynamicDialogBinding;
import com.valmerix.databinding.HomeContentBinding;
import com.valmerix.databinding.LearnAndEarnBinding;
import com.valmerix.databinding.PartnerCourseDialogBinding;
import com.valmerix.databinding.SideMenuBinding;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.service.MyNotificationPublisher;
import com.valmerix.sqlite.ActivityContract;
import com.valmerix.sqlite.LocalContract;
import com.valmerix.sqlite.MessageContract;
import com.valmerix.sqlite.ProgressContract;
import com.valmerix.ui.FlashCardActivityNew;
import com.valmerix.ui.activities.EditProfileActivityKot;
import com.valmerix.ui.activities.MyPurchasesActivityK;
import com.valmerix.ui.fragments.BaseFragActivity;
import com.valmerix.util.ActionHelper;
import com.valmerix.util.AppConstants;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.MiscUtils;
import com.valmerix.util.UserCacheManager;
import com.facebook.AccessToken;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.razorpay.PaymentResultListener;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

/**
 * Home screen host. It also receives payment results through the PayU and Razorpay listener
 * interfaces and action callbacks from ActionHelper. init() wires up the home content, the side
 * menu and the local notification schedule once the binding and preferences are in place.
 */
@SuppressLint("ApplySharedPref")
public class HomeActivity extends BaseActivity3 implements
        ApiCallback, PaymentRelatedDetailsListener,
        com.payu.india.Interfaces.c, PaymentResultListener, ActionHelper.ActionCallback {

    /**
     * Static, so one value is shared by every HomeActivity instance and outlives any single one.
     */
    public static AppConstants activePopup;

    /**
     * Set to true as soon as the bottom ad is tapped or closed. On the tap paths the banner itself
     * is hidden only a second later.
     */
    public boolean bottomAdDismissed;
    public UserCacheManager userCacheManager;
    public UserProfile currentUser;
    public boolean isBannerShown;
    public String appVersion;
    public boolean isRefreshing;
    public RelativeLayout bannerRelativeLayout;
    public FirebaseAnalytics firebaseAnalytics;
    public SharedPreferences prefs;
    public SharedPreferences settingsPrefs;
    public SharedPreferences cachePrefs;
    public SharedPreferences streakPrefs;
    public AppBarLayout appBarLayout;
    public AlertDialog alertDialog;
    public String failedCourseId;
    /**
     * The toolbar money button reloads this from the "catId" preference, which defaults to "" when
     * absent.
     */
    public String catId;
    public BottomSheetDialog feedbackSheet;
    /**
     * Reset to 0 together with the "failed_status" preference when the failure popup is tapped.
     */
    public int failedStatus;
    /**
     * init() reads this to pick an invite notification. 11 or 55 sends the fixed-amount invite; 22
     * or 75 sends the category-named one.
     */
    public long backPressCount;
    public DynamicDialogBinding binding2;
    public TextView headerTextView;
    /**
     * Used as the context for several dialogs and payment intents. init() does not assign it, so
     * it must be set before those buttons are tapped.
     */
    public HomeActivity hostActivity;
    /**
     * Despite the name, this holds the analytics event name of the last side-menu action, such as
     * "sb_More". The money item logs whatever value it holds when its branch ends.
     */
    public String categoryId;
    public String pendingCategory;
    public String sourceScreen;
    public String categoryName;
    public boolean adsDisabled;
    public boolean isPaymentPending;
    public boolean isInfinityMember;
    public boolean hasInfinityPlan;
    public boolean isLoaderShown;
    public boolean isFirstLaunch;
    /**
     * Set to true whenever the top banner is hidden, whether by tapping it or its close button.
     */
    public boolean isCouponApplied;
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
     * Wires up the home screen. Preconditions: binding2 is set; its homeLayout is a
     * HomeContentBinding, okayView a SideMenuBinding and messageView a DrawerLayout, or the casts
     * throw ClassCastException. prefs, firebaseAnalytics and userCacheManager must be non-null.
     * Without a valid user, only an error dialog is shown, and its retry logs out. Calling this
     * again adds another drawer listener and replaces every click listener.
     */
    public final void init() {
        DynamicDialogBinding binding = binding2;
        HomeContentBinding homeContent = (HomeContentBinding) binding.homeLayout;
        bannerRelativeLayout = homeContent.bannerContainer;
        appBarLayout = homeContent.appBarLayout;
        // The switch-app button on the next line is made visible before the user check, so it
        // shows even when the error dialog follows.
        headerTextView = homeContent.headerTextView;
        ((SideMenuBinding) binding.okayView).switchToErButton.setVisibility(View.VISIBLE);

        // Label choice is case-sensitive. "Class 10" and "class 6" get the class wording and the
        // report card label. "CLASS 10" or "JEE" get the exam wording. null or "" gets the
        // change/add wording.
        if (categoryName == null || TextUtils.isEmpty(categoryName)) {
            ((SideMenuBinding) binding2.okayView).changeExamItem.setText(StringRes.change_add_exam);
            ((SideMenuBinding) binding2.okayView).myAnalysisItem.setText(StringRes.my_analysis);
        } else if (!categoryName.contains("Class") && !categoryName.contains("class")) {
            ((SideMenuBinding) binding2.okayView).changeExamItem.setText(StringRes.change_your_exam);
            ((SideMenuBinding) binding2.okayView).myAnalysisItem.setText(StringRes.my_analysis);
        } else {
            ((SideMenuBinding) binding2.okayView).changeExamItem.setText(StringRes.change_your_class);
            ((SideMenuBinding) binding2.okayView).myAnalysisItem.setText(StringRes.myreport_card);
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
                refreshHomeData();
            }

            DrawerLayout drawerLayout = (DrawerLayout) binding2.messageView;
            DrawerLayout.f drawerListener = new DrawerLayout.f() {
                @Override
                public final void a(float slideOffset) {
                    // Logs only at an offset of exactly 1.0f. Partial slides report smaller values
                    // and log nothing.
                    if (slideOffset == 1.0f) {
                        firebaseAnalytics.logEvent("SideBar_SideBar_Swipe", null);
                    }
                }
            };
            // t is null until the first listener is added. Creating it here keeps the add below
            // from throwing NullPointerException.
            if (drawerLayout.t == null) {
                drawerLayout.t = new ArrayList<>();
            }
            // Each init() call appends one more listener, so after repeated calls the swipe event
            // is logged once per call.
            drawerLayout.t.add(drawerListener);

            ((HomeContentBinding) binding2.homeLayout).menuButton.setVisibility(View.VISIBLE);

            ((HomeContentBinding) binding2.homeLayout).headerTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // The header text and the menu button run the same two steps; keep them in
                    // step when changing either.
                    firebaseAnalytics.logEvent("SideBar_Button_Click", null);
                    ((DrawerLayout) binding2.messageView).p();
                }
            });

            ((HomeContentBinding) binding2.homeLayout).menuButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    firebaseAnalytics.logEvent("SideBar_Button_Click", null);
                    ((DrawerLayout) binding2.messageView).p();
                }
            });

            ((HomeContentBinding) binding2.homeLayout).searchButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    int selectedTab = ((HomeContentBinding) binding2.homeLayout).viewPager.getCurrentItem();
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

            ((HomeContentBinding) binding2.homeLayout).storeInfoButton.setOnClickListener(new View.OnClickListener() {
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

            ((HomeContentBinding) binding2.homeLayout).notificationButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // Offline taps stop after c.L. No screen opens and no event is logged.
                    if (!CommonUtil.Companion.isNetworkAvailable(HomeActivity.this)) {
                        androidx.compose.animation.core.c.L(HomeActivity.this);
                    } else {
                        HomeContentBinding homeContent = (HomeContentBinding) binding2.homeLayout;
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
                        ((HomeContentBinding) binding2.homeLayout).notificationBadge.setVisibility(View.GONE);
                    }
                }
            });

            ((HomeContentBinding) binding2.homeLayout).emoneyButton.setOnClickListener(new View.OnClickListener() {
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

            ((HomeContentBinding) binding2.homeLayout).discussButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    startActivity(new Intent(HomeActivity.this, DiscussActivity.class));
                }
            });

            //Infinity Member
            if (isInfinityMember) {
                ((SideMenuBinding) binding2.okayView).upgradeButton.setVisibility(View.GONE);
                ((SideMenuBinding) binding2.okayView).upgradeButtonAlt.setVisibility(View.GONE);
                ((SideMenuBinding) binding2.okayView).myAnalysisItem.setVisibility(View.VISIBLE);
                ((SideMenuBinding) binding2.okayView).premiumItem.setVisibility(View.GONE);
            } else {
                ((SideMenuBinding) binding2.okayView).upgradeButton.setVisibility(View.VISIBLE);
                ((SideMenuBinding) binding2.okayView).upgradeButtonAlt.setVisibility(View.GONE);
                ((SideMenuBinding) binding2.okayView).myAnalysisItem.setVisibility(View.GONE);
                ((SideMenuBinding) binding2.okayView).premiumItem.setVisibility(View.GONE);
            }
            ((SideMenuBinding) binding2.okayView).emoneyItem.setOnClickListener(new View.OnClickListener() {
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
                                bundle.putString("ad_text", ((SideMenuBinding) binding2.okayView).emoneyAdText.getText().toString());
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

            ((SideMenuBinding) binding2.okayView).mySavedListItem.setOnClickListener(new View.OnClickListener() {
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

            ((SideMenuBinding) binding2.okayView).upgradeButton.setOnClickListener(new View.OnClickListener() {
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
                            bundle.putString("ad_text", ((SideMenuBinding) binding2.okayView).emoneyAdText.getText().toString());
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

            ((SideMenuBinding) binding2.okayView).upgradeButtonAlt.setOnClickListener(new View.OnClickListener() {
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
                            bundle.putString("ad_text", ((SideMenuBinding) binding2.okayView).emoneyAdText.getText().toString());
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

            ((SideMenuBinding) binding2.okayView).exploreCoursesItem.setOnClickListener(new View.OnClickListener() {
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

            ((SideMenuBinding) binding2.okayView).shareAppItem.setOnClickListener(new View.OnClickListener() {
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
                        learnAndEarnBinding.inviteFriendsStepText.setText(htmlInviteStep);
                        Spanned htmlSignUpStep = (CommonUtil.Companion.fromHtml("<b>Friend signs up<br></b>using your<br>invite link/code"));
                        learnAndEarnBinding.friendSignsUpStepText.setText(htmlSignUpStep);
                        Spanned htmlEarnStep = (CommonUtil.Companion.fromHtml("You both get<br><b>" + referralEarnCurrencyString + " as ValmeRix<br>Money</b>"));
                        learnAndEarnBinding.bothEarnStepText.setText(htmlEarnStep);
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

            ((SideMenuBinding) binding2.okayView).editProfileItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    if (!CommonUtil.Companion.isNetworkAvailable(HomeActivity.this)) {
                        androidx.compose.animation.core.c.L(HomeActivity.this);
                    } else {
                        startActivity(new Intent(HomeActivity.this, EditProfileActivityKot.class));
                    }
                }
            });

            ((SideMenuBinding) binding2.okayView).myAnalysisItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    if (!CommonUtil.Companion.isNetworkAvailable(HomeActivity.this)) {
                        androidx.compose.animation.core.c.L(HomeActivity.this);
                    } else {
                        firebaseAnalytics.logEvent("sb_MyAnalysis", null);
                        View drawerView = ((DrawerLayout) binding2.messageView).e(8388611);
                        if (drawerView != null ? DrawerLayout.m(drawerView) : false) {
                            ((DrawerLayout) binding2.messageView).c();
                        }
                        startActivity(new Intent(HomeActivity.this, BaseFragActivity.class));
                    }
                }
            });

            ((SideMenuBinding) binding2.okayView).unattemptedTestsItem.setOnClickListener(new View.OnClickListener() {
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

            ((SideMenuBinding) binding2.okayView).flashCardsItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    startActivity(new Intent(HomeActivity.this, FlashCardActivityNew.class));
                }
            });

            ((SideMenuBinding) binding2.okayView).messagesItem.setOnClickListener(new View.OnClickListener() {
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
                        if (MiscUtils.isValmerixPackage()) {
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

            ((TextView) ((SideMenuBinding) binding2.okayView).shareBanner.shareButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    firebaseAnalytics.logEvent("sb_ftr_ShareApp_bnr_click", null);
                    CommonUtil.Companion.shareApp(HomeActivity.this);
                }
            });

            ((SideMenuBinding) binding2.okayView).referralItem.setOnClickListener(new ReferralInviteClickListener(this));

            ((SideMenuBinding) binding2.okayView).moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    categoryId = "sb_More";
                    firebaseAnalytics.logEvent("sb_More", null);
                    ((SideMenuBinding) binding2.okayView).moreSection.setVisibility(View.VISIBLE);
                    ((SideMenuBinding) binding2.okayView).moreButton.setVisibility(View.GONE);
                }
            });

            ((SideMenuBinding) binding2.okayView).pricingItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // The payment screen opens before categoryId is set and the event logged.
                    openPayment(HomeActivity.this, "SideBar Check Pricing", "ValmeRix Pricing");
                    categoryId = "sb_Pricing_Plans";
                    firebaseAnalytics.logEvent("sb_Pricing_Plans", null);
                }
            });

            ((HomeContentBinding) binding2.homeLayout).bottomAd.adText.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    openPayment(HomeActivity.this, "Learn Tab Top Ad",
                            ((TextView) ((HomeContentBinding) binding2.homeLayout).topAd.adText).getText().toString());
                    // The banner is hidden 1000 ms after the tap, once the payment screen has been
                    // started. isCouponApplied becomes true only then, not at tap time.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            isCouponApplied = true;
                            ((RelativeLayout) ((HomeContentBinding) binding2.homeLayout).topAd.adContainer).setVisibility(View.GONE);
                        }
                    }, 1000L);
                    if (((TextView) ((HomeContentBinding) binding2.homeLayout).topAd.timerText).getVisibility() == View.VISIBLE) {
                        firebaseAnalytics.logEvent("LearnTab_top_banner_price_timer_click", null);
                    } else {
                        firebaseAnalytics.logEvent("LearnTab_top_banner_activity_ad_click", null);
                    }
                }
            });

            ((RelativeLayout) ((HomeContentBinding) binding2.homeLayout).topAd.adContainer).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    openPayment(HomeActivity.this, "Learn Tab Top Ad",
                            ((TextView) ((HomeContentBinding) binding2.homeLayout).topAd.adText).getText().toString());
                    // Same 1000 ms delay as the tap handler above; isCouponApplied is set only
                    // when the banner is hidden.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            isCouponApplied = true;
                            ((RelativeLayout) ((HomeContentBinding) binding2.homeLayout).topAd.adContainer).setVisibility(View.GONE);
                        }
                    }, 1000L);

                    if (((TextView) ((HomeContentBinding) binding2.homeLayout).topAd.timerText).getVisibility() == View.VISIBLE) {
                        firebaseAnalytics.logEvent("LearnTab_top_banner_price_timer_click", null);
                    } else {
                        firebaseAnalytics.logEvent("LearnTab_top_banner_activity_ad_click", null);
                    }
                }
            });

            ((RelativeLayout) ((HomeContentBinding) binding2.homeLayout).bottomAd.adContainer).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    openPayment(HomeActivity.this, "Home Screen Bottom Ad",
                            ((HomeContentBinding) binding2.homeLayout).bottomAd.adText.getText().toString());
                    // Here bottomAdDismissed is set at once, while the banner stays visible for
                    // another 1000 ms.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            ((RelativeLayout) ((HomeContentBinding) binding2.homeLayout).bottomAd.adContainer).setVisibility(View.GONE);
                        }
                    }, 1000L);
                    bottomAdDismissed = true;
                    firebaseAnalytics.logEvent("LearnTab_bottom_floating_activity_click", null);
                }
            });

            ((ImageView) ((HomeContentBinding) binding2.homeLayout).topAd.closeButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // Closing sets the same flag the tap paths set, so both count as dismissing
                    // the top banner.
                    isCouponApplied = true;
                    ((RelativeLayout) ((HomeContentBinding) binding2.homeLayout).topAd.adContainer).setVisibility(View.GONE);
                }
            });

            ((ImageView) ((HomeContentBinding) binding2.homeLayout).bottomAd.closeButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    bottomAdDismissed = true;
                    ((RelativeLayout) ((HomeContentBinding) binding2.homeLayout).bottomAd.adContainer).setVisibility(View.GONE);
                }
            });

            ((LinearLayout) ((HomeContentBinding) binding2.homeLayout).bottomAd.adClickArea).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    openPayment(HomeActivity.this, "Home Screen Bottom Ad",
                            ((HomeContentBinding) binding2.homeLayout).bottomAd.adText.getText().toString());
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            ((RelativeLayout) ((HomeContentBinding) binding2.homeLayout).bottomAd.adContainer).setVisibility(View.GONE);
                        }
                    }, 1000L);
                    bottomAdDismissed = true;
                    firebaseAnalytics.logEvent("LearnTab_bottom_floating_activity_click", null);
                }
            });

            ((RelativeLayout) ((HomeContentBinding) binding2.homeLayout).failurePopup.popupContainer).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    openPayment(HomeActivity.this, "Home Screen Failure Popup",
                            ((TextView) ((HomeContentBinding) binding2.homeLayout).failurePopup.messageText).getText().toString());
                    ((RelativeLayout) ((HomeContentBinding) binding2.homeLayout).failurePopup.popupContainer).setVisibility(View.GONE);
                    androidx.activity.b.q(prefs, "failed_status", false);
                    // Reset alongside the "failed_status" preference so both agree the popup is
                    // done.
                    failedStatus = 0;
                }
            });

            ((HomeContentBinding) binding2.homeLayout).streakButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    if (!CommonUtil.Companion.isNetworkAvailable(HomeActivity.this)) {
                        androidx.compose.animation.core.c.L(HomeActivity.this);
                    } else {
                        // Tab 1 logs the Discuss event. Every other tab, including 0, logs the
                        // More event. The icon button below does the same.
                        if (((HomeContentBinding) binding2.homeLayout).viewPager.getCurrentItem() == 1) {
                            firebaseAnalytics.logEvent("Discuss_titlebar_streaks", null);
                        } else {
                            firebaseAnalytics.logEvent("More_streaks_click", null);
                        }
                        startActivity(new Intent(HomeActivity.this, StreakDetailActivityNew.class));
                    }
                }
            });

            ((HomeContentBinding) binding2.homeLayout).streakIconButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    if (!CommonUtil.Companion.isNetworkAvailable(HomeActivity.this)) {
                        androidx.compose.animation.core.c.L(HomeActivity.this);
                    } else {
                        if (((HomeContentBinding) binding2.homeLayout).viewPager.getCurrentItem() == 1) {
                            firebaseAnalytics.logEvent("Discuss_titlebar_streaks", null);
                        } else {
                            firebaseAnalytics.logEvent("More_streaks_click", null);
                        }
                        startActivity(new Intent(HomeActivity.this, StreakDetailActivityNew.class));
                    }
                }
            });

            ((SideMenuBinding) binding2.okayView).switchToErButton.setOnClickListener(new View.OnClickListener() {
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

            ((SideMenuBinding) binding2.okayView).needHelpItem.setOnClickListener(new View.OnClickListener() {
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
                                                tvReport.setOnClickListener(new ReportClickListener(HomeActivity.this));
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

            ((SideMenuBinding) binding2.okayView).supportItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    firebaseAnalytics.logEvent("sb_Support_Click", null);
                    showSupportSheet(HomeActivity.this);
                }
            });

            ((SideMenuBinding) binding2.okayView).premiumItem.setOnClickListener(new SidebarClickListener(this));

            ((SideMenuBinding) binding2.okayView).changeExamItem.setOnClickListener(new View.OnClickListener() {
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

            ((SideMenuBinding) binding2.okayView).advertiserIdItem.setOnClickListener(new View.OnClickListener() {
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

            ((SideMenuBinding) binding2.okayView).myPurchasesItem.setOnClickListener(new View.OnClickListener() {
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

            ((SideMenuBinding) binding2.okayView).studyReminderItem.setOnClickListener(new View.OnClickListener() {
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

                                                            // Inside this anonymous class, this refers to the
                                                            // OnClickListener, not the activity.
                                                            tvSet.setOnClickListener(new SwitchClickListener(this, 1));
                                                            tvDisable.setOnClickListener(new ActionClickListener(this, 3));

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

            ((SideMenuBinding) binding2.okayView).studyActivityItem.setOnClickListener(new View.OnClickListener() {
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

            ((SideMenuBinding) binding2.okayView).myEditProfileItem.setOnClickListener(new View.OnClickListener() {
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
                ((SideMenuBinding) binding2.okayView).referralItem.setVisibility(View.VISIBLE);
                String referrerCouponCode = prefs.getString("install_referrer", "");
                // Only a plain code is applied. An empty value, or one that URLUtil accepts as a
                // URL, is skipped.
                if (!TextUtils.isEmpty(referrerCouponCode) && !URLUtil.isValidUrl(referrerCouponCode)) {
                    applyCouponCode(referrerCouponCode, false);
                }
            } else ((SideMenuBinding) binding2.okayView).referralItem.setVisibility(View.GONE);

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
            Objects.toString(cal3.getTime());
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
            Objects.toString(cal4.getTime());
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
                        Date streakDate = dateFormat.parse(activity.streakPrefs.getString("streak_date", today));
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
                        activity.streakPrefs.edit().clear().apply();
                        // Mode 0 is MODE_PRIVATE.
                        activity.getSharedPreferences("user_data", 0).edit().clear().apply();
                        activity.getSharedPreferences("phonenumber", 0).edit().clear().apply();
                        activity.getSharedPreferences("profile_alarm", 0).edit().clear().apply();
                        activity.getSharedPreferences("personal_chat_alarm", 0).edit().clear().apply();
                        activity.getSharedPreferences("user_level", 0).edit().clear().apply();
                        activity.getSharedPreferences("weak_topic_test_caching", 0).edit().clear().apply();
                        activity.getSharedPreferences("weak_topic_test_api_hit_date", 0).edit().clear().apply();
                        activity.getSharedPreferences("is_new_testattempted", 0).edit().clear().apply();
                        activity.getSharedPreferences("message_sent_pref", 0).edit().clear().apply();
                        activity.getSharedPreferences("test_attempt_pref", 0).edit().clear().apply();
                        activity.getSharedPreferences("question_view_pref", 0).edit().clear().apply();
                        activity.getSharedPreferences("doc_video_view_pref", 0).edit().clear().apply();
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
}
