package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class FirstDayBinding implements ViewBinding {
  private final LinearLayout rootView;

  public FirstDayBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FirstDayBinding bind(View rootView) {
    return new FirstDayBinding((LinearLayout) rootView);
  }
}
