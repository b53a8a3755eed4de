package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * An included layout as the constructors of PaymentDialogBinding name its type. No code reads a view of it,
 * so it holds only its root.
 */
public final class UpperSectionBinding implements ViewBinding {
  private final View rootView;

  public UpperSectionBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static UpperSectionBinding bind(View rootView) {
    return new UpperSectionBinding(rootView);
  }
}
