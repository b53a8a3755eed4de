/*
 * Wraps the views of a RelativeLayout-rooted screen: three CardViews, five LinearLayouts, two
 * RecyclerViews, two TextViews and four included layouts, each included layout held as its own
 * binding type. The static bind walks sixteen ids in a fixed order and turns each included view
 * into its binding as soon as that view is found. It then builds the object with every constructor
 * argument filled. The sixteen-argument constructor forwards to the full one with no header
 * binding. The root is exposed twice, through getRoot and through the public root field, and both
 * point to one object.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class RecommendedTestBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, set from the same constructor argument, so callers can reach the root
   * as a field as well as through getRoot.
   */
  public final RelativeLayout root;

  public final CardView dynamicTestOthersCard;

  public final CardView markedForReviewCard;

  public final CardView unAttemptedTestCard;

  public final LinearLayout contentLayout;

  /**
   * Not the raw included view: bind passes that view through
   * LayoutVariantBinding.bindInfinityBanner and stores what the call returns.
   */
  public final LayoutVariantBinding infinityBanner;

  public final LinearLayout noDataLayout;

  public final NoInternetBinding placeholder;

  public final LinearLayout popularTestsLayout;

  public final LinearLayout recommendedTestsLayout;

  public final TopicWiseBinding weakTopics;

  public final LinearLayout shimmerLayout;

  public final RecyclerView popularTestsList;

  public final RecyclerView recommendedTestsList;

  public final TextView popularTestTitle;

  public final TextView quotesText;

  public final HeaderCardBinding headerCard;

  /**
   * Stores each argument unchecked; the single rootView argument feeds both root and the private
   * rootView field, so the two can never differ.
   */
  public RecommendedTestBinding(RelativeLayout rootView, CardView dynamicTestOthersCard, CardView markedForReviewCard, CardView unAttemptedTestCard, LinearLayout contentLayout, LayoutVariantBinding infinityBanner, LinearLayout noDataLayout, NoInternetBinding placeholder, LinearLayout popularTestsLayout, LinearLayout recommendedTestsLayout, TopicWiseBinding weakTopics, LinearLayout shimmerLayout, RecyclerView popularTestsList, RecyclerView recommendedTestsList, TextView popularTestTitle, TextView quotesText, HeaderCardBinding headerCard) {
    this.rootView = rootView;
    this.root = rootView;
    this.dynamicTestOthersCard = dynamicTestOthersCard;
    this.markedForReviewCard = markedForReviewCard;
    this.unAttemptedTestCard = unAttemptedTestCard;
    this.contentLayout = contentLayout;
    this.infinityBanner = infinityBanner;
    this.noDataLayout = noDataLayout;
    this.placeholder = placeholder;
    this.popularTestsLayout = popularTestsLayout;
    this.recommendedTestsLayout = recommendedTestsLayout;
    this.weakTopics = weakTopics;
    this.shimmerLayout = shimmerLayout;
    this.popularTestsList = popularTestsList;
    this.recommendedTestsList = recommendedTestsList;
    this.popularTestTitle = popularTestTitle;
    this.quotesText = quotesText;
    this.headerCard = headerCard;
  }

  /**
   * The constructor RecommendedTestFragment calls.
   * It does not supply headerCard; that field stays null.
   */
  public RecommendedTestBinding(RelativeLayout rootView, CardView dynamicTestOthersCard, CardView markedForReviewCard, CardView unAttemptedTestCard, LinearLayout contentLayout, LayoutVariantBinding infinityBanner, LinearLayout noDataLayout, NoInternetBinding placeholder, LinearLayout popularTestsLayout, LinearLayout recommendedTestsLayout, TopicWiseBinding weakTopics, LinearLayout shimmerLayout, RecyclerView popularTestsList, RecyclerView recommendedTestsList, TextView popularTestTitle, TextView quotesText) {
    this(rootView, dynamicTestOthersCard, markedForReviewCard, unAttemptedTestCard, contentLayout, infinityBanner, noDataLayout, placeholder, popularTestsLayout, recommendedTestsLayout, weakTopics, shimmerLayout, popularTestsList, recommendedTestsList, popularTestTitle, quotesText, null);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Expects a RelativeLayout root from which a.l yields all sixteen ids; the first null result
   * ends the walk, and later ids are not touched. Field names differ from ids
   * (dynamicTestOthersCard comes from cvDynamicTestOthers, shimmerLayout from lrShimmerLayout), so
   * match a field to its layout by the ViewIds constant used here.
   */
  public static RecommendedTestBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.cvDynamicTestOthers;
      CardView dynamicTestOthersCard = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (dynamicTestOthersCard == null) {
        break missingId;
      }

      id = ViewIds.cvMarkedForReview;
      CardView markedForReviewCard = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (markedForReviewCard == null) {
        break missingId;
      }

      id = ViewIds.cvUnAttemptedTest;
      CardView unAttemptedTestCard = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (unAttemptedTestCard == null) {
        break missingId;
      }

      id = ViewIds.llContentLayout;
      LinearLayout contentLayout = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.llInfinityBanner;
      // Kept as a plain View because it is only handed to the nested bind and is not stored
      // itself.
      View infinityBanner = androidx.cardview.widget.a.l(id, rootView);
      if (infinityBanner == null) {
        break missingId;
      }
      // Runs before the remaining ids are checked, so anything this nested call throws surfaces
      // before a missing llNoData, or any later id, would be reported.
      LayoutVariantBinding binding_infinityBanner = LayoutVariantBinding.bindInfinityBanner(infinityBanner);

      id = ViewIds.llNoData;
      LinearLayout noDataLayout = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (noDataLayout == null) {
        break missingId;
      }

      id = ViewIds.llPlaceHolder;
      View placeholder = androidx.cardview.widget.a.l(id, rootView);
      if (placeholder == null) {
        break missingId;
      }
      // The placeholder view becomes a NoInternetBinding here; only that binding reaches the
      // constructor.
      NoInternetBinding binding_placeholder = NoInternetBinding.bind(placeholder);

      id = ViewIds.llPopularTests;
      LinearLayout popularTestsLayout = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (popularTestsLayout == null) {
        break missingId;
      }

      id = ViewIds.llRecommendedTests;
      LinearLayout recommendedTestsLayout = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (recommendedTestsLayout == null) {
        break missingId;
      }

      id = ViewIds.llWeakTopics;
      View weakTopics = androidx.cardview.widget.a.l(id, rootView);
      if (weakTopics == null) {
        break missingId;
      }
      TopicWiseBinding binding_weakTopics = TopicWiseBinding.bind(weakTopics);

      id = ViewIds.lrShimmerLayout;
      LinearLayout shimmerLayout = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = ViewIds.rvPopularTests;
      RecyclerView popularTestsList = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (popularTestsList == null) {
        break missingId;
      }

      id = ViewIds.rvRecommendedTests;
      RecyclerView recommendedTestsList = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (recommendedTestsList == null) {
        break missingId;
      }

      id = ViewIds.tvPopularTest;
      TextView popularTestTitle = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (popularTestTitle == null) {
        break missingId;
      }

      id = ViewIds.tvQuotes;
      TextView quotesText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (quotesText == null) {
        break missingId;
      }

      // Checked last, so bind, unlike the sixteen-argument constructor, requires a view under
      // ViewIds.headerCard and passes a header binding.
      id = ViewIds.headerCard;
      View headerCard = androidx.cardview.widget.a.l(id, rootView);
      if (headerCard == null) {
        break missingId;
      }
      HeaderCardBinding binding_headerCard = HeaderCardBinding.bind(headerCard);

      // The root is cast only after all sixteen children pass, so a root that is not a
      // RelativeLayout gives ClassCastException here; rootView and root both receive this one cast
      // value.
      return new RecommendedTestBinding((RelativeLayout) rootView, dynamicTestOthersCard, markedForReviewCard, unAttemptedTestCard, contentLayout, binding_infinityBanner, noDataLayout, binding_placeholder, popularTestsLayout, recommendedTestsLayout, binding_weakTopics, shimmerLayout, popularTestsList, recommendedTestsList, popularTestTitle, quotesText, binding_headerCard);
    }
    // Example: with llWeakTopics absent, id still equals ViewIds.llWeakTopics, so the message ends
    // with that resource's name, and TopicWiseBinding.bind is never called.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
