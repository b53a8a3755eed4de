package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * An included layout as the constructors of PhoneNumberDialogBinding name its type. No code reads a view of it,
 * so it holds only its root.
 */
public final class HeaderBarBinding implements ViewBinding {
  private final View rootView;

  public HeaderBarBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static HeaderBarBinding bind(View rootView) {
    return new HeaderBarBinding(rootView);
  }
}
