/*
 * Shows the signed-in user's profile screen: a header filled from the cached user record and the
 * default shared preferences, a row of stat tiles, and a four-tab pager. onCreateView builds the
 * view binding, reads saved counters, wires the click, scroll and page listeners, and registers
 * four receivers that patch the header on profile, purchase, expiry and correct-answer broadcasts.
 * onResume replays button animations, redraws the header through refreshProfile, starts two
 * network requests, reloads the category and builds the pager once. Fields set in onCreateView are
 * shared by every other method, so it must run first.
 */
package com.valmerix.fragment;

import android.app.ActivityOptions;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.R;
import com.valmerix.activity.HomeActivity;
import com.valmerix.activity.LeaveCategoryActivity;
import com.valmerix.activity.LevelActivity;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.RecommendedTestActivity;
import com.valmerix.activity.StreakDetailActivityNew;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.FragmentMyProfileBinding;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.ui.activities.EditProfileActivityKot;
import com.valmerix.ui.activities.MyPurchasesActivityK;
import com.valmerix.util.CircleTransform;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CustomTabLayout;
import com.valmerix.util.MiscUtils;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Acts as the click listener for the stat tiles and the three header buttons registered in
 * onCreateView, so every tap on those views goes through onClick below.
 */
public class MyProfileFragment extends Fragment implements View.OnClickListener {
    /**
     * Set from getContext in onCreateView and cast to HomeActivity inside the app bar listener, so
     * this fragment works only when hosted by that activity.
     */
    public Context context;
    /**
     * Built in onCreateView only after every required view has been found, so any use before that
     * point sees null.
     */
    public FragmentMyProfileBinding binding;
    public Vibrator vibrator;
    /**
     * Read from the "data" argument in onCreateView; it stays null when the fragment has no
     * arguments. It is passed on to the tabs, the level screen and the counts request.
     */
    public String userId;
    public FirebaseAnalytics analytics;
    /**
     * All six are looked up by id in onCreateView; seeMoreView gets its click listener later, in
     * refreshProfile, and only when the about text is non-empty.
     */
    public TextView seeMoreView, levelText, aboutText, instituteText, designationText, infinityText;
    /**
     * categoryName is first read in onCreateView and then, together with categoryId, reread from
     * the "catName" and "catId" preferences on every resume, with "0" as the default for both.
     * Both go into the payment screen extras.
     */
    public String categoryName, categoryId;
    public UserCacheManager userCacheManager;
    /**
     * Default shared preferences; they hold the cached counters, the category and the primary
     * bundle id read by this screen.
     */
    public SharedPreferences preferences;
    /**
     * The same pager view that binding.viewPager holds, found again by id; setupViewPager fills it
     * once and scrollCurrentTabToTop reads its current page.
     */
    public ViewPager viewPager;
    /**
     * Looked up by id after the binding is built; the offset listener is attached through
     * binding.appBarLayout rather than this field.
     */
    public AppBarLayout appBarLayout;
    /**
     * Besides the name, this view carries the end icon for members, and its text is copied into
     * the host header when the app bar collapses.
     */
    public TextView userNameText;
    public boolean isActive = true;

    /**
     * Receiver for correct answer updates
     */
    public final BroadcastReceiver correctAnswerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // -1 means the extra is absent, so an intent without "CorrectAnswer" leaves the tile
            // as it is; an extra of 12 makes the tile read "12".
            int score = intent.getIntExtra("CorrectAnswer", -1);
            if (score != -1) {
                binding.tvCorrectAnswer.setText(String.valueOf(score));
            }
        }
    };

    /**
     * Receiver for profile updates
     */
    public final BroadcastReceiver profileUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Rereads the cached user and redraws the whole header; refreshProfile returns at once
            // if the fragment is no longer added.
            refreshProfile();
        }
    };

    /**
     * Receiver for content purchase events
     */
    public final BroadcastReceiver contentPurchasedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Shows the member label and puts the member icon at the end of the name. Once the
            // button text becomes the infinity string it no longer matches the upgrade string, so
            // a later tap on the button takes the change-exam branch of onClick.
            infinityText.setVisibility(View.VISIBLE);
            userNameText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_infinity_user_18dp, 0);
            binding.tvUpgrade.setText(R.string.infinity);
        }
    };

    /**
     * Receiver for subscription expiry events
     */
    public final BroadcastReceiver subscriptionExpiredReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Hides the member label and restores the upgrade text, which sends the next tap on
            // the button back to the payment branch of onClick.
            infinityText.setVisibility(View.GONE);
            binding.tvUpgrade.setText(R.string.upgrade);
        }
    };

    /**
     * Assigned in onCreateView on every API level, but used to register and unregister the
     * receivers only below API 33.
     */
    public LocalBroadcastManager localBroadcastManager;

    /**
     * Scroll current fragment to top
     */
    public void scrollCurrentTabToTop() {
        // Nothing happens before the pager exists or before it has an adapter, and a position
        // outside 0 to 3 matches no case.
        if (viewPager != null) {
            int currentPosition = viewPager.getCurrentItem();
            TabPagerAdapter adapter = (TabPagerAdapter) viewPager.getAdapter();
            if (adapter == null) return;

            switch (currentPosition) {
                case 0: { // Analysis
                    // The Analysis tab scrolls only through its NestedScrollView, which may still
                    // be null if the page has not built its view yet.
                    NestedScrollView scrollView = ((AnalysisFragment) adapter.getItem(currentPosition)).scrollView;
                    if (scrollView != null) {
                        scrollView.scrollTo(0, 0);
                    }
                    break;
                }

                case 1: { // Tests
                    // The Tests tab holds both a list and a scroll view, and both are reset so
                    // that neither keeps an offset.
                    AttemptedTestFragment fragment = (AttemptedTestFragment) adapter.getItem(currentPosition);
                    RecyclerView rv = fragment.testsRecyclerView;
                    // The cast assumes these lists use a LinearLayoutManager; scrollToPosition(0)
                    // jumps to the first item without animating.
                    if (rv != null && rv.getLayoutManager() != null) {
                        ((LinearLayoutManager) rv.getLayoutManager()).scrollToPosition(0);
                    }
                    NestedScrollView scroll = fragment.scrollView;
                    if (scroll != null) {
                        scroll.scrollTo(0, 0);
                    }
                    break;
                }

                case 2: { // Doubts
                    RecyclerView rv = ((DoubtsFragment) adapter.getItem(currentPosition)).recyclerView;
                    if (rv != null && rv.getLayoutManager() != null) {
                        ((LinearLayoutManager) rv.getLayoutManager()).scrollToPosition(0);
                    }
                    break;
                }

                case 3: { // Docs/Videos
                    DocVideoFragment docVideoFragment = (DocVideoFragment) adapter.getItem(currentPosition);
                    // The Docs/Videos page exposes its list only through its binding, which is
                    // null until that page has built its view, so it is checked before it is read.
                    RecyclerView rv = docVideoFragment.binding != null ? docVideoFragment.binding.recyclerView : null;
                    if (rv != null && rv.getLayoutManager() != null) {
                        ((LinearLayoutManager) rv.getLayoutManager()).scrollToPosition(0);
                    }
                    break;
                }
            }
        }
    }


    /**
     * Refresh profile details
     */
    public void refreshProfile() {
        // Called from the profile receiver as well as onResume; the guard stops getString and
        // requireActivity below from running while detached.
        if (!isAdded()) return;

        final UserProfile userDetails = userCacheManager.getUserData();
        // With no cached user the header keeps whatever it showed last.
        if (userDetails == null) return;

        // A new listener replaces the previous one on each refresh, so repeated calls do not stack
        // click handlers on the image.
        binding.ivUserImage.setOnClickListener(new ProfileImageClickListener(this));
        userNameText.setText(userDetails.getUserName());

        // Load image
        if (!TextUtils.isEmpty(userDetails.getUserImage())) {
            // When the cached image is empty the view keeps its current drawable, because no
            // Picasso request is made.
            String imageUrl = userDetails.getUserImage();
            // Spaces become '+' before loading, for example "my photo.jpg" becomes "my+photo.jpg".
            // fit and centerInside size the image to the view, the placeholder shows while it
            // loads, CircleTransform(0) is applied, and no callback is passed.
            com.squareup.picasso.RequestCreator creator = com.squareup.picasso.Picasso.get().load(imageUrl.replace(" ", "+"));
            creator.fit();
            creator.centerInside();
            creator.placeholder(R.mipmap.user_icon_placeholder);
            creator.transform(new CircleTransform(0));
            creator.into(binding.ivUserImage, null);
        }

        // The view is made visible before testing, so a designation hidden by an earlier refresh
        // appears again once the value is set.
        designationText.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(userDetails.getDesignation())) {
            designationText.setText(userDetails.getDesignation());
        } else {
            designationText.setVisibility(View.GONE);
        }

        // There are four outcomes: institute "ABC" with city "Pune" gives "ABC, Pune", institute
        // alone gives "ABC", city alone gives "Pune", and neither hides the view. The separate
        // city view stays hidden from onCreateView onward.
        String instituteAndCity;
        instituteText.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(userDetails.getInstitute())) {
            if (!TextUtils.isEmpty(userDetails.getCity())) {
                instituteAndCity = userDetails.getInstitute() + ", " + userDetails.getCity();
            } else {
                instituteAndCity = userDetails.getInstitute();
            }
            instituteText.setText(instituteAndCity);
        } else {
            if (!TextUtils.isEmpty(userDetails.getCity())) {
                instituteText.setText(userDetails.getCity());
            } else {
                instituteText.setVisibility(View.GONE);
            }
        }

        // The numeric level from the cache is mapped to display text by CommonUtil.
        levelText.setText(CommonUtil.Companion.getLevelText(userDetails.getLevel()));

        // For members the button is restyled grey and labelled change exam. Its visibility is left
        // as it is, and because the label no longer equals the upgrade string, onClick sends taps
        // to the change-exam screen.
        if (userCacheManager.isInfinityMember()) {
            infinityText.setText(getString(R.string.valmerix_infinity_member));
            infinityText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.goldeb_text));
            userNameText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_infinity_user_18dp, 0);
            binding.tvUpgrade.setTextColor(ContextCompat.getColor(getActivity(), R.color.textColorDarkGrey));
            binding.tvUpgrade.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.selector_grey_blue_round_rect));
            binding.tvUpgrade.setText(getString(R.string.change_exam));
        } else {
            // For non-members the button is forced visible, styled blue and labelled upgrade, and
            // that label is what routes taps to the payment branch of onClick.
            binding.tvUpgrade.setVisibility(View.VISIBLE);
            infinityText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.gray_text2));
            androidx.appcompat.graphics.drawable.d.n(new StringBuilder().append(getString(R.string.valmerix)).append(" "),
                    categoryName, infinityText);
            binding.tvUpgrade.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
            binding.tvUpgrade.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.selector_blue_white_rounded_rect));
            binding.tvUpgrade.setText(getString(R.string.upgrade));
        }


        // A new global-layout listener is added to the about text on every refresh that finds
        // non-empty text, and the see-more click listener is replaced each time.
        if (!TextUtils.isEmpty(userDetails.getAbout())) {
            binding.llAbout.setVisibility(View.VISIBLE);
            aboutText.setText(userDetails.getAbout());
            aboutText.getViewTreeObserver().addOnGlobalLayoutListener(new AboutLayoutListener(this));
            seeMoreView.setOnClickListener(new AboutSeeMoreClickListener(this));
        } else {
            binding.llAbout.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the cached user once and passes the same Bundle instance to three of the tabs. A null
     * user or an empty field becomes "", so the bundle never holds a null for these four keys.
     */
    public void setupViewPager(ViewPager viewPager) {
        UserProfile userDetails = userCacheManager.getUserData();
        String about = userDetails != null && !TextUtils.isEmpty(userDetails.getAbout()) ? userDetails.getAbout() : "";
        String joiningDate = userDetails != null && !TextUtils.isEmpty(userDetails.getJoiningDate()) ? userDetails.getJoiningDate() : "";
        String userImage = userDetails != null && !TextUtils.isEmpty(userDetails.getUserImage()) ? userDetails.getUserImage() : "";
        userImage = userImage.replace("http:", "https:");
        String userName = userDetails != null && !TextUtils.isEmpty(userDetails.getUserName()) ? userDetails.getUserName() : "";

        Bundle bundle = new Bundle();
        // userId may be null here when the fragment was created without arguments.
        bundle.putString("userId", userId);
        bundle.putString("about", about);
        bundle.putString("joining_date", joiningDate);
        bundle.putString("user_image", userImage);
        bundle.putString("user_name", userName);
        bundle.putBoolean("isFromNewActivity", false);

        // Uses the child fragment manager, so the tab fragments live under this fragment rather
        // than under the host activity.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());

        AnalysisFragment analysisFragment = new AnalysisFragment();
        analysisFragment.setArguments(bundle);
        adapter.addFragment(analysisFragment, "Analysis");

        // The Tests tab is built through newInstance(1) and does not get the shared bundle.
        adapter.addFragment(AttemptedTestFragment.newInstance(1), "Tests");

        DoubtsFragment doubtsFragment = new DoubtsFragment();
        doubtsFragment.setArguments(bundle);
        adapter.addFragment(doubtsFragment, "Doubts");

        DocVideoFragment miscellaneousFragment = new DocVideoFragment();
        miscellaneousFragment.setArguments(bundle);
        adapter.addFragment(miscellaneousFragment, "Docs/Videos");

        // The order of the addFragment calls above fixes the positions that scrollCurrentTabToTop
        // and the page listener in onCreateView rely on.
        viewPager.setAdapter(adapter);
        viewPager.setPageTransformer(false, new androidx.appcompat.widget.O());
        // With four tabs, a limit of 5 keeps every page alive once it has been created.
        viewPager.setOffscreenPageLimit(5);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.llLevel) {
            analytics.logEvent("MyProfile_levels_click", null);
            // The level screen gets the user id and a fixed LearningMinutes value of 0L.
            startActivity(new Intent(getActivity(), LevelActivity.class)
                    .putExtra("userId", userId).putExtra("LearningMinutes", 0L));
        }
        if (view.getId() == R.id.llLearningMinutes) {
            analytics.logEvent("MyProfile_learning_minutes_click", null);
            startActivity(new Intent(getContext(), StreakDetailActivityNew.class));
        }
        if (view.getId() == R.id.llCorrectAnswers) {
            analytics.logEvent("MyProfile_correct_answers_click", null);
            startActivity(new Intent(getContext(), RecommendedTestActivity.class));
        }
        if (view.getId() == R.id.tvEditProfile) {
            // Offline, the editor is not opened. Online, the tap logs an event, vibrates for 70 ms
            // and opens the editor with request code 1500.
            if (!CommonUtil.Companion.isNetworkAvailable(getActivity())) {
                androidx.compose.animation.core.c.L(getActivity());
            } else {
                analytics.logEvent("MyProfile_Edit_Profile", null);
                vibrator.vibrate(70);
                startActivityForResult(new Intent(getActivity(), EditProfileActivityKot.class), 1500);
            }
        }
        // The payment screen opened from the member label gets category, course "0", source and ad
        // text, but unlike the upgrade path it gets no bundleId.
        if (view.getId() == R.id.tvInfinity) {
            if (!CommonUtil.Companion.isNetworkAvailable(getActivity())) {
                androidx.compose.animation.core.c.L(getActivity());
            } else {
                CommonUtil.Companion.trackPaymentSource(getActivity(), "My Profile Infinity Text");
                Bundle bundle = new Bundle();
                bundle.putString("catId", categoryId);
                bundle.putString("catName", categoryName);
                bundle.putString("courseId", "0");
                bundle.putString("source", "My Profile Screen");
                bundle.putString("ad_text", getString(R.string.valmerix_infinity_member));

                Intent intent = new Intent(getActivity(), PaymentBaseActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
        if (view.getId() == R.id.tvUpgrade) {
            if (!CommonUtil.Companion.isNetworkAvailable(getActivity())) {
                androidx.compose.animation.core.c.L(getActivity());
            } else {
                // The current button label picks the branch. The upgrade string leads to purchases
                // or payment, while any other label, whether change exam or the infinity string
                // set by the purchase receiver, leads to changing the exam.
                if (binding.tvUpgrade.getText().equals(getString(R.string.upgrade))) {
                    androidx.appcompat.graphics.drawable.d.p(new StringBuilder("onClick: catId--").append(categoryId),
                            categoryName, "My_PROFILE");
                    // For example, a subscribed user whose current category is not purchased fails
                    // this check and is sent to the payment screen instead of their purchases.
                    boolean purchased = CommonUtil.Companion.isCategoryPurchased(userCacheManager, categoryId);
                    if ((userCacheManager.isInfinityMember() || (userCacheManager.getUserData() != null && userCacheManager.getUserData().isSubscribed())) && purchased) {
                        startActivity(new Intent(getActivity(), MyPurchasesActivityK.class));
                    } else {
                        // The network is checked a second time here, even though the outer branch
                        // already confirmed it.
                        if (!CommonUtil.Companion.isNetworkAvailable(getActivity())) {
                            androidx.compose.animation.core.c.L(getActivity());
                        } else {
                            CommonUtil.Companion.trackPaymentSource(getActivity(), "My Profile Upgrade Button");
                            Bundle bundle = new Bundle();
                            bundle.putString("catId", categoryId);
                            bundle.putString("catName", categoryName);
                            // The key "bundleId_primary_cat" is stored as a string and parsed to
                            // an int; a missing key gives 0, and a stored value that is not an
                            // integer makes parseInt throw NumberFormatException.
                            bundle.putInt("bundleId", Integer.parseInt(preferences.getString("bundleId_primary_cat", "0")));
                            bundle.putString("courseId", "0");
                            bundle.putString("source", "My Profile Screen");
                            bundle.putString("ad_text", "Upgrade");
                            Intent intent = new Intent(getActivity(), PaymentBaseActivity.class);
                            intent.putExtras(bundle);
                            // The payment screen opens with a scene transition built from the host
                            // activity, and the upgrade event is logged only after it starts.
                            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle());

                            analytics.logEvent("MyProfile_upgrade_btn", null);

                        }
                    }
                } else {
                    // The event name depends on a case-sensitive substring test: "Class 10" logs
                    // the change-class event, while "Bank Exam" logs the change-exam event.
                    if (categoryName.contains("Class") || categoryName.contains("class"))
                        analytics.logEvent("MyProfile_Change_class", null);
                    else
                        analytics.logEvent("MyProfile_Change_exam", null);
                    startActivity(new Intent(getActivity(), LeaveCategoryActivity.class));
                }
            }
        }
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // getLayoutInflater is used instead of the inflater parameter, and attachToRoot is false.
        android.view.View root = getLayoutInflater().inflate(R.layout.fragment_my_profile, null, false);
        int i = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) androidx.cardview.widget.a.l(i, root);
        if (appBarLayout != null) {
            i = R.id.ivUserImage;
            RoundedImageView roundedImageView = (RoundedImageView) androidx.cardview.widget.a.l(i, root);
            if (roundedImageView != null) {
                i = R.id.llAbout;
                LinearLayout llAbout = (LinearLayout) androidx.cardview.widget.a.l(i, root);
                if (llAbout != null) {
                    i = R.id.llCorrectAnswers;
                    LinearLayout id = (LinearLayout) androidx.cardview.widget.a.l(i, root);
                    if (id != null) {
                        i = R.id.llLearningMinutes;
                        LinearLayout root2 = (LinearLayout) androidx.cardview.widget.a.l(i, root);
                        if (root2 != null) {
                            i = R.id.llLevel;
                            LinearLayout root3 = (LinearLayout) androidx.cardview.widget.a.l(i, root);
                            if (root3 != null) {
                                i = R.id.llUserInfo;
                                LinearLayout llUserInfo = (LinearLayout) androidx.cardview.widget.a.l(i, root);
                                if (llUserInfo != null) {
                                    i = R.id.llUserStats;
                                    LinearLayout llUserStats = (LinearLayout) androidx.cardview.widget.a.l(i, root);
                                    if (llUserStats != null) {
                                        i = R.id.rlUserInfo;
                                        ConstraintLayout constraintLayout = (ConstraintLayout) androidx.cardview.widget.a.l(i, root);
                                        if (constraintLayout != null) {
                                            i = R.id.tabs;
                                            CustomTabLayout kotlin = (CustomTabLayout) androidx.cardview.widget.a.l(i, root);
                                            if (kotlin != null) {
                                                i = R.id.tvAbout;
                                                TextView tvAbout = (TextView) androidx.cardview.widget.a.l(i, root);
                                                if (tvAbout != null) {
                                                    i = R.id.tvCity;
                                                    TextView tvCity = (TextView) androidx.cardview.widget.a.l(i, root);
                                                    if (tvCity != null) {
                                                        i = R.id.tvCorrectAnswer;
                                                        TextView viewById1 = (TextView) androidx.cardview.widget.a.l(i, root);
                                                        if (viewById1 != null) {
                                                            i = R.id.tvDesignation;
                                                            TextView tvDesignation = (TextView) androidx.cardview.widget.a.l(i, root);
                                                            if (tvDesignation != null) {
                                                                i = R.id.tvEditProfile;
                                                                TextView tvEditProfile = (TextView) androidx.cardview.widget.a.l(i, root);
                                                                if (tvEditProfile != null) {
                                                                    i = R.id.tvInfinity;
                                                                    TextView tvInfinity = (TextView) androidx.cardview.widget.a.l(i, root);
                                                                    if (tvInfinity != null) {
                                                                        i = R.id.tvInstitute;
                                                                        TextView tvInstitute = (TextView) androidx.cardview.widget.a.l(i, root);
                                                                        if (tvInstitute != null) {
                                                                            i = R.id.tvLabelAbout;
                                                                            TextView tvLabelAbout = (TextView) androidx.cardview.widget.a.l(i, root);
                                                                            if (tvLabelAbout != null) {
                                                                                i = R.id.tvLabelCorrectAnswer;
                                                                                TextView tvLabelCorrectAnswer = (TextView) androidx.cardview.widget.a.l(i, root);
                                                                                if (tvLabelCorrectAnswer != null) {
                                                                                    i = R.id.tvLabelLearningTime;
                                                                                    TextView tvLabelLearningTime = (TextView) androidx.cardview.widget.a.l(i, root);
                                                                                    if (tvLabelLearningTime != null) {
                                                                                        i = R.id.tvLabelLevel;
                                                                                        TextView tvLabelLevel = (TextView) androidx.cardview.widget.a.l(i, root);
                                                                                        if (tvLabelLevel != null) {
                                                                                            i = R.id.tvLearningTime;
                                                                                            TextView tvLearningTime = (TextView) androidx.cardview.widget.a.l(i, root);
                                                                                            if (tvLearningTime != null) {
                                                                                                i = R.id.tvLevel;
                                                                                                TextView tvLevel = (TextView) androidx.cardview.widget.a.l(i, root);
                                                                                                if (tvLevel != null) {
                                                                                                    i = R.id.tvSeeMore;
                                                                                                    TextView tvSeeMore = (TextView) androidx.cardview.widget.a.l(i, root);
                                                                                                    if (tvSeeMore != null) {
                                                                                                        i = R.id.tvUpgrade;
                                                                                                        TextView tvUpgrade = (TextView) androidx.cardview.widget.a.l(i, root);
                                                                                                        if (tvUpgrade != null) {
                                                                                                            i = R.id.tvUserName;
                                                                                                            TextView tvUserName = (TextView) androidx.cardview.widget.a.l(i, root);
                                                                                                            if (tvUserName != null) {
                                                                                                                i = R.id.viewPager;
                                                                                                                ViewPager viewPager = (ViewPager) androidx.cardview.widget.a.l(i, root);
                                                                                                                if (viewPager != null) {
                                                                                                                    // The root is cast to CoordinatorLayout, so the
                                                                                                                    // layout's top element must be one. The arguments
                                                                                                                    // are matched to the constructor by position, and
                                                                                                                    // views such as tvCity, tvDesignation and
                                                                                                                    // tvInstitute are checked but not passed in.
                                                                                                                    binding = new FragmentMyProfileBinding((CoordinatorLayout) root, appBarLayout, roundedImageView, llAbout, id, root2, root3, kotlin, viewById1, tvEditProfile, tvInfinity, tvLearningTime, tvUpgrade, viewPager);
                                                                                                                    // preferences is only assigned when an activity is
                                                                                                                    // present, and the next line reads it.
                                                                                                                    if (getActivity() != null)
                                                                                                                        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
                                                                                                                    // "0" is used when no category name has been saved;
                                                                                                                    // onResume reads this value again along with the
                                                                                                                    // category id.
                                                                                                                    categoryName = preferences.getString("catName", "0");
                                                                                                                    context = getContext();
                                                                                                                    // rootView is the view inflated above, so the
                                                                                                                    // lookups that follow search the same tree.
                                                                                                                    root = binding.rootView;
                                                                                                                    this.appBarLayout = root.findViewById(R.id.appBarLayout);
                                                                                                                    userCacheManager = new UserCacheManager(getActivity());

                                                                                                                    if (getActivity() != null)
                                                                                                                        analytics = FirebaseAnalytics.getInstance(getActivity());

                                                                                                                    if (getArguments() != null) {
                                                                                                                        // The user id comes from the argument key "data",
                                                                                                                        // and "" is the default when that key is absent.
                                                                                                                        userId = getArguments().getString("data", "");
                                                                                                                    }

                                                                                                                    userNameText = root.findViewById(R.id.tvUserName);
                                                                                                                    tvCity = root.findViewById(R.id.tvCity);
                                                                                                                    // The city has no view of its own; refreshProfile
                                                                                                                    // merges it into the institute text.
                                                                                                                    tvCity.setVisibility(View.GONE);
                                                                                                                    designationText = root.findViewById(R.id.tvDesignation);
                                                                                                                    instituteText = root.findViewById(R.id.tvInstitute);
                                                                                                                    levelText = root.findViewById(R.id.tvLevel);
                                                                                                                    aboutText = root.findViewById(R.id.tvAbout);
                                                                                                                    infinityText = root.findViewById(R.id.tvInfinity);
                                                                                                                    // verticalOffset grows more negative as the app bar
                                                                                                                    // collapses. When the host counter is 1, an offset
                                                                                                                    // of -300 shows the user name in the host header and
                                                                                                                    // -200 hides it; when the counter is anything else,
                                                                                                                    // the header is left alone.
                                                                                                                    binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

                                                                                                                        @Override
                                                                                                                        public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                                                                                                                            MyProfileFragment myProfileFragment = MyProfileFragment.this;
                                                                                                                            if (((HomeActivity) myProfileFragment.context).counter == 1) {
                                                                                                                                if (verticalOffset < -280) {
                                                                                                                                    ((HomeActivity) myProfileFragment.context).headerTextView.setVisibility(View.VISIBLE);
                                                                                                                                    ((HomeActivity) myProfileFragment.context).headerTextView.setText(String.valueOf(myProfileFragment.userNameText.getText()));
                                                                                                                                } else
                                                                                                                                    ((HomeActivity) myProfileFragment.context).headerTextView.setVisibility(View.GONE);
                                                                                                                            }
                                                                                                                        }
                                                                                                                    });
                                                                                                                    seeMoreView = root.findViewById(R.id.tvSeeMore);
                                                                                                                    this.viewPager = root.findViewById(R.id.viewPager);
                                                                                                                    // The stat tiles start from values saved in
                                                                                                                    // preferences, with 0 and "0m" as defaults; the
                                                                                                                    // correct-answer receiver can then update its tile
                                                                                                                    // while the view exists.
                                                                                                                    binding.tvCorrectAnswer.setText(String.valueOf(preferences.getInt("CorrectAnswer", 0)));
                                                                                                                    binding.tvLearningTime.setText(preferences.getString("learningTime", "0m"));
                                                                                                                    // Page changes only log analytics events; they do
                                                                                                                    // not change the header.
                                                                                                                    this.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                                                                                                                        @Override
                                                                                                                        public final void onPageSelected(int position) {
                                                                                                                            // Logs one event for each position from 0 to 3. Any
                                                                                                                            // other position logs nothing.
                                                                                                                            if (position == 0)
                                                                                                                                analytics.logEvent("My_Profile_Analysis_Click", null);
                                                                                                                            else if (position == 1)
                                                                                                                                analytics.logEvent("My_Profile_Tests_Click", null);
                                                                                                                            else if (position == 2)
                                                                                                                                analytics.logEvent("MyProfile_Questions_Click", null);
                                                                                                                            else if (position == 3)
                                                                                                                                analytics.logEvent("MyProfile_DocsVids_Click", null);
                                                                                                                        }
                                                                                                                    });
                                                                                                                    // On API 33 and above the receivers are registered
                                                                                                                    // on the host activity as not exported; below that
                                                                                                                    // they go through LocalBroadcastManager. A sender
                                                                                                                    // therefore reaches them only through the matching
                                                                                                                    // mechanism for the device's API level.
                                                                                                                    localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
                                                                                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                                                                                                        ContextCompat.registerReceiver(
                                                                                                                                requireActivity(),
                                                                                                                                profileUpdateReceiver,
                                                                                                                                new IntentFilter("profile_updated"),
                                                                                                                                ContextCompat.RECEIVER_NOT_EXPORTED
                                                                                                                        );

                                                                                                                        ContextCompat.registerReceiver(
                                                                                                                                requireActivity(),
                                                                                                                                contentPurchasedReceiver,
                                                                                                                                new IntentFilter("content_purchased"),
                                                                                                                                ContextCompat.RECEIVER_NOT_EXPORTED
                                                                                                                        );

                                                                                                                        ContextCompat.registerReceiver(
                                                                                                                                requireActivity(),
                                                                                                                                subscriptionExpiredReceiver,
                                                                                                                                new IntentFilter("subscription_expired"),
                                                                                                                                ContextCompat.RECEIVER_NOT_EXPORTED
                                                                                                                        );

                                                                                                                        ContextCompat.registerReceiver(
                                                                                                                                requireActivity(),
                                                                                                                                correctAnswerReceiver,
                                                                                                                                new IntentFilter("correct_answer"),
                                                                                                                                ContextCompat.RECEIVER_NOT_EXPORTED
                                                                                                                        );
                                                                                                                    } else {
                                                                                                                        // The local manager is fetched again here, although
                                                                                                                        // it is the same instance obtained just above.
                                                                                                                        localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
                                                                                                                        localBroadcastManager.registerReceiver(profileUpdateReceiver, new IntentFilter("profile_updated"));
                                                                                                                        localBroadcastManager.registerReceiver(contentPurchasedReceiver, new IntentFilter("content_purchased"));
                                                                                                                        localBroadcastManager.registerReceiver(subscriptionExpiredReceiver, new IntentFilter("subscription_expired"));
                                                                                                                        localBroadcastManager.registerReceiver(correctAnswerReceiver, new IntentFilter("correct_answer"));
                                                                                                                    }

                                                                                                                    // All six views send their taps to onClick in this
                                                                                                                    // class; the profile image and see-more listeners
                                                                                                                    // are set later in refreshProfile.
                                                                                                                    binding.llLearningMinutes.setOnClickListener( this);
                                                                                                                    binding.llCorrectAnswers.setOnClickListener( this);
                                                                                                                    binding.llLevel.setOnClickListener( this);
                                                                                                                    binding.tvEditProfile.setOnClickListener( this);
                                                                                                                    binding.tvInfinity.setOnClickListener( this);
                                                                                                                    binding.tvUpgrade.setOnClickListener( this);
                                                                                                                    // The vibrator is used only for the short pulse on
                                                                                                                    // the edit-profile tap.
                                                                                                                    vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                                                                                                    return root;
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null. i still holds that view's id, and
        // getResourceName turns it into the package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public void onDestroyView() {
        // onDestroyView uses the same API-level test as registration, so each receiver is removed
        // from the place it was added. requireActivity throws if the fragment is no longer
        // attached to its activity.
        super.onDestroyView();
        // Unregister from the same place the receivers were registered in onCreateView
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().unregisterReceiver(profileUpdateReceiver);
            requireActivity().unregisterReceiver(contentPurchasedReceiver);
            requireActivity().unregisterReceiver(subscriptionExpiredReceiver);
            requireActivity().unregisterReceiver(correctAnswerReceiver);
        } else {
            localBroadcastManager.unregisterReceiver(profileUpdateReceiver);
            localBroadcastManager.unregisterReceiver(contentPurchasedReceiver);
            localBroadcastManager.unregisterReceiver(subscriptionExpiredReceiver);
            localBroadcastManager.unregisterReceiver(correctAnswerReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Two animator sets are loaded from the same resource, one for each button, each with a
        // different context. They start on every resume, so the animation plays again each time
        // the screen returns.
        android.animation.AnimatorSet animatorSet = (android.animation.AnimatorSet) android.animation.AnimatorInflater.loadAnimator(getActivity(), R.drawable.anim_up_to_down);
        android.animation.AnimatorSet animatorSet1 = (android.animation.AnimatorSet) android.animation.AnimatorInflater.loadAnimator(com.facebook.FacebookSdk.getApplicationContext(), R.drawable.anim_up_to_down);
        animatorSet1.setTarget(binding.tvUpgrade);
        animatorSet.setTarget(binding.tvEditProfile);
        animatorSet1.start();
        animatorSet.start();
        // The host flag makes the pager jump to the Analysis tab only on the first resume after it
        // is cleared. Setting it to 1 leaves later resumes on whatever tab the user chose.
        if (getActivity() != null && ((HomeActivity) getActivity()).analysisFlag == 0) {
            binding.viewPager.setCurrentItem(0);
            ((HomeActivity) getActivity()).analysisFlag = 1;
        }

        if (getActivity() != null) {
            // The header is drawn from cached data first, before the two requests below are sent.
            refreshProfile();

            // The counts request sends the key, this screen's userId and the token-related
            // entries; the built parameters' toString is also handed to the callback.
            CommonParams.Builder builder2 = new CommonParams.Builder();
            builder2.add("YOUR_API_KEY", "apiKey");
            builder2.add(userId, "userId");
            CommonParams commonParams2 = androidx.compose.animation.core.j0.c(userCacheManager, builder2, "token", builder2);
            RestClient.getApiService().getOtherProfileBasicCounts(commonParams2.getMap()).enqueue(new ProfileCountsCallback(this, getActivity(), commonParams2.toString()));

            // The user-info request builds its parameters from the user cache rather than from
            // userId, and its callback receives them the same way as the counts request.
            CommonParams.Builder builder3 = new CommonParams.Builder();
            builder3.add("YOUR_API_KEY", "apiKey");
            androidx.compose.animation.e.i(userCacheManager, builder3, "userId");
            CommonParams commonParams3 = androidx.compose.animation.core.j0.c(userCacheManager, builder3, "token", builder3);
            RestClient.getApiService().getUserInfo(commonParams3.getMap()).enqueue(new UserInfoCallback(this, getActivity(), commonParams3.toString()));

            // The category is reloaded on every resume, so a change made on another screen appears
            // here the next time the screen is shown.
            preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
            categoryId = preferences.getString("catId", "0");
            categoryName = preferences.getString("catName", "0");
        }

        if (getView() != null) {
            // The adapter check means the pager and tabs are built only once per view, and later
            // resumes skip the whole block.
            if (viewPager.getAdapter() == null && isAdded()) {
                setupViewPager(viewPager);
                binding.tabs.setupWithViewPager(viewPager);
                androidx.viewpager.widget.PagerAdapter pagerAdapter = viewPager.getAdapter();

                if (pagerAdapter != null) {
                    // Each tab gets an inflated text view titled from the adapter. The tab's
                    // parent gets 5 dp margins on both sides, and its layout params are cast to
                    // MarginLayoutParams, so the parent must supply that type.
                    for (int i = 0; i < binding.tabs.getTabCount(); i++) {
                        TabLayout.Tab tab = binding.tabs.getTabAt(i);
                        if (tab != null) {
                            TextView customView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab_textview, null);
                            customView.setText(pagerAdapter.getPageTitle(i));
                            tab.setCustomView(customView);

                            View tabView = tab.view;
                            if (tabView != null) {
                                View parent2 = (View) tabView.getParent();
                                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) parent2.getLayoutParams();
                                params.leftMargin = MiscUtils.dpToPxWithContext(getActivity(), 5);
                                params.rightMargin = MiscUtils.dpToPxWithContext(getActivity(), 5);
                                parent2.setLayoutParams(params);
                            }
                        }
                    }
                }
            }
        }
    }
}
