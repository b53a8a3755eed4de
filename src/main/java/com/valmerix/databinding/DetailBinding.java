/*
 * Binds a LinearLayout-rooted layout that holds a ShimmerFrameLayout and a TextView. bind checks
 * the shimmer frame first, then the text, and throws naming the first id whose result is null. The
 * root itself is cast, not looked up.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.valmerix.ViewIds;

public final class DetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ShimmerFrameLayout shimmerFrameLayout;

  public final TextView tvShimmerText;

  public DetailBinding(LinearLayout rootView, ShimmerFrameLayout shimmerFrameLayout, TextView tvShimmerText) {
    this.rootView = rootView;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.tvShimmerText = tvShimmerText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DetailBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) androidx.cardview.widget.a.l(id, rootView);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = ViewIds.tvShimmerText;
      TextView tvShimmerText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvShimmerText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found, so a missing child is
      // reported before a wrongly typed root.
      return new DetailBinding((LinearLayout) rootView, shimmerFrameLayout, tvShimmerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
