package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * An included layout as the constructors of SubscriptionDialogBinding name its type. No code reads a view of it,
 * so it holds only its root.
 */
public final class PagerInfoBinding implements ViewBinding {
  private final View rootView;

  public PagerInfoBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static PagerInfoBinding bind(View rootView) {
    return new PagerInfoBinding(rootView);
  }
}
