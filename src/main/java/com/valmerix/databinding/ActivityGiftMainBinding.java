/*
 * Binds a layout whose root is a ConstraintLayout and exposes only that root. No child ids are
 * checked, so bind cannot fail for a missing child, only with a ClassCastException if the root is
 * of another type.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;

public final class ActivityGiftMainBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public ActivityGiftMainBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityGiftMainBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(LayoutIds.activity_gift_main, null, false);
    return bind(root);
  }

  public static ActivityGiftMainBinding bind(View rootView) {
    return new ActivityGiftMainBinding((ConstraintLayout) rootView);
  }
}
