/*
 * Lists questions marked for review, or saved test questions when started with isFromSavedList,
 * with pull-to-refresh, a retry button and a bottom-sheet filter over tests. onCreate binds the
 * views, builds adapters over the shared lists testNames and markedQuestions, then calls
 * fetchAllMarkedQuestions, which hides the list, starts the shimmer and hands the request's
 * response to MarkedQuestionsResolver. While tests is empty, tapping the test filter calls
 * fetchMarkedTests; otherwise it opens showFilterDialog, whose adapter shares selectedPosition
 * with the activity. Another button sends the current markedQuestions to TestActivity as JSON.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.foundation.layout.Y;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ColorRes;
import com.valmerix.ViewIds;
import com.valmerix.adapter.SolutionReviewAdapter;
import com.valmerix.adapter.SubjectAdapter;
import com.valmerix.adapter.TestFilterAdapter;
import com.valmerix.callback.ViewClickListener;
import com.valmerix.databinding.ActionBarBinding;
import com.valmerix.databinding.AskFilterDialogBinding;
import com.valmerix.databinding.LockedCourseDialogBinding;
import com.valmerix.databinding.PlaceholderLayoutBinding;
import com.valmerix.databinding.SearchCourseBinding;
import com.valmerix.datamodels.Solution;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Screen state lives in public fields so the static helpers below can reach it through their
 * activity parameter.
 */
public class MarkedForReviewActivity extends BaseActivity {

  public UserCacheManager userCacheManager;
  /**
   * Starts empty, and its size alone decides whether a filter tap fetches the test list or opens
   * the filter sheet; this class never adds to it.
   */
  public ArrayList<Test> tests;
  public TestFilterAdapter filterAdapter;
  public SubjectAdapter testListAdapter;
  /**
   * Shared by the SubjectAdapter and the TestFilterAdapter, and it bounds every position accepted
   * from the filter list.
   */
  public ArrayList<String> testNames;
  /**
   * Index into testNames of the chosen filter; refresh and retry reset it to 0 together with the
   * all-tests heading.
   */
  public int selectedPosition = 0;
  public LinearLayout noInternetLayout;
  /**
   * The same instance is passed to SolutionReviewAdapter and is serialized by the TestActivity
   * button at tap time.
   */
  public ArrayList<Solution> markedQuestions;
  public SolutionReviewAdapter markedQuestionAdapter;
  public SwipeRefreshLayout swipeRefreshLayout;
  public TextView placeholderText, testNameText;
  /**
   * Holds the hand-bound views; later code reads its generic fields (recyclerView, secondaryView,
   * content and others) and casts them to the expected widget types, which throws
   * ClassCastException if the layout uses a different type.
   */
  public SearchCourseBinding binding;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    CommonUtil.Companion.setupActivity(this);
    // Bind the layout by hand; a missing view fails with its resource name
    View rootView = getLayoutInflater().inflate(LayoutIds.activity_marked_for_review, null, false);
    // Stays null unless the labeled block runs to its end, so a null here afterwards means a
    // lookup failed.
    SearchCourseBinding viewBinding = null;
    // Set before each lookup, so after a break it holds the id that came back null.
    int id;
    // Every break out of this block skips building the binding and leads to the throw below.
    bindViews:
    {
      // Some views, like this card, are only checked for presence and not stored; the card is
      // fetched again later with findViewById.
      id = ViewIds.cvTestName;
      if ((CardView) androidx.cardview.widget.a.l(id, rootView) == null) break bindViews;
      id = ViewIds.mSwipeRefreshLayout;
      if ((SwipeRefreshLayout) androidx.cardview.widget.a.l(id, rootView) == null) break bindViews;
      id = ViewIds.placholder;
      View placeholderView = androidx.cardview.widget.a.l(id, rootView);
      if (placeholderView == null) break bindViews;
      // The placeholder layout is checked in its own labeled block with its own id variable.
      PlaceholderLayoutBinding placeholderBinding = null;
      int placeholderId;
      bindPlaceholder:
      {
        // Of the eleven views checked in this block, only ivIcon and tvAttemptTest are passed to
        // the binding.
        placeholderId = ViewIds.cvViewDownloads;
        if ((CardView) androidx.cardview.widget.a.l(placeholderId, placeholderView) == null) break bindPlaceholder;
        placeholderId = ViewIds.fire_animation;
        if ((LottieAnimationView) androidx.cardview.widget.a.l(placeholderId, placeholderView) == null) break bindPlaceholder;
        placeholderId = ViewIds.ivIcon;
        ImageView ivIcon = (ImageView) androidx.cardview.widget.a.l(placeholderId, placeholderView);
        if (ivIcon == null) break bindPlaceholder;
        placeholderId = ViewIds.llNoInternet;
        if ((LinearLayout) androidx.cardview.widget.a.l(placeholderId, placeholderView) == null) break bindPlaceholder;
        placeholderId = ViewIds.pbtryagain;
        if ((ProgressBar) androidx.cardview.widget.a.l(placeholderId, placeholderView) == null) break bindPlaceholder;
        placeholderId = ViewIds.tvAttemptTest;
        TextView tvAttemptTest = (TextView) androidx.cardview.widget.a.l(placeholderId, placeholderView);
        if (tvAttemptTest == null) break bindPlaceholder;
        placeholderId = ViewIds.tvDownload;
        if ((TextView) androidx.cardview.widget.a.l(placeholderId, placeholderView) == null) break bindPlaceholder;
        placeholderId = ViewIds.tvNoInternet;
        if ((TextView) androidx.cardview.widget.a.l(placeholderId, placeholderView) == null) break bindPlaceholder;
        placeholderId = ViewIds.tvSubTitle;
        if ((TextView) androidx.cardview.widget.a.l(placeholderId, placeholderView) == null) break bindPlaceholder;
        placeholderId = ViewIds.tvTitle;
        if ((TextView) androidx.cardview.widget.a.l(placeholderId, placeholderView) == null) break bindPlaceholder;
        placeholderId = ViewIds.tvTryAgain;
        if ((TextView) androidx.cardview.widget.a.l(placeholderId, placeholderView) == null) break bindPlaceholder;
        // The cast requires the placeholder root to be a ConstraintLayout.
        placeholderBinding = new PlaceholderLayoutBinding((ConstraintLayout) placeholderView, ivIcon, tvAttemptTest);
      }
      // A placeholder failure throws here rather than breaking the outer block, so the message
      // names placeholderId, resolved through placeholderView's resources.
      if (placeholderBinding == null) {
        throw new NullPointerException(
            "Missing required view with ID: ".concat(placeholderView.getResources().getResourceName(placeholderId)));
      }
      id = ViewIds.rlshowTest;
      RelativeLayout rlShowTest = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (rlShowTest == null) break bindViews;
      id = ViewIds.rvCustomList;
      RecyclerView rvCustomList = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvCustomList == null) break bindViews;
      id = ViewIds.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) androidx.cardview.widget.a.l(id, rootView);
      if (shimmerLayout == null) break bindViews;
      id = ViewIds.toolbar;
      View toolbar = androidx.cardview.widget.a.l(id, rootView);
      if (toolbar == null) break bindViews;
      // The toolbar binding is not kept; the back button and title inside it are found later
      // through findViewById.
      ActionBarBinding.bind(toolbar);
      id = ViewIds.tvAccessCount;
      if ((TextView) androidx.cardview.widget.a.l(id, rootView) == null) break bindViews;
      id = ViewIds.tvAllTests;
      TextView tvAllTests = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvAllTests == null) break bindViews;
      id = ViewIds.tvAttempt;
      TextView tvAttempt = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvAttempt == null) break bindViews;
      id = ViewIds.tvQuotes;
      TextView tvQuotes = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvQuotes == null) break bindViews;
      id = ViewIds.tvSubtitle;
      TextView tvSubtitle = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvSubtitle == null) break bindViews;
      id = ViewIds.tvTestName;
      if ((TextView) androidx.cardview.widget.a.l(id, rootView) == null) break bindViews;
      // The root must be a RelativeLayout, and argument order fixes which binding field holds each
      // view.
      viewBinding = new SearchCourseBinding((RelativeLayout) rootView, placeholderBinding, rlShowTest, rvCustomList,
          shimmerLayout, tvAllTests, tvAttempt, tvQuotes, tvSubtitle);
    }
    // At this point id is the last id tried, the one whose lookup returned null, so the message
    // names the missing view.
    if (viewBinding == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    binding = viewBinding;
    // Content must be set before the findViewById calls below, because they search the activity's
    // window and would return null otherwise.
    setContentView(rootView);
    // The lists are created before the adapters so each adapter is given these same instances.
    this.tests = new ArrayList<>();
    this.testNames = new ArrayList<>();
    this.testListAdapter = new SubjectAdapter(this, this.testNames, true);
    final ImageView imgback = findViewById(ViewIds.ivBackButton);
    imgback.setVisibility(View.VISIBLE);
    imgback.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        finish();
      }
    });
    final TextView textView = findViewById(ViewIds.tvTitle);
    // Defaults to false, so the marked-for-review title is used when the extra is absent; only the
    // saved-list mode shows senaryView.
    if (getIntent().getBooleanExtra("isFromSavedList", false)) {
      textView.setText("Saved Test questions");
      ((TextView) binding.senaryView).setVisibility(View.VISIBLE);
    } else {
      textView.setText(StringRes.marked_for_review_questions);
      ((TextView) binding.senaryView).setVisibility(View.GONE);
    }
    // Must exist before fetchAllMarkedQuestions, which reads the token from it.
    this.userCacheManager = new UserCacheManager(this);
    this.markedQuestions = new ArrayList<>();
    RecyclerView recyclerView = findViewById(ViewIds.rvCustomList);
    recyclerView.setNestedScrollingEnabled(false);
    RecyclerView.Adapter viewHolderAdapter = (RecyclerView.Adapter) new SolutionReviewAdapter(this, markedQuestions);
    this.markedQuestionAdapter = (SolutionReviewAdapter) viewHolderAdapter;
    Y.n(1, recyclerView);
    recyclerView.setAdapter(this.markedQuestionAdapter);

    // Assigned before the first fetch, which hides noInternetLayout, and before any listener below
    // can run.
    noInternetLayout = findViewById(ViewIds.llNoInternet);
    placeholderText = findViewById(ViewIds.tvPlaceholder);
    testNameText = findViewById(ViewIds.tvTestName);
    swipeRefreshLayout = findViewById(ViewIds.mSwipeRefreshLayout);
    // Resets the activity, list adapter and filter adapter selections to 0 and the heading to all
    // tests, then reloads everything. filterAdapter is assigned further down, but this listener
    // can only fire after onCreate returns.
    swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public final void onRefresh() {
        testListAdapter.selectedPosition = 0;
        selectedPosition = 0;
        filterAdapter.selectedPosition = 0;
        testNameText.setText(StringRes.all_tests);
        fetchAllMarkedQuestions();
      }
    });
    // Only records the choice and sends no request. With three test names, positions 0 to 2 are
    // stored in both the activity and filterAdapter and the sheet is redrawn, while 3 or -1 are
    // ignored.
    ViewClickListener viewClickListener =
        new ViewClickListener() {
          @Override
          public final void onItemClick(int pos, View view) {
            if (pos > -1 && pos < testNames.size()) {
              selectedPosition = pos;
              filterAdapter.selectedPosition = pos;
              filterAdapter.notifyDataSetChanged();
            }
          }
        };
    filterAdapter = new TestFilterAdapter(this, testNames, viewClickListener);
    swipeRefreshLayout.setColorSchemeResources(ColorRes.colorPrimary, ColorRes.red);
    ((CardView) findViewById(ViewIds.cvTestName)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        if (tests.size() == 0) fetchMarkedTests(MarkedForReviewActivity.this);
        else showFilterDialog(MarkedForReviewActivity.this);
      }
    });
    ((TextView) (binding.tertiaryView)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        if (tests.size() == 0) fetchMarkedTests(MarkedForReviewActivity.this);
        else showFilterDialog(MarkedForReviewActivity.this);
      }
    });
    ((TextView) findViewById(ViewIds.tvTryAgain)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        testListAdapter.selectedPosition = 0;
        selectedPosition = 0;
        filterAdapter.selectedPosition = 0;
        testNameText.setText(StringRes.all_tests);
        fetchAllMarkedQuestions();
      }
    });
    ((TextView) binding.quaternaryView).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        Intent intent = new Intent(MarkedForReviewActivity.this, TestActivity.class);
        intent.putExtra("isForMarkedQuestions", true);
        intent.putExtra("markedQuesList", new Gson().toJson(markedQuestions));
        startActivity(intent);
      }
    });
    // The initial load runs once all views, adapters and listeners are in place.
    fetchAllMarkedQuestions();
  }

  // Fetch the tests that have questions marked for review
  public static void fetchMarkedTests(MarkedForReviewActivity activity) {
    CommonParams.Builder builder = new CommonParams.Builder();
    builder.add(activity.userCacheManager.getToken(), "token");
    builder.add("YOUR_API_KEY", "apiKey");
    CommonParams params = new CommonParams(builder);

    RestClient.getApiService().getMarkedForReviewTestList(params.getMap())
        .enqueue(new MarkedTestListResolver(activity, activity, params.toString()));
  }

  // Bottom sheet listing the tests to filter the marked questions by
  public static void showFilterDialog(MarkedForReviewActivity activity) {
    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
    AskFilterDialogBinding filterBinding = AskFilterDialogBinding.inflate(activity.getLayoutInflater());
    bottomSheetDialog.setContentView((NestedScrollView) filterBinding.rootView);
    bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
    RecyclerView recyclerView = (RecyclerView) filterBinding.plansView;
    recyclerView.setLayoutManager(linearLayoutManager);
    recyclerView.setAdapter(activity.filterAdapter);
    recyclerView.setNestedScrollingEnabled(false);
    // The confirm button is the secondary text of the included dialog layout, and the primary text
    // only dismisses the sheet.
    LockedCourseDialogBinding dialogBinding = (LockedCourseDialogBinding) filterBinding.costOrIncludedView;
    dialogBinding.secondaryText.setText(activity.getResources().getString(StringRes.confirm));
    RecyclerView.Adapter adapter = activity.filterAdapter;
    // Redraws the filter list so it shows the current selectedPosition.
    if (adapter != null) adapter.notifyDataSetChanged();
    // Confirm handling is left to FilterConfirmClickListener, which receives the activity and the
    // sheet.
    dialogBinding.secondaryText.setOnClickListener(new FilterConfirmClickListener(activity, bottomSheetDialog));
    dialogBinding.primaryText.setOnClickListener(new BottomSheetDismissListener(bottomSheetDialog));
    // Showing is skipped once the activity is finishing or destroyed, and any exception from show
    // is printed and swallowed so a failed dialog does not crash the screen.
    try {
      if (!activity.isFinishing() && !activity.isDestroyed()) bottomSheetDialog.show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  // Fetch all questions marked for review
  public final void fetchAllMarkedQuestions() {
    binding.recyclerView.setVisibility(View.GONE);
    CommonUtil.Companion.startShimmer((ShimmerFrameLayout) binding.secondaryView);
    ((TextView) binding.quinaryView).setText(CommonUtil.Companion.getQuote(this));
    ((ConstraintLayout) ((PlaceholderLayoutBinding) binding.content).rootView).setVisibility(View.GONE);
    noInternetLayout.setVisibility(View.GONE);
    // Uses the same parameters as fetchMarkedTests: the cached token and the key.
    CommonParams.Builder builder = new CommonParams.Builder();
    builder.add(userCacheManager.getToken(), "token");
    builder.add("YOUR_API_KEY", "apiKey");
    CommonParams params = new CommonParams(builder);

    // The call is asynchronous, so the method returns at once; MarkedQuestionsResolver receives
    // this activity and the parameter string.
    RestClient.getApiService().getAllMarkedForReviewQuestions(params.getMap())
        .enqueue(new MarkedQuestionsResolver(this, this, params.toString()));
  }
}
