/*
 * Binds a LinearLayout root to four required children: a nested LinearLayout, a ShimmerFrameLayout
 * and two TextViews. bind passes their IDs to a.l one by one in field order and stops at the first
 * null, so one call reports at most one missing view.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.valmerix.ViewIds;

public final class ShimmerVIewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llShimmer;

  public final ShimmerFrameLayout shimmerLayout;

  public final TextView tvLoading;

  public final TextView tvShimmerText;

  public ShimmerVIewBinding(LinearLayout rootView, LinearLayout llShimmer, ShimmerFrameLayout shimmerLayout, TextView tvLoading, TextView tvShimmerText) {
    this.rootView = rootView;
    this.llShimmer = llShimmer;
    this.shimmerLayout = shimmerLayout;
    this.tvLoading = tvLoading;
    this.tvShimmerText = tvShimmerText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * id is reassigned before every a.l call, so when a break skips the constructor call the thrown
   * message names exactly the view that failed; for example, if llShimmer and shimmerLayout come
   * back but tvLoading is null, id equals ViewIds.tvLoading and tvShimmerText is never requested.
   */
  public static ShimmerVIewBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.llShimmer;
      LinearLayout llShimmer = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llShimmer == null) {
        break missingId;
      }

      id = ViewIds.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) androidx.cardview.widget.a.l(id, rootView);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = ViewIds.tvLoading;
      TextView tvLoading = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvLoading == null) {
        break missingId;
      }

      id = ViewIds.tvShimmerText;
      TextView tvShimmerText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvShimmerText == null) {
        break missingId;
      }

      return new ShimmerVIewBinding((LinearLayout) rootView, llShimmer, shimmerLayout, tvLoading, tvShimmerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
