/*
 * Keeps a LinearLayout root holding a RelativeLayout and a TextView; bind checks the two ids in
 * order and builds the binding only when both are present.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class NodataBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout rlNoData;

  public final TextView t1;

  public NodataBinding(LinearLayout rootView, RelativeLayout rlNoData, TextView t1) {
    this.rootView = rootView;
    this.rlNoData = rlNoData;
    this.t1 = t1;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NodataBinding bind(View rootView) {
    int id;
    missingId: {
      // Checked first, so if both views are missing the exception names rlNoData, not t1.
      id = ViewIds.rlNoData;
      RelativeLayout rlNoData = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (rlNoData == null) {
        break missingId;
      }

      id = ViewIds.t1;
      TextView t1 = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (t1 == null) {
        break missingId;
      }

      // The root cast comes after both checks, so a root of another type passes them and then
      // throws ClassCastException here.
      return new NodataBinding((LinearLayout) rootView, rlNoData, t1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
