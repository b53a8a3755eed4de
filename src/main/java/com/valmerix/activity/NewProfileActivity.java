/*
 * Shows a user's profile screen. onCreate binds the layout, wires the back, more, follow, infinity
 * and level controls, sends a basic-counts request, and, when the intent carries a positive
 * numeric user id, calls loadUserInfo. loadUserInfo shows a loading placeholder and requests the
 * user's info. On success it fills the header, picks which follow controls to show and builds the
 * ViewPager tabs; a nonzero teacher type also starts a teacher-counts request. The fields userId,
 * currentUser, otherUser, followEnabled and learningMinutes are shared by onCreate, the click
 * listeners and the response callbacks, and onNewIntent reuses the same instance by reloading for
 * the new id.
 */
package com.valmerix.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.DrawableIds;
import com.valmerix.DrawableRes;
import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.commondialog.CommonChoiceDialog;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.ProfileBasicCounts;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.databinding.ActivityNewProfileBinding;
import com.valmerix.databinding.NoInternetBinding;
import com.valmerix.fragment.AnalysisFragment;
import com.valmerix.fragment.ComparisonFragment;
import com.valmerix.fragment.CreatedCoursesFragment;
import com.valmerix.fragment.TimelineFragment;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CircleTransform;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CustomTabLayout;
import com.valmerix.util.LocaleContextWrapper;
import com.valmerix.util.MiscUtils;
import com.valmerix.util.ToastUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.makeramen.roundedimageview.RoundedImageView;
import com.truecaller.android.sdk.TruecallerSDK;

import retrofit2.Call;

/**
 * Its fields are public, so the resolver and listener objects built with this activity, such as
 * BasicCountsResolver and AboutLayoutListener, can reach them directly.
 */
public class NewProfileActivity extends AppCompatActivity {

    public static final int defaultAttempt = 0;
    /**
     * Assigned in onCreate only after every required view lookup succeeds; every later use of
     * binding assumes onCreate has got that far.
     */
    public ActivityNewProfileBinding binding;
    /**
     * currentUser is the cached signed-in user, read once in onCreate; otherUser is the profile
     * returned by getUserInfo and stays null until the first successful response, which the follow
     * and level click handlers check for.
     */
    public UserProfile currentUser, otherUser;
    /**
     * userId comes from the "user_id" extra, or "" when extras or the key are absent, and
     * onNewIntent replaces it. sourceUrl is sent with getUserInfo. categoryId and categoryName
     * come from default shared preferences, with "0" as the fallback, and are passed on to the
     * payment screen.
     */
    public String userId, profileImageUrl, sourceUrl, categoryId, categoryName;
    /**
     * followEnabled mirrors canFollow() of the most recently loaded profile and decides whether
     * the follow or the blocked label shows.
     */
    public boolean initialLoad = true, followEnabled = false;
    public UserCacheManager userCacheManager;
    public ImageView moreButton;
    public FirebaseAnalytics analytics;
    /**
     * Kept as text and converted with Long.parseLong when the level row is clicked; the default
     * "0" becomes 0L.
     */
    public String learningMinutes = "0";

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wraps the base context before the activity uses it, so resources and strings resolve
        // through the context that LocaleContextWrapper returns.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results with request code 100 are forwarded to the Truecaller SDK; all other
        // results go only to the superclass.
        if (requestCode == 100)
            TruecallerSDK.getInstance().onActivityResultObtained(this, requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root's layout parameters take effect only when
        // setContentView attaches it below.
        View rootView = getLayoutInflater().inflate(LayoutIds.activity_new_profile, null, false);

        // Binds the layout's views; a missing required view ends in the exception below
        int id;
        // Each step stores the id it is about to check in id before the lookup, so a break leaves
        // the failing id in place for the message after the block. The success path ends with the
        // return at the bottom of the block, so the throw runs only after a break.
        missingId:
        {
            id = ViewIds.appBarLayout;
            // Some lookups are only checked for null and their results are not kept; the layout
            // must still contain those views even though the binding constructor does not take
            // them.
            if ((AppBarLayout) androidx.cardview.widget.a.l(id, rootView) == null) {
                break missingId;
            }
            id = ViewIds.ivUserImage;
            RoundedImageView ivUserImage = (RoundedImageView) androidx.cardview.widget.a.l(id, rootView);
            if (ivUserImage == null) {
                break missingId;
            }
            id = ViewIds.llAbout;
            LinearLayout llAbout = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
            if (llAbout == null) {
                break missingId;
            }
            id = ViewIds.llAnswers;
            LinearLayout llAnswers = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
            if (llAnswers == null) {
                break missingId;
            }
            id = ViewIds.llCorrectAnswer;
            if ((LinearLayout) androidx.cardview.widget.a.l(id, rootView) == null) {
                break missingId;
            }
            id = ViewIds.llCourses;
            LinearLayout llCourses = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
            if (llCourses == null) {
                break missingId;
            }
            id = ViewIds.llDocVideo;
            LinearLayout llDocVideo = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
            if (llDocVideo == null) {
                break missingId;
            }
            id = ViewIds.llFollowingLayout;
            if ((LinearLayout) androidx.cardview.widget.a.l(id, rootView) == null) {
                break missingId;
            }
            id = ViewIds.llLearningTime;
            if ((LinearLayout) androidx.cardview.widget.a.l(id, rootView) == null) {
                break missingId;
            }
            id = ViewIds.llLevel;
            LinearLayout llLevel = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
            if (llLevel == null) {
                break missingId;
            }
            id = ViewIds.llStudents;
            LinearLayout llStudents = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
            if (llStudents == null) {
                break missingId;
            }
            id = ViewIds.llTeacherStats;
            LinearLayout llTeacherStats = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
            if (llTeacherStats == null) {
                break missingId;
            }
            id = ViewIds.llTests;
            LinearLayout llTests = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
            if (llTests == null) {
                break missingId;
            }
            id = ViewIds.llUserInfo;
            if ((LinearLayout) androidx.cardview.widget.a.l(id, rootView) == null) {
                break missingId;
            }
            id = ViewIds.llUserStats;
            LinearLayout llUserStats = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
            if (llUserStats == null) {
                break missingId;
            }
            id = ViewIds.rlPlaceholder;
            View placeholderView = androidx.cardview.widget.a.l(id, rootView);
            if (placeholderView == null) {
                break missingId;
            }
            // The placeholder view is wrapped in NoInternetBinding so that loadUserInfo and its
            // callbacks can reach contentLayout, placeholderText, progressWheel and
            // noInternetLayout.
            NoInternetBinding rlPlaceholder = NoInternetBinding.bind(placeholderView);
            id = ViewIds.rlUserInfo;
            if ((RelativeLayout) androidx.cardview.widget.a.l(id, rootView) == null) {
                break missingId;
            }
            id = ViewIds.tabLayout;
            CustomTabLayout tabLayout = (CustomTabLayout) androidx.cardview.widget.a.l(id, rootView);
            if (tabLayout == null) {
                break missingId;
            }
            id = ViewIds.tvAbout;
            TextView tvAbout = (TextView) androidx.cardview.widget.a.l(id, rootView);
            if (tvAbout == null) {
                break missingId;
            }
            id = ViewIds.tvAnswers;
            TextView tvAnswers = (TextView) androidx.cardview.widget.a.l(id, rootView);
            if (tvAnswers == null) {
                break missingId;
            }
            id = ViewIds.tvBlocked;
            TextView tvBlocked = (TextView) androidx.cardview.widget.a.l(id, rootView);
            if (tvBlocked == null) {
                break missingId;
            }
            id = ViewIds.tvCorrectAnswer;
            TextView tvCorrectAnswer = (TextView) androidx.cardview.widget.a.l(id, rootView);
            if (tvCorrectAnswer == null) {
                break missingId;
            }
            id = ViewIds.tvCourses;
            TextView tvCourses = (TextView) androidx.cardview.widget.a.l(id, rootView);
            if (tvCourses == null) {
                break missingId;
            }
            id = ViewIds.tvDocVideo;
            TextView tvDocVideo = (TextView) androidx.cardview.widget.a.l(id, rootView);
            if (tvDocVideo == null) {
                break missingId;
            }
            id = ViewIds.tvFollow;
            TextView tvFollow = (TextView) androidx.cardview.widget.a.l(id, rootView);
            if (tvFollow == null) {
                break missingId;
            }
            id = ViewIds.tvInfinity;
            TextView tvInfinity = (TextView) androidx.cardview.widget.a.l(id, rootView);
            if (tvInfinity == null) {
                break missingId;
            }
            id = ViewIds.tvLabelCorrectAnswer;
            if ((TextView) androidx.cardview.widget.a.l(id, rootView) == null) {
                break missingId;
            }
            id = ViewIds.tvLabelLearningTime;
            if ((TextView) androidx.cardview.widget.a.l(id, rootView) == null) {
                break missingId;
            }
            id = ViewIds.tvLabelLevel;
            if ((TextView) androidx.cardview.widget.a.l(id, rootView) == null) {
                break missingId;
            }
            id = ViewIds.tvLearningTime;
            TextView tvLearningTime = (TextView) androidx.cardview.widget.a.l(id, rootView);
            if (tvLearningTime == null) {
                break missingId;
            }
            id = ViewIds.tvLevel;
            TextView tvLevel = (TextView) androidx.cardview.widget.a.l(id, rootView);
            if (tvLevel == null) {
                break missingId;
            }
            id = ViewIds.tvSeeMore;
            TextView tvSeeMore = (TextView) androidx.cardview.widget.a.l(id, rootView);
            if (tvSeeMore == null) {
                break missingId;
            }
            id = ViewIds.tvStudents;
            TextView tvStudents = (TextView) androidx.cardview.widget.a.l(id, rootView);
            if (tvStudents == null) {
                break missingId;
            }
            id = ViewIds.tvTests;
            TextView tvTests = (TextView) androidx.cardview.widget.a.l(id, rootView);
            if (tvTests == null) {
                break missingId;
            }
            id = ViewIds.tvUserName;
            TextView tvUserName = (TextView) androidx.cardview.widget.a.l(id, rootView);
            if (tvUserName == null) {
                break missingId;
            }
            id = ViewIds.viewPager;
            ViewPager viewPager = (ViewPager) androidx.cardview.widget.a.l(id, rootView);
            if (viewPager == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here.
            LinearLayout root = (LinearLayout) rootView;
            // Arguments are positional and must follow the constructor's order; two views of the
            // same type in swapped places would still compile but bind to the wrong fields.
            binding = new ActivityNewProfileBinding(root, ivUserImage, llAbout, llAnswers, llCourses,
                    llDocVideo, llLevel, llStudents, llTeacherStats, llTests, llUserStats, rlPlaceholder,
                    tabLayout, tvAbout, tvAnswers, tvBlocked, tvCorrectAnswer, tvCourses, tvDocVideo,
                    tvFollow, tvInfinity, tvLearningTime, tvLevel, tvSeeMore, tvStudents, tvTests,
                    tvUserName, viewPager);
            setContentView(root);
            // Called after setContentView, so the shared setup runs against a content view that is
            // already attached.
            CommonUtil.Companion.setupActivity(this);

            userCacheManager = new UserCacheManager(this);
            analytics = FirebaseAnalytics.getInstance(this);
            // Read only here; onNewIntent does not refresh it, so own-profile and other-profile
            // decisions keep using the user cached at creation.
            currentUser = userCacheManager.getUser();
            // getExtras() is checked for null before reading, and a missing key falls back to "",
            // so userId is never null on this path.
            userId = getIntent().getExtras() == null ? "" : getIntent().getExtras().getString("user_id", "");
            sourceUrl = getIntent().getExtras() == null ? "" : getIntent().getExtras().getString("sourceUrl", "");

            SharedPreferences sp = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this);
            categoryId = sp.getString("catId", "0");
            categoryName = sp.getString("catName", "0");

            // These two views are looked up on the activity, not through the binding, so they must
            // exist in the content view set above.
            ImageView btnBack = findViewById(ViewIds.ivBackButton);
            moreButton = findViewById(ViewIds.ivMore);

            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageScrollStateChanged(int position) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Own profile means a signed-in user with a positive id whose id string equals
                    // userId, compared ignoring case. In that case only position 0 logs an event.
                    // For another user's profile, positions 0 and 1 log events. Events depend only
                    // on the position, not on which fragment the adapter placed there. When
                    // currentUser is null or userId is empty, nothing is logged.
                    if (currentUser != null
                            && currentUser.getUserId() > 0
                            && !TextUtils.isEmpty(userId)
                            && userId.equalsIgnoreCase(String.valueOf(currentUser.getUserId()))) {
                        if (position == 0) {
                            analytics.logEvent("My_Profile_Analysis_Click", null);
                        }
                    } else if (currentUser != null
                            && currentUser.getUserId() > 0
                            && !TextUtils.isEmpty(userId)
                            && !userId.equalsIgnoreCase(String.valueOf(currentUser.getUserId()))) {

                        switch (position) {
                            case 0:
                                analytics.logEvent("Other_Profile_Comparison_Click", null);
                                break;
                            case 1:
                                analytics.logEvent("Other_Profile_Timeline_Click", null);
                                break;
                        }
                    }
                }
            });

            moreButton.setVisibility(View.VISIBLE);
            // Shown here for every profile; the success callback in loadUserInfo hides it again
            // for the user's own profile or when nobody is signed in.
            moreButton.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), DrawableRes.ic_dotss_hollow, null));

            btnBack.setVisibility(View.VISIBLE);
            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            binding.tvFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    analytics.logEvent("OtherProfile_follow_btn_click", null);
                    // The local otherUser shadows the field and holds the cached signed-in user.
                    // The request goes out only when that user is logged in and the field
                    // otherUser has been loaded; otherwise a toast is shown instead.
                    UserProfile otherUser = userCacheManager.getUser();
                    if (otherUser == null || NewProfileActivity.this.otherUser == null || !otherUser.isLoggedIn()) {
                        ToastUtil.show(NewProfileActivity.this, "");
                    } else {
                        CommonParams.Builder builder = new CommonParams.Builder();
                        builder.add("YOUR_API_KEY", "apiKey");
                        builder.add(userCacheManager.getToken(), "token");
                        // The follow target is userId from the intent, sent under the key
                        // "PeopleUserId"; this endpoint, the counts calls ("userId") and
                        // getUserInfo ("userid") each use their own key name.
                        builder.add(userId, "PeopleUserId");
                        CommonParams commonParams = builder.build();

                        Bundle bundle = new Bundle();
                        bundle.putString("apiname", "followUnFollow");
                        bundle.putString("useridd", "" + userCacheManager.getUserId());
                        // Each request is logged under the same event name, with the endpoint as
                        // "apiname" and the signed-in user's id as "useridd".
                        analytics.logEvent("NewProfileActivity", bundle);

                        // FollowUnfollowResolver receives the activity twice, once in each of its
                        // first two parameters, plus the request parameters as text for its own
                        // use.
                        RestClient.getApiService().followUnFollow(commonParams.toMap())
                                .enqueue(new FollowUnfollowResolver(NewProfileActivity.this
                                        , NewProfileActivity.this
                                        , commonParams.toString()));
                    }
                }
            });

            binding.tvInfinity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The source is tracked before the payment screen opens.
                    CommonUtil.Companion.trackSource(NewProfileActivity.this, "Other Profile Infinity Text");

                    Bundle b = new Bundle();
                    // The category fields come from preferences read in onCreate; courseId is
                    // always "0" for this entry point.
                    b.putString("catId", categoryId);
                    b.putString("catName", categoryName);
                    b.putString("courseId", "0");
                    b.putString("source", "Other User Profile");
                    b.putString("ad_text", getString(StringRes.valmerix_infinity_member));
                    Intent payIntent = new Intent(NewProfileActivity.this, PaymentBaseActivity.class);
                    payIntent.putExtras(b);
                    startActivity(payIntent);
                    analytics.logEvent("OtherProfile_infinity_user_text", null);
                }
            });

            binding.llLevel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    analytics.logEvent("OtherProfile_level_click", null);
                    Intent i = new Intent(NewProfileActivity.this, LevelActivity.class);
                    Bundle b = new Bundle();
                    b.putString("userId", userId);
                    // Evaluates to false while the profile has not loaded yet, because otherUser
                    // is still null.
                    b.putBoolean("isSubscribed", otherUser != null && otherUser.isSubscribed());
                    b.putBoolean("isFromOtherProfile", true);
                    // learningMinutes is parsed on every click; with the default "0" this passes
                    // 0L.
                    b.putLong("LearningMinutes", Long.parseLong(learningMinutes));
                    i.putExtras(b);
                    startActivity(i);
                }
            });

            // Api call
            CommonParams.Builder builder = new CommonParams.Builder();
            // The counts request is built and sent before the userId check below, so it goes out
            // even when userId is empty or not numeric.
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(userId, "userId");
            builder.add(userCacheManager.getToken(), "token");
            CommonParams commonParams = builder.build();

            Bundle bundle = new Bundle();
            bundle.putString("apiname", "getOtherProfileBasicCounts");
            bundle.putString("useridd", "" + userCacheManager.getUserId());
            analytics.logEvent("NewProfileActivity", bundle);

            Call<ProfileBasicCounts> call = RestClient.getApiService().getOtherProfileBasicCounts(commonParams.toMap());
            // BasicCountsResolver handles the response and receives this activity in both of its
            // first two parameters.
            call.enqueue(new BasicCountsResolver(this
                    , NewProfileActivity.this
                    , commonParams.toString()));

            // Examples: "42" parses to 42 and loads the profile; "abc" throws, the exception is
            // ignored and the value stays 0, so the deleted/blocked dialog shows; "-5" also shows
            // the dialog. An empty userId skips both branches and leaves the screen as set up
            // above.
            if (!TextUtils.isEmpty(userId)) {
                int userIdInt = 0;
                try {
                    userIdInt = Integer.parseInt(userId);
                } catch (Exception ignored) {
                }
                if (userIdInt > 0) {
                    loadUserInfo();
                } else {
                    new CommonDialog(this)
                            .show(null
                                    , "This user has been deleted/blocked"
                                    , getString(StringRes.okay)
                                    , false
                                    , new CommonDialog.DialogCallback() {
                                        @Override
                                        public void onOkClick() {
                                            // Pressing OK closes the profile, since there is no
                                            // valid user to load.
                                            finish();
                                        }
                                    });
                }
            }
            return;
        }
        // getResourceName turns the id left in id by the break into its resource name for the
        // exception message.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        // Dismisses the shared progress dialog before the activity is torn down.
        ProgressDialogHelper.dismiss();
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces userId from the new intent. An empty value skips the reload but still
        // overwrites the field. sourceUrl and currentUser keep their values from onCreate.
        userId = intent.getExtras() == null ? "" : intent.getExtras().getString("user_id", "");
        if (!TextUtils.isEmpty(userId)) {
            loadUserInfo();
        }
        // setIntent runs after the reload starts, so later getIntent() calls return the new
        // intent.
        setIntent(intent);
    }

    public final void loadUserInfo() {

        // Shows the loading state: the placeholder with a loading message and a spinning wheel,
        // with the no-internet layout hidden. Both the success and error callbacks hide the
        // placeholder and stop the wheel again.
        binding.rlPlaceholder.contentLayout.setVisibility(View.VISIBLE);
        binding.rlPlaceholder.placeholderText.setText(CommonUtil.Companion.getLoadingMessage(this));
        binding.rlPlaceholder.progressWheel.spin();
        binding.rlPlaceholder.progressWheel.setVisibility(View.VISIBLE);
        binding.rlPlaceholder.noInternetLayout.setVisibility(View.GONE);

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userId, "userid");
        builder.add(userCacheManager.getToken(), "token");
        builder.add(sourceUrl, "sourceUrl");
        // The body uses the current userId and sourceUrl, so a retry from the dialogs below
        // re-requests whichever user the field holds at that moment.
        CommonParams commonParams = builder.build();
        userCacheManager.getToken();

        Bundle bundle = new Bundle();
        bundle.putString("apiname", "getUserInfo");
        bundle.putString("useridd", "" + userCacheManager.getUserId());
        analytics.logEvent("NewProfileActivity", bundle);

        RestClient.getApiService().getUserInfo(commonParams.toMap())
                .enqueue(new ResponseResolver<UserProfile>(NewProfileActivity.this
                        , "GetUserInfo"
                        , commonParams.toString()) {
                    @Override
                    public void success(UserProfile userInfo) {
                        // The loading state is cleared first, before the null check, so it goes
                        // away for both a filled and a null response.
                        binding.rlPlaceholder.contentLayout.setVisibility(View.GONE);
                        binding.rlPlaceholder.progressWheel.stopSpinning();
                        binding.rlPlaceholder.progressWheel.setVisibility(View.GONE);

                        if (userInfo != null) {
                            // followEnabled and otherUser are set before any view update; the
                            // follow and level click handlers depend on otherUser being non-null.
                            followEnabled = userInfo.canFollow();
                            otherUser = userInfo;

                            // The name is cut to 30 characters once and reused both for the label
                            // and for the screen-view log.
                            final String OTHER_PROFILE_NAME = CommonUtil.Companion.truncate(30, userInfo.getName());
                            binding.tvUserName.setText(OTHER_PROFILE_NAME);
                            // Exactly one of the follow and blocked labels shows; the own/other
                            // check further down may hide tvFollow again.
                            if (followEnabled) {
                                binding.tvFollow.setVisibility(View.VISIBLE);
                                binding.tvBlocked.setVisibility(View.GONE);
                            } else {
                                binding.tvFollow.setVisibility(View.GONE);
                                binding.tvBlocked.setVisibility(View.VISIBLE);
                            }
                            binding.tvLevel.setText(CommonUtil.Companion.formatLevel(userInfo.getLevel()));

                            if (!TextUtils.isEmpty(userInfo.getAbout())) {
                                binding.llAbout.setVisibility(View.VISIBLE);
                                // The tag is cleared and the text set before AboutLayoutListener
                                // is attached, so the listener sees the new text at the next
                                // layout pass; a new listener is added on every load that has
                                // about text.
                                binding.tvAbout.setTag(null);
                                binding.tvAbout.setText(userInfo.getAbout());
                                binding.tvAbout.getViewTreeObserver()
                                        .addOnGlobalLayoutListener(new AboutLayoutListener(NewProfileActivity.this));
                                binding.tvSeeMore.setOnClickListener(new SeeMoreClickListener(NewProfileActivity.this));
                            } else {
                                binding.llAbout.setVisibility(View.GONE);
                            }
                            if (userInfo.isSubscribed()) {
                                binding.tvInfinity.setVisibility(View.VISIBLE);
                                // Adds the infinity icon as the end drawable of the name for
                                // subscribed users, alongside the infinity label.
                                binding.tvUserName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, DrawableRes.ic_infinity_user_18dp, 0);
                            } else
                                binding.tvInfinity.setVisibility(View.GONE);
                            // Another user's profile needs a signed-in user with a positive id
                            // that differs from userId; otherwise the more button and follow label
                            // are hidden.
                            if (currentUser != null && currentUser.getUserId() > 0 && !userId.equalsIgnoreCase(String.valueOf(currentUser.getUserId()))) {
                                binding.tvFollow.setVisibility(followEnabled ? View.VISIBLE : View.GONE);
                                moreButton.setVisibility(View.VISIBLE);
                                // Label precedence: "following" when the viewer already follows
                                // this user, else "follow back" when this user follows the viewer,
                                // else "follow".
                                if (userInfo.isFollowing()) {
                                    binding.tvFollow.setText(StringRes.following);
                                } else {
                                    if (otherUser.isFollowedBy()) {
                                        binding.tvFollow.setText(StringRes.follow_back);
                                    } else {
                                        binding.tvFollow.setText(StringRes.follow);
                                    }
                                }
                                CommonUtil.Companion.logScreenView(NewProfileActivity.this, "Other Profile: ".concat(OTHER_PROFILE_NAME));
                            } else {
                                moreButton.setVisibility(View.GONE);
                                binding.tvFollow.setVisibility(View.GONE);
                            }
                            if (!TextUtils.isEmpty(userInfo.getImageUrl())) {
                                profileImageUrl = userInfo.getImageUrl();
                                // Changes the scheme prefix http: to https: in the stored URL.
                                // Spaces are replaced with + only in the loaded string, so a file
                                // name with one space loads over https with + in its place, while
                                // profileImageUrl keeps the space.
                                profileImageUrl = profileImageUrl.replace("http:", "https:");
                                com.squareup.picasso.RequestCreator uri = com.squareup.picasso.Picasso.get().load(profileImageUrl.replace(" ", "+"));
                                // The image is cropped through CircleTransform, and the
                                // placeholder drawable shows until the load completes.
                                uri.transform(new CircleTransform(0));
                                uri.placeholder(DrawableIds.user_icon_placeholder);
                                uri.into(binding.ivUserImage
                                        , new com.payu.gpay.utils.c());
                            }

                            // Shared arguments for the Analysis, Courses and Timeline fragments;
                            // Comparison gets its own bundle below.
                            Bundle b = new Bundle();
                            b.putString("userId", userId);
                            b.putString("joining_date", otherUser.getJoiningDate());
                            b.putBoolean("isFromNewActivity", true);
                            TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());

                            // Resulting tabs, in order: own profile gets Analysis, Courses only
                            // for a nonzero teacher type, then Timeline. Another profile with
                            // teacher type 0 gets Comparison and Timeline; with a nonzero type it
                            // gets Courses and Timeline. With no signed-in user it gets Courses
                            // for a nonzero type, then Timeline. Timeline is always last.
                            if (currentUser != null && currentUser.getUserId() > 0 && !TextUtils.isEmpty(userId) && userId.equalsIgnoreCase(String.valueOf(currentUser.getUserId()))) {
                                Fragment analysisFragment = new AnalysisFragment();
                                analysisFragment.setArguments(b);
                                adapter.addFragment(analysisFragment, "Analysis");
                            } else if (currentUser != null && currentUser.getUserId() > 0 && !TextUtils.isEmpty(userId) && !userId.equalsIgnoreCase(String.valueOf(currentUser.getUserId()))) {
                                if (otherUser.getTeacherType() == 0) {
                                    String otherUserId = userId;
                                    String otherUserName = otherUser.getName();
                                    int followers = otherUser.getFollowers();
                                    int following = otherUser.getFollowing();

                                    // The comparison tab receives the other user's id, name and
                                    // follower and following counts taken from the loaded profile.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("user_id", otherUserId);
                                    bundle.putString("other_user_name", otherUserName);
                                    bundle.putInt("followers", followers);
                                    bundle.putInt("following", following);

                                    ComparisonFragment comparisonFragment = new ComparisonFragment();
                                    comparisonFragment.setArguments(bundle);
                                    adapter.addFragment(comparisonFragment, "Comparison");
                                }
                            }
                            // otherUser was set from a non-null userInfo above, so this null check
                            // always passes here; the teacher type alone decides.
                            if (otherUser != null && otherUser.getTeacherType() != 0) {
                                CreatedCoursesFragment createdCoursesFragment = new CreatedCoursesFragment();
                                createdCoursesFragment.setArguments(b);
                                adapter.addFragment(createdCoursesFragment, "Courses");

                                CommonParams.Builder builder = new CommonParams.Builder();
                                builder.add("YOUR_API_KEY", "apiKey");
                                builder.add(userId, "userId");
                                builder.add(userCacheManager.getToken(), "token");
                                CommonParams commonParams = builder.build();

                                Bundle bundle = new Bundle();
                                bundle.putString("apiname", "getTeacherProfileBasicCounts");
                                bundle.putString("useridd", "" + userCacheManager.getUserId());
                                analytics.logEvent("NewProfileActivity", bundle);

                                // Sent only for a nonzero teacher type; TeacherCountsResolver
                                // handles the reply with this activity in both of its first two
                                // parameters.
                                RestClient.getApiService().getTeacherProfileBasicCounts(commonParams.toMap())
                                        .enqueue(new TeacherCountsResolver(NewProfileActivity.this
                                                , NewProfileActivity.this
                                                , commonParams.toString()));

                                analytics.logEvent("TeacherProfile_view", null);
                            }
                            TimelineFragment timelineFragment = new TimelineFragment();
                            timelineFragment.setArguments(b);
                            adapter.addFragment(timelineFragment, "Timeline");

                            // Each successful load builds a fresh adapter and replaces the
                            // previous one, so reloading through onNewIntent or retry rebuilds
                            // every tab.
                            binding.viewPager.setAdapter(adapter);
                            // At most three tabs are built above, so a limit of 5 keeps every page
                            // alive when the user switches tabs.
                            binding.viewPager.setOffscreenPageLimit(5);

                            // setupWithViewPager creates one tab per adapter page; the loop below
                            // then swaps each tab's default view for a custom TextView with the
                            // page title.
                            binding.tabLayout.setupWithViewPager(binding.viewPager);
                            final androidx.viewpager.widget.PagerAdapter pagerAdapter = binding.viewPager.getAdapter();
                            if (pagerAdapter != null) {
                                for (int tabIndex = 0; tabIndex < binding.tabLayout.getTabCount(); tabIndex++) {
                                    TabLayout.Tab tab = binding.tabLayout.getTabAt(tabIndex);
                                    if (tab != null) {
                                        // The font is loaded from assets once per tab, inside the
                                        // loop.
                                        final Typeface type = Typeface.createFromAsset(getAssets(), "fonts/lato_regular.ttf");
                                        final TextView customTab = (TextView) LayoutInflater.from(NewProfileActivity.this).inflate(LayoutIds.custom_tab_textview, null);
                                        customTab.setText(pagerAdapter.getPageTitle(tabIndex));
                                        customTab.setTypeface(type);
                                        tab.setCustomView(customTab);
                                    }
                                }
                            }
                            // With at most three tabs built here, the count never exceeds 4, so
                            // fixed mode is the one used.
                            if (binding.tabLayout.getTabCount() > 4)
                                binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                            else
                                binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);

                            for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                                TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
                                if (tab != null) {
                                    View tabView = tab.getCustomView();
                                    if (tabView != null) {
                                        // Margins of 10dp per side are set on the custom view's
                                        // parent rather than on the custom view itself; the cast
                                        // requires that parent's layout params to be
                                        // MarginLayoutParams.
                                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) ((View) tabView.getParent()).getLayoutParams();
                                        params.leftMargin = MiscUtils.dpToPxWithContext(NewProfileActivity.this, 10);
                                        params.rightMargin = MiscUtils.dpToPxWithContext(NewProfileActivity.this, 10);
                                        ((View) tabView.getParent()).setLayoutParams(params);
                                    }
                                }
                            }
                        } else {
                            // A null profile shows a retry/cancel dialog: retry runs loadUserInfo
                            // again, which shows the placeholder once more, and cancel closes the
                            // screen.
                            new CommonChoiceDialog(NewProfileActivity.this)
                                    .show(null
                                            , getString(StringRes.something_went_wrong)
                                            , getString(StringRes.retry)
                                            , getString(StringRes.cancel)
                                            , false
                                            , new CommonChoiceDialog.CommonChoiceListener() {
                                                @Override
                                                public void onRetryClick() {
                                                    loadUserInfo();
                                                }

                                                @Override
                                                public void onCancelClick() {
                                                    finish();
                                                }
                                            });
                        }
                    }

                    @Override
                    public void onError(APIError error) {
                        // The error path clears the loading state the same way as success before
                        // showing the error's message with retry and cancel choices.
                        binding.rlPlaceholder.contentLayout.setVisibility(View.GONE);
                        binding.rlPlaceholder.progressWheel.stopSpinning();
                        binding.rlPlaceholder.progressWheel.setVisibility(View.GONE);

                        new CommonChoiceDialog(NewProfileActivity.this)
                                .show(null
                                        , error.getMessage()
                                        , getString(StringRes.retry)
                                        , getString(StringRes.cancel)
                                        , false
                                        , new CommonChoiceDialog.CommonChoiceListener() {
                                            @Override
                                            public void onRetryClick() {
                                                loadUserInfo();
                                            }

                                            @Override
                                            public void onCancelClick() {
                                                finish();
                                            }
                                        });
                    }
                });
    }
}
