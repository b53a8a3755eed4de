/*
 * Wraps a ConstraintLayout root and three ImageView fields, all stored by the constructor without
 * checks, with getRoot returning the root.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ThreeImagesBinding implements ViewBinding {
  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  public final ConstraintLayout rootLayout;

  /**
   * The three ImageViews are matched by position, so swapping two arguments compiles and wires the
   * fields to the wrong views.
   */
  public ThreeImagesBinding(ConstraintLayout rootLayout, ImageView firstImage,
      ImageView secondImage, ImageView thirdImage) {
    this.rootLayout = rootLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
