/*
 * Binds a LinearLayout root and one ShimmerFrameLayout under the id shimmerFrameLayout2. The root
 * is cast only after the child check, so a root of another type throws ClassCastException only
 * once the child has been found.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.valmerix.ViewIds;

public final class LayoutShimmerHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ShimmerFrameLayout shimmerFrameLayout2;

  public LayoutShimmerHeaderBinding(LinearLayout rootView, ShimmerFrameLayout shimmerFrameLayout2) {
    this.rootView = rootView;
    this.shimmerFrameLayout2 = shimmerFrameLayout2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutShimmerHeaderBinding bind(View rootView) {
    int id;
    // When a.l gives null, the break leaves the block. getResourceName then turns id into its name
    // for the NullPointerException message, so the caller sees which id was missing.
    missingId: {
      id = ViewIds.shimmerFrameLayout2;
      ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) androidx.cardview.widget.a.l(id, rootView);
      if (shimmerFrameLayout2 == null) {
        break missingId;
      }

      return new LayoutShimmerHeaderBinding((LinearLayout) rootView, shimmerFrameLayout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
