/*
 * Builds a screen of recommended and trending content, tests, top courses and a purchase banner.
 * On the first onCreateView call it inflates the layout, null-checks every required child view,
 * wraps them in a ScreenContentBinding, and fills sections from host-activity JSON, default shared
 * preferences and network requests. Each request callback is given this fragment and the
 * serialized parameters. Every call, including those that reuse the stored binding, rebuilds the
 * test and top-course adapters, reattaches click listeners and may start requests again. Item and
 * card clicks log an analytics event, then open a viewer, payment, test or course screen, or
 * change the host's pager page.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.R;
import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.DocViewerActivity;
import com.valmerix.activity.DynamicPopularTestActivity;
import com.valmerix.activity.MarkedForReviewActivity;
import com.valmerix.activity.MultiCallbackListener;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.RecommendedDocActivity;
import com.valmerix.activity.RecommendedTestActivity;
import com.valmerix.activity.TestClickListener;
import com.valmerix.adapter.ContentCardAdapter;
import com.valmerix.adapter.ContentListAdapter2;
import com.valmerix.adapter.ContentListAdapter3;
import com.valmerix.adapter.CouponAdapter;
import com.valmerix.adapter.CourseListAdapter3;
import com.valmerix.adapter.TestListAdapter3;
import com.valmerix.adapter.TopCoursesAdapter;
import com.valmerix.callback.ViewClickListener;
import com.valmerix.constant.AppConstants;
import com.valmerix.databinding.InfinityBannerBinding2;
import com.valmerix.databinding.LayoutVariantBinding;
import com.valmerix.databinding.ScreenContentBinding;
import com.valmerix.databinding.TopicWiseBinding;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.OldRecommendationsResponse;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.ActionGroup.ActionItem;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigator;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * A {@link Fragment} showing recommended and trending content, tests and top courses.
 */
public class RecommendedDocFragment extends Fragment implements View.OnClickListener {
  /**
   * Backing lists for the two horizontal weak-topic rows; being final, the adapters rebuilt on
   * each onCreateView call all receive these same list instances.
   */
  public final ArrayList<ActionItem> weakTopicItems = new ArrayList<>();
  public final ArrayList<ActionItem> secondaryItems = new ArrayList<>();
  public SharedPreferences preferences;
  /**
   * Replaced with a new adapter on every onCreateView call, always over weakTopicItems.
   */
  public ContentListAdapter2 weakTopicAdapter;
  public ContentCardAdapter secondaryAdapter;
  /**
   * Null until the first onCreateView succeeds; once set, later calls skip inflation, JSON
   * parsing, the banner setup and the viewed/saved card listeners, and reuse these views.
   */
  public ScreenContentBinding binding;
  public UserCacheManager userCacheManager;
  /**
   * Created empty on the first view creation. popularTests feeds rvRecommendedTests and
   * recommendedTests feeds rvPopularTests; an empty list makes onCreateView send a request
   * instead.
   */
  public ArrayList<Test> popularTests, recommendedTests;
  public FirebaseAnalytics analytics;
  /**
   * Parsed from JSON in onCreateView; either can be null when its JSON is null, and the size
   * checks treat null like an empty list.
   */
  public ArrayList<Content> recommendedContents, popularContents;

  /**
   * Public no-argument constructor, which the Android fragment framework requires to recreate the
   * fragment.
   */
  public RecommendedDocFragment() {

  }


  /**
   * Returns the root of the screen, building it only while binding is null. The code after the
   * one-time block runs on every call, so a recreated view gets new adapters and listeners, and
   * requests are sent again for any list still empty.
   */
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if (binding == null) {
      // Inflated without a parent and without attaching; the framework attaches the returned root
      // itself.
      View view = getLayoutInflater().inflate(R.layout.fragment_recommended_doc, null, false);
      // id always holds the id of the current check, so when a check fails the exception below can
      // name that view.
      int id = R.id.cvAttemptedTest;

      // Look up every required child view; the first missing one is reported below
      missingView:
      {
        // Some views are only null-checked and never kept, such as cvAttemptedTest,
        // cvOtherOptions, rvContent and most text labels; they must still exist in the layout or
        // the screen fails to build.
        if (androidx.cardview.widget.a.l(id, view) == null) break missingView;
        id = R.id.cvDynamicTestOthers;
        CardView cvDynamicTestOthers = (CardView) androidx.cardview.widget.a.l(id, view);
        if (cvDynamicTestOthers == null) break missingView;
        id = R.id.cvMarkedForReview;
        CardView cvMarkedForReview = (CardView) androidx.cardview.widget.a.l(id, view);
        if (cvMarkedForReview == null) break missingView;
        id = R.id.cvOtherOptions;
        if (androidx.cardview.widget.a.l(id, view) == null) break missingView;
        id = R.id.cvSavedVideoDocs;
        CardView cvSavedVideoDocs = (CardView) androidx.cardview.widget.a.l(id, view);
        if (cvSavedVideoDocs == null) break missingView;
        id = R.id.cvUnAttemptedTest;
        CardView cvUnAttemptedTest = (CardView) androidx.cardview.widget.a.l(id, view);
        if (cvUnAttemptedTest == null) break missingView;
        id = R.id.cvViewMore1;
        CardView cvViewMore1 = (CardView) androidx.cardview.widget.a.l(id, view);
        if (cvViewMore1 == null) break missingView;
        id = R.id.cvViewedVideoDocs;
        CardView cvViewedVideoDocs = (CardView) androidx.cardview.widget.a.l(id, view);
        if (cvViewedVideoDocs == null) break missingView;
        id = R.id.infinityOld;
        View infinityOldView = androidx.cardview.widget.a.l(id, view);
        if (infinityOldView == null) break missingView;
        // Included layouts get their own binding objects, so the screen binding can expose inner
        // views such as infinityOld.cvInfinityBanner and llWeakTopics.weakTopics.
        InfinityBannerBinding2 infinityOld = InfinityBannerBinding2.bind(infinityOldView);
        id = R.id.llBuyTogether;
        LinearLayout llBuyTogether = (LinearLayout) androidx.cardview.widget.a.l(id, view);
        if (llBuyTogether == null) break missingView;
        id = R.id.llCourseNotViewed;
        LinearLayout llCourseNotViewed = (LinearLayout) androidx.cardview.widget.a.l(id, view);
        if (llCourseNotViewed == null) break missingView;
        id = R.id.llInfinityBanner;
        View llInfinityBannerView = androidx.cardview.widget.a.l(id, view);
        if (llInfinityBannerView == null) break missingView;
        LayoutVariantBinding llInfinityBanner = LayoutVariantBinding.bindInfinityBanner(llInfinityBannerView);
        id = R.id.llNoData;
        LinearLayout llNoData = (LinearLayout) androidx.cardview.widget.a.l(id, view);
        if (llNoData == null) break missingView;
        id = R.id.llParent;
        LinearLayout llParent = (LinearLayout) androidx.cardview.widget.a.l(id, view);
        if (llParent == null) break missingView;
        id = R.id.llPopularTests;
        LinearLayout llPopularTests = (LinearLayout) androidx.cardview.widget.a.l(id, view);
        if (llPopularTests == null) break missingView;
        id = R.id.llRecommendedContent;
        LinearLayout llRecommendedContent = (LinearLayout) androidx.cardview.widget.a.l(id, view);
        if (llRecommendedContent == null) break missingView;
        id = R.id.llRecommendedTests;
        LinearLayout llRecommendedTests = (LinearLayout) androidx.cardview.widget.a.l(id, view);
        if (llRecommendedTests == null) break missingView;
        id = R.id.llTopCourses;
        LinearLayout llTopCourses = (LinearLayout) androidx.cardview.widget.a.l(id, view);
        if (llTopCourses == null) break missingView;
        id = R.id.llTrendingContent;
        LinearLayout llTrendingContent = (LinearLayout) androidx.cardview.widget.a.l(id, view);
        if (llTrendingContent == null) break missingView;
        id = R.id.llWeakTopics;
        View llWeakTopicsView = androidx.cardview.widget.a.l(id, view);
        if (llWeakTopicsView == null) break missingView;
        TopicWiseBinding llWeakTopics = TopicWiseBinding.bind(llWeakTopicsView);
        // The root is cast rather than checked, so the layout's root element must be a
        // RelativeLayout or a ClassCastException is thrown.
        RelativeLayout rootLayout = (RelativeLayout) view;
        id = R.id.nScrollView;
        NestedScrollView nScrollView = (NestedScrollView) androidx.cardview.widget.a.l(id, view);
        if (nScrollView == null) break missingView;
        id = R.id.rvBuyTogether;
        RecyclerView rvBuyTogether = (RecyclerView) androidx.cardview.widget.a.l(id, view);
        if (rvBuyTogether == null) break missingView;
        id = R.id.rvContent;
        if (androidx.cardview.widget.a.l(id, view) == null) break missingView;
        id = R.id.rvCourseNotViwed;
        RecyclerView rvCourseNotViwed = (RecyclerView) androidx.cardview.widget.a.l(id, view);
        if (rvCourseNotViwed == null) break missingView;
        id = R.id.rvPopularTests;
        RecyclerView rvPopularTests = (RecyclerView) androidx.cardview.widget.a.l(id, view);
        if (rvPopularTests == null) break missingView;
        id = R.id.rvRecommendedContent;
        RecyclerView rvRecommendedContent = (RecyclerView) androidx.cardview.widget.a.l(id, view);
        if (rvRecommendedContent == null) break missingView;
        id = R.id.rvRecommendedTests;
        RecyclerView rvRecommendedTests = (RecyclerView) androidx.cardview.widget.a.l(id, view);
        if (rvRecommendedTests == null) break missingView;
        id = R.id.rvTopCourses;
        RecyclerView rvTopCourses = (RecyclerView) androidx.cardview.widget.a.l(id, view);
        if (rvTopCourses == null) break missingView;
        id = R.id.rvTrendingContent;
        RecyclerView rvTrendingContent = (RecyclerView) androidx.cardview.widget.a.l(id, view);
        if (rvTrendingContent == null) break missingView;
        id = R.id.tvAttemptedTest;
        if (androidx.cardview.widget.a.l(id, view) == null) break missingView;
        id = R.id.tvCourseNotViewed;
        if (androidx.cardview.widget.a.l(id, view) == null) break missingView;
        id = R.id.tvDynamicTestOthers;
        if (androidx.cardview.widget.a.l(id, view) == null) break missingView;
        id = R.id.tvMarkedForReview;
        if (androidx.cardview.widget.a.l(id, view) == null) break missingView;
        id = R.id.tvNoData;
        if (androidx.cardview.widget.a.l(id, view) == null) break missingView;
        id = R.id.tvPopularTest;
        TextView tvPopularTest = (TextView) androidx.cardview.widget.a.l(id, view);
        if (tvPopularTest == null) break missingView;
        id = R.id.tvRecommendedDoc;
        if (androidx.cardview.widget.a.l(id, view) == null) break missingView;
        id = R.id.tvRecommendedTest;
        if (androidx.cardview.widget.a.l(id, view) == null) break missingView;
        id = R.id.tvSavedVideoDocs;
        if (androidx.cardview.widget.a.l(id, view) == null) break missingView;
        id = R.id.tvTopCoursesLabel;
        if (androidx.cardview.widget.a.l(id, view) == null) break missingView;
        id = R.id.tvTrendingContent;
        if (androidx.cardview.widget.a.l(id, view) == null) break missingView;
        id = R.id.tvUnAttemptedTest;
        if (androidx.cardview.widget.a.l(id, view) == null) break missingView;
        id = R.id.tvViewMore1;
        TextView tvViewMore1 = (TextView) androidx.cardview.widget.a.l(id, view);
        if (tvViewMore1 == null) break missingView;
        id = R.id.tvViewallBuyTogether;
        TextView tvViewallBuyTogether = (TextView) androidx.cardview.widget.a.l(id, view);
        if (tvViewallBuyTogether == null) break missingView;
        id = R.id.tvViewedVideoDocs;
        if (androidx.cardview.widget.a.l(id, view) == null) break missingView;
        // Reached only when every check passed. This is the sole place binding becomes non-null,
        // which the test after the block relies on to detect a missing view.
        binding = new ScreenContentBinding(rootLayout, cvDynamicTestOthers, cvMarkedForReview, cvSavedVideoDocs,
                cvUnAttemptedTest, cvViewMore1, cvViewedVideoDocs, infinityOld, llBuyTogether, llCourseNotViewed,
                llInfinityBanner, llNoData, llParent, llPopularTests, llRecommendedContent, llRecommendedTests,
                llTopCourses, llTrendingContent, llWeakTopics, nScrollView, rvBuyTogether, rvCourseNotViwed,
                rvPopularTests, rvRecommendedContent, rvRecommendedTests, rvTopCourses, rvTrendingContent,
                tvPopularTest, tvViewMore1, tvViewallBuyTogether);
      }
      // Example: if rvTopCourses is absent, the block exits with id equal to R.id.rvTopCourses and
      // the message ends with that id's full resource name.
      if (binding == null)
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

      // Set once together with the binding; the listeners and callbacks wired on later calls keep
      // using these same instances.
      analytics = FirebaseAnalytics.getInstance(getActivity());
      userCacheManager = new UserCacheManager(getActivity());
      // Fresh empty lists mean the first view creation always takes the request branch of both
      // test sections further down.
      popularTests = new ArrayList<>();
      recommendedTests = new ArrayList<>();
      Gson gson = new Gson();
      // Resets the outer scroll position so the screen opens at its top.
      binding.nScrollView.scrollTo(0, 0);

      gson.toJson(new ArrayList<Test>());
      // strRecommendedTest is the JSON of an empty list, so popularContents parses to an empty
      // list and the trending request below runs on the first view creation.
      String strRecommendedTest = gson.toJson(new ArrayList<Test>());

      // The host must be a RecommendedDocActivity or the cast throws. If its storedValue is null,
      // Gson returns null, which the recommendations check below treats as no content.
      recommendedContents = gson.fromJson(
              ((RecommendedDocActivity) requireActivity()).storedValue,
              new TypeToken<ArrayList<Content>>() {
              }.getType()
      );


      popularContents = gson.fromJson(
              strRecommendedTest,
              new TypeToken<ArrayList<Content>>() {
              }.getType()
      );


      // Nested scrolling is off for lists inside the NestedScrollView, so the outer scroll view
      // handles the scroll gestures.
      binding.rvRecommendedContent.setNestedScrollingEnabled(false);
      binding.rvTrendingContent.setNestedScrollingEnabled(false);
      binding.rvCourseNotViwed.setNestedScrollingEnabled(false);
      preferences = PreferenceManager.getDefaultSharedPreferences(requireActivity());
      // Courses not viewed are stored as a JSON array under COURSES_NOT_VIEWED; a missing value
      // reads as an empty string and hides the section without parsing.
      String str = preferences.getString(AppConstants.COURSES_NOT_VIEWED, "");
      courseList = new ArrayList<>();
      if (!TextUtils.isEmpty(str)) {
        Gson gson2 = new Gson();
        // Example: a stored value of [] parses to an empty list and hides the section, while one
        // stored course shows it in a vertical CourseListAdapter3 list.
        courseList = gson2.fromJson(str, new TypeToken<ArrayList<Course>>() {
        }.getType());
        int size = courseList.size();
        if (courseList.size() > 0) {
          binding.llCourseNotViewed.setVisibility(View.VISIBLE);
          LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
          binding.rvCourseNotViwed.setLayoutManager(linearLayoutManager);
          CourseListAdapter3 courseListAdapter3 = new CourseListAdapter3(requireActivity(), courseList, "",
                  new MultiCallbackListener(this, 3));
          binding.rvCourseNotViwed.setAdapter(courseListAdapter3);
        } else {
          binding.llCourseNotViewed.setVisibility(View.GONE);
        }
      } else {
        binding.llCourseNotViewed.setVisibility(View.GONE);
      }


      // Null or empty recommendations start a network load instead of a display.
      // loadRecommendations can also be called from the test section below, so the first view
      // creation may send that request twice.
      if (recommendedContents == null || recommendedContents.size() == 0) {
        loadRecommendations();
      } else {
        binding.llRecommendedContent.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.rvRecommendedContent.setLayoutManager(linearLayoutManager);
        // Gives the anonymous listener an effectively final reference to the list it indexes with
        // the clicked position.
        ArrayList<Content> finalContent = recommendedContents;
        // The adapter and its listener use the activity as context, so the list is only set up
        // while the fragment has one.
        if (getActivity() != null)
          binding.rvRecommendedContent.setAdapter(new ContentListAdapter3(getActivity(), new ViewClickListener() {
            @Override
            public void onItemClick(int pos, View v) {
              analytics.logEvent("LearnScr_headerDocVidScr_recommend_click", null);
              Content content = finalContent.get(pos);

              Intent intent;
              // Content types t and p, compared ignoring case, open DocViewerActivity, and any
              // other type opens ContentDisplayActivity. Both receive conId, contentType and a
              // click source of Learn.
              if (content.getContentType().equalsIgnoreCase("t") || content.getContentType().equalsIgnoreCase("p"))
                intent = new Intent(getActivity(), DocViewerActivity.class);
              else
                intent = new Intent(getActivity(), ContentDisplayActivity.class);
              Bundle bundle = new Bundle();
              bundle.putLong("conId", content.getConId());
              bundle.putString("contentType", content.getContentType());
              bundle.putString("click_src_name", "Learn");
              intent.putExtras(bundle);
              startActivity(intent);

            }
          }, recommendedContents));
      }

      // With no popular content to show, the trending endpoint is queried with token and apiKey
      // parameters and TrendingContentCallback receives the result.
      if (popularContents == null || popularContents.size() == 0) {
        CommonParams.Builder builder = androidx.appcompat.graphics.drawable.d.g("apiKey", "YOUR_API_KEY");
        CommonParams commonParams = androidx.compose.animation.core.j0.c(userCacheManager, builder, "token", builder);
        Call<ArrayList<Content>> trendingContents = RestClient.getClient().getTrendingContent(commonParams.getMap());
        trendingContents.enqueue(new TrendingContentCallback(RecommendedDocFragment.this, getActivity(), commonParams.toString()));
      } else {
        binding.llTrendingContent.setVisibility(View.VISIBLE);
        binding.rvTrendingContent.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        ArrayList<Content> popularList = popularContents;
        if (getActivity() != null)
          binding.rvTrendingContent.setAdapter(new ContentListAdapter3(getActivity(), new ViewClickListener() {
            @Override
            public void onItemClick(int pos, View v) {
              // Same routing rule as the recommended list, but this one logs a different event and
              // indexes popularList.
              analytics.logEvent("LearnScr_headerDocVidScr_popular", null);
              Content content = popularList.get(pos);

              Intent intent;
              if (content.getContentType().equalsIgnoreCase("t") || content.getContentType().equalsIgnoreCase("p"))
                intent = new Intent(getActivity(), DocViewerActivity.class);
              else
                intent = new Intent(getActivity(), ContentDisplayActivity.class);
              Bundle bundle = new Bundle();
              bundle.putLong("conId", content.getConId());
              bundle.putString("contentType", content.getContentType());
              bundle.putString("click_src_name", "Learn");
              intent.putExtras(bundle);
              startActivity(intent);

            }
          }, popularContents));
      }

      // This local variable shadows the preferences field; both read the same default shared
      // preferences.
      SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
      // Both defaults are the non-empty string 0, so with no stored category the banner branch
      // still runs whenever user data exists and is not subscribed.
      final String categoryId = preferences.getString("catId", "0");
      final String categoryName = preferences.getString("catName", "0");

      // The banner shows only when both category values are non-empty and the cached user exists
      // and is not subscribed; otherwise both banner layouts are hidden.
      if (!TextUtils.isEmpty(categoryId) && !TextUtils.isEmpty(categoryName) && userCacheManager.getUserData() != null
              && !userCacheManager.getUserData().isSubscribed()) {
        if (!TextUtils.isEmpty(categoryName)) {
          int cardIndex = preferences.getInt("message_index", 0);
          // message_index picks the banner style. Values 2 and 5 use the older infinityOld layout.
          // Any other value, including the default 0, hides the old layout and fills the newer
          // llInfinityBanner.
          if (cardIndex != 2 && cardIndex != 5) {
            binding.infinityOld.rootLayout.setVisibility(View.GONE);
            binding.llInfinityBanner.rootView.setVisibility(View.VISIBLE);
            // The variant binding exposes generic views that are cast here to CardView,
            // LinearLayout, TextView and ImageView, so its layout must contain those exact types
            // in those slots.
            CommonUtil.Companion.setupInfinityBanner(getActivity(), (CardView) binding.llInfinityBanner.firstView,
                    (LinearLayout) binding.llInfinityBanner.seventhView, binding.llInfinityBanner.primaryText,
                    binding.llInfinityBanner.secondaryText, (TextView) binding.llInfinityBanner.fourthView,
                    (ImageView) binding.llInfinityBanner.thirdView, (ImageView) binding.llInfinityBanner.secondView,
                    (TextView) binding.llInfinityBanner.fifthView, categoryName);
            final Bundle bundle = new Bundle();
            androidx.core.text.d.h(binding.llInfinityBanner.primaryText, bundle, "Ad_Text");
            analytics.logEvent("LearnScr_headerDocVidScr_Infinity_Ad_v", bundle);
          } else {
            binding.llInfinityBanner.rootView.setVisibility(View.GONE);
            CommonUtil.Companion.setupInfinityBanner(getActivity(), binding.infinityOld.cvInfinityBanner,
                    binding.infinityOld.llInfinityBannerMain, binding.infinityOld.tvAdMainText,
                    binding.infinityOld.tvAdSubText, binding.infinityOld.tvAdSubText2, binding.infinityOld.ivLogo,
                    binding.infinityOld.ivBannerAd, binding.infinityOld.tvStart, categoryName);
            final Bundle bundle = new Bundle();
            androidx.core.text.d.h(binding.infinityOld.tvAdMainText, bundle, "Ad_Text_old");
            analytics.logEvent("LearnScr_headerDocVidScr_Infinity_Ad_v_o", bundle);
          }
        } else {
          binding.llInfinityBanner.primaryText.setText(R.string.all_that_you_need_to_study);
          binding.llInfinityBanner.secondaryText.setText(R.string.all_tests_all_videos_all_notes);
        }
        // Both banners get click handlers whichever style is showing. Each sends catId, catName, a
        // courseId of 0 and a source to PaymentBaseActivity, then logs the click with the banner's
        // main text.
        binding.llInfinityBanner.firstView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            CommonUtil.Companion.logClickSource(getActivity(), "LearnTab Header Document");
            Bundle bundle = new Bundle();
            bundle.putString("catId", categoryId);
            bundle.putString("catName", categoryName);
            bundle.putString("courseId", "0");
            bundle.putString("source", "LearnTab Header Document");
            bundle.putString("ad_text", binding.llInfinityBanner.primaryText.getText().toString());
            Intent intent = new Intent(getActivity(), PaymentBaseActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
            final Bundle bundle2 = new Bundle();
            androidx.core.text.d.h(binding.llInfinityBanner.primaryText, bundle2, "Ad_Text");
            analytics.logEvent("LearnScr_headerDocVidScr_Infinity_Ad_c", bundle2);
          }
        });
        // The old-style banner sends its text under ad_text_old, while the new-style banner uses
        // ad_text, so the payment screen can tell which banner was tapped.
        binding.infinityOld.cvInfinityBanner.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            CommonUtil.Companion.logClickSource(getActivity(), "LearnTab Header Document");
            Bundle bundle = new Bundle();
            bundle.putString("catId", categoryId);
            bundle.putString("catName", categoryName);
            bundle.putString("courseId", "0");
            bundle.putString("source", "LearnTab Header Document");
            bundle.putString("ad_text_old", binding.infinityOld.tvAdMainText.getText().toString());
            Intent intent = new Intent(getActivity(), PaymentBaseActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
            final Bundle bundle2 = new Bundle();
            androidx.core.text.d.h(binding.infinityOld.tvAdMainText, bundle2, "Ad_Text");
            analytics.logEvent("LearnScr_headerDocVidScr_Infinity_Ad_c_o", bundle2);
          }
        });
      } else {
        // Hides both banner layouts when the category or subscription conditions fail.
        binding.infinityOld.rootLayout.setVisibility(View.GONE);
        binding.llInfinityBanner.rootView.setVisibility(View.GONE);
      }

      // Both cards are routed to this fragment's onClick, which tells them apart by view id.
      binding.cvViewedVideoDocs.setOnClickListener(this);
      binding.cvSavedVideoDocs.setOnClickListener(this);
    }

    // Everything from here runs on every onCreateView call, so adapters are rebuilt around the
    // same item lists and listeners are attached again to the reused views.
    weakTopicAdapter = new ContentListAdapter2(getActivity(), weakTopicItems, 4);
    secondaryAdapter = new ContentCardAdapter(getActivity(), secondaryItems, 4);

    ((RecyclerView) binding.llWeakTopics.weakTopics).setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
    ((RecyclerView) binding.llWeakTopics.weakTopics).setAdapter(weakTopicAdapter);
    binding.rvRecommendedTests.setNestedScrollingEnabled(false);
    binding.rvPopularTests.setNestedScrollingEnabled(false);
    ((RecyclerView) binding.llWeakTopics.weakTests).setNestedScrollingEnabled(false);
    ((RecyclerView) binding.llWeakTopics.weakTopics).setNestedScrollingEnabled(false);
    // The weak-topics list ends up with this second ContentListAdapter2, while the weak-tests list
    // uses secondaryAdapter; both are horizontal.
    weakTopicAdapter = new ContentListAdapter2(getActivity(), weakTopicItems, 4);
    ((RecyclerView) binding.llWeakTopics.weakTopics).setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
    ((RecyclerView) binding.llWeakTopics.weakTests).setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
    ((RecyclerView) binding.llWeakTopics.weakTopics).setAdapter(weakTopicAdapter);
    ((RecyclerView) binding.llWeakTopics.weakTests).setAdapter(secondaryAdapter);
    // Opens the test-building screen and applies the fade transition only while the fragment still
    // has an activity.
    binding.cvDynamicTestOthers.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        analytics.logEvent("LearnScr_headerTestScr_createOwnTest", null);
        startActivity(new Intent(getActivity(), DynamicPopularTestActivity.class));
        if (getActivity() != null)
          getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
      }
    });
    binding.cvMarkedForReview.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        analytics.logEvent("LearnScr_headerTestScr_mark_for_review", null);
        startActivity(new Intent(getActivity(), MarkedForReviewActivity.class));
      }
    });
    // Page 1 of the pager is selected only when the host is a RecommendedTestActivity; under any
    // other host the click only logs the event.
    binding.cvUnAttemptedTest.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        analytics.logEvent("LearnScr_headerTestScr_unattempted_tests", null);
        if (getActivity() instanceof RecommendedTestActivity)
          ((RecommendedTestActivity) getActivity()).viewPager.setCurrentItem(1);
      }
    });
    // popularTests fills llRecommendedTests and rvRecommendedTests when it has items; when it is
    // empty, recommendations are requested.
    if (popularTests.size() != 0) {
      binding.llRecommendedTests.setVisibility(View.VISIBLE);
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
      binding.rvRecommendedTests.setLayoutManager(linearLayoutManager);
      binding.rvRecommendedTests.setAdapter(new TestListAdapter3(getActivity(), popularTests, new com.valmerix.activity.TestItemCallback(this, 4)));
    } else
      loadRecommendations();
    // recommendedTests fills the popular-tests section when non-empty; otherwise the
    // old-recommendations endpoint is queried and OldRecommendationsCallback receives the
    // response.
    if (recommendedTests.size() != 0) {
      binding.llPopularTests.setVisibility(View.VISIBLE);
      binding.rvPopularTests.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
      binding.rvPopularTests.setAdapter(new TestListAdapter3(getActivity(), recommendedTests, new com.valmerix.activity.ChecklistClickListener(this, 4)));
    } else {
      // Builder.add takes the value first and the key second, as in every add call in this class.
      CommonParams.Builder builder = new CommonParams.Builder();
      builder.add(userCacheManager.getToken(), "token");
      builder.add("YOUR_API_KEY", "apiKey");
      CommonParams commonParams = new CommonParams(builder);
      androidx.compose.material3.d.c("apiname", "apiCallForOldRecommendations")
              .putString("params", commonParams.getMap().toString());
      Call<OldRecommendationsResponse> recommendationsCall = RestClient.getClient().getOldRecommendations(commonParams.getMap());
      recommendationsCall.enqueue(new OldRecommendationsCallback(this, getActivity(), commonParams.toString()));
    }
    // Hides View all and raises the coupon adapter's visibleCount to the size of hiddenItems so
    // every item is drawn. Any exception, such as one from an adapter that was never set, is
    // printed and ignored.
    binding.tvViewallBuyTogether.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        try {
          binding.tvViewallBuyTogether.setVisibility(View.GONE);
          hiddenItemsAdapter.visibleCount = hiddenItems.size();
          hiddenItemsAdapter.notifyDataSetChanged();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
    // isAdded limits the request to while the fragment is attached to its activity;
    // TopCoursesCallback gets this fragment and the params string.
    if (isAdded()) {
      CommonParams.Builder builder = androidx.appcompat.graphics.drawable.d.g("apiKey", "YOUR_API_KEY");
      CommonParams commonParams = androidx.compose.animation.core.j0.c(userCacheManager, builder, "token", builder);
      Call<ArrayList<Course>> myCourseResponseCall = RestClient.getApiService().getDataTopClasses(commonParams.getMap());
      myCourseResponseCall.enqueue(new TopCoursesCallback(this, getActivity(), commonParams.toString()));
    }

    if (isAdded()) {
      CommonParams.Builder builder = new CommonParams.Builder();
      builder.add("YOUR_API_KEY", "apiKey");
      builder.add(userCacheManager.getToken(), "token");
      // The category id from the stored preferences, default 0, is sent along. The request runs on
      // the io scheduler and delivers to BuyTogetherConsumer on the main thread.
      builder.add(preferences.getString("catId", "0"), "catId");
      CommonParams commonParams = new CommonParams(builder);
      RestClient.getApiService().getDataBuyTogethrContent(commonParams.getMap()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
              .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new BuyTogetherConsumer(this, 1));
    }
    // Hides View more, marks the fifth course (index 4) expanded and raises itemCount to the full
    // list. topCourses must hold at least five entries, or get(4) throws
    // IndexOutOfBoundsException.
    binding.cvViewMore1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        binding.cvViewMore1.setVisibility(View.GONE);
        topCourses.get(4).setExpanded(true);
        topCoursesAdapter.itemCount = topCourses.size();
        topCoursesAdapter.notifyDataSetChanged();
      }
    });
    binding.rvTopCourses.setNestedScrollingEnabled(false);
    binding.rvTopCourses.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    // topCourses gets a new empty list on every call, and the adapter is built over that same
    // instance, which the View more handler later reads.
    topCourses = new ArrayList<>();
    ArrayList<Course> finalTopCoursesList = topCourses;
    topCoursesAdapter = new TopCoursesAdapter(getActivity(),
            new ViewClickListener() {
              @Override
              public void onItemClick(int pos, View v) {
                // With no network the click ends here without logging or opening any screen.
                if (!CommonUtil.Companion.isNetworkAvailable(requireActivity())) {
                  androidx.compose.animation.core.c.L(requireActivity());
                  return;
                }
                // Positions outside 0 to size minus 1, such as -1, are ignored.
                if (pos > -1 && pos < topCourses.size()) {
                  analytics.logEvent("Store_TopCourse_click", null);
                  Course testSeries = topCourses.get(pos);
                  // A non-zero bundleId opens payment for that bundle with the stored category and
                  // a courseId of 0; a bundleId of 0 opens the course by its id through
                  // CourseNavigator.
                  if (testSeries.getBundleId() != 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("catId", preferences.getString("catId", "0"));
                    bundle.putString("catName", preferences.getString("catName", "0"));
                    bundle.putInt("bundleId", testSeries.getBundleId());
                    bundle.putString("courseId", "0");
                    Intent intent = new Intent(getActivity(), PaymentBaseActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    analytics.logEvent("PackageScr_BuyPackage", null);
                  } else {
                    CourseNavigator.openCourse(getActivity(), testSeries.getCourseId());
                  }
                }
              }
            },
            finalTopCoursesList);
    binding.rvTopCourses.setAdapter(topCoursesAdapter);

    // The popular-tests label depends on isPremium and is set again on every view creation.
    if (userCacheManager.isPremium())
      binding.tvPopularTest.setText("Popular Tests on LearnZone");
    else
      binding.tvPopularTest.setText("Free Tests on LearnZone");

    // After the first call, the same root view is returned each time.
    return binding.rootLayout;
  }

  /**
   * Requests recommendations with token and apiKey parameters. RecommendationsCallback receives
   * the response together with this fragment and the serialized parameters. onCreateView calls
   * this for empty recommended contents and for an empty popularTests list.
   */
  public final void loadRecommendations() {
    CommonParams.Builder builder = new CommonParams.Builder();
    builder.add(userCacheManager.getToken(), "token");
    builder.add("YOUR_API_KEY", "apiKey");
    CommonParams commonParams = new CommonParams(builder);
    RestClient.getClient().getRecommendations(commonParams.getMap())
            .enqueue(new RecommendationsCallback(this, getActivity(), commonParams.toString()));
  }

  /**
   * Switches the host's pager to page 3 for viewed items and page 4 for saved ones. The casts
   * require a RecommendedDocActivity host whose binding.viewPager is a ViewPager.
   */
  @Override
  public final void onClick(View view) {
    if (view.getId() == R.id.cvViewedVideoDocs) {
      analytics.logEvent("LearnScr_headerDocVidScr_recomm_viewed", null);
      if (getActivity() != null)
        ((ViewPager) ((RecommendedDocActivity) getActivity()).binding.viewPager).setCurrentItem(3);
    }
    if (view.getId() == R.id.cvSavedVideoDocs) {
      analytics.logEvent("LearnScr_headerDocVidScr_recomm_saved", null);
      if (getActivity() != null)
        ((ViewPager) ((RecommendedDocActivity) getActivity()).binding.viewPager).setCurrentItem(4);
    }
  }

  /**
   * Filled from the COURSES_NOT_VIEWED preference on the first view creation; stays an empty list
   * when nothing is stored.
   */
  public ArrayList<Course> courseList;
  /**
   * Rebuilt on every onCreateView call; the View more handler changes its itemCount.
   */
  public TopCoursesAdapter topCoursesAdapter;
  /**
   * Shared with topCoursesAdapter and read by the click handler and the View more handler to look
   * up courses by position.
   */
  public ArrayList<Course> topCourses;

  /**
   * Never set in onCreateView; the View all handler uses it inside a try block, so a missing
   * adapter does not crash the click.
   */
  public CouponAdapter hiddenItemsAdapter;
  /**
   * Raw list whose size becomes the coupon adapter's visibleCount when View all is tapped.
   */
  public final ArrayList hiddenItems = new ArrayList();
}
