package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * An included layout as the constructors of DualRootBinding name its type. No code reads a view of it,
 * so it holds only its root.
 */
public final class IncludedHeaderBinding implements ViewBinding {
  private final View rootView;

  public IncludedHeaderBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static IncludedHeaderBinding bind(View rootView) {
    return new IncludedHeaderBinding(rootView);
  }
}
