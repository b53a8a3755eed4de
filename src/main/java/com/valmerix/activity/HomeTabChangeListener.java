/*
 * Reconfigures the home screen's shared header whenever the pager selects a page, and logs the
 * visit. onPageSelected stores the index in homeActivity.counter and runs one branch per page: 0
 * Learn, 1 Store, 2 Profile, 3 Discuss, going by the screen names they log. A common tail then
 * hides banners on Discuss, or may show the category or bottom banner on other pages. All state
 * lives in homeActivity and its SharedPreferences. The Learn, Profile and Discuss branches pass
 * pendingCategory to their logging calls and then replace it with their own label. Indices outside
 * 0 to 3 reach only the tail.
 */
package com.valmerix.activity;

import android.view.View;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.valmerix.AnimIds;
import com.valmerix.StringRes;
import com.valmerix.constant.AppConstants;
import com.valmerix.databinding.DrawerContentBinding;
import com.valmerix.databinding.PartnerCourseDialogBinding;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.MiscUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class HomeTabChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final HomeActivity homeActivity;

    public HomeTabChangeListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageSelected(int i) {
        HomeActivity homeActivity = this.homeActivity;
        // Recorded first; the delayed category-banner task reads it to learn which page is current
        // when it fires.
        homeActivity.counter = i;

        // Page 0 is handled by the final else block; pages 1 to 3 each have their own branch here.
        if (i != 0) {
            if (i == 1) {
                // The intro dialog is built only while partner_tab_opened reads false, which is
                // also its default when the key is missing.
                if (!homeActivity.prefs.getBoolean("partner_tab_opened", false)) {
                    PartnerCourseDialogBinding h = PartnerCourseDialogBinding.inflate(homeActivity.getLayoutInflater());

                    // Not cancelable, so back presses and outside touches leave it open; the okay
                    // button gets its listener below.
                    homeActivity.alertDialog = new AlertDialog.Builder(homeActivity).setView(h.rootView).setCancelable(false).create();
                    if (homeActivity.alertDialog.getWindow() != null) {
                        // A transparent background inset by 20 pixels on each side, so the
                        // inflated layout draws with a margin around it.
                        homeActivity.alertDialog.getWindow().setBackgroundDrawable(new InsetDrawable(new ColorDrawable(Color.TRANSPARENT), 20));
                    }

                    PartnerDialogClickListener clickListener = new PartnerDialogClickListener(homeActivity);
                    h.okayText.setOnClickListener(clickListener);

                    try {
                        // The dialog shows only while the activity is alive. Any exception from
                        // logging or show is printed, and the header setup below still runs.
                        if (!homeActivity.isFinishing() && !homeActivity.isDestroyed()) {
                            homeActivity.firebaseAnalytics.logEvent("pt_tab_intro_popup", null);
                            homeActivity.alertDialog.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    androidx.activity.b.q(homeActivity.prefs, "partner_tab_opened", true);
                }
                // An empty default amount fails the check below and takes the else path.
                final String string = homeActivity.prefs.getString("total_emoney_currency", "₹");
                final String string2 = homeActivity.prefs.getString("total_emoney", "");
                // The wallet shows only for a non-empty amount other than "0" or "0.0", with
                // BANNER_VISIBLE_ON_LEARN set; in that case the Store options are hidden,
                // otherwise they are shown.
                if (!TextUtils.isEmpty(string2) && !string2.equalsIgnoreCase("0") && !string2.equalsIgnoreCase("0.0") && homeActivity.prefs.getBoolean("BANNER_VISIBLE_ON_LEARN", false)) {
                    homeActivity.firebaseAnalytics.logEvent("MyProfile_top_emoney_view", null);
                    TextView view = ((DrawerContentBinding) homeActivity.binding2.titleView).tvWalletAmount;
                    // The amount is read again with a trailing ".0" stripped, so "250.0" becomes
                    // "250" while "250.5" stays as it is.
                    android.support.v4.media.a.n(string, homeActivity.prefs.getString("total_emoney", "").replaceAll("\\.0$", ""), view);
                    ((DrawerContentBinding) homeActivity.binding2.titleView).walletLayout.setVisibility(View.VISIBLE);
                    androidx.activity.b.q(homeActivity.prefs, "walletIconVisible", true);
                    ((DrawerContentBinding) homeActivity.binding2.titleView).storeOptions.setVisibility(View.GONE);
                }
                else {
                    ((DrawerContentBinding) homeActivity.binding2.titleView).storeOptions.setVisibility(View.VISIBLE);
                    ((DrawerContentBinding) homeActivity.binding2.titleView).walletLayout.setVisibility(View.GONE);
                    androidx.activity.b.q(homeActivity.prefs, "walletIconVisible", false);
                }
                FirebaseAnalytics.getInstance(homeActivity).logEvent("Partner_screen_view", null);
                FirebaseAnalytics.getInstance(homeActivity).logEvent("Store_Tab_view", null);
                com.facebook.appevents.InternalAppEventsLogger logger = new com.facebook.appevents.InternalAppEventsLogger(homeActivity, null);
                // The Facebook event goes through CrashShieldHandler. It is skipped when the
                // logger is flagged as crashing, and any throwable it raises goes to the handler
                // instead of propagating.
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(logger)) {
                    try {
                        logger.logEvent("Partner Screen View", null);
                    } catch (Throwable e) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, logger);
                    }
                }
                // Store_Tab_click uses the activity's own Firebase instance, while the two
                // screen-view events above go through getInstance.
                homeActivity.firebaseAnalytics.logEvent("Store_Tab_click", null);
                ((DrawerContentBinding) homeActivity.binding2.titleView).infinityIcon.setVisibility(View.GONE);
                ((DrawerContentBinding) homeActivity.binding2.titleView).tvTitle.setVisibility(View.VISIBLE);
                ((DrawerContentBinding) homeActivity.binding2.titleView).tvTitle.setText("Acme Store");
                ((DrawerContentBinding) homeActivity.binding2.titleView).discussOptions.setVisibility(View.GONE);
                ((DrawerContentBinding) homeActivity.binding2.titleView).headerActions.setVisibility(View.GONE);
                ((DrawerContentBinding) homeActivity.binding2.titleView).secondaryHeader.setVisibility(View.GONE);
                ((DrawerContentBinding) homeActivity.binding2.titleView).learnOptions.setVisibility(View.GONE);
            }
            else if (i == 2) {
                // The screen name embeds the cached user id, e.g. "MyProfile: 42".
                CommonUtil.Companion.logScreen(homeActivity, "MyProfile: ".concat(String.valueOf(homeActivity.userCacheManager.getUserId())));
                final Bundle a = androidx.compose.material3.d.c("Source_Screen", homeActivity.pendingCategory);
                FirebaseAnalytics.getInstance(homeActivity).logEvent("My_Profile_Screen_View", a);
                // Unlike the Store branch, this Facebook call has no CrashShieldHandler guard.
                new com.facebook.appevents.InternalAppEventsLogger(homeActivity, null).logEvent("My Profile Screen View", a);
                // Replaced only after the events above have used the old value, so the next tab
                // logs Profile Tab as its source.
                homeActivity.pendingCategory = "Profile Tab";
                UserProfile currentUser = homeActivity.currentUser;
                String p;
                // Names over 13 characters are cut to the first space-separated word: two 8-letter
                // words (17 characters) keep only the first, and a long single word stays whole.
                // Without a profile the title is empty.
                if (currentUser != null) {
                    p = currentUser.getName();
                    if (p.length() > 13) {
                        if (homeActivity.currentUser.getName().split(" ").length > 1) {
                            p = homeActivity.currentUser.getName().split(" ")[0];
                        }
                        else {
                            p = homeActivity.currentUser.getName();
                        }
                    }
                }
                else {
                    p = "";
                }
                ((DrawerContentBinding) homeActivity.binding2.titleView).tvTitle.setText(p);

                ((DrawerContentBinding) homeActivity.binding2.titleView).infinityIcon.setVisibility(View.GONE);
                ((DrawerContentBinding) homeActivity.binding2.titleView).tvTitle.setVisibility(View.GONE);

                ((DrawerContentBinding) homeActivity.binding2.titleView).headerExtra.setVisibility(View.GONE);
                // Same wallet rule as the Store page, but walletIconVisible is written here with
                // apply directly, and the Store options stay untouched until they are hidden
                // below.
                try {
                    final String string4 = homeActivity.prefs.getString("total_emoney_currency", "₹");
                    final String string5 = homeActivity.prefs.getString("total_emoney", "");
                    if (!TextUtils.isEmpty(string5) && !string5.equalsIgnoreCase("0") && !string5.equalsIgnoreCase("0.0") && homeActivity.prefs.getBoolean("BANNER_VISIBLE_ON_LEARN", false)) {
                        homeActivity.firebaseAnalytics.logEvent("MyProfile_top_emoney_view", null);
                        ((DrawerContentBinding) homeActivity.binding2.titleView).tvWalletAmount.setText(string4 + homeActivity.prefs.getString("total_emoney", "").replaceAll("\\.0$", ""));
                        ((DrawerContentBinding) homeActivity.binding2.titleView).walletLayout.setVisibility(View.VISIBLE);
                        homeActivity.prefs.edit().putBoolean("walletIconVisible", true).apply();
                    }
                    else {
                        ((DrawerContentBinding) homeActivity.binding2.titleView).walletLayout.setVisibility(View.GONE);
                        homeActivity.prefs.edit().putBoolean("walletIconVisible", false).apply();
                    }
                }
                catch (Exception ex) {
                    // On any exception the stored amount is read again without the ".0" stripping
                    // and passed with the currency and the wallet text view; visibility is left as
                    // it was.
                    final String string6 = homeActivity.prefs.getString("total_emoney_currency", "₹");
                    TextView view = ((DrawerContentBinding) homeActivity.binding2.titleView).tvWalletAmount;
                    android.support.v4.media.a.n(string6, homeActivity.prefs.getString("total_emoney", ""), view);
                }

                ((DrawerContentBinding) homeActivity.binding2.titleView).headerActions.setVisibility(View.VISIBLE);
                ((DrawerContentBinding) homeActivity.binding2.titleView).secondaryHeader.setVisibility(View.GONE);
                ((DrawerContentBinding) homeActivity.binding2.titleView).learnOptions.setVisibility(View.GONE);
                ((DrawerContentBinding) homeActivity.binding2.titleView).discussOptions.setVisibility(View.GONE);

                ((DrawerContentBinding) homeActivity.binding2.titleView).storeOptions.setVisibility(View.GONE);
            }
            else if (i == 3) {
                CommonUtil.Companion.logScreen(homeActivity, "Home: Discuss");

                homeActivity.firebaseAnalytics.logEvent("More_Tab_click", null);
                androidx.compose.animation.core.j0.f(homeActivity.prefs.getInt("discuss_visit", 0), 1, homeActivity.prefs.edit(), "discuss_visit");

                // first_time_discuss_open defaults to true, so the first visit ever takes this
                // branch and every later visit takes the else branch.
                if (homeActivity.prefs.getBoolean("first_time_discuss_open", true)) {
                    androidx.activity.b.q(homeActivity.prefs, "first_time_discuss_open", false);

                    androidx.core.text.d.f(homeActivity.prefs, "special_offer_iteration_DISCUSS", 5);
                }
                else {
                    SharedPreferences.Editor editor = homeActivity.prefs.edit();
                    androidx.compose.animation.core.j0.f(homeActivity.prefs.getInt("special_offer_iteration_DISCUSS", 0), 1, editor, "special_offer_iteration_DISCUSS");
                }

                SharedPreferences.Editor editor = homeActivity.prefs.edit();
                androidx.compose.animation.core.j0.f(homeActivity.prefs.getInt("emoneyPopup", 0), 1, editor, "emoneyPopup");

                ((DrawerContentBinding) homeActivity.binding2.titleView).infinityIcon.setVisibility(View.GONE);

                // Passes 0 as the notification count each time Discuss opens.
                CommonUtil.Companion.updateNotificationCount(homeActivity.hostActivity, 0);

                // Read back after this visit's update. The popup needs this count to equal exactly
                // 5, a balance other than empty, "0" or "0.0", and isInfinityMember false.
                final int int1 = homeActivity.prefs.getInt("emoneyPopup", 0);
                final String string3 = homeActivity.prefs.getString("total_emoney", "");
                if (int1 == 5 && !TextUtils.isEmpty(string3) && !string3.equalsIgnoreCase("0") && !string3.equalsIgnoreCase("0.0") && !homeActivity.isInfinityMember) {
                    final String concat = androidx.activity.b.n(homeActivity.prefs.getString("total_emoney_currency", "₹"), string3.replaceAll("\\.0$", ""));
                    // This global flag is set before the popup is shown.
                    AppConstants.emoneyPopupShown = true;
                    CommonUtil.Companion.showEmoneyPopup(homeActivity.hostActivity, homeActivity.prefs, concat);

                    androidx.core.text.d.f(homeActivity.prefs, "emoneyPopup", 0);
                }
                // With no category (empty or "0"), the Discuss string becomes both the title and
                // appVersion. Otherwise appVersion keeps its earlier value, which the title takes
                // a few lines below.
                if (TextUtils.isEmpty(homeActivity.categoryName) || homeActivity.categoryName.equalsIgnoreCase("0")) {
                    ((DrawerContentBinding) homeActivity.binding2.titleView).tvTitle.setText(StringRes.discuss);
                    homeActivity.appVersion = homeActivity.getString(StringRes.discuss);
                }

                CommonUtil.Companion.logDiscussTabOpen(homeActivity, homeActivity.pendingCategory);

                // Same source hand-off as the other tabs: the old value was logged first, then
                // replaced.
                homeActivity.pendingCategory = "Discuss Tab";

                ((DrawerContentBinding) homeActivity.binding2.titleView).walletLayout.setVisibility(View.GONE);
                ((DrawerContentBinding) homeActivity.binding2.titleView).tvTitle.setText(homeActivity.appVersion);
                ((DrawerContentBinding) homeActivity.binding2.titleView).tvTitle.setVisibility(View.VISIBLE);
                ((DrawerContentBinding) homeActivity.binding2.titleView).headerActions.setVisibility(View.VISIBLE);
                ((DrawerContentBinding) homeActivity.binding2.titleView).secondaryHeader.setVisibility(View.GONE);
                ((DrawerContentBinding) homeActivity.binding2.titleView).learnOptions.setVisibility(View.GONE);
                ((DrawerContentBinding) homeActivity.binding2.titleView).discussOptions.setVisibility(View.VISIBLE);
                ((DrawerContentBinding) homeActivity.binding2.titleView).storeOptions.setVisibility(View.GONE);
            }
        }
        else {

            CommonUtil.Companion.logScreen(homeActivity, "Home: Learn");

            // Captured before the overwrite, so Learn's open event reports the previous tab as its
            // source.
            final String a2 = homeActivity.pendingCategory;

            CommonUtil.Companion.logLearnTabOpen(homeActivity, a2);
            homeActivity.pendingCategory = "Learn Tab";

            // commit writes catName synchronously on this thread, unlike the apply calls used
            // elsewhere.
            homeActivity.prefs.edit().putString("catName", homeActivity.categoryName).commit();
            ((DrawerContentBinding) homeActivity.binding2.titleView).tvTitle.setText(homeActivity.appVersion);

            ((DrawerContentBinding) homeActivity.binding2.titleView).walletLayout.setVisibility(View.GONE);
            ((DrawerContentBinding) homeActivity.binding2.titleView).tvTitle.setVisibility(View.VISIBLE);
            ((DrawerContentBinding) homeActivity.binding2.titleView).discussOptions.setVisibility(View.GONE);
            ((DrawerContentBinding) homeActivity.binding2.titleView).headerActions.setVisibility(View.VISIBLE);
            ((DrawerContentBinding) homeActivity.binding2.titleView).secondaryHeader.setVisibility(View.GONE);
            ((DrawerContentBinding) homeActivity.binding2.titleView).learnOptions.setVisibility(View.VISIBLE);
            ((DrawerContentBinding) homeActivity.binding2.titleView).storeOptions.setVisibility(View.GONE);

            // The infinity icon shows only for non-guest users with isInfinityMember set and only
            // when MiscUtils.INSTANCE.isValmerixPackage returns true.
            if (!CommonUtil.Companion.isGuestUser(homeActivity) && homeActivity.isInfinityMember && MiscUtils.INSTANCE.isValmerixPackage()) {
                ((DrawerContentBinding) homeActivity.binding2.titleView).infinityIcon.setVisibility(View.VISIBLE);
            }
            else {
                ((DrawerContentBinding) homeActivity.binding2.titleView).infinityIcon.setVisibility(View.GONE);
            }
        }

        // Tail for every page. Discuss hides both banners and the icon. On other pages the
        // category banner is considered when backPressCount is a multiple of 9. The bottom banner
        // is considered only if that test fails and the count is a multiple of 6 but not of 20. So
        // 12 can reach the bottom banner, 60 reaches neither, and 36 falls through to the
        // bottom-banner test when, for example, hasExamSelected is false.
        if (i == 3) {
            ((RelativeLayout) ((DrawerContentBinding) homeActivity.binding2.titleView).categoryBanner.bannerLayout).setVisibility(View.GONE);
            ((RelativeLayout) ((DrawerContentBinding) homeActivity.binding2.titleView).bottomBanner.container).setVisibility(View.GONE);
            ((DrawerContentBinding) homeActivity.binding2.titleView).infinityIcon.setVisibility(View.GONE);
        }
        else if (homeActivity.backPressCount % 9L == 0L && !homeActivity.hasUnlimitedAccess && homeActivity.hasExamSelected && !TextUtils.isEmpty(homeActivity.categoryName) && !homeActivity.categoryName.equalsIgnoreCase("0") && !homeActivity.isCouponApplied) {
            // 8 is View.GONE, so the banner is scheduled only while both the category banner and
            // the bottom banner are hidden.
            if (((RelativeLayout) ((DrawerContentBinding) homeActivity.binding2.titleView).categoryBanner.bannerLayout).getVisibility() == 8
                    && ((RelativeLayout) ((DrawerContentBinding) homeActivity.binding2.titleView).bottomBanner.container).getVisibility() == 8) {
                // Both values are computed now: the task captures the short name, and appVersion
                // takes the category title at once.
                final String shortCategoryName = homeActivity.getShortCategoryName(homeActivity.categoryName);
                homeActivity.appVersion = homeActivity.buildCategoryTitle(homeActivity.categoryName);
                // Handler() binds to the calling thread's looper. Nothing removes this callback,
                // so it runs after 1.5 s, but shows nothing if Discuss was picked meanwhile.
                new Handler().postDelayed(new Runnable() {
                    // The task puts the short name in place of the word Category in the
                    // all_you_need string and slides the banner up into view.
                    @Override
                    public final void run() {
                        // This block will execute after 1500ms
                        HomeActivity activity = HomeTabChangeListener.this.homeActivity;
                        if (activity.counter == 3) {
                            return;
                        }
                        ((TextView) ((DrawerContentBinding) activity.binding2.titleView).categoryBanner.bannerText)
                                .setText(activity.getString(StringRes.all_you_need).replace("Category", shortCategoryName));
                        ((RelativeLayout) ((DrawerContentBinding) activity.binding2.titleView).categoryBanner.bannerLayout).setVisibility(View.VISIBLE);
                        ((RelativeLayout) ((DrawerContentBinding) activity.binding2.titleView).categoryBanner.bannerLayout)
                                .startAnimation(AnimationUtils.loadAnimation(activity, AnimIds.anim_slide_up));
                    }
                }, 1500L);
            }
        }
        else if (homeActivity.backPressCount % 6L == 0L && !homeActivity.hasUnlimitedAccess
                && ((RelativeLayout) ((DrawerContentBinding) homeActivity.binding2.titleView).adBanner.bannerLayout).getVisibility() == 8
                && !homeActivity.bottomAdDismissed
                && ((RelativeLayout) ((DrawerContentBinding) homeActivity.binding2.titleView).bottomBanner.container).getVisibility() == 8
                && ((RelativeLayout) ((DrawerContentBinding) homeActivity.binding2.titleView).categoryBanner.bannerLayout).getVisibility() == 8
                && homeActivity.backPressCount % 20L != 0L) {
            ((RelativeLayout) ((DrawerContentBinding) homeActivity.binding2.titleView).bottomBanner.container).setVisibility(View.VISIBLE);
        }
    }
}
