/*
 * Wraps a LinearLayout root with no child fields; bind only casts the root.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class UpiRazorPayBinding implements ViewBinding {
  /**
   * Public, unlike the root field in the other bindings here, and the same object getRoot returns.
   */
  public final LinearLayout rootView;

  public UpiRazorPayBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static UpiRazorPayBinding bind(View rootView) {
    return new UpiRazorPayBinding((LinearLayout) rootView);
  }
}
