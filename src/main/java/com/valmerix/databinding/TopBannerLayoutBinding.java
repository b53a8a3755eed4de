/*
 * Binds a LinearLayout root to a RelativeLayout and a title text, looked up in that order,
 * throwing a NullPointerException with the first missing id's name.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class TopBannerLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Though named like a root, this is a child found by id; getRoot returns the LinearLayout passed
   * to bind.
   */
  public final RelativeLayout rlRoot;

  public final TextView tvTitle;

  public TopBannerLayoutBinding(LinearLayout rootView, RelativeLayout rlRoot, TextView tvTitle) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TopBannerLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.rlRoot;
      RelativeLayout rlRoot = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (rlRoot == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Both lookups must succeed before the root is cast, so a missing view is reported ahead of
      // a wrong root type.
      return new TopBannerLayoutBinding((LinearLayout) rootView, rlRoot, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
