/*
 * Wraps a LinearLayout root and the single RelativeLayout under ViewIds.rlBanner. bind returns the
 * pair, or throws a NullPointerException naming rlBanner when that lookup gives null.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class InfinityBannerLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout rlBanner;

  public InfinityBannerLayoutBinding(LinearLayout rootView, RelativeLayout rlBanner) {
    this.rootView = rootView;
    this.rlBanner = rlBanner;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static InfinityBannerLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.rlBanner;
      RelativeLayout rlBanner = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (rlBanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new InfinityBannerLayoutBinding((LinearLayout) rootView, rlBanner);
    }
    // Only ViewIds.rlBanner can reach here, as it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
