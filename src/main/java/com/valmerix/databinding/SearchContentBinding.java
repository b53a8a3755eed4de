/*
 * Binds a NestedScrollView-rooted layout: two LinearLayouts, two RadioButtons, two RecyclerViews,
 * a RelativeLayout, a ShimmerFrameLayout, three TextViews and one included layout kept as a
 * PaymentCardBinding. The bind method checks twelve ids in order and converts the included view as
 * soon as it is found. It builds the object only when none are absent. The first null result ends
 * the walk with an exception naming that id.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.valmerix.ViewIds;

public final class SearchContentBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final LinearLayout llCheckBox;

  public final LinearLayout llEnrolledCourses;

  /**
   * Not the raw included view: bind passes it through PaymentCardBinding.bindLoadingState and
   * stores the result.
   */
  public final PaymentCardBinding placeholder;

  public final RadioButton rbDocs;

  public final RadioButton rbVideo;

  public final RecyclerView rvEnrolledCourses;

  /**
   * The bind method casts the view under ViewIds.rvSort to RelativeLayout, so any other view type
   * there throws ClassCastException before later ids are checked.
   */
  public final RelativeLayout rvSort;

  public final RecyclerView rvSubCourses;

  public final ShimmerFrameLayout shimmerFrameLayout;

  public final TextView tvCategoryFilter;

  public final TextView tvQuotes;

  public final TextView tvSort;

  public SearchContentBinding(NestedScrollView rootView, LinearLayout llCheckBox, LinearLayout llEnrolledCourses, PaymentCardBinding placeholder, RadioButton rbDocs, RadioButton rbVideo, RecyclerView rvEnrolledCourses, RelativeLayout rvSort, RecyclerView rvSubCourses, ShimmerFrameLayout shimmerFrameLayout, TextView tvCategoryFilter, TextView tvQuotes, TextView tvSort) {
    this.rootView = rootView;
    this.llCheckBox = llCheckBox;
    this.llEnrolledCourses = llEnrolledCourses;
    this.placeholder = placeholder;
    this.rbDocs = rbDocs;
    this.rbVideo = rbVideo;
    this.rvEnrolledCourses = rvEnrolledCourses;
    this.rvSort = rvSort;
    this.rvSubCourses = rvSubCourses;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.tvCategoryFilter = tvCategoryFilter;
    this.tvQuotes = tvQuotes;
    this.tvSort = tvSort;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Requires a NestedScrollView root from which a.l yields all twelve ids. Example: if
   * ViewIds.rbVideo yields null, llCheckBox, llEnrolledCourses, placeholder and rbDocs have
   * already passed and bindLoadingState has already run. The method still throws, naming rbVideo,
   * and discards the views it has already fetched.
   */
  public static SearchContentBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.llCheckBox;
      LinearLayout llCheckBox = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llCheckBox == null) {
        break missingId;
      }

      id = ViewIds.llEnrolledCourses;
      LinearLayout llEnrolledCourses = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llEnrolledCourses == null) {
        break missingId;
      }

      id = ViewIds.placeholder;
      View placeholder = androidx.cardview.widget.a.l(id, rootView);
      if (placeholder == null) {
        break missingId;
      }
      // Runs mid-walk, so anything this call throws surfaces before rbDocs and later ids are
      // checked.
      PaymentCardBinding binding_placeholder = PaymentCardBinding.bindLoadingState(placeholder);

      id = ViewIds.rbDocs;
      RadioButton rbDocs = (RadioButton) androidx.cardview.widget.a.l(id, rootView);
      if (rbDocs == null) {
        break missingId;
      }

      id = ViewIds.rbVideo;
      RadioButton rbVideo = (RadioButton) androidx.cardview.widget.a.l(id, rootView);
      if (rbVideo == null) {
        break missingId;
      }

      id = ViewIds.rvEnrolledCourses;
      RecyclerView rvEnrolledCourses = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvEnrolledCourses == null) {
        break missingId;
      }

      id = ViewIds.rvSort;
      RelativeLayout rvSort = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (rvSort == null) {
        break missingId;
      }

      id = ViewIds.rvSubCourses;
      RecyclerView rvSubCourses = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvSubCourses == null) {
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

      id = ViewIds.tvQuotes;
      TextView tvQuotes = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvQuotes == null) {
        break missingId;
      }

      id = ViewIds.tvSort;
      TextView tvSort = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvSort == null) {
        break missingId;
      }

      // The only point where rootView is cast, so a root of another type fails here only after all
      // children pass.
      return new SearchContentBinding((NestedScrollView) rootView, llCheckBox, llEnrolledCourses, binding_placeholder, rbDocs, rbVideo, rvEnrolledCourses, rvSort, rvSubCourses, shimmerFrameLayout, tvCategoryFilter, tvQuotes, tvSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
