package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ReactivateStreakBinding implements ViewBinding {
  private final LinearLayout rootView;

  public ReactivateStreakBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ReactivateStreakBinding bind(View rootView) {
    return new ReactivateStreakBinding((LinearLayout) rootView);
  }
}
