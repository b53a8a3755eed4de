/*
 * Wraps a ConstraintLayout root and a single ImageView field, both stored by the constructor
 * without checks; getRoot returns the ConstraintLayout.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SingleImageBinding implements ViewBinding {
  public final ImageView imageView;

  public final ConstraintLayout rootLayout;

  public SingleImageBinding(ConstraintLayout rootLayout, ImageView imageView) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
