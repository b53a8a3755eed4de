/*
 * Wraps a view tree whose root is a LinearLayout. bind checks no children, so its only failure is
 * a ClassCastException when the root is not a LinearLayout.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ApplauseBinding implements ViewBinding {
  private final LinearLayout rootView;

  public ApplauseBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ApplauseBinding bind(View rootView) {
    return new ApplauseBinding((LinearLayout) rootView);
  }
}
