/*
 * Wraps a view tree whose root is a LinearLayout and which must contain a RelativeLayout under
 * ViewIds.container. bind checks that single child and builds the holder, or throws a
 * NullPointerException naming the id.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class BottomBannerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout container;

  public BottomBannerBinding(LinearLayout rootView, RelativeLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BottomBannerBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.container;
      RelativeLayout container = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (container == null) {
        break missingId;
      }

      // The root cast happens only after the child check, so a bad root type shows up as
      // ClassCastException.
      return new BottomBannerBinding((LinearLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
