/*
 * Shows the user's attempted tests in a paged, sortable list, with weak-topic and
 * incorrect-question carousels, course shortcuts and cards that open related screens. onCreateView
 * builds the binding and its wiring once per instance, then on every call rebuilds the weak-topic
 * adapters, reads cached weak topics and courses, and sets tab and paid-user visibility.
 * loadAttemptedTests fetches the page held in the page field, merges it into the tests list and
 * sets how many rows the adapter shows. The view-more control set up in onStart bumps page and
 * calls it again. Static helpers and listener classes in this package act on the fragment's public
 * fields directly.
 */
package com.valmerix.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.activity.HeaderSingleViewActivity;
import com.valmerix.activity.MarkedForReviewActivity;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.RecommendedDocActivity;
import com.valmerix.activity.RecommendedTestActivity;
import com.valmerix.activity.UnAttemptedTestActivity;
import com.valmerix.adapter.ContentCardAdapter;
import com.valmerix.adapter.ContentListAdapter2;
import com.valmerix.adapter.CourseListAdapter3;
import com.valmerix.adapter.TestsAdapter2;
import com.valmerix.callback.ViewClickListener;
import com.valmerix.databinding.FilterByCategoryBinding;
import com.valmerix.databinding.FragmentAttemptedTestBinding;
import com.valmerix.databinding.NoDataOptionsBinding;
import com.valmerix.databinding.TopicWiseBinding;
import com.valmerix.databinding.WatermarkBinding;
import com.valmerix.datamodels.ActionGroup;
import com.valmerix.datamodels.ActionGroup.ActionItem;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.CommonResponse;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.ui.activities.DiscusQuestionsActivity;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.MiscUtils;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class AttemptedTestFragment extends Fragment {

    /**
     * Set once per instance in onCreateView; a non-null value makes later onCreateView calls skip
     * inflation and reuse these views.
     */
    public FragmentAttemptedTestBinding binding;
    /**
     * When expanded is true, the view-more control loads or reveals more tests; when it is false,
     * the control collapses the list. showAllTests becomes true after the first collapse and then
     * skips the 20-row branch in the view-more handler.
     */
    public boolean expanded = true, showAllTests = false;
    /**
     * chapterList and enrolledCoursesList are assigned by BottomSheetOpenListener each time the
     * practice sheet opens and read by PracticeSheetKeyListener; testsRecyclerView is the same
     * view as binding.mRecyclerView.
     */
    public RecyclerView testsRecyclerView, chapterList, enrolledCoursesList;
    public TestsAdapter2 testsAdapter;
    /**
     * Filled by bindWeakTopics and given to weakTopicsAdapter; onCreateView replaces it with a new
     * list only on its first pass, so later passes build the adapter over the existing contents.
     */
    public ArrayList<ActionItem> weakTopics = new ArrayList<>();
    /**
     * Read by the click handlers by adapter position. A page 0 response clears it and later pages
     * append to it, after which the whole list is re-sorted.
     */
    public ArrayList<Test> tests = new ArrayList<>();
    /**
     * Taken from each response's hasMore(); while it is true the view-more control requests the
     * next page instead of switching to view less.
     */
    public boolean hasMorePages = true;
    public ProgressWheel progressWheel;
    /**
     * calledFrom comes from the arguments set by newInstance and picks the item-click behaviour
     * and some visibility rules; page is the zero-based page that the next loadAttemptedTests call
     * requests.
     */
    public int calledFrom = 0, page = 0;
    public LinearLayout headerLayout;
    public RelativeLayout placeholderLayout;
    /**
     * One toggle per column header: false means the next tap sorts with that column's comparator,
     * true means the next tap reverses the current order. Tapping one column does not reset the
     * other two flags.
     */
    public boolean rankSortedDescending, dateSortedDescending, scoreSortedDescending;
    public TextView dateView, scoreView, rankView, titleView;
    public ImageView placeholderImage;
    public ArrayList<ActionItem> incorrectQuestions = new ArrayList<>();
    public FirebaseAnalytics firebaseAnalytics;
    public CourseListAdapter3 coursesAdapter;
    public ArrayList<Course> courses;
    /**
     * Rebuilt empty, together with chapterTestsMap, each time the practice sheet opens, and handed
     * to that sheet's chapter adapter.
     */
    public ArrayList chapterItems = new ArrayList<>();
    public boolean isPaidUser;
    public UserCacheManager userCacheManager;
    /**
     * Elapsed-realtime stamp of the last course tap in the practice sheet, used by
     * PracticeCourseClickListener for its one-second debounce.
     */
    public long lastClickTime;
    public ContentListAdapter2 weakTopicsAdapter;
    public ContentCardAdapter incorrectQuestionsAdapter;
    /**
     * Stored in onAttach and used for analytics, the options sheet and the empty-state strings, so
     * those paths expect the fragment to be attached.
     */
    public Context context;
    public HashMap<String, ArrayList<Test>> chapterTestsMap;
    public LinearLayoutManager layoutManager;
    public NestedScrollView scrollView;
    public int selectedPosition;

    /**
     * Opens the unattempted-tests screen rather than retrying the request; tvTryAgain is the
     * control that reloads.
     */
    public CardView retryCard;
    public FragmentActivity activity;
    public SharedPreferences preferences;

    /**
     * The only argument is calledFrom. onCreateView reads it on its first pass: 0 and 1 open the
     * options sheet on a test tap, 2 shows the heading, and 3 navigates to the discussion screen.
     */
    public static AttemptedTestFragment newInstance(int calledFrom) {
        Bundle bundle = new Bundle();
        bundle.putInt("calledFrom", calledFrom);
        AttemptedTestFragment fragment = new AttemptedTestFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The instance is not retained, so a configuration change builds a new fragment. A later
        // onCreateView on the same instance skips the inflate block and reuses the same views.
        setRetainInstance(false);
        super.onSaveInstanceState(savedInstanceState);
        // Inflation and all one-time wiring sit under this check; everything after the closing
        // brace runs on every call.
        if (binding == null) {
            View root = getLayoutInflater().inflate(R.layout.fragment_attempted_test, null, false);
            // Every required child must exist; the first missing one is reported by its resource name
            int id = R.id.cvAttemptedTest;
            // A break skips the constructor and leaves binding null, which the check after the
            // block turns into an exception; at that point id still holds the ID of the view that
            // was absent.
            bind:
            {
                if (androidx.cardview.widget.a.l(id, root) == null) break bind;
                id = R.id.cvMarkedForReview;
                CardView cvMarkedForReview = (CardView) androidx.cardview.widget.a.l(id, root);
                if (cvMarkedForReview == null) break bind;
                id = R.id.cvOtherOptions;
                CardView cvOtherOptions = (CardView) androidx.cardview.widget.a.l(id, root);
                if (cvOtherOptions == null) break bind;
                id = R.id.cvPracticeNdRevise;
                CardView cvPracticeNdRevise = (CardView) androidx.cardview.widget.a.l(id, root);
                if (cvPracticeNdRevise == null) break bind;
                id = R.id.cvUnAttemptedTest;
                CardView cvUnAttemptedTest = (CardView) androidx.cardview.widget.a.l(id, root);
                if (cvUnAttemptedTest == null) break bind;
                id = R.id.cvUnlockReAttempts;
                CardView cvUnlockReAttempts = (CardView) androidx.cardview.widget.a.l(id, root);
                if (cvUnlockReAttempts == null) break bind;
                id = R.id.freeTag;
                ImageView freeTag = (ImageView) androidx.cardview.widget.a.l(id, root);
                if (freeTag == null) break bind;
                id = R.id.llHeader;
                if (androidx.cardview.widget.a.l(id, root) == null) break bind;
                id = R.id.llWeakTopics;
                View llWeakTopicsView = androidx.cardview.widget.a.l(id, root);
                if (llWeakTopicsView == null) break bind;
                // Nested panels such as the weak-topic panel and the no-data panel get their own
                // bindings from the found view.
                TopicWiseBinding llWeakTopics = TopicWiseBinding.bind(llWeakTopicsView);
                id = R.id.lrHeading;
                LinearLayout lrHeading = (LinearLayout) androidx.cardview.widget.a.l(id, root);
                if (lrHeading == null) break bind;
                id = R.id.lrShimmerLayout;
                LinearLayout lrShimmerLayout = (LinearLayout) androidx.cardview.widget.a.l(id, root);
                if (lrShimmerLayout == null) break bind;
                id = R.id.lvCourses;
                RecyclerView lvCourses = (RecyclerView) androidx.cardview.widget.a.l(id, root);
                if (lvCourses == null) break bind;
                id = R.id.lwatermark;
                View lwatermark = androidx.cardview.widget.a.l(id, root);
                if (lwatermark == null) break bind;
                WatermarkBinding.bind(lwatermark);
                id = R.id.mRecyclerView;
                RecyclerView mRecyclerView = (RecyclerView) androidx.cardview.widget.a.l(id, root);
                if (mRecyclerView == null) break bind;
                id = R.id.mScroll;
                NestedScrollView mScroll = (NestedScrollView) androidx.cardview.widget.a.l(id, root);
                if (mScroll == null) break bind;
                id = R.id.nodataView;
                View nodataViewView = androidx.cardview.widget.a.l(id, root);
                if (nodataViewView == null) break bind;
                NoDataOptionsBinding nodataView = NoDataOptionsBinding.bind(nodataViewView);
                id = R.id.progressbarsmallnew;
                ProgressBar progressbarsmallnew = (ProgressBar) androidx.cardview.widget.a.l(id, root);
                if (progressbarsmallnew == null) break bind;
                id = R.id.rlContent;
                RelativeLayout rlContent = (RelativeLayout) androidx.cardview.widget.a.l(id, root);
                if (rlContent == null) break bind;
                id = R.id.tabs;
                RelativeLayout tabs = (RelativeLayout) androidx.cardview.widget.a.l(id, root);
                if (tabs == null) break bind;
                id = R.id.tvAttempTestTv;
                TextView tvAttempTestTv = (TextView) androidx.cardview.widget.a.l(id, root);
                if (tvAttempTestTv == null) break bind;
                id = R.id.tvAttempted;
                TextView tvAttempted = (TextView) androidx.cardview.widget.a.l(id, root);
                if (tvAttempted == null) break bind;
                id = R.id.tvAttemptedTest;
                if (androidx.cardview.widget.a.l(id, root) == null) break bind;
                id = R.id.tvCourseQuestionH;
                if (androidx.cardview.widget.a.l(id, root) == null) break bind;
                id = R.id.tvDate;
                TextView tvDate = (TextView) androidx.cardview.widget.a.l(id, root);
                if (tvDate == null) break bind;
                id = R.id.tvMarkedForReview;
                if (androidx.cardview.widget.a.l(id, root) == null) break bind;
                id = R.id.tvName;
                if (androidx.cardview.widget.a.l(id, root) == null) break bind;
                id = R.id.tvPractice;
                if (androidx.cardview.widget.a.l(id, root) == null) break bind;
                id = R.id.tvQuotes;
                TextView tvQuotes = (TextView) androidx.cardview.widget.a.l(id, root);
                if (tvQuotes == null) break bind;
                id = R.id.tvRank;
                TextView tvRank = (TextView) androidx.cardview.widget.a.l(id, root);
                if (tvRank == null) break bind;
                id = R.id.tvScore;
                TextView tvScore = (TextView) androidx.cardview.widget.a.l(id, root);
                if (tvScore == null) break bind;
                id = R.id.tvUnAttemptedTest;
                TextView tvUnAttemptedTest = (TextView) androidx.cardview.widget.a.l(id, root);
                if (tvUnAttemptedTest == null) break bind;
                id = R.id.tvUnattempted;
                TextView tvUnattempted = (TextView) androidx.cardview.widget.a.l(id, root);
                if (tvUnattempted == null) break bind;
                id = R.id.tvUnlockReattempt;
                if (androidx.cardview.widget.a.l(id, root) == null) break bind;
                id = R.id.tvViewMoreOthers;
                TextView tvViewMoreOthers = (TextView) androidx.cardview.widget.a.l(id, root);
                if (tvViewMoreOthers == null) break bind;
                id = R.id.view0;
                View view0 = androidx.cardview.widget.a.l(id, root);
                if (view0 == null) break bind;
                id = R.id.view1;
                View view1 = androidx.cardview.widget.a.l(id, root);
                if (view1 == null) break bind;
                // Views that were only checked for presence are not passed in; headerLayout, the
                // retry views and the progress wheel are looked up by ID further down.
                binding = new FragmentAttemptedTestBinding((RelativeLayout) root,
                        cvMarkedForReview, cvOtherOptions, cvPracticeNdRevise, cvUnAttemptedTest, cvUnlockReAttempts,
                        freeTag, llWeakTopics, lrHeading, lrShimmerLayout, lvCourses,
                        mRecyclerView, mScroll, nodataView, progressbarsmallnew, rlContent,
                        tabs, tvAttempTestTv, tvAttempted, tvDate, tvQuotes,
                        tvRank, tvScore, tvUnAttemptedTest, tvUnattempted, tvViewMoreOthers,
                        view0, view1);
            }
            if (binding == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(id)));
            }

            // activity, preferences and userCacheManager are captured once here; onStart's
            // listeners and the practice-sheet classes read them later.
            activity = getActivity();
            firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
            preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(getActivity());
            userCacheManager = new UserCacheManager(getActivity());
            // isPaidUser is read once per instance, while the unlock card below asks
            // userCacheManager again on every onCreateView call.
            isPaidUser = userCacheManager.isPaidUser();
            progressWheel = (ProgressWheel) binding.rootView.findViewById(R.id.progress_wheel);
            if (getArguments() != null) {
                calledFrom = getArguments().getInt("calledFrom");
            }
            Log.d("TAG", "onCreateView: ----callform" + calledFrom);
            // Only calledFrom 2 forces the heading visible here; showEmptyState may still hide or
            // show it after loading.
            if (calledFrom == 2) {
                binding.lrHeading.setVisibility(View.VISIBLE);
            }

            scrollView = binding.mScroll;
            String quote = CommonUtil.Companion.getQuote(context);
            binding.tvQuotes.setText(quote);
            // tests is replaced only here, before the adapter is built; all later code changes it
            // in place.
            tests = new ArrayList<>();

            testsRecyclerView = (RecyclerView) binding.rootView.findViewById(R.id.mRecyclerView);
            testsAdapter = new TestsAdapter2(getActivity(), tests, calledFrom, new TestsAdapter2.OnItemClickListener() {

                @Override
                public void onItemClick(int position) {
                    // Without a network the tap ends after the no-network call, so none of the
                    // branches below run.
                    if (!CommonUtil.Companion.isNetworkAvailable(requireActivity())) {
                        androidx.compose.animation.core.c.L(requireActivity());
                        return;
                    }
                    // calledFrom 2, or any value not listed, leaves a tap with no effect.
                    switch (calledFrom) {
                        case 0:
                            showTestOptions(AttemptedTestFragment.this, position);
                            if (getActivity() != null) {
                                FirebaseAnalytics.getInstance(context).logEvent("LearnScr_headerTestScr_attempted_click", null);
                            }
                            break;

                        case 1:
                            showTestOptions(AttemptedTestFragment.this, position);
                            FirebaseAnalytics.getInstance(context).logEvent("MyProfile_TestsTab_test_click", null);
                            break;

                        case 3:
                            FirebaseAnalytics.getInstance(requireContext()).logEvent("Discuss_hdrQues_TestQues_Test_click", null);
                            // The discussion destination receives the tapped test's course, test
                            // and chapter IDs and its name; the host is cast to
                            // DiscusQuestionsActivity, so this branch expects that host.
                            Bundle bundle = new Bundle();
                            bundle.putString("courseId", tests.get(position).getCourseId());
                            bundle.putString("testId", tests.get(position).getTestId());
                            bundle.putString("chapterid", tests.get(position).getChapterId());
                            bundle.putString("testName", tests.get(position).getTestName());
                            androidx.navigation.Navigation.findNavController(requireView()).navigate(R.id.testDiscussionFragment, bundle);
                            ((DiscusQuestionsActivity) requireContext()).showHeader("Discuss your tests", null);
                            break;
                    }
                }
            });
            layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            testsRecyclerView.setLayoutManager(layoutManager);
            androidx.compose.foundation.V.r(testsRecyclerView);
            testsRecyclerView.setAdapter(testsAdapter);

            TextView tvRetry = binding.rootView.findViewById(R.id.tvRetry);
            retryCard = binding.rootView.findViewById(R.id.cvRetry);
            placeholderImage = binding.rootView.findViewById(R.id.ivPlaceholder);

            retryCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(getActivity(), UnAttemptedTestActivity.class));
                }
            });

            placeholderLayout = binding.rootView.findViewById(R.id.rlPlaceholder);
            headerLayout = binding.rootView.findViewById(R.id.llHeader);
            LinearLayout noInternetLayout = binding.rootView.findViewById(R.id.llNoInternet);
            TextView tvPlaceholder = binding.rootView.findViewById(R.id.tvPlaceholder);
            // Moves the placeholder image 100 dp and the progress wheel 85 dp down from the top
            // and centres both horizontally, with dp converted through
            // MiscUtils.dpToPxWithContext.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) placeholderImage.getLayoutParams();
            params.setMargins(0, MiscUtils.dpToPxWithContext(getActivity(), 100), 0, 0);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            RelativeLayout.LayoutParams wheelParams = (RelativeLayout.LayoutParams) progressWheel.getLayoutParams();
            wheelParams.setMargins(0, MiscUtils.dpToPxWithContext(getActivity(), 85), 0, 0);
            wheelParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            placeholderImage.setLayoutParams(params);
            progressWheel.setLayoutParams(wheelParams);

            dateView = binding.rootView.findViewById(R.id.tvDate);
            scoreView = binding.rootView.findViewById(R.id.tvScore);
            rankView = binding.rootView.findViewById(R.id.tvRank);
            weakTopics = new ArrayList<>();
            incorrectQuestions = new ArrayList<>();

            // Each header tap marks itself selected and clears the other two. For date: the first
            // tap sorts with DateSortComparator and shows the up arrow, the second reverses that
            // order and shows the down arrow, and the third sorts again. The other headers' arrows
            // are cleared each time, so only one header shows an arrow.
            dateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.tvDate.setSelected(true);
                    binding.tvRank.setSelected(false);
                    binding.tvScore.setSelected(false);
                    if (!dateSortedDescending) {
                        dateSortedDescending = true;
                        dateView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_up_black_10dp, 0);
                        rankView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        scoreView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        Collections.sort(tests, new DateSortComparator());
                    } else {
                        dateSortedDescending = false;
                        dateView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_down_black_10dp, 0);
                        rankView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        scoreView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        Collections.reverse(tests);
                    }
                    testsAdapter.notifyDataSetChanged();
                }
            });

            // Same toggle as the date header, driven by scoreSortedDescending and
            // ScoreSortComparator.
            scoreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.tvDate.setSelected(false);
                    binding.tvRank.setSelected(false);
                    binding.tvScore.setSelected(true);
                    if (!scoreSortedDescending) {
                        scoreSortedDescending = true;
                        scoreView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_up_black_10dp, 0);
                        dateView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        rankView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        Collections.sort(tests, new ScoreSortComparator());
                        testsAdapter.notifyDataSetChanged();
                    } else {
                        scoreSortedDescending = false;
                        scoreView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_down_black_10dp, 0);
                        dateView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        rankView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        Collections.reverse(tests);
                        testsAdapter.notifyDataSetChanged();
                    }
                }
            });

            // Same toggle again, driven by rankSortedDescending and RankSortComparator.
            rankView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.tvDate.setSelected(false);
                    binding.tvRank.setSelected(true);
                    binding.tvScore.setSelected(false);
                    if (!rankSortedDescending) {
                        rankSortedDescending = true;
                        rankView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_up_black_10dp, 0);
                        scoreView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        dateView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        Collections.sort(tests, new RankSortComparator());
                        testsAdapter.notifyDataSetChanged();
                    } else {
                        rankSortedDescending = false;
                        rankView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_down_black_10dp, 0);
                        scoreView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        dateView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        Collections.reverse(tests);
                        testsAdapter.notifyDataSetChanged();
                    }
                }
            });

            // Try-again reloads without resetting page, so after a failed later page it requests
            // that same page again.
            TextView tvTryAgain = binding.rootView.findViewById(R.id.tvTryAgain);
            tvTryAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadAttemptedTests();
                }
            });

            // The first load uses page 0. Because this block runs only once per instance,
            // paging state carries over a view rebuild.
            loadAttemptedTests();
            registerForContextMenu(binding.mRecyclerView);
            binding.mRecyclerView.addOnScrollListener(new ScrollListener(this));
        }

        // From here on runs on every onCreateView call. Both carousel adapters are rebuilt over
        // the existing lists, so a rebuilt view shows whatever bindWeakTopics last put in them.
        incorrectQuestionsAdapter = new ContentCardAdapter(getActivity(), incorrectQuestions, 1);
        weakTopicsAdapter = new ContentListAdapter2(getActivity(), weakTopics, 1);
        RecyclerView weakTopicsList = (RecyclerView) binding.llWeakTopics.weakTopics;
        weakTopicsList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        androidx.recyclerview.widget.SnapHelper weakTopicsSnapHelper = new androidx.recyclerview.widget.LinearSnapHelper();
        // LinearSnapHelper throws if the RecyclerView already has a fling listener, which is the
        // case when this code runs again on the same views after an earlier attach; the check lets
        // that second pass skip the attach.
        if (((RecyclerView) binding.llWeakTopics.weakTopics).getOnFlingListener() == null) {
            weakTopicsSnapHelper.attachToRecyclerView((RecyclerView) binding.llWeakTopics.weakTopics);
        }
        ((RecyclerView) binding.llWeakTopics.weakTopics).setAdapter(weakTopicsAdapter);
        ((RecyclerView) binding.llWeakTopics.weakTopics).setNestedScrollingEnabled(false);
        androidx.recyclerview.widget.SnapHelper incorrectQuestionsSnapHelper = new androidx.recyclerview.widget.LinearSnapHelper();
        if (((RecyclerView) binding.llWeakTopics.weakTests).getOnFlingListener() == null) {
            incorrectQuestionsSnapHelper.attachToRecyclerView((RecyclerView) binding.llWeakTopics.weakTests);
        }
        ((RecyclerView) binding.llWeakTopics.weakTests).setAdapter(incorrectQuestionsAdapter);
        ((RecyclerView) binding.llWeakTopics.weakTests).setNestedScrollingEnabled(false);

        // The refresh time is written before the request is sent, so a call that fails still
        // counts as a refresh for shouldRefreshWeakTopics. All three filters are sent as 0.
        if (CommonUtil.Companion.shouldRefreshWeakTopics(preferences)) {
            CommonParams.Builder builder = new CommonParams.Builder();
            android.support.v4.media.session.h.r(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
            Integer zero = 0;
            builder.add(zero, "pageNumber");
            builder.add(zero, "days");
            builder.add(zero, "courseId");
            CommonParams params = new CommonParams(builder);
            preferences.edit().putLong("weak_topic_test_api_hit_date", System.currentTimeMillis()).apply();
            Bundle apiBundle = new Bundle();
            apiBundle.putString("apiname", "User_WeakTopicAndTests_Pgon_v1");
            apiBundle.putString("userid", "" + userCacheManager.getUserId());
            firebaseAnalytics.logEvent("AttemptedTestFragment", apiBundle);
            // The response is handled later on the main thread by WeakTopicObserver, while the
            // cached copy below is shown straight away; errors go to WeakTopicErrorConsumer before
            // onErrorResumeNext takes over.
            RestClient.getApiService().getWeakTopic_Test(params.getMap()).doOnError(new WeakTopicErrorConsumer(this))
                    .onErrorResumeNext(new androidx.compose.animation.e(11))
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new WeakTopicObserver(this));
        }

        // Cached weak topics are read on every onCreateView call, parsed into an ActionGroup and
        // shown only while the fragment is added. With nothing cached, the panel and both
        // separators are hidden.
        String cachedWeakTopics = preferences.getString("weak_topic_test_caching", null);
        if (cachedWeakTopics != null) {
            ActionGroup actionGroup = new Gson().fromJson(cachedWeakTopics, new TypeToken<ActionGroup>() {
            }.getType());
            if (isAdded()) {
                bindWeakTopics(actionGroup);
            }
        } else {
            binding.view0.setVisibility(View.GONE);
            binding.view1.setVisibility(View.GONE);
            ((LinearLayout) binding.llWeakTopics.rootLayout).setVisibility(View.GONE);
        }

        // Free users see the unlock card; its click handler is set in onStart.
        if (userCacheManager.isPaidUser()) {
            binding.cvUnlockReAttempts.setVisibility(View.GONE);
        } else {
            binding.cvUnlockReAttempts.setVisibility(View.VISIBLE);
        }

        Type type = new TypeToken<ArrayList<Course>>() {
        }.getType();
        // Gson returns null for a null string, so courses is null when the key is absent; both
        // course adapters and their click handlers use this list as read.
        courses = new Gson().fromJson(preferences.getString("unattemptedTestCourses", null), type);
        coursesAdapter = new CourseListAdapter3(getActivity(), courses, "", new ViewClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                startActivity(new Intent(requireContext(), HeaderSingleViewActivity.class)
                        .putExtra("courseID", courses.get(position).getCourseId())
                        .putExtra("Title", courses.get(position).getTitle())
                        .putExtra("TYPE", "TEST")
                        .putExtra("SubTitle", "All Tests"));
            }
        });

        // The attempted/unattempted tabs show only for paid users outside the discussion screen
        // (calledFrom 3); everyone else gets the plain attempted-tests label instead.
        if (isPaidUser && calledFrom != 3) {
            binding.tabs.setVisibility(View.VISIBLE);
            binding.tvAttempTestTv.setVisibility(View.GONE);
        } else {
            binding.tabs.setVisibility(View.GONE);
            binding.tvAttempTestTv.setVisibility(View.VISIBLE);
        }
        androidx.compose.foundation.layout.Y.n(1, binding.lvCourses);
        binding.lvCourses.setAdapter(coursesAdapter);
        // Each onCreateView resets the tab state to Attempted, with the test list shown.
        binding.tvAttempted.setSelected(true);
        binding.mRecyclerView.setVisibility(View.VISIBLE);
        binding.tvUnAttemptedTest.setSelected(false);

        // Unattempted shows the course list and the other-options card in place of the test list,
        // and hides view-more, the weak-topic panel and the first separator. Attempted undoes
        // those but leaves cvOtherOptions as it is.
        binding.tvUnattempted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                firebaseAnalytics.logEvent("MyProfile_testTab_unatmptFltr", null);
                binding.tvUnattempted.setSelected(true);
                binding.tvAttempted.setSelected(false);
                binding.lvCourses.setVisibility(View.VISIBLE);
                binding.mRecyclerView.setVisibility(View.GONE);
                binding.cvOtherOptions.setVisibility(View.VISIBLE);
                binding.tvViewMoreOthers.setVisibility(View.GONE);
                ((LinearLayout) binding.llWeakTopics.rootLayout).setVisibility(View.GONE);
                binding.view0.setVisibility(View.GONE);
            }
        });

        binding.tvAttempted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                firebaseAnalytics.logEvent("MyProfile_testTab_atmptFltr", null);
                binding.tvUnattempted.setSelected(false);
                binding.tvAttempted.setSelected(true);
                binding.lvCourses.setVisibility(View.GONE);
                binding.mRecyclerView.setVisibility(View.VISIBLE);
                binding.tvViewMoreOthers.setVisibility(View.VISIBLE);
                ((LinearLayout) binding.llWeakTopics.rootLayout).setVisibility(View.VISIBLE);
                binding.view0.setVisibility(View.VISIBLE);
            }
        });

        // The free tag shows while a free user has opened practice 4 times or fewer;
        // BottomSheetOpenListener uses the same count to show 5 minus it as remaining attempts.
        int practiceOpenCount = preferences.getInt("practiceOpenCount", 0);
        if (!isPaidUser && practiceOpenCount <= 4) {
            binding.freeTag.setVisibility(View.VISIBLE);
        }
        return binding.rootView;
    }

    /**
     * Static, and called with the fragment from the item listener. It returns without a dialog
     * when there is no activity, when position is -1, or when position is past the end of tests,
     * e.g. position 5 with 5 tests loaded.
     */
    public static void showTestOptions(AttemptedTestFragment fragment, int position) {

        if (fragment.getActivity() == null || position == -1 || position >= fragment.tests.size()) {
            return;
        }
        Test test = fragment.tests.get(position);

        SharedPreferences preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(fragment.getActivity());
        // Category id and name default to the string "0" when unset, and are passed to the
        // attempt-again listener together with the chosen test.
        String CatId = preferences.getString("catId", "0");
        String CatName = preferences.getString("catName", "0");

        // The dialog is built on the context stored in onAttach, while the inflater comes from the
        // fragment.
        BottomSheetDialog dialog = new BottomSheetDialog(fragment.context);
        FilterByCategoryBinding bottomSheetBinding = FilterByCategoryBinding.inflateAttemptAgain(fragment.getLayoutInflater());
        dialog.setContentView((LinearLayout) bottomSheetBinding.root);

        TextView categoryList = (TextView) bottomSheetBinding.categoryList;
        // Paid users get the category row without its trailing drawable.
        if (fragment.isPaidUser) {
            categoryList.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }

        categoryList.setOnClickListener(new AttemptAgainClickListener(fragment, dialog, test, CatId, CatName));
        bottomSheetBinding.exploreOtherText.setOnClickListener(new TestResultClickListener(fragment, dialog, test));

        // The sheet is shown only for an activity that is neither finishing nor destroyed, and any
        // exception from showing it is swallowed, so a failure just means no sheet appears.
        try {
            if (!fragment.getActivity().isFinishing() && !fragment.getActivity().isDestroyed()) {
                dialog.show();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // preferences is null until the first onCreateView, so this guards a resume before that.
        // When the flag is set, it is cleared and the list reloads from page 0, which clears tests
        // in onNext before the new rows are added.
        if (preferences != null) {
            if (preferences.getBoolean("is_new_testupadte_attemptedtest", false)) {
                androidx.activity.b.q(preferences, "is_new_testupadte_attemptedtest", false);
                page = 0;
                loadAttemptedTests();
            }
        }
        // For calledFrom 3 the host is cast to DiscusQuestionsActivity; a different host throws
        // ClassCastException, which is caught and printed.
        try {
            if (calledFrom == 3) {
                ((DiscusQuestionsActivity) requireContext()).showHeader(requireContext().getResources().getString(R.string.discuss_question), null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (requireContext() instanceof RecommendedTestActivity){
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (getActivity() != null) {
            if (getActivity().getLocalClassName().equals("RecommendedTestActivity")) {
                Log.d("llll", "onStart: ,,RecommendedTestActivity,,,reco" + getActivity().getLocalClassName());
            }
        } else {
            Log.d("llll", "onStart: " + getActivity().getLocalClassName() + "hhhh");

        }
        // Card listeners are set again on every start, replacing the ones from the previous start.
        binding.cvMarkedForReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseAnalytics.getInstance(context).logEvent("LearnScr_headerTestScr_mark_for_review", null);
                startActivity(new Intent(requireContext(), MarkedForReviewActivity.class));
            }
        });

        binding.cvUnlockReAttempts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseAnalytics.getInstance(context).logEvent("LearnScr_headerTestScr_mark_for_review", null);
                Bundle bundle = new Bundle();
                bundle.putInt("bundleId", 0);
                // The payment screen is launched from the activity with request code 200, so its
                // result goes to the host activity's onActivityResult, not to this fragment.
                Intent intent = new Intent(getActivity(), PaymentBaseActivity.class);
                intent.putExtras(bundle);
                getActivity().startActivityForResult(intent, 200);
            }
        });

        // The Practice & Revise sheet is built anew by BottomSheetOpenListener on each tap.
        binding.cvPracticeNdRevise.setOnClickListener(new BottomSheetOpenListener(this));

        binding.cvUnAttemptedTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseAnalytics.getInstance(context).logEvent("LearnScr_headerTestScr_unattempted_tests",null);
                // activity is the field captured in onCreateView; when it is null the tap only
                // logs the event.
                if (activity != null) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("attempted",true);
                    Intent intent = new Intent(context, RecommendedDocActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

        // Expand makes all loaded rows visible, and the adapter is told that its whole data set
        // changed, since the item count grows.
        binding.tvViewMoreOthers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With 12 tests and hasMorePages true, a tap sets visibleCount to 12, moves page
                // from 0 to 1 and requests the next page. Once a response reports no more pages,
                // the next tap shows every row and switches the label to view less; a tap on that
                // collapses to 6 rows and shows "View 6 more".
                if (expanded) {
                    testsAdapter.visibleCount = tests.size();
                    testsAdapter.notifyDataSetChanged();
                    if (hasMorePages) {
                        page += 1;
                        loadAttemptedTests();
                    } else {
                        expanded = false;
                        binding.tvViewMoreOthers.setText(R.string.view_less2);
                        binding.tvViewMoreOthers.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_blue, 0);
                    }
                } else {
                    // Collapsing always goes back to 6 rows, one fewer than the 7 shown after the
                    // first page; the label counts the rest, e.g. 20 tests gives "View 14 more".
                    expanded = true;
                    showAllTests = true;
                    testsAdapter.visibleCount = 6;
                    testsAdapter.notifyDataSetChanged();
                    androidx.activity.b.r("View ", (tests.size() - 6), " more", binding.tvViewMoreOthers);
                    binding.tvViewMoreOthers.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
                }
            }
        });
    }

    /**
     * Requests the page held in the page field. The shimmer and hidden content appear only while
     * no tests are loaded, so loading a later page keeps the existing rows on screen.
     */
    public final void loadAttemptedTests() {
        headerLayout.setVisibility(View.GONE);
        if (tests.size() == 0) {
            binding.lrShimmerLayout.setVisibility(View.VISIBLE);
            binding.rlContent.setVisibility(View.GONE);
            if (calledFrom != 3)
                binding.tvAttempTestTv.setVisibility(View.GONE);
        }

        FirebaseAnalytics.getInstance(context).logEvent("apiCallForAttemptedTest", null);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        androidx.compose.animation.e.i(userCacheManager, builder, "UserId");
        builder.add(page, "page");
        final CommonParams params = androidx.compose.animation.core.j0.c(userCacheManager, builder, "token", builder);
        // The analytics bundle carries only the parameter names (the map's key set), not their
        // values.
        Bundle bundle = new Bundle();
        bundle.putString("apiname", "apiCallForAttemptedTest");
        bundle.putString("params", params.getMap().keySet().toString());
        firebaseAnalytics.logEvent("AttemptedTestFragment", bundle);
        // The request runs on the io scheduler and is observed on the main thread; doOnError logs
        // Er_atmptTest before onErrorResumeNext handles the failure.
        RestClient.getApiService().getAttemptedTest(params.getMap()).doOnError(throwable -> firebaseAnalytics.logEvent("Er_atmptTest", null)).onErrorResumeNext(new androidx.appcompat.view.menu.d(6)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<CommonResponse>() {
            @Override
            public void onSubscribe(Disposable d) {}

            @Override
            public void onNext(CommonResponse commonResponse) {
                // Any response, even a null one, ends the loading state: the shimmer, small bar,
                // wheel and placeholder are hidden and the content is shown.
                progressWheel.stopSpinning();
                binding.lrShimmerLayout.setVisibility(View.GONE);
                binding.rlContent.setVisibility(View.VISIBLE);
                binding.progressbarsmallnew.setVisibility(View.GONE);
                progressWheel.setVisibility(View.GONE);
                placeholderLayout.setVisibility(View.GONE);
                if (commonResponse != null) {
                    // showEmptyState(false) makes the heading and cvOtherOptions visible first;
                    // the branch below then hides cvOtherOptions again unless calledFrom is 1.
                    showEmptyState(AttemptedTestFragment.this, false);
                    hasMorePages = commonResponse.hasMore();

                    // A null test list or a detached fragment stops here, with the rows unchanged.
                    if (commonResponse.test != null && isAdded()) {
                        if (commonResponse.test.size() != 0) {
                            if (calledFrom == 1) {
                                binding.cvOtherOptions.setVisibility(View.VISIBLE);
                            } else
                                binding.cvOtherOptions.setVisibility(View.GONE);
                            // Page 0 replaces the list, so the first load and a reload from
                            // onResume never keep old rows; later pages append.
                            if (page == 0)
                                tests.clear();
                            tests.addAll(commonResponse.test);
                            // The merged list is re-sorted with AttemptedTestComparator after
                            // every page. This replaces any column sort chosen earlier, while the
                            // three column flags and arrows keep their state.
                            Collections.sort(tests, new AttemptedTestComparator());
                            // The label shows for free users with tests; otherwise it is hidden,
                            // except on the discussion screen, where it is left as it is.
                            if (tests.size() > 0 && !isPaidUser)
                                binding.tvAttempTestTv.setVisibility(View.VISIBLE);
                            else if (calledFrom != 3)
                                binding.tvAttempTestTv.setVisibility(View.GONE);
                            // Page 0 with more than 7 tests shows 7 rows and keeps view-more
                            // visible, while page 0 with 7 or fewer shows them all and hides
                            // view-more. Later pages leave visibleCount where the view-more tap
                            // set it: 12 before page 1 added 10 more keeps the 10 new rows hidden
                            // until the next tap.
                            if (tests.size() > 7 && page == 0) {
                                testsAdapter.visibleCount = 7;
                            } else {
                                if (page == 0) {
                                    testsAdapter.visibleCount = tests.size();
                                    binding.tvViewMoreOthers.setVisibility(View.GONE);
                                }
                            }
                            testsAdapter.notifyDataSetChanged();
                        } else {
                            // An empty page hides the content, view-more and tabs. The empty state
                            // appears only when the weak-topic panel is not visible, so a user
                            // with weak topics sees that panel instead. tests is not cleared, so
                            // an empty later page keeps the earlier rows.
                            binding.rlContent.setVisibility(View.GONE);
                            if (((LinearLayout) binding.llWeakTopics.rootLayout).getVisibility() != View.VISIBLE)
                                showEmptyState(AttemptedTestFragment.this, true);
                            binding.tvViewMoreOthers.setVisibility(View.GONE);
                            binding.tabs.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Views are changed only while the fragment is added, and content and placeholder
                // visibility stay as they were.
                if (isAdded()) {
                    binding.progressbarsmallnew.setVisibility(View.GONE);
                    progressWheel.stopSpinning();
                    progressWheel.setVisibility(View.GONE);
                    binding.lrShimmerLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onComplete() {}
        });
    }

    /**
     * Switches between the no-data panel and the heading. onNext calls it with false for every
     * non-null response and with true only for an empty test page.
     */
    public static void showEmptyState(AttemptedTestFragment fragment, boolean isEmpty) {
        if (isEmpty) {
            fragment.binding.lrShimmerLayout.setVisibility(View.GONE);
            fragment.binding.lrHeading.setVisibility(View.GONE);
            fragment.binding.cvOtherOptions.setVisibility(View.GONE);
            fragment.binding.nodataView.rootLayout.setVisibility(View.VISIBLE);
            ((ImageView) fragment.binding.nodataView.emptyImageView).setImageResource(R.drawable.ic_test);
            Context context = fragment.context;
            // The texts are set only when a context is present; without one, the panel keeps the
            // texts from its layout, though the button is still shown and wired.
            if (context != null) {
                fragment.binding.nodataView.noDataText.setText(context.getString(R.string.you_havnt_attempted_any_tests));
                fragment.binding.nodataView.buttonText.setText(fragment.context.getString(R.string.attempt_a_test));
            }
            fragment.binding.nodataView.buttonText.setVisibility(View.VISIBLE);
            fragment.binding.nodataView.buttonText.setOnClickListener(new TestsEmptyClickListener(fragment));
        } else {
            // The non-empty path does not hide the shimmer; onNext hides it before calling this.
            fragment.binding.lrHeading.setVisibility(View.VISIBLE);
            fragment.binding.nodataView.rootLayout.setVisibility(View.GONE);
            fragment.binding.cvOtherOptions.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both lists are emptied before refilling. If addAll fails, as it does on a null list, one or
     * both carousels stay empty, the exception is printed, and the panel visibility is not
     * updated.
     */
    public final void bindWeakTopics(ActionGroup mStudyGroup) {
        try {
            weakTopics.clear();
            incorrectQuestions.clear();
            incorrectQuestions.addAll(mStudyGroup.getIncorrectQuestions());
            weakTopics.addAll(mStudyGroup.getWeakTopics());

            // The panel shows when either list has items, and each half shows only when its list
            // has items. Showing the panel also hides the no-data view, so weak topics take the
            // place of the empty-tests state.
            if (incorrectQuestions.size() == 0 && weakTopics.size() == 0)
                ((LinearLayout) binding.llWeakTopics.rootLayout).setVisibility(View.GONE);
            else {
                binding.nodataView.rootLayout.setVisibility(View.GONE);
                ((LinearLayout) binding.llWeakTopics.rootLayout).setVisibility(View.VISIBLE);
                if (weakTopics.size() != 0) {
                    weakTopicsAdapter.notifyDataSetChanged();
                    ((LinearLayout) binding.llWeakTopics.topicWiseLayout).setVisibility(View.VISIBLE);
                    firebaseAnalytics.logEvent("LearnScr_prac_improve_weak_view", null);
                } else
                    ((LinearLayout) binding.llWeakTopics.topicWiseLayout).setVisibility(View.GONE);
                if (incorrectQuestions.size() != 0) {
                    incorrectQuestionsAdapter.notifyDataSetChanged();
                    ((LinearLayout) binding.llWeakTopics.testWiseLayout).setVisibility(View.VISIBLE);
                    firebaseAnalytics.logEvent("LearnScr_prac_incrct_ques_view", null);
                } else
                    ((LinearLayout) binding.llWeakTopics.testWiseLayout).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
