/*
 * Builds and drives the tests tab of a sub-course screen hosted by SubCourseActivity__.
 * onCreateView binds the layout and reads the course arguments. It then checks whether the user's
 * bundles cover this course, fills a ContentAdapter from the JSON content list, and wires up
 * clicks, a content_purchased broadcast and two network requests. Row taps reach onItemClick. It
 * stores the up-next items and recent course IDs on the host, then, by the item's kind, opens the
 * content or test or sends an unsubscribed user to payment. Both hasActiveSubscription and
 * preferences are set in onCreateView and must be in place before any payment or practice path
 * runs.
 */
package com.valmerix.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.DrawableRes;
import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.Course.CourseClickListener3;
import com.valmerix.activity.ActivityClickListener;
import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.DocViewerActivity;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.SubCourseActivity__;
import com.valmerix.activity.TestActivity;
import com.valmerix.activity.TestInstructionsActivity;
import com.valmerix.adapter.ContentAdapter;
import com.valmerix.callback.ContentStateListener;
import com.valmerix.databinding.AttemptCardBinding;
import com.valmerix.databinding.DynamicTestBottomSheetBinding;
import com.valmerix.databinding.NoDataOptionsBinding;
import com.valmerix.databinding.ReportUserBinding;
import com.valmerix.databinding.SubscriptionDialogBinding;
import com.valmerix.databinding.TargetTooltipBinding;
import com.valmerix.databinding.YoutubeShortsDialogBinding;
import com.valmerix.datamodels.BundleIdEntry;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.datamodels.ContentItem4;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.ui.FlashCardActivityNew;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class TestFragment extends Fragment implements ContentStateListener {

  /**
   * Built in onCreateView. initialPrice holds the content RecyclerView, buyNow the card toggled by
   * the question count, finalPrice the no-data block, and categorySel the dynamic test card.
   */
  public SubscriptionDialogBinding binding;
  /**
   * Set from getActivity() in onCreateView. The listeners in this package use it for analytics and
   * intents.
   */
  public FragmentActivity activity;
  public String courseId;
  public String hierarchy;
  /**
   * Read from the bundleId argument, 0 when absent. Every paid branch compares it with the stored
   * payment_bundle_id to decide whether the host's payment options are shown.
   */
  public int bundleId = 0;
  public boolean isInfinity;

  /**
   * Replaced on each showDynamicDialog call, whether or not that call shows it.
   */
  public TestModeHostFragment dynamicDialog;

  public UserCacheManager userCacheManager;
  /**
   * Null when the parsed content list is null or empty, which is why later uses check it first.
   */
  public ContentAdapter adapter;
  public FirebaseAnalytics analytics;
  /**
   * Default shared preferences. They hold practiceOpenCount, infinityOpenCount and
   * payment_bundle_id.
   */
  public SharedPreferences preferences;
  /**
   * Parsed from the course_content argument. Each row tap replaces it with the adapter's
   * filteredItems, so positions and onResume work on what the list last showed.
   */
  public ArrayList<ContentItem4> contentList;
  public String baseCourseId, catId, catName;
  public CourseDetailsObject courseDetails;
  /**
   * Quiz IDs of the parsed list in its original order, set only when that list is non-empty.
   */
  public ArrayList quizIds;
  public HashMap<Integer, ContentItem4> contentByPosition;
  /**
   * Becomes true only when a subscribed user has a bundle entry matching courseId or baseCourseId.
   * The adapter receives the value at construction, so the check has to finish before the adapter
   * is built.
   */
  public boolean hasActiveSubscription = false;

  /**
   * Up to three items after the tapped one, handed to courseDetails as its up-next list.
   */
  public final ArrayList<ContentItem4> freeContentList = new ArrayList<>();

  /**
   * Course IDs, most recent first, without duplicates. When empty, it is seeded from the host's
   * selectedIds.
   */
  public ArrayList<String> recentCourseIds = new ArrayList<>();

  /**
   * onItemClick searches these pages for the tapped item and passes its index as position, or -1
   * when nothing matches. The whole list goes to the viewer activities as JSON.
   */
  public final ArrayList<ContentPageList> contentPages = new ArrayList<>();

  /**
   * Redraws the list on each content_purchased local broadcast. The adapter is null when no
   * content was parsed, hence the check.
   */
  public final BroadcastReceiver contentPurchasedReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (adapter != null) {
        adapter.notifyDataSetChanged();
      }
    }
  };
  public boolean isReady = false;

  // Opens a dynamic test directly when subscribed, otherwise leads to the payment flow.
  public static void openDynamicTest(TestFragment fragment, ContentItem4 item) {
    // Starts at 2, so the Medium case below can break without assigning a level.
    int quesLevel = 2;
    if (!fragment.hasActiveSubscription) {
      int paymentBundleId = fragment.preferences.getInt("payment_bundle_id", 0);
      // The paid branches of onItemClick read the same key before their payment gate.
      int openCount = fragment.preferences.getInt("infinityOpenCount", 0);
      Bundle bundle = new Bundle();
      bundle.putString("Type", item.getType());
      fragment.analytics.logEvent("SubCourseScr_content_dynamic_test_click", bundle);
      // More than three earlier opens, together with the course bundle equal to the stored payment
      // bundle, send the user to the host's payment options. For example, a count of 4 with
      // bundleId 12 and a stored 12 goes there, while a count of 4 with a stored 0 falls through
      // to the network check.
      if (openCount > 3 && fragment.bundleId == paymentBundleId) {
        ((SubCourseActivity__) fragment.requireActivity())
                .showPaymentOptions(item.getKind(), item.getType());
      } else if (!CommonUtil.Companion.isNetworkAvailable(fragment.activity)) {
        androidx.compose.animation.core.c.L(fragment.activity);
      } else {
        CommonUtil.Companion.logPaymentClick(fragment.requireActivity(), "Paid Test");
        Bundle bundleAnalytics = new Bundle();
        bundleAnalytics.putString("courseId", fragment.baseCourseId);
        bundleAnalytics.putString("catId", fragment.catId);
        bundleAnalytics.putString("catName", fragment.catName);
        bundleAnalytics.putString("source", "Paid Test");
        bundleAnalytics.putString("loader", "Locked Dynamic Test \nPart of ValmeRix Infinity Package");
        bundleAnalytics.putInt("bundleId", fragment.bundleId);
        bundleAnalytics.putString("id",
                androidx.compose.foundation.gestures.d.g(bundleAnalytics, "isInfinity", fragment.isInfinity, "qid=")
                        .append(item.getQuizId())
                        .toString());
        Intent intent = new Intent(fragment.requireActivity(), PaymentBaseActivity.class);
        intent.putExtras(bundleAnalytics);
        // Started from the activity, so the result comes back to the host with request code 200.
        fragment.requireActivity().startActivityForResult(intent, 200);
        androidx.core.text.d.f(fragment.preferences, "infinityOpenCount", openCount + 1);
      }
    } else {
      // Question level: 1 easy, 2 medium, 3 hard, 0 otherwise
      switch (item.getType()) {
        // Matching is case-sensitive and a null type throws. For example, "easy" falls to the
        // default case and sends level 0.
        case "Medium":
          break;
        case "Easy":
          quesLevel = 1;
          break;
        case "Hard":
          quesLevel = 3;
          break;
        default:
          quesLevel = 0;
          break;
      }
      Bundle bundle = new Bundle();
      bundle.putString("Type", item.getType());
      fragment.analytics.logEvent("SubCourseScr_content_dynamic_test_click", bundle);
      Intent intent = new Intent(fragment.requireActivity(), TestActivity.class);
      intent.putExtra("courseId", fragment.baseCourseId);
      intent.putExtra("subCourseId", fragment.courseId);
      // getQuestionCount must hold an integer string, or parseInt throws before the test opens.
      intent.putExtra("count", Integer.parseInt(item.getQuestionCount()));
      intent.putExtra("name", fragment.hierarchy);
      intent.putExtra("quesLevel", quesLevel);
      fragment.requireActivity().startActivity(intent);
    }
  }

  @Nullable
  @Override
  public View onCreateView(
          @NonNull LayoutInflater inflater,
          @Nullable ViewGroup container,
          @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // Inflated without a parent, so the container's layout params are not applied to the root
    // view.
    View view =
            TestFragment.this
                    .getLayoutInflater()
                    .inflate(LayoutIds.fragment_test, null, false);
    // i always holds the ID being looked up. Every view in this chain is required, and a null
    // result drops to the throw at the end, which names that view.
    int i = ViewIds.cvDynamicTest;
    CardView cvDynamicTest = (CardView) androidx.cardview.widget.a.l(i, view);
    if (cvDynamicTest != null) {
      i = ViewIds.cvPersonalPractice;
      CardView cvPersonalPractice = (CardView) androidx.cardview.widget.a.l(i, view);
      if (cvPersonalPractice != null) {
        i = ViewIds.dynamicTest;
        View dynamicTest = androidx.cardview.widget.a.l(i, view);
        if (dynamicTest != null) {
          AttemptCardBinding attemptCard = AttemptCardBinding.bind(dynamicTest);
          i = ViewIds.easyMediumHard;
          View easyMediumHard = androidx.cardview.widget.a.l(i, view);
          if (easyMediumHard != null) {
            ReportUserBinding tvEasyFrequency = ReportUserBinding.bind(easyMediumHard);
            i = ViewIds.llHeader;
            LinearLayout llHeader = (LinearLayout) androidx.cardview.widget.a.l(i, view);
            if (llHeader != null) {
              i = ViewIds.mScroll;
              NestedScrollView scrollView = (NestedScrollView) androidx.cardview.widget.a.l(i, view);
              if (scrollView != null) {
                i = ViewIds.nodataView;
                View nodataView = androidx.cardview.widget.a.l(i, view);
                if (nodataView != null) {
                  NoDataOptionsBinding nodata = NoDataOptionsBinding.bind(nodataView);
                  i = ViewIds.practiceRevise;
                  View practiceRevise = androidx.cardview.widget.a.l(i, view);
                  if (practiceRevise != null) {
                    YoutubeShortsDialogBinding primaryPractice =
                            YoutubeShortsDialogBinding.bind(practiceRevise);
                    i = ViewIds.rvCourseContents;
                    RecyclerView rvCourseContents = (RecyclerView) androidx.cardview.widget.a.l(i, view);
                    if (rvCourseContents != null) {
                      i = ViewIds.title;
                      View title = androidx.cardview.widget.a.l(i, view);
                      if (title != null) {
                        TargetTooltipBinding secondaryPractice =
                                TargetTooltipBinding.bind(title);
                        i = ViewIds.tvAttempted;
                        TextView tvAttemptAgain = (TextView) androidx.cardview.widget.a.l(i, view);
                        if (tvAttemptAgain != null) {
                          i = ViewIds.tvNotAttempted;
                          TextView tvInstructions = (TextView) androidx.cardview.widget.a.l(i, view);
                          if (tvInstructions != null) {
                            binding = new SubscriptionDialogBinding(
                                    (RelativeLayout) view,
                                    cvPersonalPractice,
                                    attemptCard,
                                    tvEasyFrequency,
                                    llHeader,
                                    scrollView,
                                    nodata,
                                    primaryPractice,
                                    rvCourseContents,
                                    secondaryPractice,
                                    tvAttemptAgain,
                                    tvInstructions);

                            // Must be set before the UserCacheManager, analytics and click
                            // listeners below use it.
                            this.activity = getActivity();
                            SubscriptionDialogBinding binding = this.binding;
                            RelativeLayout root = (RelativeLayout) binding.getRoot();
                            ((RecyclerView)binding.initialPrice).setNestedScrollingEnabled(false);
                            userCacheManager = new UserCacheManager(activity);
                            // Must be assigned before initListeners, which reads practiceOpenCount
                            // from it, and before any row tap reads the payment keys.
                            preferences =
                                    androidx.preference.PreferenceManager.getDefaultSharedPreferences(TestFragment.this.requireActivity());
                            FragmentActivity activity2 = getActivity();
                            // Token of the cached user. An empty token skips the question-type
                            // request further down.
                            String string = new UserCacheManager(activity2).getToken();
                            new BottomSheetDialog(TestFragment.this.activity);
                            userCacheManager.isSubscribed();
                            DynamicTestBottomSheetBinding.inflate(TestFragment.this
                                    .activity
                                    .getLayoutInflater());

                            this.analytics = FirebaseAnalytics.getInstance(activity);
                            // Without arguments the string fields stay null and bundleId stays 0.
                            if (getArguments() != null) {
                              this.courseId = getArguments().getString("courseId", "");
                              this.baseCourseId =
                                      getArguments().getString("baseCourseId", "");
                              this.catId = getArguments().getString("catId", "");
                              this.catName = getArguments().getString("catName", "");
                              this.hierarchy = getArguments().getString("hierarchy", "");
                              bundleId = getArguments().getInt("bundleId");
                              isInfinity = getArguments().getBoolean("isInfinity", false);
                              // CourseDetailsObject is no Parcelable: the host screen keeps the
                              // details it loaded.
                              this.courseDetails =
                                      ((SubCourseActivity__) requireActivity()).courseDetails;
                            }
                            // A subscription counts only when the user is subscribed and one of
                            // the bundle entries belongs to this sub-course or its base course.
                            // IDs are compared as strings, so entry 42 matches courseId "42". The
                            // first match ends the loop.
                            if (userCacheManager.getUserData() != null) {
                              List<BundleIdEntry> bundleIdList = new ArrayList<>();
                              if (userCacheManager.isSubscribed()) {
                                List<BundleIdEntry> bundleIdList2 = userCacheManager.getUserData().getBundleIdList();
                                for (int iCount = 0; iCount < bundleIdList2.size(); iCount++)
                                  if (String.valueOf(bundleIdList2.get(iCount).getCourseId()).equals(this.courseId) || String.valueOf(bundleIdList2.get(iCount).getCourseId()).equals(this.baseCourseId)) {
                                    hasActiveSubscription = true;
                                    break;
                                  }
                              }
                            }


                            Gson gson = new Gson();
                            // Arguments are read here without a null check, so the fragment has to
                            // be created with arguments. A missing course_content key yields the
                            // JSON of an empty list, which leads to the empty-list branch.
                            String contentJson = getArguments()
                                    .getString("course_content",
                                            gson.toJson(new ArrayList<ContentItem4>()));

                            contentList = gson.fromJson(contentJson, new TypeToken<ArrayList<ContentItem4>>() {
                            }.getType());

                            // A null parse result and an empty list both hide the list and the
                            // buy-now card.
                            if (contentList != null && contentList.size() != 0) {
                              ((RecyclerView)this.binding.initialPrice)
                                      .setVisibility(View.VISIBLE);
                              // Takes hasActiveSubscription by value. Row taps come back through
                              // onItemClick with the adapter position.
                              adapter = new ContentAdapter(
                                      this.hasActiveSubscription,
                                      requireActivity(),
                                      contentList,
                                      (position, vi) -> onItemClick(position));

                              // Runs 10 ms later on this thread's looper and reads totalQuestions
                              // at that moment. The card shows only with at least 10 questions and
                              // a network, so 9 questions keep it gone.
                              new Handler()
                                      .postDelayed(
                                              () -> {
                                                if (this.adapter.totalQuestions >= 10
                                                        && CommonUtil.Companion.isNetworkAvailable(
                                                        getActivity()))
                                                  ((CardView)binding.buyNow)
                                                          .setVisibility(View.VISIBLE);
                                                else
                                                  ((CardView)binding.buyNow)
                                                          .setVisibility(View.GONE);
                                              },
                                              10);
                              ((RecyclerView)binding.initialPrice)
                                      .setLayoutManager(new LinearLayoutManager(
                                              getActivity(),
                                              LinearLayoutManager.VERTICAL,
                                              false));

                              quizIds = new ArrayList<>();
                              for (ContentItem4 item : contentList) {
                                quizIds.add(item.getQuizId());
                              }
                              ((RecyclerView)binding.initialPrice).setAdapter(adapter);
                            } else {
                              ((RecyclerView)binding.initialPrice)
                                      .setVisibility(View.GONE);
                              ((CardView)binding.buyNow).setVisibility(View.GONE);
                            }

                            ((AttemptCardBinding) binding.categorySel)
                                    .attemptText
                                    .setOnClickListener(new View.OnClickListener() {
                                      @Override
                                      public void onClick(View view) {
                                        if (TestFragment.this.isAdded()) {
                                          FirebaseAnalytics.getInstance(TestFragment.this.activity)
                                                  .logEvent("SubCourseScr_testsTab_dynamic_test_click", null);
                                          // Only a logged-in user without a subscription asks the
                                          // server for a dynamic test count, and
                                          // DynamicTestCountCallback handles the reply.
                                          // Subscribers, and users with no cached data, get the
                                          // dialog at once.
                                          if (TestFragment.this.userCacheManager.getUserData() != null && !TestFragment.this.userCacheManager.isSubscribed()) {
                                            CommonParams.Builder builder = new CommonParams.Builder();
                                            builder.add(TestFragment.this.userCacheManager.getUserData().getToken(), "token");
                                            builder.add("YOUR_API_KEY", "apiKey");
                                            CommonParams commonParams = new CommonParams(builder);
                                            RestClient.getApiService()
                                                    .getUserDynamicTestCount(
                                                            commonParams.toMap())
                                                    .enqueue(new DynamicTestCountCallback(TestFragment.this,
                                                            TestFragment.this.activity,
                                                            commonParams.toString()));
                                          } else {
                                            TestFragment.this.showDynamicDialog();
                                          }
                                        }
                                      }
                                    });

                            // Registered on each view creation and paired with the unregister in
                            // onDestroyView.
                            if (getActivity() != null) {
                              LocalBroadcastManager.getInstance(getActivity()).registerReceiver(this.contentPurchasedReceiver, new IntentFilter("content_purchased"));
                            }

                            if (getActivity() != null) {
                              SharedPreferences preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(getActivity());
                              preferences.getString("per_month_cost", "99");
                              preferences.getString("total_emoney_currency", "₹");
                            }

                            ((NestedScrollView)binding.couponTab)
                                    .getViewTreeObserver()
                                    .addOnScrollChangedListener(
                                            new TestTabScrollListener(TestFragment.this));

                            ((LinearLayout)((NoDataOptionsBinding)binding.finalPrice).noDataLayout).setVisibility(View.GONE);
                            // Lets the adapter report item counts to onItemCountChanged. There is
                            // nothing to attach when no content was parsed.
                            if (adapter != null) {
                              adapter.countListener = this;
                            }

                            // Needs binding and preferences, both set above.
                            initListeners();

                            contentByPosition = new HashMap<>();
                            // The question-type request is sent only with a non-empty token. The
                            // three images in couponApplied are hidden before it goes out.
                            if (!TextUtils.isEmpty(string)) {
                              CommonParams.Builder builder = androidx.activity.b.k("token",
                                      string, "apiKey", "YOUR_API_KEY");
                              CommonParams commonParams = androidx.compose.foundation.layout.Y.k(builder,
                                      "subCourseId", courseId, builder);
                              ((ImageView)((ReportUserBinding)binding.couponApplied).thirdView).setVisibility(View.GONE);
                              ((ImageView)((ReportUserBinding)binding.couponApplied).secondView)
                                      .setVisibility(View.GONE);
                              ((ImageView)((ReportUserBinding)binding.couponApplied).firstView)
                                      .setVisibility(View.GONE);
                              RestClient.getApiService()
                                      .getQuestionTypeCount(commonParams.toMap())
                                      .enqueue(new QuestionTypeCountCallback(TestFragment.this, getActivity(), commonParams.toString()));
                            }

                            ((TextView)((TargetTooltipBinding)binding.textView).subtitleTv)
                                    .setText(this.hierarchy);
                            // Reached only when every required view was found.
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
    // For example, if tvNotAttempted is missing, i still holds ViewIds.tvNotAttempted, so the
    // message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }

  @Override
  public void onDestroyView() {
    // Mirrors the registration in onCreateView, which also needed an activity.
    if (getActivity() != null)
      LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(contentPurchasedReceiver);
    super.onDestroyView();
  }

  /**
   * Handles a row tap. It first stores up to three following items and the recent course IDs on
   * the host. It then branches on kind: 1 covers flashcards, documents and videos, 2 tests, 3
   * dynamic tests, and 4 items whose payment loader names a live class.
   */
  public void onItemClick(int position) {
    // Positions come from the adapter, which may show a filtered subset, so indexing has to use
    // filteredItems.
    this.contentList = adapter.filteredItems;
    ContentItem4 courseContentObj = contentList.get(position);
    // Stored payment bundle ID, 0 when never saved. Every paid branch below compares it with
    // bundleId.
    int i = preferences.getInt("payment_bundle_id", 0);
    freeContentList.clear();
    // Only the size test decides here, since position + 4 ≤ size already gives position ≤ size −
    // 3. With 10 items, position 6 takes items 7 to 9, position 7 takes 8 and 9, position 8 takes
    // 9, and position 9 takes none.
    if (this.contentList.size() >= position + 4
            && position <= this.contentList.size() - 3) {
      if (!this.contentList.get(position + 1).isPracticeTest())
        freeContentList.add(this.contentList.get(position + 1));
      if (!this.contentList.get(position + 2).isPracticeTest())
        freeContentList.add(this.contentList.get(position + 2));
      if (!this.contentList.get(position + 3).isPracticeTest())
        freeContentList.add(this.contentList.get(position + 3));
    } else if (this.contentList.size() >= position + 3) {
      if (this.contentList.get(position + 1).getKind() != 3)
        freeContentList.add(this.contentList.get(position + 1));
      if (this.contentList.get(position + 2).getKind() != 3)
        freeContentList.add(this.contentList.get(position + 2));
    } else if (this.contentList.size() >= position + 2) {
      if (this.contentList.get(position + 1).getKind() != 3)
        freeContentList.add(this.contentList.get(position + 1));
    }

    // This needs a SubCourseActivity__ host that loaded the course details. Without either,
    // the cast or the setter throws before anything opens.
    this.courseDetails.setUpNextTitle(((SubCourseActivity__) getActivity()).upNextTitle);
    this.courseDetails.setInfinity(isInfinity);
    this.courseDetails.setBundleId(bundleId);
    // freeContentList is cleared on each click, so the up-next list holds only this click's items.
    this.courseDetails.setUpNextList(freeContentList);
    ((SubCourseActivity__) requireActivity()).saveCourseDetails(courseDetails);

    // With an empty recent list, the host's selectedIds list object itself is taken, so the edits
    // below also change that list.
    if ((recentCourseIds == null || recentCourseIds.isEmpty())
            && ((SubCourseActivity__) requireActivity()).selectedIds != null)
      recentCourseIds = ((SubCourseActivity__) requireActivity()).selectedIds;

    // Recent IDs update only when at least one up-next item was found. courseId moves to the front
    // and the LinkedHashSet drops later duplicates. For example, [B, A, C, D] with courseId A
    // becomes [A, B, C, D], and only [A, B, C] is saved as JSON.
    if (freeContentList.size() > 0) {
      recentCourseIds.add(0, this.courseId);
      Set<String> uniqueList = new LinkedHashSet<>(recentCourseIds);
      recentCourseIds.clear();
      recentCourseIds.addAll(uniqueList);
      List<String> upNextList = new ArrayList<>(recentCourseIds);
      if (recentCourseIds.size() > 3) {
        // Both branches keep the first three IDs. The stream form needs API 24, and the subList
        // copy covers older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          upNextList = recentCourseIds.stream().limit(3).collect(Collectors.toList());
        } else {
          upNextList = new ArrayList<>(recentCourseIds.subList(0, 3));
        }
      }
      String strRecentCourses = new Gson().toJson(upNextList);

      ((SubCourseActivity__) requireActivity())
              .saveCourseIdList(strRecentCourses);
    }
    if (courseContentObj.getKind() == 1) {
      // A price above zero locks the item only for users without an active subscription. getPrice
      // must parse as an integer, or the tap throws.
      if (Integer.parseInt(courseContentObj.getPrice()) > 0 && !this.hasActiveSubscription) {
        this.analytics.logEvent("App_unlock_content_click", null);
        int openCount = preferences.getInt("infinityOpenCount", 0);
        // Same gate as the other paid branches: past three opens on the stored payment bundle, the
        // host shows its payment options. Otherwise an offline user goes to c.L, and an online
        // user gets PaymentBaseActivity.
        if (openCount > 3 && bundleId == i) {
          ((SubCourseActivity__) requireActivity())
                  .showPaymentOptions(courseContentObj.getKind(), courseContentObj.getType());
        } else if (!CommonUtil.Companion.isNetworkAvailable(getActivity())) {
          androidx.compose.animation.core.c.L(getActivity());
        } else {
          CommonUtil.Companion.logPaymentClick(requireActivity(), "Paid Content");
          Bundle bundleAnalytics = new Bundle();
          bundleAnalytics.putString("courseId", baseCourseId);
          bundleAnalytics.putString("catId", catId);
          bundleAnalytics.putString("catName", catName);
          bundleAnalytics.putString("source", "Paid Content");
          bundleAnalytics.putInt("bundleId", bundleId);
          bundleAnalytics.putString("id",
                  androidx.compose.foundation.gestures.d.g(bundleAnalytics, "isInfinity", isInfinity, "did=")
                          .append(courseContentObj.getContentId())
                          .toString());

          // The loader text follows the type letter: p or t reads as a document, f as a flashcard,
          // and anything else as a video.
          if (courseContentObj.getType().equalsIgnoreCase("p") || courseContentObj.getType().equalsIgnoreCase("t"))
            bundleAnalytics.putString("loader", "Locked Document \nPart of ValmeRix Infinity Package");
          else if (courseContentObj.getType().equalsIgnoreCase("f"))
            bundleAnalytics.putString("loader", "Locked Flashcard \nPart of ValmeRix Infinity Package");
          else
            bundleAnalytics.putString("loader", "Locked Video \nPart of ValmeRix Infinity Package");

          Intent intent = new Intent(requireActivity(), PaymentBaseActivity.class);
          intent.putExtras(bundleAnalytics);
          startActivity(intent);
          androidx.core.text.d.f(preferences, "infinityOpenCount", openCount + 1);
        }
      } else {
        // The loop does not stop at a match, so the last matching page sets the index. It stays -1
        // when the item is not among contentPages.
        int isFolderId = -1;
        for (ContentPageList doc : contentPages) {
          if (courseContentObj.getContentId() == doc.getContentId()) {
            isFolderId = contentPages.indexOf(doc);
          }
        }

        courseContentObj.markViewed();

        if (courseContentObj.getType().equalsIgnoreCase("c")
                || courseContentObj.getType().equalsIgnoreCase("v")) {
          analytics.logEvent("Course_Screen_Video_Click", null);
        } else if (courseContentObj.getType().equalsIgnoreCase("f")) {
          analytics.logEvent("Course_Screen_FlashCard_Click", null);
        } else {
          analytics.logEvent("Course_Screen_Document_Click", null);
        }

        // Flashcards open without a network check. Every other type needs a network, and v or c
        // open ContentDisplayActivity instead of DocViewerActivity.
        if (courseContentObj.getType().equalsIgnoreCase("f")) {
          Intent intent = new Intent(requireActivity(), FlashCardActivityNew.class);
          intent.putExtra("content_ID", String.valueOf(courseContentObj.getContentId()));
          intent.putExtra("courseId", baseCourseId);
          requireActivity().startActivity(intent);
        } else if (CommonUtil.Companion.isNetworkAvailable(getActivity())) {
          Bundle bundleExtras = androidx.compose.foundation.gestures.d.c(isFolderId, "position");
          bundleExtras.putString("docsVideosList", new Gson().toJson(contentPages));
          bundleExtras.putLong("conId", courseContentObj.getContentId());
          bundleExtras.putBoolean("isCalledFromCourse", true);
          bundleExtras.putString("contentType", courseContentObj.getType());
          bundleExtras.putString("hierarchy", this.hierarchy);
          bundleExtras.putString("click_src", "SubCourse Doc Screen");
          bundleExtras.putString("click_src_name", "Course");
          bundleExtras.putString("catName", catName);
          bundleExtras.putInt("bundleId", bundleId);
          bundleExtras.putInt("sourceType", 2);
          bundleExtras.putString("sourceId", this.courseId);
          bundleExtras.putString("baseCourseId", this.baseCourseId);
          Intent intent = new Intent(requireActivity(), DocViewerActivity.class);
          if (courseContentObj.getType().equalsIgnoreCase("v") || courseContentObj.getType().equalsIgnoreCase("c")) {
            intent = new Intent(requireActivity(), ContentDisplayActivity.class);
          }
          intent.putExtras(bundleExtras);
          requireActivity().startActivity(intent);
          CommonUtil.Companion.logContentOpen(requireContext(), "SubCourse Doc Screen", courseContentObj.getType());
        } else {
          androidx.compose.animation.core.c.L(getActivity());
        }
      }
    } else if (courseContentObj.getKind() == 2) {
      // Unlike kind 1, the network is checked before the open-count gate, so offline users never
      // reach the host's payment options here.
      if (Integer.parseInt(courseContentObj.getPrice()) > 0 && !this.hasActiveSubscription) {
        if (CommonUtil.Companion.isNetworkAvailable(getActivity())) {
          int openCount = preferences.getInt("infinityOpenCount", 0);
          if (openCount > 3 && bundleId == i) {
            ((SubCourseActivity__) requireActivity())
                    .showPaymentOptions(courseContentObj.getKind(), courseContentObj.getType());
          } else {
            CommonUtil.Companion.logPaymentClick(requireActivity(), "Paid Test");
            Bundle bundleAnalytics = new Bundle();
            bundleAnalytics.putString("courseId", baseCourseId);
            bundleAnalytics.putString("catId", catId);
            bundleAnalytics.putString("catName", catName);
            bundleAnalytics.putString("source", "Paid Test");
            bundleAnalytics.putString("loader", "Locked Test \nPart of ValmeRix Infinity Package");
            bundleAnalytics.putInt("bundleId", bundleId);
            bundleAnalytics.putString(
                    "id",
                    androidx.compose.foundation.gestures.d.g(bundleAnalytics, "isInfinity", isInfinity, "qid=")
                            .append(courseContentObj.getQuizId())
                            .toString());

            Intent intent = new Intent(requireActivity(), PaymentBaseActivity.class);
            intent.putExtras(bundleAnalytics);
            requireActivity().startActivityForResult(intent, 200);
            androidx.core.text.d.f(preferences, "infinityOpenCount", openCount + 1);
          }
        } else {
          androidx.compose.animation.core.c.L(getActivity());
        }
      } else {
        // Duration is compared as a string, so only that exact text logs the practice-test event.
        if (courseContentObj.isPracticeTest() && courseContentObj.getDuration().equals("518400")) {
          analytics.logEvent("Course_Screen_Prctice_Test_Click", null);
        } else {
          analytics.logEvent("Course_Screen_OneTime_Test_Click", null);
        }

        // Matches by quiz ID when the item has one, otherwise by content ID. The last match sets
        // the position, and -1 means no match.
        int isFolderId = -1;
        for (ContentPageList doc : contentPages) {
          if (!TextUtils.isEmpty(courseContentObj.getQuizId())) {
            if (courseContentObj.getQuizId().equalsIgnoreCase(doc.getQuizId()))
              isFolderId = contentPages.indexOf(doc);
          } else {
            if (courseContentObj.getContentId() == doc.getContentId()) {
              isFolderId = contentPages.indexOf(doc);
            }
          }
        }
        // One-time tests not yet attempted go through the instructions screen. Attempted tests and
        // practice tests get the host's attempt options instead.
        if (!courseContentObj.isAttempted() && !courseContentObj.isPracticeTest()) {
          if (CommonUtil.Companion.isNetworkAvailable(getActivity())) {
            Intent intent = new Intent(requireActivity(), TestInstructionsActivity.class);
            intent.putExtra("quizId", courseContentObj.getQuizId());
            intent.putExtra("quizGuid", "");
            intent.putExtra("courseId", this.baseCourseId);
            intent.putExtra("subCourseId", this.courseId);
            intent.putExtra("docsVideosList", new Gson().toJson(this.contentPages));
            intent.putExtra("position", isFolderId);
            intent.putExtra("sourceType", 2);
            intent.putExtra("sourceId", this.courseId);
            this.requireActivity().startActivity(intent);
          } else {
            androidx.compose.animation.core.c.L(getActivity());
            // Returning here skips logTestOpen, so the open is logged only after a screen or the
            // attempt options were shown.
            return;
          }
        } else {
          ((SubCourseActivity__) requireActivity()).showAttemptOptions(courseContentObj);
        }
        CommonUtil.Companion.logTestOpen(
                requireContext(), this.requireActivity().getClass().getSimpleName());
      }
    } else if (courseContentObj.getKind() == 3) {
      // Same flow as openDynamicTest: the analytics event is logged first, then the open-count
      // gate, the network check and the payment screen.
      if (!this.hasActiveSubscription) {
        int openCount = preferences.getInt("infinityOpenCount", 0);
        Bundle bundle = new Bundle();
        bundle.putString("Type", courseContentObj.getType());
        analytics.logEvent("SubCourseScr_content_dynamic_test_click", bundle);

        if (openCount > 3 && bundleId == i) {
          ((SubCourseActivity__) requireActivity())
                  .showPaymentOptions(courseContentObj.getKind(), courseContentObj.getType());
        } else if (CommonUtil.Companion.isNetworkAvailable(getActivity())) {
          CommonUtil.Companion.logPaymentClick(requireActivity(), "Paid Test");
          Bundle bundleAnalytics = new Bundle();
          bundleAnalytics.putString("courseId", baseCourseId);
          bundleAnalytics.putString("catId", catId);
          bundleAnalytics.putString("catName", catName);
          bundleAnalytics.putString("source", "Paid Test");
          bundleAnalytics.putString("loader", "Locked Dynamic Test \nPart of ValmeRix Infinity Package");
          bundleAnalytics.putInt("bundleId", bundleId);
          bundleAnalytics.putString("id",
                  androidx.compose.foundation.gestures.d.g(bundleAnalytics, "isInfinity", isInfinity, "qid=")
                          .append(courseContentObj.getQuizId())
                          .toString());
          Intent intent = new Intent(requireActivity(), PaymentBaseActivity.class);
          intent.putExtras(bundleAnalytics);
          requireActivity().startActivityForResult(intent, 200);
          androidx.core.text.d.f(preferences, "infinityOpenCount", openCount + 1);
        } else {
          androidx.compose.animation.core.c.L(getActivity());
        }
      } else {
        // Question level: 1 easy, 2 medium, 3 hard, 0 otherwise
        int diff;
        // Same case-sensitive mapping as openDynamicTest, and a null type throws here as well.
        switch (courseContentObj.getType()) {
          case "Medium":
            diff = 2;
            break;
          case "Easy":
            diff = 1;
            break;
          case "Hard":
            diff = 3;
            break;
          default:
            diff = 0;
            break;
        }
        Bundle bundle = new Bundle();
        bundle.putString("Type", courseContentObj.getType());
        analytics.logEvent("SubCourseScr_content_dynamic_test_click", bundle);

        Intent intent = new Intent(requireActivity(), TestActivity.class);
        intent.putExtra("courseId", this.baseCourseId);
        intent.putExtra("subCourseId", this.courseId);
        // getQuestionCount must hold an integer string, or the tap throws before the test opens.
        intent.putExtra("count", Integer.parseInt(courseContentObj.getQuestionCount()));
        intent.putExtra("name", this.hierarchy);
        intent.putExtra("quesLevel", diff);
        requireActivity().startActivity(intent);
      }
    } else if (courseContentObj.getKind() == 4) {
      // Free or subscribed kind 4 items have no branch, so such a tap only stores the up-next data
      // above. The same holds for any kind outside 1 to 4.
      if (Integer.parseInt(courseContentObj.getPrice()) > 0 && !this.hasActiveSubscription) {
        int openCount = preferences.getInt("infinityOpenCount", 0);
        if (openCount > 3 && bundleId == i) {
          ((SubCourseActivity__) requireActivity())
                  .showPaymentOptions(courseContentObj.getKind(), courseContentObj.getType());
        } else if (CommonUtil.Companion.isNetworkAvailable(getActivity())) {
          CommonUtil.Companion.logPaymentClick(requireActivity(), "Paid Content");
          Bundle bundleAnalytics = new Bundle();
          bundleAnalytics.putString("courseId", baseCourseId);
          bundleAnalytics.putString("catId", catId);
          bundleAnalytics.putString("catName", catName);
          bundleAnalytics.putString("source", "Paid Content");
          bundleAnalytics.putInt("bundleId", bundleId);
          bundleAnalytics.putString("id",
                  androidx.compose.foundation.gestures.d.g(bundleAnalytics, "isInfinity", isInfinity, "did=")
                          .append(courseContentObj.getContentId())
                          .toString());
          bundleAnalytics.putString("loader", "Locked Live class \nPart of ValmeRix Infinity Package");
          Intent intent = new Intent(requireActivity(), PaymentBaseActivity.class);
          intent.putExtras(bundleAnalytics);
          requireActivity().startActivityForResult(intent, 200);
          androidx.core.text.d.f(preferences, "infinityOpenCount", openCount + 1);
        } else {
          androidx.compose.animation.core.c.L(getActivity());
        }
      }
    }
  }

  @Override
  public void onItemCountChanged(int size) {
    // Zero items replace the list with the no-data block, showing the oops image and the
    // not-attempted and continue-learning texts. Any other count restores the list and hides the
    // block.
    if (size == 0) {
      ((RecyclerView)binding.initialPrice).setVisibility(View.GONE);
      ((LinearLayout)((NoDataOptionsBinding)binding.finalPrice).noDataLayout).setVisibility(View.VISIBLE);
      ((ImageView)((NoDataOptionsBinding)binding.finalPrice).emptyImageView)
              .setImageResource(DrawableRes.ic_oops_icon);
      ((NoDataOptionsBinding)binding.finalPrice)
              .noDataText
              .setText(getString(StringRes.you_havnt_attempted_tests));
      ((NoDataOptionsBinding)binding.finalPrice)
              .buttonText
              .setText(getString(StringRes.continue_learning));
    } else {
      ((RecyclerView)binding.initialPrice).setVisibility(View.VISIBLE);
      ((LinearLayout)((NoDataOptionsBinding)binding.finalPrice).noDataLayout).setVisibility(View.GONE);
    }
  }

  /**
   * Needs binding and preferences from onCreateView, so it runs only after both are set there.
   */
  private void initListeners() {
    binding.amountDeducted.setOnClickListener(new CourseClickListener3(this, 5));
    binding.viewPlans.setOnClickListener(new ActivityClickListener(this, 6));
    ((NoDataOptionsBinding)binding.finalPrice).buttonText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The no-data button reuses whatever viewPlans does by performing its click.
        binding.viewPlans.performClick();
      }
    });

    // Read once per view creation. The array lets PracticeTestClickListener and the OK listeners
    // it creates share and raise the same count.
    int[] practiceOpenCount = {preferences.getInt("practiceOpenCount", 0)};
    ((TextView)((YoutubeShortsDialogBinding)binding.imageView).primaryView)
            .setOnClickListener(new PracticeTestClickListener(this, practiceOpenCount));
  }

  /**
   * The dialog is built on each call and kept in dynamicDialog, but it is shown only while this
   * fragment is added and its activity is neither finishing nor destroyed.
   */
  public void showDynamicDialog() {
    dynamicDialog = new TestModeHostFragment("", "", "", courseId, false);
    if (!activity.isFinishing() && isAdded() && !activity.isDestroyed()) {
      dynamicDialog.show(getChildFragmentManager(), "DynamicDialog");
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // A null or empty list leaves the applyText layout as it was.
    if (contentList != null && !contentList.isEmpty()) {
      boolean allAreFree = true;

      // allAreFree stays true only while every isAttempted equals the first item's. For example,
      // [true, false] shows applyText, while [true, true], [false, false] or a single item hide
      // it.
      boolean firstAccessValue = contentList.get(0).isAttempted();

      // Iterate through the list and compare all values with the first one
      for (int i = 1; i < contentList.size(); i++) {
        if (contentList.get(i).isAttempted() != firstAccessValue) {
          allAreFree = false;
          break;  // No need to continue checking if one differs
        }
      }


      if (!allAreFree) {
        ((LinearLayout)binding.applyText).setVisibility(View.VISIBLE);
      } else {
        ((LinearLayout)binding.applyText).setVisibility(View.GONE);
      }
    }
  }
}
