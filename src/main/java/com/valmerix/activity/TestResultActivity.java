/*
 * Shows a finished quiz's result in two swipeable tabs, a scorecard and the solutions, and offers
 * the next item of the content list in a bottom bar. onCreate binds the views, reads the course,
 * quiz, position and serialized content list from the intent, and wires up the pager, share
 * button, bottom bar and done button. When no content list arrives and the course id is usable, it
 * requests the up-next list from the API, and ResultCallback receives the reply. updateNextUpView
 * decides from the position and the list size whether the bar shows. onDestroy clears the static
 * fragment callbacks only if they are still the ones this instance set.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.DrawableRes;
import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.ActivityTestResultBinding;
import com.valmerix.datamodels.BundleIdEntry;
import com.valmerix.datamodels.Solution;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.fragment.QuizScoreFragment;
import com.valmerix.fragment.TestSolutionsFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigator;
import com.valmerix.util.CustomTabLayout;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class TestResultActivity extends BaseActivity {
    public UserCacheManager userCache;
    /**
     * Index of this quiz in contentPages, read from the intent with -1 as the default.
     */
    public int position;
    public String courseId;
    public String quizId;
    public ActivityTestResultBinding binding;
    /**
     * nextFloatViewed makes the bar-view event log once per activity. isLastItem records that no
     * next item exists, and the scorecard tab uses it to hide the bar. isDynamic turns off the bar
     * click, sharing and up-next loading.
     */
    public boolean nextFloatViewed, isLastItem, isDynamic;
    public TabPagerAdapter pagerAdapter;
    /**
     * Starts empty so size checks work when no list is passed, and is replaced by the list parsed
     * from the intent.
     */
    public ArrayList<ContentPageList> contentPages = new ArrayList<>();
    public static ArrayList<Solution> solutionList;
    public FirebaseAnalytics analytics;
    /**
     * The callbacks this instance put into QuizScoreFragment's static fields. They are kept so
     * that onDestroy clears them only if no later instance has replaced them.
     */
    private Object scoreCallback;
    private Object scoreListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.setupActivity(this);
        // Each view is looked up and checked by requireView before the binding is built, so a
        // layout missing any of them fails here with its resource name.
        View root = getLayoutInflater().inflate(LayoutIds.activity_test_result, null, false);
        ImageView ivBackButton = (ImageView) requireView(root, ViewIds.ivBackButton);
        ImageView ivIconImage = (ImageView) requireView(root, ViewIds.ivIconImage);
        ImageView ivShare = (ImageView) requireView(root, ViewIds.ivShare);
        ImageView ivShowMore = (ImageView) requireView(root, ViewIds.ivShowMore);
        View line = requireView(root, ViewIds.line);
        RelativeLayout rlBottomBar = (RelativeLayout) requireView(root, ViewIds.rlBottomBar);
        // required in the layout but not held by the binding
        requireView(root, ViewIds.rlLeftSideIcon);
        requireView(root, ViewIds.rlRightSideIcon);
        CustomTabLayout tabs = (CustomTabLayout) requireView(root, ViewIds.tabs);
        requireView(root, ViewIds.toolbar);
        TextView tvDone = (TextView) requireView(root, ViewIds.tvDone);
        TextView tvNextItem = (TextView) requireView(root, ViewIds.tvNextItem);
        TextView tvTitle = (TextView) requireView(root, ViewIds.tvTitle);
        TextView tvUpNext = (TextView) requireView(root, ViewIds.tvUpNext);
        ViewPager pager = (ViewPager) requireView(root, ViewIds.viewPager);
        binding = new ActivityTestResultBinding((RelativeLayout) root, ivBackButton, ivIconImage, ivShare, ivShowMore,
                line, rlBottomBar, tabs, tvDone, tvNextItem, tvTitle, tvUpNext, pager);
        setContentView(root);

        analytics = FirebaseAnalytics.getInstance(this);
        analytics.logEvent("TestResult_Screen_View", null);
        userCache = new UserCacheManager(this);

        Bundle bundle = getIntent().getExtras();
        String title = "";
        if (bundle != null) {
            // courseId alone decides whether the done button shows, and an empty value or "0"
            // hides it.
            courseId = getIntent().getExtras().getString("courseId", "");
            if (!TextUtils.isEmpty(courseId) && !courseId.equalsIgnoreCase("0")) {
                binding.tvDone.setVisibility(View.VISIBLE);
            } else {
                binding.tvDone.setVisibility(View.GONE);
            }
            getIntent().getExtras().getString("subCourseId", "");
            quizId = getIntent().getExtras().getString("quizId", "");
            title = getIntent().getExtras().getString("quizName", "");
            position = getIntent().getExtras().getInt("position", -1);
            isDynamic = getIntent().getExtras().getBoolean("isDynamic", false);
            Gson gson = new Gson();

            // When the extra is absent, the default is an empty JSON array, so parsing yields an
            // empty list.
            String contentPageLists = getIntent().getExtras().getString("docsVideosList", gson.toJson(new ArrayList<ContentPageList>()));
            if (!TextUtils.isEmpty(contentPageLists)) {
                Type type = new TypeToken<ArrayList<ContentPageList>>() {
                }.getType();
                contentPages = gson.fromJson(contentPageLists, type);
            }
        }

        if (userCache.getUserData() != null && userCache.isLoggedIn()) {
            List<BundleIdEntry> bundleIds = userCache.getUserData().getBundles();
            for (int i = 0; i < bundleIds.size(); i++) {
                if (String.valueOf(bundleIds.get(i).getId()).equals(courseId) || String.valueOf(bundleIds.get(i).getId()).equals(courseId))
                    break;
            }
        }

        binding.ivBackButton.setVisibility(View.VISIBLE);
        binding.ivBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // With a quiz name, the title reads as the result string, a colon and the name; without
        // one, it falls back to the plain test result string.
        if (!TextUtils.isEmpty(title))
            binding.tvTitle.setText(String.format(getString(StringRes.result) + ": %s", title));
        else
            binding.tvTitle.setText(getString(StringRes.test_result));

        ViewPager viewPager = binding.viewPager;
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // QuizScoreFragment reads its callbacks from these static fields
        QuizScoreFragment.quizScoreCallback = new QuizScoreCallback(this);
        QuizScoreFragment.scoreListener = new androidx.compose.animation.core.p0(this, 5);
        // Copies of the values just set, compared by identity in onDestroy.
        scoreCallback = QuizScoreFragment.quizScoreCallback;
        scoreListener = QuizScoreFragment.scoreListener;
        Fragment scoreFragment = new QuizScoreFragment();
        // Both tabs receive the same intent extras as their arguments.
        scoreFragment.setArguments(getIntent().getExtras());
        pagerAdapter.addFragment(scoreFragment, "Scorecard");
        Fragment solutionsFragment = new TestSolutionsFragment();
        solutionsFragment.setArguments(getIntent().getExtras());
        pagerAdapter.addFragment(solutionsFragment, "Solutions");
        viewPager.setAdapter(pagerAdapter);
        // A limit of 5 exceeds the two pages, so both fragments stay alive while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setPageTransformer(false, new ResultPageTransformer());
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int tabPosition) {
                // Tab 1 is Solutions, which refreshes the bar; any other tab, the scorecard, only
                // reapplies the last isLastItem result.
                if (tabPosition == 1) {
                    updateNextUpView();
                    analytics.logEvent("TestResultScr_solution_tab_click", null);
                } else {
                    analytics.logEvent("TestResultScr_scorecard_tab_click", null);
                    binding.rlBottomBar.setVisibility(isLastItem ? View.GONE : View.VISIBLE);
                }
            }
        });
        if (!isDynamic) {
            binding.rlBottomBar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    analytics.logEvent("TestResultScr_next_quiz_float_click", null);
                    // The click does nothing without a position or at the end of the list. For
                    // example, with 4 items at position 2 the next item is index 3, but at
                    // position 3 the check 3 < 3 fails.
                    if (position != -1 && position < contentPages.size() - 1) {
                        ContentPageList item = contentPages.get(position + 1);
                        // A con id of 0 opens the next item as a quiz through CourseNavigator,
                        // passing the full list and this quiz as its source. Any other con id
                        // opens a content screen.
                        if (item.getConId() == 0) {
                            // The result screen is finished before the next item opens, both on
                            // this path and on the one below.
                            finish();
                            CourseNavigator.openQuiz(TestResultActivity.this, item.getQuizId(), "", item.getCourseId(), new Gson().toJson(contentPages), contentPages.indexOf(item), 4, quizId);
                        } else {
                            finish();
                            // Turns off the transition animation for the finish above.
                            overridePendingTransition(0, 0);
                            Intent intent = new Intent(TestResultActivity.this, ContentDisplayActivity.class);
                            Bundle args = new Bundle();
                            args.putLong("conId", item.getConId());
                            // Types "t" and "p" open in DocViewerActivity, and any other type
                            // stays on ContentDisplayActivity.
                            if (item.getType().equals("t") || item.getType().equals("p")) {
                                intent = new Intent(TestResultActivity.this, DocViewerActivity.class);
                            }
                            args.putString("contentType", item.getType());
                            args.putString("pageNo", item.getPageNo());
                            args.putString("docsVideosList", new Gson().toJson(contentPages));
                            args.putInt("position", contentPages.indexOf(item));
                            args.putString("click_src", "Test Results");
                            args.putString("click_src_name", "Test Results");
                            // The quiz path passes the same pair of source type 4 and the quiz id.
                            args.putInt("sourceType", 4);
                            args.putString("sourceId", quizId);
                            intent.putExtras(args);
                            startActivity(intent);
                            CommonUtil.Companion.trackContentOpened(TestResultActivity.this, "TestResultActivity", item.getType());
                        }
                    }
                }
            });
            binding.ivShare.setOnClickListener(new ShareClickListener(TestResultActivity.this));

            // Without a passed list, the next item must come from the server, and it is requested
            // only for a course id other than empty, "0" or "-1".
            if (contentPages == null || contentPages.size() <= 0) {
                if (!TextUtils.isEmpty(courseId) && !courseId.equalsIgnoreCase("0") && !courseId.equalsIgnoreCase("-1")) {
                    if (contentPages == null || contentPages.isEmpty()) {
                        CommonParams.Builder builder = new CommonParams.Builder();
                        android.support.v4.media.session.h.r(userCache, builder, "token", "apiKey",
                                "YOUR_API_KEY");
                        builder.add(courseId, "CourseId");
                        CommonParams commonParams = androidx.compose.foundation.layout.Y.k(builder, "ContentId", quizId, builder);
                        Call<ArrayList<ContentPageList>> callUpNext = androidx.appcompat.graphics.drawable.d.h(commonParams)
                                .getUpNextContent(commonParams.getMap());
                        // ResultCallback handles the reply and is given this activity and the
                        // string form of the parameters.
                        callUpNext.enqueue(new ResultCallback(TestResultActivity.this, TestResultActivity.this, commonParams.toString()));
                    }
                }
            } else {
                // When a list is already present, the bar is set at once, and the scorecard
                // fragment on page 0 gets the list and position directly.
                updateNextUpView();
                TabPagerAdapter adapter = (TabPagerAdapter) binding.viewPager.getAdapter();
                if (adapter != null) {
                    QuizScoreFragment fragment = (QuizScoreFragment) adapter.getItem(0);
                    fragment.contentPages = contentPages;
                    fragment.position = position;
                }
            }
        }

        binding.tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.logEvent("TestResultScr_view_course_btn_click", null);
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(TestResultActivity.this);
                // A course id saved under "testResultCourseId" takes precedence, and this screen's
                // course id is the fallback.
                String preCourseId = prefs.getString("testResultCourseId", courseId);
                CourseNavigator.openCourse(TestResultActivity.this, preCourseId);
            }
        });
    }

    /**
     * A null lookup result throws a NullPointerException whose message carries the id's resource
     * name, so a missing view fails with a readable cause.
     */
    private static View requireView(View root, int id) {
        View view = androidx.cardview.widget.a.l(id, root);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public final void onDestroy() {
        ProgressDialogHelper.dismiss();
        // The static callbacks are cleared only while they are still this instance's, so a newer
        // result screen created before this one is destroyed keeps its own.
        if (QuizScoreFragment.quizScoreCallback == scoreCallback) {
            QuizScoreFragment.quizScoreCallback = null;
        }
        if (QuizScoreFragment.scoreListener == scoreListener) {
            QuizScoreFragment.scoreListener = null;
        }
        super.onDestroy();
    }

    public final void updateNextUpView() {
        // The bar shows only when a valid position has a next item. For example, 3 items at
        // position 1 show item 2, while position 2, position -1 or a single-item list hides the
        // bar and sets isLastItem.
        if (contentPages != null && contentPages.size() > 1 && position != -1 && position < contentPages.size() - 1) {
            if (!nextFloatViewed) {
                nextFloatViewed = true;
                analytics.logEvent("TestResultScr_next_quiz_float_view", null);
            }
            CommonUtil.Companion.preloadContent(this, contentPages.get(position + 1));
            binding.tvNextItem.setText(contentPages.get(position + 1).getTitle());
            ContentPageList nextObj = contentPages
                    .get(position + 1);
            // Type "q" gets the test icon and text, "p" or "t" get the document ones, and every
            // other type gets the video ones, all matched without regard to case.
            if (nextObj.getType().equalsIgnoreCase("q")) {
                binding.ivIconImage.setImageResource(DrawableRes.icon_test_new);
                binding.tvUpNext.setText(getString(StringRes.start_next_quiz));
            } else if (nextObj.getType().equalsIgnoreCase("p") || nextObj.getType().equalsIgnoreCase("t")) {
                binding.ivIconImage.setImageResource(DrawableRes.icon_doc_new);
                binding.tvUpNext.setText(getString(StringRes.read_next_doc));
            } else {
                binding.ivIconImage.setImageResource(DrawableRes.icon_vimeo_video);
                binding.tvUpNext.setText(getString(StringRes.watch_next_video));
            }
            isLastItem = false;
            binding.rlBottomBar.setVisibility(View.VISIBLE);
        } else {
            isLastItem = true;
            binding.rlBottomBar.setVisibility(View.GONE);
        }
    }
}
