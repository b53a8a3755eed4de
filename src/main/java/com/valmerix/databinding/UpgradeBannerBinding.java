/*
 * Binds a LinearLayout root to one required child held as a plain View, throwing a
 * NullPointerException with its resource name when it is missing.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class UpgradeBannerBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as View, so no cast on it can fail; only a null result from the lookup stops bind.
   */
  public final View bannerLayout;

  public UpgradeBannerBinding(LinearLayout rootView, View bannerLayout) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static UpgradeBannerBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.bannerLayout;
      View bannerLayout = androidx.cardview.widget.a.l(id, rootView);
      if (bannerLayout == null) {
        break missingId;
      }

      // The LinearLayout cast is the only type check in bind.
      return new UpgradeBannerBinding((LinearLayout) rootView, bannerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
