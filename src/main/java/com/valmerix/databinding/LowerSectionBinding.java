package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * An included layout as the constructors of PaymentDialogBinding name its type. No code reads a view of it,
 * so it holds only its root.
 */
public final class LowerSectionBinding implements ViewBinding {
  private final View rootView;

  public LowerSectionBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LowerSectionBinding bind(View rootView) {
    return new LowerSectionBinding(rootView);
  }
}
