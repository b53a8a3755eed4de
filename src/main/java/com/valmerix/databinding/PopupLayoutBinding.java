/*
 * Wraps a popup layout whose root is its only bound view, so bind just casts the root to
 * LinearLayout and looks nothing up.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class PopupLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout rootLayout;

  public PopupLayoutBinding(LinearLayout rootView) {
    this.rootView = rootView;
    // rootLayout and rootView refer to the same object.
    this.rootLayout = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopupLayoutBinding bind(View rootView) {
    return new PopupLayoutBinding((LinearLayout) rootView);
  }
}
