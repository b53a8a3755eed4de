package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * An included layout as the constructors of DualRootBinding and TargetTooltipBinding name its type. No code reads a view of it,
 * so it holds only its root.
 */
public final class IncludedContentBinding implements ViewBinding {
  private final View rootView;

  public IncludedContentBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static IncludedContentBinding bind(View rootView) {
    return new IncludedContentBinding(rootView);
  }
}
