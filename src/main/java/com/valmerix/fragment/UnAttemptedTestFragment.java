/*
 * Shows a learner's tests screen: a course list, an upsell banner, a paged list of attempted tests
 * with a view-more button, a practice-and-revise entry and cached weak-topic and
 * incorrect-question cards. onCreateView builds the view once into the retained binding and starts
 * the course and test requests; later calls reuse that binding and only rewire listeners and the
 * cached cards. loadAttemptedTests requests one page at a time as pageNumber advances, while
 * getUnAttemptedTests groups unattempted tests by chapter into testsByCategory for the practice
 * sheet. Public fields carry the state shared with listener classes in this package.
 */
package com.valmerix.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.AnimIds;
import com.valmerix.DrawableRes;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.Course.CourseActionHandler;
import com.valmerix.activity.DynamicPopularTestActivity;
import com.valmerix.activity.FragmentClickListener;
import com.valmerix.activity.InfinityBannerClickListener;
import com.valmerix.activity.MarkedForReviewActivity;
import com.valmerix.activity.OldInfinityBannerClickListener;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.RecommendedDocActivity;
import com.valmerix.activity.ResponseConsumer;
import com.valmerix.adapter.ContentCardAdapter;
import com.valmerix.adapter.ContentListAdapter2;
import com.valmerix.adapter.CourseListAdapter3;
import com.valmerix.adapter.TestsAdapter2;
import com.valmerix.databinding.FragmentUnattemptedTestBinding;
import com.valmerix.databinding.InfinityBannerBinding;
import com.valmerix.databinding.InfinityOldBannerBinding;
import com.valmerix.databinding.LockedCourseDialogBinding;
import com.valmerix.databinding.TestOptionsSheetBinding;
import com.valmerix.datamodels.ActionGroup;
import com.valmerix.datamodels.BundleIdEntry;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.TestsData;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.ui.activities.DiscusQuestionsActivity;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.Call;

/**
 * Its public fields are the state that the package's listener classes read and change after
 * receiving this fragment in their constructors.
 */
public class UnAttemptedTestFragment extends Fragment {
    /**
     * Unattempted tests keyed by chapter name; rebuilt by each successful getUnAttemptedTests
     * response and handed to the practice sheet's chapter adapter.
     */
    public HashMap<String, ArrayList<Test>> testsByCategory;
    public FragmentActivity activity;
    /**
     * Fixed at 1, so a test tap opens the options sheet and logs the profile-tab event.
     */
    public final int viewType = 1;
    public UserCacheManager userCache;
    /**
     * Starts empty; replaced by the filtered courses from the host's JSON, and indexed by position
     * when a course is picked in the practice sheet.
     */
    public List<Course> courses = new ArrayList<>();
    public AlertDialog alertDialog;
    public FirebaseAnalytics analytics;
    /**
     * When false, the view-more button hides itself instead of requesting another page.
     */
    public boolean hasMorePages = true;
    public final ArrayList<Test> tests = new ArrayList<>();
    public TestsAdapter2 testAdapter;
    public CourseListAdapter3 courseAdapter;
    public static com.valmerix.callback.TestsCallback callback;
    /**
     * Static, so one value is shared by all instances; compared with "TESTACTIVITY" when reading
     * courses and with "DOCSCREEN" when showing the tab toggle.
     */
    public static String openedFrom = "";
    public SharedPreferences preferences;
    public boolean isPremium;
    /**
     * The practice sheet's two lists and title are set by PracticeReviseClickListener each time
     * the sheet opens and are null until then.
     */
    public RecyclerView courseList;
    public RecyclerView chapterList;
    public TextView sheetTitle;
    /**
     * Elapsed-realtime milliseconds of the last course tap in the practice sheet, starting at 0,
     * used to drop taps within one second.
     */
    public long lastClickTime;
    /**
     * Passed to the practice sheet's chapter adapter together with testsByCategory.
     */
    public final ArrayList sheetCachedTests = new ArrayList<>();

    public ArrayList weakTopics;
    public ArrayList incorrectQuestions;
    public ContentListAdapter2 weakTopicsAdapter = null;
    public ContentCardAdapter incorrectAdapter = null;
    public AlertDialog lockedDialog = null;
    /** Chapter keys the host's chapter menu marks as picked. */
    public ArrayList<String> chapterIds = new ArrayList<>();
    /** Position of the chapter picked in the host's chapter menu. */
    public int selectedChapterPosition;
    /** The host's chapter menu while it is open. */
    public AlertDialog chapterDialog;
    /** The learner's purchased bundles; a paid course among them opens its tests instead of the locked dialog. */
    public List<BundleIdEntry> purchasedCourses = new ArrayList<>();

    /**
     * Kept across view recreation: onCreateView inflates and fills it only while it is null and
     * returns the same root each time.
     */
    public FragmentUnattemptedTestBinding binding;
    public int page = 0;
    /**
     * Page index sent as "page" by loadAttemptedTests; starts at 0 and rises by one per view-more
     * tap while hasMorePages holds.
     */
    public int pageNumber = 0;
    public int visibleItemCount;
    public int totalItemCount;
    public int pastVisibleItems;
    /**
     * Vertical manager for the attempted-tests list, created once together with the binding.
     */
    public LinearLayoutManager layoutManager;

    /**
     * Returns a new list: on API 24 and above it holds the elements CourseFilter accepts, in their
     * order; below that it holds every element. The input list is left unchanged.
     */
    public static List filterValidCourses(List list) {
        List list2 = new ArrayList();
        // Streams need API 24; older versions keep every course
        if (Build.VERSION.SDK_INT >= 24) {
            list2 = (List) list.stream()
                    .filter(new CourseFilter())
                    .collect(Collectors.toList());
        } else {
            list2.addAll(list);
        }
        return list2;
    }

    /**
     * Does nothing unless the fragment has an activity and position is a valid index into tests,
     * so -1 or a position past the end is ignored. catId and catName default to "0" and go to the
     * attempt-again listener; premium users get the primary option without its drawables, and the
     * secondary option is handled by TestResultClickListener.
     */
    public static void showTestOptions(UnAttemptedTestFragment fragment, int position) {
        if (fragment.getActivity() != null && position != -1) {
            ArrayList<Test> tests = fragment.tests;
            if (position < tests.size()) {
                Test test = tests.get(position);
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(fragment.getActivity());
                String catId = preferences.getString("catId", "0");
                String catName = preferences.getString("catName", "0");
                BottomSheetDialog dialog = new BottomSheetDialog(fragment.getActivity());
                TestOptionsSheetBinding sheetBinding = TestOptionsSheetBinding.inflate(fragment.getLayoutInflater());
                dialog.setContentView((LinearLayout) sheetBinding.rootLayout);
                TextView primaryOption = (TextView) sheetBinding.tvPrimaryOption;
                if (fragment.isPremium) {
                    primaryOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                }
                primaryOption.setOnClickListener(new AttemptAgainClickListener(fragment, dialog, test, catId, catName));
                TestResultClickListener secondaryListener = new TestResultClickListener(fragment, dialog, test);
                sheetBinding.tvSecondaryOption.setOnClickListener(secondaryListener);
                try {
                    if (!fragment.getActivity().isFinishing() && !fragment.getActivity().isDestroyed()) {
                        dialog.show();
                    }
                } catch (Exception e) {
                    // the sheet is skipped when the activity window is no longer usable
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This block runs only on the first view creation of the fragment; the code after it runs
        // on every call, rewiring listeners and rebuilding the cached weak-topic cards.
        if (binding == null) {
            binding = FragmentUnattemptedTestBinding.inflate(getLayoutInflater(), null, false);

            if (getActivity() != null) {
                // The activity is kept in a field because the banner, dialogs, preferences and
                // requests below use it.
                this.activity = getActivity();
            }
            this.analytics = FirebaseAnalytics.getInstance(activity);
            testsByCategory = new HashMap<>();

            layoutManager = new LinearLayoutManager(requireContext(), 1, false);
            this.userCache = new UserCacheManager(activity);
            // purchasedCourses stays empty unless user data and its bundle list both exist.
            if (userCache.getUserData() != null && userCache.getUserData().getBundleIdList() != null) {
                purchasedCourses = userCache.getUserData().getBundleIdList();
            }
            new ArrayList<>();
            preferences = PreferenceManager.getDefaultSharedPreferences(activity);
            // isPremium is read once here; showTestOptions and the free tag use this snapshot,
            // while the practice sheet asks userCache again each time it opens.
            isPremium = userCache.isPremium();
            String courseJson = "";
            Gson gson = new Gson();
            // Outside "TESTACTIVITY" the course JSON comes from the host; if the host is not a
            // RecommendedDocActivity the cast throws, the exception is caught, and courseJson
            // stays empty.
            if (!Objects.equals(openedFrom, "TESTACTIVITY")) {
                try {
                    courseJson = ((RecommendedDocActivity) activity).enrolledCoursesJson;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            ArrayList<Course> temp = gson.fromJson(courseJson, new TypeToken<ArrayList<Course>>() {
            }.getType());
            // Only a non-empty parse replaces courses; otherwise the list stays empty and the
            // network request below runs.
            if (temp != null && temp.size() > 0) {
                courses = filterValidCourses(temp);
            }
            // Enrolled courses are then requested with ShowCourseProgress 1 and handed to
            // EnrolledCoursesCallback with this fragment, while the adapter below is still built
            // from the current empty list.
            if (courses.size() == 0) {

                CommonParams.Builder builder = new CommonParams.Builder();
                builder.add("YOUR_API_KEY", "apiKey");
                builder.add(userCache.getUserId(), "UserId");
                builder.add(1, "ShowCourseProgress");
                CommonParams commonParams = androidx.compose.animation.core.j0.c(userCache, builder, "token", builder);
                Call<CourseDictionary> modalCall = RestClient.getApiService().getEnrolledCourses(
                        commonParams.getMap());

                modalCall.enqueue(new EnrolledCoursesCallback(this,
                        getActivity(), commonParams.toString(), commonParams
                )
                );
            }

            FragmentActivity activity1 = activity;
            List<Course> courses = this.courses;
            String selectCourseText = getString(StringRes.select_course_view_tests_yellow);
            CourseActionHandler courseClickListener = new CourseActionHandler(this, 3);
            courseAdapter = new CourseListAdapter3(activity1, courses, selectCourseText, courseClickListener);
            // courseCount is the size at this moment, so it is 0 when courses come from the
            // network fallback instead of the host.
            courseAdapter.courseCount = this.courses.size();
            // Flags the eighth listed course (index 7), and only when more than seven are listed.
            if (courses.size() > 7) {
                courses.get(7).setShowMore(true);
            }

            binding.tvQuotes.setText(CommonUtil.Companion.getRandomQuote(activity));
            androidx.compose.foundation.layout.Y.n(1, binding.lvCourses);
            binding.lvCourses.setAdapter(courseAdapter);

            binding.llPlaceHolder.tvAction.setOnClickListener(new FragmentClickListener(this, 7));
            // catId and catName default to "0", so absent preferences still pass the emptiness
            // checks; the banner is skipped for empty values, missing user data or an Infinity
            // subscriber.
            String catId = preferences.getString("catId", "0");
            String catName = preferences.getString("catName", "0");
            if (!TextUtils.isEmpty(catId) && !TextUtils.isEmpty(catName) && userCache.getUserData() != null && !userCache.getUserData().isInfinitySubscribed()) {

                if (!TextUtils.isEmpty(catName)) {

                    // message_index picks the banner layout: 2 or 5 show the old card, any other
                    // value, including the default 0, shows the new one. Each branch hides the
                    // other layout and logs the same view event name.
                    int bannerExperimentID = preferences.getInt("message_index", 0);
                    if (!(bannerExperimentID == 2) && !(bannerExperimentID == 5)) {
                        binding.infinityOld.rootLayout.setVisibility(View.GONE);
                        FragmentActivity activity2 = activity;
                        InfinityBannerBinding infinityBannerBinding = binding.llInfinityBanner;
                        CardView Offer_bannerMainCard = (CardView) infinityBannerBinding.bannerCard;
                        CommonUtil.Companion.showInfinityBanner(activity2, Offer_bannerMainCard, infinityBannerBinding.bannerContent, infinityBannerBinding.adMainText, infinityBannerBinding.adSubText, infinityBannerBinding.adSubText2, infinityBannerBinding.logoImage, null, infinityBannerBinding.startText, catName);
                        Bundle bundle = new Bundle();
                        androidx.core.text.d.h(binding.llInfinityBanner.adMainText, bundle, "Ad_Text");
                        analytics.logEvent("LearnScr_headerTestScr_Infinity_Ad_view", bundle);

                    } else {
                        binding.llInfinityBanner.root.setVisibility(View.GONE);
                        FragmentActivity activity2 = activity;
                        InfinityOldBannerBinding oldInfinityBannerBinding = binding.infinityOld;
                        CardView Offer_bannerMainCard = oldInfinityBannerBinding.mainCard;
                        CommonUtil.Companion.showInfinityBanner(activity2, Offer_bannerMainCard, oldInfinityBannerBinding.contentLayout, oldInfinityBannerBinding.tvTitle, oldInfinityBannerBinding.tvSubtitle, oldInfinityBannerBinding.tvDetail, oldInfinityBannerBinding.ivBackground, oldInfinityBannerBinding.ivIcon, oldInfinityBannerBinding.tvAction, catName);
                        Bundle bundle = new Bundle();
                        androidx.core.text.d.h(binding.infinityOld.tvTitle, bundle, "Ad_Text_old");
                        analytics.logEvent("LearnScr_headerTestScr_Infinity_Ad_view", bundle);
                    }


                } else {


                    binding.llInfinityBanner.adMainText.setText(StringRes.all_that_you_need_to_study);
                    binding.llInfinityBanner.adSubText.setText(StringRes.all_tests_all_videos_all_notes);
                }

                // Both cards get listeners with the same category and name, even though only one
                // of them is visible.
                binding.llInfinityBanner.bannerCard.setOnClickListener(new InfinityBannerClickListener(this, catId, catName, 1));
                binding.infinityOld.mainCard.setOnClickListener(new OldInfinityBannerClickListener(this, catId, catName, 1));
            } else {
                // Without a category, without user data, or for a subscriber, neither banner is
                // shown.
                binding.infinityOld.rootLayout.setVisibility(View.GONE);

                binding.llInfinityBanner.root.setVisibility(View.GONE);
            }
            binding.mRecyclerView.setLayoutManager(layoutManager);
            binding.mRecyclerView.setItemAnimator(new DefaultItemAnimator());

            FragmentActivity activity2 = getActivity();
            ArrayList<Test> tests = this.tests;
            // Taps are routed by viewType; the branch for 3 passes the tapped test's ids and name
            // to the discussion destination and casts the context to DiscusQuestionsActivity.
            TestsAdapter2.OnItemClickListener adapterClickListener = new TestsAdapter2.OnItemClickListener() {
                @Override
                public final void onItemClick(int position) {
                    if (viewType == 0) {
                        showTestOptions(UnAttemptedTestFragment.this, position);
                        if (getActivity() != null) {
                            FirebaseAnalytics.getInstance(requireActivity()).logEvent("LearnScr_headerTestScr_attempted_click", null);
                        }

                    } else if (viewType == 1) {
                        showTestOptions(UnAttemptedTestFragment.this, position);
                        FirebaseAnalytics.getInstance(requireActivity()).logEvent("MyProfile_TestsTab_test_click", null);
                    } else if (viewType == 3) {
                        FirebaseAnalytics.getInstance(UnAttemptedTestFragment.this.requireContext()).logEvent("Discuss_hdrQues_TestQues_Test_click", null);
                        Bundle bundle = new Bundle();
                        bundle.putString("courseId", UnAttemptedTestFragment.this.tests.get(position).getCourseId());
                        bundle.putString("testId", UnAttemptedTestFragment.this.tests.get(position).getTestId());
                        bundle.putString("chapterid", UnAttemptedTestFragment.this.tests.get(position).getChapterId());
                        bundle.putString("testName", UnAttemptedTestFragment.this.tests.get(position).getTestName());
                        Navigation.findNavController(requireView()).navigate(ViewIds.testDiscussionFragment, bundle);
                        ((DiscusQuestionsActivity) requireContext()).showHeader("Discuss your tests", null);
                    }
                }
            };
            testAdapter = new TestsAdapter2(activity2, tests, 0, adapterClickListener);
            binding.mRecyclerView.setAdapter(testAdapter);
            // Both requests start on first creation, and the attempted-tests request uses
            // pageNumber 0.
            loadAttemptedTests();
            getUnAttemptedTests();

            binding.mRecyclerView.addOnScrollListener(new AttemptedTestsScrollListener(this));


        }
        // Runs on each view creation and judges by whatever tests are loaded at that moment.
        updateHeaderVisibility();
        // Handle toggle selection feedback
        binding.tvUnattempted.setSelected(true);
        // The unattempted tab is the starting state, with the attempted section hidden.
        binding.rlAttempted.setVisibility(View.GONE);
        binding.tvAttempted.setSelected(false);

        // Selecting unattempted shows the main content and other options and hides the attempted
        // section.
        binding.tvUnattempted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvUnattempted.setSelected(true);
                binding.tvAttempted.setSelected(false);
                binding.lrMainContent.setVisibility(View.VISIBLE);
                binding.rlAttempted.setVisibility(View.GONE);
                binding.cvOtherOptions.setVisibility(View.VISIBLE);
                analytics.logEvent("LearnScr_headerTest_unatmpt", null);
            }
        });

        binding.tvAttempted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvUnattempted.setSelected(false);
                binding.tvAttempted.setSelected(true);
                binding.lrMainContent.setVisibility(View.GONE);
                binding.rlAttempted.setVisibility(View.VISIBLE);
                // Infinity subscribers do not see the reattempt upsell card; others see it, with
                // vTop hidden.
                if (userCache.getUserData() != null && userCache.getUserData().isInfinitySubscribed()) {
                    ((ConstraintLayout) binding.reattemptTest.rootLayout).setVisibility(View.GONE);
                } else {
                    binding.vTop.setVisibility(View.GONE);
                    ((ConstraintLayout) binding.reattemptTest.rootLayout).setVisibility(View.VISIBLE);
                }
                analytics.logEvent("LearnScr_headerTest_atmpt", null);
            }
        });

        // Opens the custom-test screen, adding a fade transition while the activity is still
        // attached.
        binding.cvDynamicTestOthers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.logEvent("LearnScr_headerTestScr_createOwnTest", null);
                startActivity(new Intent(getActivity(), DynamicPopularTestActivity.class));
                if (getActivity() != null) {
                    getActivity().overridePendingTransition(AnimIds.fade_in, AnimIds.fade_out);
                }
            }
        });

        binding.cvMarkedForReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.logEvent("LearnScr_headerTestScr_mark_for_review", null);
                startActivity(new Intent(getActivity(), MarkedForReviewActivity.class));
            }
        });


        ((TextView) binding.reattemptTest.tvUpgrade).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bundle bundle = new Bundle();
                bundle.putString("source", "Attempted Tests");
                bundle.putBoolean("loader_icon_Invisible", true);
                Intent intent = new Intent(getActivity(), PaymentBaseActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        binding.tvVIewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Show the tests already loaded, then request the next page if there is one
                testAdapter.visibleCount = tests.size();
                // The adapter is told that its whole data set changed, since the item count grows.
                testAdapter.notifyDataSetChanged();

                // For example, with pageNumber 0 a tap sets it to 1 and requests page 1; once
                // hasMorePages is false the button hides instead.
                if (hasMorePages) {
                    pageNumber = pageNumber + 1;
                    loadAttemptedTests();
                } else {
                    binding.tvVIewMore.setVisibility(View.GONE);
                }
            }
        });

        // The practice sheet reads this fragment's courses, testsByCategory and preferences each
        // time it opens.
        binding.cvPracticeNdRevise.setOnClickListener(new PracticeReviseClickListener(this));

        // New lists and adapters are made on every view creation and bound to two horizontal lists
        // (orientation 0), so the cached data below always fills empty lists.
        incorrectQuestions = new ArrayList();
        weakTopics = new ArrayList();
        incorrectAdapter = new ContentCardAdapter(getActivity(), incorrectQuestions, 1);
        weakTopicsAdapter = new ContentListAdapter2(getActivity(), weakTopics, 1);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(requireContext(), 0, false);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(requireContext(), 0, false);
        ((RecyclerView) binding.llWeakTopics.rvWeakTopics).setLayoutManager(layoutManager1);
        ((RecyclerView) binding.llWeakTopics.rvIncorrectQuestions).setLayoutManager(layoutManager2);
        ((RecyclerView) binding.llWeakTopics.rvWeakTopics).setAdapter(weakTopicsAdapter);
        ((RecyclerView) binding.llWeakTopics.rvWeakTopics).setNestedScrollingEnabled(false);
        ((RecyclerView) binding.llWeakTopics.rvIncorrectQuestions).setAdapter(incorrectAdapter);
        ((RecyclerView) binding.llWeakTopics.rvIncorrectQuestions).setNestedScrollingEnabled(false);

        // cached data from local

        String weakTopicTestData = preferences.getString("weak_topic_test_caching", null);
        // The JSON cached under weak_topic_test_caching is parsed into an ActionGroup and copied
        // into both lists; without a cache the lists stay empty and the section keeps its layout
        // visibility.
        if (weakTopicTestData != null) {
            ActionGroup actionGroup = new Gson().fromJson(weakTopicTestData, new TypeToken<ActionGroup>() {
            }.getType());
            incorrectQuestions.clear();
            weakTopics.clear();
            incorrectQuestions.addAll(actionGroup.getIncorrectQuestions());
            weakTopics.addAll(actionGroup.getWeakTopics());

            // With both lists empty the whole section is hidden; otherwise each subsection is
            // shown only for a non-empty list and logs its own view event.
            if (incorrectQuestions.size() == 0 && weakTopics.size() == 0) {
                ((LinearLayout) binding.llWeakTopics.rootLayout).setVisibility(View.GONE);
            } else {
                binding.vTop.setVisibility(View.VISIBLE);
                ((LinearLayout) binding.llWeakTopics.rootLayout).setVisibility(View.VISIBLE);

                if (weakTopics.size() != 0) {
                    if (weakTopicsAdapter == null) {
                        weakTopicsAdapter = new ContentListAdapter2(getActivity(), weakTopics, 1);
                    } else {
                        // notifyDataSetChanged refreshes the adapter already bound to the list
                        // after the refill.
                        weakTopicsAdapter.notifyDataSetChanged();
                    }
                    ((LinearLayout) binding.llWeakTopics.llWeakTopicsSection).setVisibility(View.VISIBLE);
                    if (analytics != null) {
                        analytics.logEvent("LearnScr_prac_improve_weak_view", null);
                    }
                } else {
                    ((LinearLayout) binding.llWeakTopics.llWeakTopicsSection).setVisibility(View.GONE);
                }

                if (incorrectQuestions.size() != 0) {
                    if (incorrectAdapter == null) {
                        incorrectAdapter = new ContentCardAdapter(getActivity(), incorrectQuestions, 1);
                    } else {
                        incorrectAdapter.notifyDataSetChanged();
                    }
                    ((LinearLayout) binding.llWeakTopics.llIncorrectSection).setVisibility(View.VISIBLE);
                    if (analytics != null) {
                        analytics.logEvent("LearnScr_prac_incrct_ques_view", null);
                    }
                } else {
                    ((LinearLayout) binding.llWeakTopics.llIncorrectSection).setVisibility(View.GONE);
                }
            }
        }

        // Matches the practice sheet's banner rule: a non-premium user with at most four opens
        // sees the tag, e.g. a count of 4 shows it and 5 hides it.
        int practiceOpens = preferences.getInt("practiceOpenCount", 0);
        if (!isPremium && practiceOpens <= 4) {
            // free practice attempts are still left
            binding.freeTag.setVisibility(View.VISIBLE);
        } else {
            binding.freeTag.setVisibility(View.GONE);
        }
        // Later calls return this same root, built on the first call.
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Before a view exists there is nothing to attach key handling to.
        if (getView() == null) {
            return;
        }
        // The root is made focusable and focused because a view receives key events only while it
        // holds focus, and FragmentBackKeyListener depends on them.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new FragmentBackKeyListener(this));
    }

    public final void loadAttemptedTests() {
        // Each request refreshes the quote and hides the empty state first; whether it appears
        // again depends on the response handling.
        binding.tvQuotes.setText(CommonUtil.Companion.getRandomQuote(activity));
        showEmptyState(false);

        FirebaseAnalytics.getInstance(getActivity()).logEvent("apiCallForAttemptedTest", null);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCache.getUserId(), "UserId");
        builder.add(pageNumber, "page");
        CommonParams commonParams = androidx.compose.animation.core.j0.c(userCache, builder, "token", builder);
        Bundle bundle = new Bundle();
        bundle.putString("apiname", "apiCallForAttemptedTest");
        // The logged parameters are a copy with token removed, so the request map itself still
        // carries the token.
        HashMap<?, ?> loggedParams = new HashMap<>(commonParams.getMap());
        loggedParams.remove("token");
        bundle.putString("params", loggedParams.toString());
        analytics.logEvent("UnAttemptedTestFragment", bundle);

        // The call runs on an io thread and delivers on the main thread; errors pass through
        // AttemptedTestsErrorHandler first, and results go to ResponseConsumer with this fragment.
        RestClient.getApiService()
                .getAttemptedTest(commonParams.getMap())
                .doOnError(new AttemptedTestsErrorHandler(this, 0))
                .onErrorResumeNext(new androidx.compose.foundation.layout.Y(8))
                .subscribeOn(Schedulers.io()).observeOn(
                        AndroidSchedulers.mainThread()
                ).subscribe(new ResponseConsumer(this, 1));
    }

    /**
     * Loads the learner's unattempted tests (api/getUnattemptedTestwithCourseId, all courses) into
     * testsByCategory, grouped by chapter name, for the host's chapter menu.
     */
    public final void getUnAttemptedTests() {
        // Unlike the other requests, this one sends the token directly with courseId 0 and no
        // UserId.
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCache.getToken(), "token");
        builder.add(0, "courseId");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getUnattemptedTestwithCourseId(params.getMap())
                .enqueue(new ResponseResolver<TestsData>(activity, "getUnattemptedTestwithCourseId", params.toString()) {
                    @Override
                    public void success(TestsData data) {
                        // The map changes only on success and is rebuilt from scratch; tests keep
                        // response order within a chapter, e.g. A(Algebra), B(Geometry),
                        // C(Algebra) give Algebra [A, C] and Geometry [B]. A null chapter name
                        // groups under the null key.
                        testsByCategory.clear();
                        for (Test test : data.getTests()) {
                            ArrayList<Test> chapterTests = testsByCategory.get(test.getChapterName());
                            if (chapterTests == null) {
                                chapterTests = new ArrayList<>();
                                testsByCategory.put(test.getChapterName(), chapterTests);
                            }
                            chapterTests.add(test);
                        }
                    }
                });
    }

    /**
     * The tab toggle is shown only when openedFrom is "DOCSCREEN" and at least one test is loaded;
     * otherwise the attempted section is hidden as well.
     */
    public final void updateHeaderVisibility() {
        // The match ignores case, so "docscreen" also counts.
        if (!openedFrom.equalsIgnoreCase("DOCSCREEN")) {
            binding.tvUnattempted.setVisibility(View.GONE);
            binding.tvAttempted.setVisibility(View.GONE);
            binding.rlAttempted.setVisibility(View.GONE);
        } else {
            if (tests.size() > 0) {
                // In this case rlAttempted keeps whatever visibility it already had.
                binding.tvUnattempted.setVisibility(View.VISIBLE);
                binding.tvAttempted.setVisibility(View.VISIBLE);

            } else {
                binding.tvUnattempted.setVisibility(View.GONE);
                binding.tvAttempted.setVisibility(View.GONE);
                binding.rlAttempted.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the locked-course popup, passing i and str to the listener on its secondary text. Any
     * earlier popup is dismissed first so lockedDialog holds only the newest; the new one has a
     * transparent background inset by 20 pixels, no dimming and a cancel listener, and an outside
     * tap does not close it.
     */
    public final void showLockedDialog(int i, String str) {
        this.analytics.logEvent("Test_hdr_halfScr_popup_locked_view", null);
        LockedCourseDialogBinding lockedCourseDialogBinding = LockedCourseDialogBinding.inflateLockedCourse(LayoutInflater.from(this.activity));
        LockedDialogClickListener clickListener = new LockedDialogClickListener(this, str, i);
        lockedCourseDialogBinding.secondaryText.setOnClickListener(clickListener);
        // The primary text joins three parts with spaces, e.g. catName "Physics" gives "<access
        // text> Physics <package text>"; with no catName stored, two spaces meet in the middle.
        String str2 = getString(StringRes.access_all_content) + " " + this.preferences.getString("catName", "") + " " + getString(StringRes.infinity_package);
        lockedCourseDialogBinding.primaryText.setText(str2);
        AlertDialog alertDialog = this.lockedDialog;
        if (alertDialog != null && !this.activity.isFinishing()) {
            this.lockedDialog.dismiss();
        }
        AlertDialog create = new AlertDialog.Builder(this.activity).setView(lockedCourseDialogBinding.rootView).setInverseBackgroundForced(false).create();
        this.lockedDialog = create;
        if (create.getWindow() != null) {
            ColorDrawable colorDrawable = new ColorDrawable(0);
            this.lockedDialog.getWindow().getAttributes().dimAmount = 0.0f;
            InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, 20);
            this.lockedDialog.getWindow().setBackgroundDrawable(insetDrawable);
        }
        this.lockedDialog.setOnCancelListener(new LockedDialogCancelListener(this));
        // When the activity is finishing or destroyed, the popup is built but not shown.
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            return;
        }
        this.lockedDialog.setCanceledOnTouchOutside(false);
        this.lockedDialog.show();
    }

    /**
     * true shows the no-data view with the test icon, the not-attempted message and an explore
     * button handled by TestsEmptyClickListener; false hides only the container.
     */
    public final void showEmptyState(boolean show) {
        if (show) {
            binding.nodataView.llNoData.setVisibility(View.VISIBLE);
            ((ImageView) binding.nodataView.ivNoData).setImageResource(DrawableRes.ic_test);
            binding.nodataView.tvNoData.setText(getString(StringRes.you_havnt_attempted_any_tests));
            binding.nodataView.tvExplore.setText(getString(StringRes.attempt_a_test));
            binding.nodataView.tvExplore.setVisibility(View.VISIBLE);
            binding.nodataView.tvExplore.setOnClickListener(new TestsEmptyClickListener(this));
        } else {
            binding.nodataView.llNoData.setVisibility(View.GONE);
        }
    }
}
