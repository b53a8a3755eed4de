/*
 * Builds the recommended-tests screen once per fragment instance and reuses it afterwards. The
 * first onCreateView binds every view, sets up the adapters and click handlers, and starts network
 * loads for the recommended tests, the popular tests and the dynamic-test button.
 * fetchRecommendations and fetchOldRecommendations each post the token and API key through
 * RestClient. Each hands the reply to a callback built with this fragment and its activity.
 * Listeners and consumers in this package read public fields such as analytics directly, so those
 * fields must be set before they fire.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.AnimIds;
import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.activity.ChecklistClickListener;
import com.valmerix.activity.DynamicPopularTestActivity;
import com.valmerix.activity.MarkedForReviewActivity;
import com.valmerix.activity.MixedClickRouter;
import com.valmerix.activity.RecommendedTestActivity;
import com.valmerix.activity.TestItemCallback;
import com.valmerix.adapter.ContentCardAdapter;
import com.valmerix.adapter.ContentListAdapter2;
import com.valmerix.adapter.TestListAdapter3;
import com.valmerix.databinding.NoInternetBinding;
import com.valmerix.databinding.LayoutVariantBinding;
import com.valmerix.databinding.HeaderCardBinding;
import com.valmerix.databinding.RecommendedTestBinding;
import com.valmerix.databinding.TopicWiseBinding;
import com.valmerix.datamodels.ActionGroup;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

public class RecommendedTestFragment extends Fragment {

    /**
     * Both lists are replaced with new empty lists during the first onCreateView.
     */
    public ArrayList<Test> recommendedTests, popularTests;
    public ContentListAdapter2 popularTestsAdapter;
    /**
     * This adapter is attached to the weakTests list, not the weakTopics list.
     */
    public ContentCardAdapter weakTopicsAdapter;
    public FragmentActivity activity;
    public RecommendedTestBinding binding;
    public FirebaseAnalytics analytics;
    public UserCacheManager userCache;
    /**
     * These are re-created in onCreateView before the adapters are built, so the adapters are
     * given the new lists, not these initial ones.
     */
    public ArrayList<ActionGroup.ActionItem> popularTestItems = new ArrayList<>();
    public ArrayList<ActionGroup.ActionItem> weakTopicItems = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Because of this guard, the layout, adapters, listeners and network calls are set up only
        // on the first call. Later calls reuse the same binding and root view and only refresh the
        // popular-tests title.
        if (binding == null) {
            View rootView = getLayoutInflater().inflate(LayoutIds.recommended_test, null, false);
            // Every view of the layout must be present; the first missing one is reported by name.
            int viewId = ViewIds.cvAttemptedTest;
            // There are two labelled blocks. Leaving lookup early falls through to the throw.
            // Completing lookup builds the binding and breaks out of bound, skipping the throw.
            bound:
            {
                lookup:
                {
                    // Some IDs, this one included, are checked only for presence and are never
                    // passed to the binding.
                    if (androidx.cardview.widget.a.l(viewId, rootView) == null) break lookup;
                    viewId = ViewIds.cvDynamicTestOthers;
                    CardView dynamicTestOthersCard = (CardView) androidx.cardview.widget.a.l(viewId, rootView);
                    if (dynamicTestOthersCard == null) break lookup;
                    viewId = ViewIds.cvMarkedForReview;
                    CardView markedForReviewCard = (CardView) androidx.cardview.widget.a.l(viewId, rootView);
                    if (markedForReviewCard == null) break lookup;
                    viewId = ViewIds.cvOtherOptions;
                    if (androidx.cardview.widget.a.l(viewId, rootView) == null) break lookup;
                    viewId = ViewIds.cvUnAttemptedTest;
                    CardView unAttemptedTestCard = (CardView) androidx.cardview.widget.a.l(viewId, rootView);
                    if (unAttemptedTestCard == null) break lookup;
                    viewId = ViewIds.llContentLayout;
                    LinearLayout contentLayout = (LinearLayout) androidx.cardview.widget.a.l(viewId, rootView);
                    if (contentLayout == null) break lookup;
                    viewId = ViewIds.llInfinityBanner;
                    View infinityBannerView = androidx.cardview.widget.a.l(viewId, rootView);
                    if (infinityBannerView == null) break lookup;
                    LayoutVariantBinding infinityBanner = LayoutVariantBinding.bindInfinityBanner(infinityBannerView);
                    viewId = ViewIds.llNoData;
                    LinearLayout noDataLayout = (LinearLayout) androidx.cardview.widget.a.l(viewId, rootView);
                    if (noDataLayout == null) break lookup;
                    viewId = ViewIds.llPlaceHolder;
                    View placeholderView = androidx.cardview.widget.a.l(viewId, rootView);
                    if (placeholderView == null) break lookup;
                    NoInternetBinding placeholder = NoInternetBinding.bind(placeholderView);
                    viewId = ViewIds.llPopularTests;
                    LinearLayout popularTestsLayout = (LinearLayout) androidx.cardview.widget.a.l(viewId, rootView);
                    if (popularTestsLayout == null) break lookup;
                    viewId = ViewIds.llRecommendedTests;
                    LinearLayout recommendedTestsLayout = (LinearLayout) androidx.cardview.widget.a.l(viewId, rootView);
                    if (recommendedTestsLayout == null) break lookup;
                    viewId = ViewIds.llWeakTopics;
                    View weakTopicsView = androidx.cardview.widget.a.l(viewId, rootView);
                    if (weakTopicsView == null) break lookup;
                    TopicWiseBinding weakTopics = TopicWiseBinding.bind(weakTopicsView);
                    viewId = ViewIds.lrShimmerLayout;
                    LinearLayout shimmerLayout = (LinearLayout) androidx.cardview.widget.a.l(viewId, rootView);
                    if (shimmerLayout == null) break lookup;
                    // The root is cast to RelativeLayout, so the layout's top view must be one.
                    RelativeLayout root = (RelativeLayout) rootView;
                    viewId = ViewIds.rvPopularTests;
                    RecyclerView popularTestsList = (RecyclerView) androidx.cardview.widget.a.l(viewId, rootView);
                    if (popularTestsList == null) break lookup;
                    viewId = ViewIds.rvRecommendedTests;
                    RecyclerView recommendedTestsList = (RecyclerView) androidx.cardview.widget.a.l(viewId, rootView);
                    if (recommendedTestsList == null) break lookup;
                    viewId = ViewIds.tvAttemptedTest;
                    if (androidx.cardview.widget.a.l(viewId, rootView) == null) break lookup;
                    viewId = ViewIds.tvDynamicTestOthers;
                    if (androidx.cardview.widget.a.l(viewId, rootView) == null) break lookup;
                    viewId = ViewIds.tvMarkedForReview;
                    if (androidx.cardview.widget.a.l(viewId, rootView) == null) break lookup;
                    viewId = ViewIds.tvNoData;
                    if (androidx.cardview.widget.a.l(viewId, rootView) == null) break lookup;
                    viewId = ViewIds.tvPopularTest;
                    TextView popularTestTitle = (TextView) androidx.cardview.widget.a.l(viewId, rootView);
                    if (popularTestTitle == null) break lookup;
                    viewId = ViewIds.tvQuotes;
                    TextView quotesText = (TextView) androidx.cardview.widget.a.l(viewId, rootView);
                    if (quotesText == null) break lookup;
                    viewId = ViewIds.tvRecommendedTest;
                    if (androidx.cardview.widget.a.l(viewId, rootView) == null) break lookup;
                    viewId = ViewIds.tvUnAttemptedTest;
                    if (androidx.cardview.widget.a.l(viewId, rootView) == null) break lookup;
                    viewId = ViewIds.headerCard;
                    View headerCardView = androidx.cardview.widget.a.l(viewId, rootView);
                    if (headerCardView == null) break lookup;
                    binding = new RecommendedTestBinding(root, dynamicTestOthersCard, markedForReviewCard,
                            unAttemptedTestCard, contentLayout, infinityBanner, noDataLayout, placeholder,
                            popularTestsLayout, recommendedTestsLayout, weakTopics, shimmerLayout,
                            popularTestsList, recommendedTestsList, popularTestTitle, quotesText,
                            HeaderCardBinding.bind(headerCardView));
                    break bound;
                }
                // viewId still holds the ID that failed, so a missing llNoData, for example, names
                // that resource in the message.
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(viewId)));
            }
            // The activity captured here is what the adapters, click handlers and request
            // callbacks use from then on.
            activity = getActivity();
            recommendedTests = new ArrayList<>();
            popularTests = new ArrayList<>();
            analytics = FirebaseAnalytics.getInstance(activity);
            popularTestItems = new ArrayList<>();
            weakTopicItems = new ArrayList<>();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
            // A new quote is picked only when the view is first built, not on later calls.
            binding.quotesText.setText(CommonUtil.Companion.getRandomQuote(activity));

            popularTestsAdapter = new ContentListAdapter2(activity, popularTestItems, 4);
            weakTopicsAdapter = new ContentCardAdapter(activity, weakTopicItems, 4);

            androidx.compose.foundation.layout.Y.n(0, (RecyclerView) binding.weakTopics.weakTopics);
            ((RecyclerView) binding.weakTopics.weakTopics).setAdapter(popularTestsAdapter);
            userCache = new UserCacheManager(activity);
            binding.recommendedTestsList.setNestedScrollingEnabled(false);
            binding.popularTestsList.setNestedScrollingEnabled(false);
            ((RecyclerView) binding.weakTopics.weakTests).setNestedScrollingEnabled(false);
            ((RecyclerView) binding.weakTopics.weakTopics).setNestedScrollingEnabled(false);
            popularTestsAdapter = new ContentListAdapter2(activity, popularTestItems, 4);
            ((RecyclerView) binding.weakTopics.weakTopics).setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
            ((RecyclerView) binding.weakTopics.weakTests).setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
            ((RecyclerView) binding.weakTopics.weakTopics).setAdapter(popularTestsAdapter);
            ((RecyclerView) binding.weakTopics.weakTests).setAdapter(weakTopicsAdapter);
            binding.placeholder.tryAgainText.setOnClickListener(new MixedClickRouter(this, 6));
            // Each card click logs an event before navigating, so analytics must already be set,
            // as it is a few lines above.
            binding.dynamicTestOthersCard.setOnClickListener(view -> {
                analytics.logEvent("LearnScr_headerTestScr_createOwnTest", null);
                startActivity(new Intent(activity, DynamicPopularTestActivity.class));
                if (activity != null) {
                    // Only the custom-test card applies the fade animation after starting its
                    // activity.
                    activity.overridePendingTransition(AnimIds.fade_in,AnimIds.fade_out);
                }
            });
            binding.markedForReviewCard.setOnClickListener(view -> {
                analytics.logEvent("LearnScr_headerTestScr_mark_for_review", null);
                startActivity(new Intent(activity, MarkedForReviewActivity.class));
            });
            binding.unAttemptedTestCard.setOnClickListener(view -> {
                analytics.logEvent("LearnScr_headerTestScr_unattempted_tests", null);
                // Switching to page 1 assumes the host is RecommendedTestActivity; any other host
                // fails the cast.
                if (activity != null)
                    ((RecommendedTestActivity)activity).viewPager.setCurrentItem(1);
            });

            // Both lists were just replaced with empty ones, so on this first pass the else
            // branches run and both fetches start. The other branches attach TestListAdapter3
            // directly.
            if (recommendedTests.size() != 0) {
                binding.recommendedTestsLayout.setVisibility(View.VISIBLE);
                LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(requireContext(), 1, false);

                binding.recommendedTestsList.setLayoutManager(linearLayoutManager1);
                binding.recommendedTestsList.setAdapter(new TestListAdapter3(activity, recommendedTests, new ChecklistClickListener(this, 2)));
            } else {
                fetchRecommendations();
            }
            if (popularTests.size() != 0) {
                binding.popularTestsLayout.setVisibility(View.VISIBLE);
                androidx.compose.foundation.layout.Y.n(1, binding.popularTestsList);
                binding.popularTestsList.setAdapter(new TestListAdapter3(activity, popularTests, new TestItemCallback(this, 2)));
            } else {
                fetchOldRecommendations();
            }

            // Missing category prefs default to the string 0, which is not empty, so the emptiness
            // checks pass unless an empty value was saved.
            String catId = prefs.getString("catId", "0");
            String catName = prefs.getString("catName", "0");
            // The banner is shown only for users whose cached data exists and who are not
            // subscribed. Null user data hides it.
            if (!TextUtils.isEmpty(catId) && !TextUtils.isEmpty(catName) && userCache.getUserData()!=null && !userCache.getUserData().isSubscribed()) {
                ((LinearLayout) binding.infinityBanner.rootView).setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(catName)) {
                    prefs.getInt("message_index", 0);
                } else {
                    binding.infinityBanner.primaryText.setText(StringRes.all_that_you_need_to_study);
                    binding.infinityBanner.secondaryText.setText(StringRes.all_tests_all_videos_all_notes);
                }
                ((CardView) binding.infinityBanner.firstView).setOnClickListener(new ButtonActionListener(this, catId, catName, 1));
            } else {
                ((LinearLayout) binding.infinityBanner.rootView).setVisibility(View.GONE);
            }

            // This request controls the dynamic-test button and sends only the token and API key.
            CommonParams.Builder commonParamsBuilder = new CommonParams.Builder();
            commonParamsBuilder.add(this.userCache.getToken(), "token");
            commonParamsBuilder.add("API_KEY_PLACEHOLDER", "apiKey");
            CommonParams commonParams = new CommonParams(commonParamsBuilder);

            Bundle bundle = new Bundle();
            bundle.putString("apiname", "apiCallToShowHideDynamicTestButton");
            // Unlike the fetch methods, this event logs the user ID instead of the parameter
            // names.
            bundle.putString("useridd", "" + this.userCache.getUserId());
            analytics.logEvent("RecommendedTestFragment", bundle);

            // The request runs on the io scheduler and its result is delivered on the main thread.
            // ErrorLogConsumer records each failure first. onErrorResumeNext then continues with
            // the source built from its handler instead of ending in an error, and
            // FragmentResultConsumer subscribes to the outcome.
            RestClient.getApiService().showDynamicTest(commonParams.getMap()).doOnError(new ErrorLogConsumer(this))
                    .onErrorResumeNext(new android.support.v4.media.a(15))
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FragmentResultConsumer(this, 1));
        }

        // This runs on every call, including calls that skip setup, so the title follows the
        // current paid status: paid users see Popular Tests, everyone else sees Free Tests.
        if (userCache.isPaidUser()) binding.popularTestTitle.setText("Popular Tests on Learnora");
        else binding.popularTestTitle.setText("Free Tests on Learnora");

        return binding.root;
    }

    /**
     * Called from onCreateView when popularTests is empty. It depends on userCache and analytics,
     * so it can run only after onCreateView has set them. The reply goes to
     * OldRecommendationsCallback along with this fragment, its activity and the parameters as
     * text.
     */
    public final void fetchOldRecommendations() {
        CommonParams.Builder commonParamsBuilder = new CommonParams.Builder();
        commonParamsBuilder.add(this.userCache.getToken(), "token");
        commonParamsBuilder.add("API_KEY_PLACEHOLDER", "apiKey");
        CommonParams commonParams = new CommonParams(commonParamsBuilder);

        Bundle bundle = new Bundle();
        bundle.putString("apiname", "apiCallForOldRecommendations");
        // The logged params string lists only the parameter names, not their values.
        bundle.putString("params", commonParams.getMap().keySet().toString());
        analytics.logEvent("RecommendedTestFragment", bundle);

        // enqueue makes the call asynchronous, so this method returns before any data arrives.
        RestClient.getApiService().getOldRecommendations(commonParams.getMap()).enqueue(new OldRecommendationsCallback(this, activity, commonParams.toString()));
    }

    /**
     * Builds the same request as fetchOldRecommendations, but onCreateView calls it when
     * recommendedTests is empty, and RecommendationsCallback handles the reply.
     */
    public final void fetchRecommendations() {
        CommonParams.Builder commonParamsBuilder = new CommonParams.Builder();
        commonParamsBuilder.add(this.userCache.getToken(),"token");
        commonParamsBuilder.add("API_KEY_PLACEHOLDER","apiKey");
        CommonParams commonParams = new CommonParams(commonParamsBuilder);

        Bundle bundle = new Bundle();
        bundle.putString("apiname", "apiCallForRecommendations");
        bundle.putString("params", commonParams.getMap().keySet().toString());
        analytics.logEvent("RecommendedTestFragment", bundle);

        // The parameters are sent in the request and also passed to the callback as text.
        RestClient.getApiService().getRecommendations(commonParams.getMap()).enqueue(new RecommendationsCallback(this, activity, commonParams.toString()));
    }
}
