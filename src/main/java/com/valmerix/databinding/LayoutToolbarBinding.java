/*
 * Holds only the LinearLayout root of a toolbar layout. bind checks no children and just casts, so
 * any view that is not a LinearLayout throws ClassCastException.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutToolbarBinding implements ViewBinding {
  private final LinearLayout rootView;

  public LayoutToolbarBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutToolbarBinding bind(View rootView) {
    return new LayoutToolbarBinding((LinearLayout) rootView);
  }
}
