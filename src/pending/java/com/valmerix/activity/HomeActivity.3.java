package com.valmerix.activity;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.valmerix.DrawableRes;
import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.callback.ApiCallback;
import com.valmerix.constant.AppConstants;
import com.valmerix.databinding.DynamicDialogBinding;
import com.valmerix.databinding.HomeContentBinding;
import com.valmerix.databinding.SidebarBinding;
import com.valmerix.datamodels.LearningStats;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.fragment.DiscussFeedFragment;
import com.valmerix.fragment.LearnFragmentNew;
import com.valmerix.fragment.MyProfileFragment;
import com.valmerix.fragment.PartnerFragment;
import com.valmerix.sqlite.StreakContract;
import com.valmerix.util.AppDialog;
import com.valmerix.util.AppShareHelper;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.razorpay.PaymentResultListener;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

@SuppressLint("ApplySharedPref")
public class HomeActivity extends BaseActivity3 implements
        ApiCallback,
        PaymentRelatedDetailsListener,
        com.payu.india.Interfaces.c,
        PaymentResultListener,
        AppShareHelper.ActionCallback {

    public HomeController homeController;

    public SharedPreferences answersPrefs;
    public SharedPreferences prefs;
    public SharedPreferences defaultPrefs;
    public AppBarLayout appBarLayout;
    public String homeMethod;
    public int initialTab;
    public int batteryLevel;
    public String appVersion;
    public CountDownTimer infinityTimer;
    public boolean isBannerShown;

    /**
     * Seconds left on the offer countdown, or 0 once it has finished.
     */
    public long endTime;

    public FirebaseAnalytics firebaseAnalytics;
    public DynamicDialogBinding binding;
    public boolean isInfinityMember;
    public String catId;
    public String actualAmount;
    public String pendingCategory;
    public String categoryName;
    public boolean isRefreshing;
    /**
     * This field is static, so the level-up check sees a dialog shown by any HomeActivity
     * instance.
     */
    public static AppDialog activeDialog2;
    public int counter = 0;
    public final DecimalFormat balanceFormat = new DecimalFormat("#.##");
    public UserCacheManager userCacheManager;
    public UserProfile currentUser;
    public boolean hasUnlimitedAccess;

    /**
     * The launcher is registered in a field initializer because AndroidX requires
     * registerForActivityResult to be called before the activity reaches STARTED.
     */
    public final ActivityResultLauncher<String> activityResultLauncher = registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new androidx.compose.ui.graphics.N(this, 5));

    public final void showOfferBanner() {
        HomeContentBinding content = (HomeContentBinding) binding.titleView;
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
        HomeContentBinding content = (HomeContentBinding) binding.titleView;
        SidebarBinding sidebar = (SidebarBinding) binding.okayView;

        if (!TextUtils.isEmpty(currentUser.getName())) {
            // Only the text before the first space is used. "First Last" becomes "First", and a
            // name with one word is used whole.
            String firstName = (currentUser.getName().split(" ").length > 1) ? currentUser.getName().split(" ")[0] : currentUser.getName();
            // The literal "Name" inside the string resource is replaced with the first name.
            content.upgradeCard.messageText.setText(getString(StringRes.why_wait_long).replace("Name", firstName));
        }

        // A category of "0" is treated like no category, and the title is disabled.
        if (TextUtils.isEmpty(categoryName) || categoryName.equalsIgnoreCase("0")) {

            content.titleText.setEnabled(false);
        } else {
            appVersion = buildCategoryTitle(categoryName);
            content.titleText.setEnabled(true);
            // When the profile tab is pending, the title holds the user's name but stays hidden.
            if (!TextUtils.isEmpty(pendingCategory) && pendingCategory.equalsIgnoreCase("Profile Tab")) {
                content.titleText.setText(currentUser.getName());
                content.titleText.setVisibility(View.GONE);
            } else {
                content.titleText.setText(appVersion);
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

            String yesterdayDateStr = AppConstants.DATE_FORMAT.format(yesterdayDate);
            String currentDateStr = AppConstants.DATE_FORMAT.format(currentDate);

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

            totalEmoney = totalEmoney.replace(".0", "");
            content.emoneyText.setText(totalEmoneyCurrency.concat(" ").concat(totalEmoney));
            sidebar.emoneyText.setText("ValmeRix Money: " + totalEmoneyCurrency + " " + totalEmoney);

            sidebar.emoneyText.setVisibility(View.VISIBLE);
            sidebar.membershipText.setVisibility(View.VISIBLE);
            sidebar.upgradeIcon.setVisibility(View.GONE);
            sidebar.emoneyIcon.setVisibility(View.VISIBLE);
            sidebar.shareText.setText(StringRes.share_app);
            sidebar.emoneyText.setOnClickListener(v -> {
                // The payment screen opens only when a network is available.
                if (!CommonUtil.Companion.isNetworkAvailable(HomeActivity.this)) {
                    androidx.compose.animation.core.c.L(HomeActivity.this);
                    return;
                }
                CommonUtil.Companion.savePaymentSource(HomeActivity.this, "Sidebar Total EMoney");
                Bundle bundle = new Bundle();
                bundle.putString("courseId", "0");
                bundle.putString("source", "ValmeRix Money SideBar");
                bundle.putString("ad_text", sidebar.emoneyText.getText().toString());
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
            sidebar.upgradeLayout.setVisibility(View.GONE);
            sidebar.infinityLayout.setVisibility(View.VISIBLE);
            sidebar.upgradeIcon.setVisibility(View.GONE);
            sidebar.emoneyIcon.setVisibility(View.GONE);
            sidebar.emoneyText.setVisibility(View.GONE);
            sidebar.infinityBadge.setVisibility(View.VISIBLE);
            sidebar.membershipText.setText(StringRes.infinity_member);
            sidebar.shareText.setText(StringRes.refer_app_and_earn);
        } else {
            sidebar.upgradeLayout.setVisibility(View.VISIBLE);
            sidebar.infinityLayout.setVisibility(View.GONE);
            sidebar.emoneyText.setVisibility(View.GONE);
            sidebar.membershipText.setText(StringRes.upgrade);
            sidebar.infinityBadge.setVisibility(View.GONE);
            sidebar.upgradeIcon.setVisibility(View.VISIBLE);
            sidebar.emoneyIcon.setVisibility(View.GONE);
            sidebar.shareText.setText(StringRes.share_app);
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
        HomeContentBinding content = (HomeContentBinding) binding.titleView;
        content.tabLayout.setupWithViewPager(content.viewPager);
        View view = LayoutInflater.from(this).inflate(LayoutIds.custom_tab2, null);
        final TextView textView = view.findViewById(ViewIds.tab);
        LinearLayout llTab = view.findViewById(ViewIds.llTab);
        ImageView iconLearn = view.findViewById(ViewIds.ivTabIcon);
        iconLearn.setImageResource(DrawableRes.home_selector);
        textView.setText(StringRes.home);

        // Tab indices must match the order in which setupViewPager adds fragments: 0 Learn, 1
        // Store, 2 Profile, 3 More.
        content.tabLayout.j(0).b(llTab);

        View view_profile = LayoutInflater.from(this).inflate(LayoutIds.custom_tab2, null);
        LinearLayout llTab_profile = view_profile.findViewById(ViewIds.llTab);
        TextView textView_profile = view_profile.findViewById(ViewIds.tab);
        ImageView iconProfile = view_profile.findViewById(ViewIds.ivTabIcon);
        textView_profile.setText(StringRes.profile);


        iconProfile.setImageResource(DrawableRes.profile_icon_selector);
        iconProfile.setAdjustViewBounds(true);

        content.tabLayout.j(2).b(llTab_profile);

        View view_store = LayoutInflater.from(this).inflate(LayoutIds.custom_tab2, null);
        LinearLayout llTab_store = view_store.findViewById(ViewIds.llTab);
        TextView textView_store = view_store.findViewById(ViewIds.tab);
        ImageView iconStore = view_store.findViewById(ViewIds.ivTabIcon);
        textView_store.setText(StringRes.store);


        iconStore.setImageResource(DrawableRes.cart_icon_selector);

        content.tabLayout.j(1).b(llTab_store);

        View view_more = LayoutInflater.from(this).inflate(LayoutIds.custom_tab2, null);
        LinearLayout llTab_more = view_more.findViewById(ViewIds.llTab);
        TextView textView_more = view_more.findViewById(ViewIds.tab);
        ImageView iconMore = view_more.findViewById(ViewIds.ivTabIcon);
        textView_more.setText(StringRes.more);


        iconMore.setImageResource(DrawableRes.more_icon_selector);

        content.tabLayout.j(3).b(llTab_more);

        content.tabLayout.a(new TabLayout.d() {
            // Scrolls the tab's content back to the top
            @Override
            public void a(TabLayout.g tab) {
                int position = tab.d;
                TabPagerAdapter adapter = (TabPagerAdapter) content.viewPager.getAdapter();
                // Positions outside the adapter's list are ignored, so a reselect before the pager
                // is filled does nothing.
                if (adapter != null && position < adapter.fragmentList.size()) {
                    switch (position) {
                        case 0:
                            content.titleText.setVisibility(View.VISIBLE);
                            // These casts depend on that same adapter order. Reordering the
                            // fragments in setupViewPager would make them throw
                            // ClassCastException.
                            LearnFragmentNew fragment = (LearnFragmentNew) adapter.o(position);
                            View view = fragment.getView();
                            NestedScrollView nestedScrollview = view.findViewById(ViewIds.mScroll);
                            if (nestedScrollview != null) {
                                nestedScrollview.v(0);
                            }
                            break;
                        case 1:
                            content.titleText.setVisibility(View.VISIBLE);
                            if (position < adapter.fragmentList.size()) {
                                PartnerFragment partnerFragment = (PartnerFragment) adapter.o(position);
                                if (partnerFragment.scrollView != null) {
                                    partnerFragment.scrollView.v(0);
                                }
                            }
                            break;
                        case 2:
                            // The Profile tab leaves the title visibility as it is. This matches
                            // updateHomeViews, which hides the title when the pending category is
                            // the profile tab.
                            MyProfileFragment profileFragment = (MyProfileFragment) adapter.o(position);
                            if (profileFragment.appBarLayout != null) {
                                profileFragment.appBarLayout.setExpanded(true);
                            }

                            profileFragment.scrollCurrentTabToTop();
                            break;
                        case 3:
                            content.titleText.setVisibility(View.VISIBLE);
                            DiscussFeedFragment feedFragment = (DiscussFeedFragment) adapter.o(position);
                            RecyclerView recyclerView = feedFragment.recyclerView;
                            if (recyclerView != null && recyclerView.getLayoutManager() != null) {
                                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                                layoutManager.s0(0);
                            }
                            break;
                    }
                }
            }

            // Plays the tab icon animations
            @Override
            public void b(TabLayout.g tab) {
                // The animators are inflated again on every call, so each run gets its own
                // AnimatorSet.
                AnimatorSet moreSet = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), DrawableRes.svg_more);
                moreSet.setTarget(content.moreAnimIcon);
                moreSet.start();
                if (content.animationContainer.getVisibility() == View.VISIBLE) {
                    AnimatorSet homeSet = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), DrawableRes.svg_animation);
                    homeSet.setTarget(content.animatedIcon);
                    homeSet.start();
                }
                View view = tab.e;

                // homeOnlyView is shown only while the first tab is selected.
                if (tab.d == 0) {
                    content.homeOnlyView.setVisibility(View.VISIBLE);
                } else {
                    content.homeOnlyView.setVisibility(View.GONE);
                }

                if (view != null) {
                    if (tab.d == 3) {
                        view.performClick();
                        AnimatorSet set = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), DrawableRes.svg_more);
                        set.setTarget(iconMore);
                        set.start();
                    }
                }

                if (tab.d == 1) {
                    AnimatorSet set = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), DrawableRes.svg_cart);
                    set.setTarget(iconStore);
                    set.start();
                }

                if (tab.d == 2) {
                    AnimatorSet set = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), DrawableRes.svg_more);
                    set.setTarget(iconProfile);
                    set.start();
                }

                if (tab.d == 0) {
                    AnimatorSet set = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), DrawableRes.svg_more);
                    set.setTarget(iconLearn);
                    set.start();
                }

            }
        });

    }

    public final void setupViewPager() {
        HomeContentBinding content = (HomeContentBinding) binding.titleView;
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
        content.viewPager.b(new HomeTabChangeListener(this));
        // An initialTab past the last page falls back to the first page. For example, 5 with four
        // pages opens page 0.
        content.viewPager.setCurrentItem(initialTab > adapter.fragmentList.size() - 1 ? 0 : initialTab);
        // The home toolbar is set up only when starting on the first tab. Other start tabs keep
        // their toolbars as they are.
        if (initialTab == 0) {
            content.secondaryToolbar.setVisibility(View.GONE);
            content.homeToolbar.setVisibility(View.VISIBLE);
            content.tabToolbar.setVisibility(View.GONE);
            CommonUtil.Companion.setCurrentScreen(this, "HomeActivity");
            if (TextUtils.isEmpty(categoryName) || categoryName.equalsIgnoreCase("0")) {
                content.titleText.setText(StringRes.home);
                content.titleText.setVisibility(View.VISIBLE);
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

}
