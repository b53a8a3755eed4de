/*
 * Builds one object of final fields for the fragment_search_test layout. inflate creates the tree,
 * and bind makes eight calls keyed by ViewIds constants, wraps the placeholder result in a
 * SearchPlaceholderBinding, and throws a NullPointerException naming the first id whose result is
 * null. The field names differ from the ids that fill them, so the ids in bind show which view
 * each field holds. The root, cast to NestedScrollView, goes into streakCard.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

/**
 * The search screen's tab of tests (fragment_search_test), the layout the shrinker folded into
 * StreakProgressBinding's first form; the fields keep the names SearchTestFragment reads.
 */
public final class FragmentSearchTestBinding implements ViewBinding {
  /** The root. */
  public final NestedScrollView streakCard;

  /** The tests found. */
  public final RecyclerView fireAnimation;

  /** Holds the no-results placeholder. */
  public final LinearLayout rootLayout;

  /**
   * The SearchPlaceholderBinding built from the view returned for ViewIds.placeholderBinding, not
   * that view itself.
   */
  public final SearchPlaceholderBinding progressContainer;

  /** The learner's enrolled courses. */
  public final RecyclerView flamesBackground;

  /** The sort button. */
  public final RelativeLayout progressRow;

  /**
   * The ShimmerFrameLayout returned for ViewIds.shimmerFrameLayout.
   */
  public final ShimmerFrameLayout progressBar;

  /** The category filter's label. */
  public final TextView streakDaysText;

  /** The sort menu's anchor. */
  public final TextView timeLeftText;

  /**
   * bind passes its arguments in the same order as its calls, with the root first. Swapping two
   * arguments of the same type, such as the two RecyclerViews or the two TextViews, still compiles
   * but crosses the fields.
   */
  public FragmentSearchTestBinding(NestedScrollView streakCard, RecyclerView fireAnimation, LinearLayout rootLayout,
      SearchPlaceholderBinding progressContainer, RecyclerView flamesBackground, RelativeLayout progressRow,
      ShimmerFrameLayout progressBar, TextView streakDaysText, TextView timeLeftText) {
    this.streakCard = streakCard;
    this.fireAnimation = fireAnimation;
    this.rootLayout = rootLayout;
    this.progressContainer = progressContainer;
    this.flamesBackground = flamesBackground;
    this.progressRow = progressRow;
    this.progressBar = progressBar;
    this.streakDaysText = streakDaysText;
    this.timeLeftText = timeLeftText;
  }

  @Override
  public NestedScrollView getRoot() {
    // Returns the object bind cast from its argument, so it is the same view that was handed to
    // bind.
    return streakCard;
  }

  public static FragmentSearchTestBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(LayoutIds.fragment_search_test, null, false);
    return bind(root);
  }

  public static FragmentSearchTestBinding bind(View rootView) {
    int id;
    missingId: {
      // No call is made for the root itself. The ids are tried first to last, and the first null
      // result ends the block with id still set to that constant.
      id = ViewIds.rvSearchTest;
      RecyclerView rvSearchTest = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvSearchTest == null) {
        break missingId;
      }

      id = ViewIds.llNoTests;
      LinearLayout llNoTests = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llNoTests == null) {
        break missingId;
      }

      id = ViewIds.placeholderBinding;
      View placeholderBinding = androidx.cardview.widget.a.l(id, rootView);
      if (placeholderBinding == null) {
        break missingId;
      }
      SearchPlaceholderBinding binding_placeholderBinding = SearchPlaceholderBinding.bind(placeholderBinding);

      id = ViewIds.rvEnrolledCourses;
      RecyclerView rvEnrolledCourses = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvEnrolledCourses == null) {
        break missingId;
      }

      id = ViewIds.rlSortTests;
      RelativeLayout rlSortTests = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (rlSortTests == null) {
        break missingId;
      }

      id = ViewIds.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) androidx.cardview.widget.a.l(id, rootView);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = ViewIds.tvCategoryFilter;
      TextView tvCategoryFilter = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvCategoryFilter == null) {
        break missingId;
      }

      id = ViewIds.tvSortTests;
      TextView tvSortTests = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvSortTests == null) {
        break missingId;
      }

      // The cast happens only here. A root that is not a NestedScrollView passes all eight checks
      // and then fails with ClassCastException.
      return new FragmentSearchTestBinding((NestedScrollView) rootView, rvSearchTest, llNoTests, binding_placeholderBinding,
          rvEnrolledCourses, rlSortTests, shimmerFrameLayout, tvCategoryFilter, tvSortTests);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
