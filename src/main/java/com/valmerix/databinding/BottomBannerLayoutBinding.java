/*
 * Wraps a view tree whose root is a LinearLayout and which must contain a RelativeLayout under
 * ViewIds.rlRoot. bind checks that one child before building the holder and reports a miss through
 * a NullPointerException.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class BottomBannerLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout rlRoot;

  public BottomBannerLayoutBinding(LinearLayout rootView, RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BottomBannerLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.rlRoot;
      RelativeLayout rlRoot = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (rlRoot == null) {
        break missingId;
      }

      // The child field rlRoot is separate from the LinearLayout kept in rootView, and the two are
      // stored independently.
      return new BottomBannerLayoutBinding((LinearLayout) rootView, rlRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
