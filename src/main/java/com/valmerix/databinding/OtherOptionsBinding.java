/*
 * Keeps only a LinearLayout root and no child references. bind just casts, so any other root type
 * throws ClassCastException, and no child id is checked.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class OtherOptionsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public OtherOptionsBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OtherOptionsBinding bind(View rootView) {
    return new OtherOptionsBinding((LinearLayout) rootView);
  }
}
