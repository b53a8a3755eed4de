/*
 * Holds a back-button image and a title text under a LinearLayout root; bind looks both up in that
 * order and reports the first missing one by resource name.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class SummaryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivBackButton;

  public final TextView title;

  public SummaryBinding(LinearLayout rootView, ImageView ivBackButton, TextView title) {
    this.rootView = rootView;
    this.ivBackButton = ivBackButton;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SummaryBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.ivBackButton;
      // A view of another class under this id throws ClassCastException here rather than the
      // missing-view error.
      ImageView ivBackButton = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivBackButton == null) {
        break missingId;
      }

      // Reached only once the back button was found; overwriting id here makes a failure report
      // the title's id instead.
      id = ViewIds.title;
      TextView title = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (title == null) {
        break missingId;
      }

      return new SummaryBinding((LinearLayout) rootView, ivBackButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
