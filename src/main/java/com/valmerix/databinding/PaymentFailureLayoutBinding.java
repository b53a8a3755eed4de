/*
 * Stores just the RelativeLayout root with no child views. Its bind does nothing but cast, which
 * throws ClassCastException when the view passed in is not a RelativeLayout.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class PaymentFailureLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public PaymentFailureLayoutBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PaymentFailureLayoutBinding bind(View rootView) {
    return new PaymentFailureLayoutBinding((RelativeLayout) rootView);
  }
}
