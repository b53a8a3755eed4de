/*
 * Holds a root and one content view for several layouts, with an integer variant that getRoot uses
 * to choose how to cast the root.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {
  // Selects which layout this binding wraps; getRoot casts the root accordingly.
  public final int variant;

  public final ViewGroup rootView;

  public final View contentView;

  /**
   * Sets variant 0 and keeps only the name field as content; the two mobile text views are
   * accepted but not stored.
   */
  public ContainerBinding(LinearLayout rootView, EditText edtName, TextView tvMobile,
      TextView tvMobileBase) {
    this.variant = 0;
    this.rootView = rootView;
    this.contentView = edtName;
  }

  /**
   * Nothing ties variant to the root's type. getRoot casts to ConstraintLayout for 2 and to
   * LinearLayout for anything else, so a mismatch throws ClassCastException there.
   */
  public ContainerBinding(int variant, View contentView, ViewGroup rootView) {
    this.variant = variant;
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    switch (variant) {
      case 0:
        return (LinearLayout) rootView;
      case 1:
        return (LinearLayout) rootView;
      case 2:
        return (ConstraintLayout) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }
}
