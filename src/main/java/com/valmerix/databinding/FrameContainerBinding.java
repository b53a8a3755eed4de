/*
 * Wraps a ConstraintLayout root and one FrameLayout field; the constructor stores both without
 * checks, so a null argument stays null, and getRoot returns the ConstraintLayout.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FrameContainerBinding implements ViewBinding {
  public final FrameLayout frameContainer;

  public final ConstraintLayout rootLayout;

  public FrameContainerBinding(ConstraintLayout rootLayout, FrameLayout frameContainer) {
    this.rootLayout = rootLayout;
    this.frameContainer = frameContainer;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
