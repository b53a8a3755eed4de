/*
 * Wraps a LinearLayout root that has no child fields, so bind does no lookups and never throws the
 * missing-view NullPointerException.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding implements ViewBinding {
  private final LinearLayout rootView;

  public ToolbarBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ToolbarBinding bind(View rootView) {
    // A root of any other class throws ClassCastException here.
    return new ToolbarBinding((LinearLayout) rootView);
  }
}
