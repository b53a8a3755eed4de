package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * An included layout as the constructors of TabbedScrollBinding name its type. No code reads a view of it,
 * so it holds only its root.
 */
public final class IncludedSectionBinding implements ViewBinding {
  private final View rootView;

  public IncludedSectionBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static IncludedSectionBinding bind(View rootView) {
    return new IncludedSectionBinding(rootView);
  }
}
