package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * An included layout as the constructors of ScreenContentBinding name its type. No code reads a view of it,
 * so it holds only its root.
 */
public final class SectionBlockBinding implements ViewBinding {
  private final View rootView;

  public SectionBlockBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static SectionBlockBinding bind(View rootView) {
    return new SectionBlockBinding(rootView);
  }
}
