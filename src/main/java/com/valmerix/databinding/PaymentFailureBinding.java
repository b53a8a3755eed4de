/*
 * Holds only a RelativeLayout root. bind casts the given view and checks no children, so a root of
 * any other type throws ClassCastException.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class PaymentFailureBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public PaymentFailureBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PaymentFailureBinding bind(View rootView) {
    return new PaymentFailureBinding((RelativeLayout) rootView);
  }
}
