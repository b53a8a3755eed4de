/*
 * Binds a LinearLayout root and its shimmerFrameLayout, a ShimmerFrameLayout from the Facebook
 * shimmer library. The public constructor stores both views as given. bind requires the child
 * before it builds the object.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.valmerix.ViewIds;

public final class LayoutShimmerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ShimmerFrameLayout shimmerFrameLayout;

  public LayoutShimmerBinding(LinearLayout rootView, ShimmerFrameLayout shimmerFrameLayout) {
    this.rootView = rootView;
    this.shimmerFrameLayout = shimmerFrameLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutShimmerBinding bind(View rootView) {
    int id;
    // id is set before the call. If a.l returns null, the break leaves id holding the value that
    // the NullPointerException message reports.
    missingId: {
      id = ViewIds.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) androidx.cardview.widget.a.l(id, rootView);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      return new LayoutShimmerBinding((LinearLayout) rootView, shimmerFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
