/*
 * One binding type for three layouts. Each layout has its own constructor, which fixes variant and
 * decides what subtitleTv and targetImage hold. bind covers the ConstraintLayout variant-2 case:
 * it requires ivTarget, tv1 and tv2, throws naming the first one missing, and keeps ivTarget and
 * tv2. getRoot casts rootView to RelativeLayout only for variant 1 and to ConstraintLayout
 * otherwise.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.ViewIds;

public final class TargetTooltipBinding implements androidx.viewbinding.ViewBinding {

  // Selects which layout this binding holds and so the type of the root view.
  public final int variant;

  public final ViewGroup rootView;

  /**
   * Holds a TextView in variant 2, an IncludedContentBinding in variant 1 and an EditText in
   * variant 0, so callers cast according to variant.
   */
  public final Object subtitleTv;

  /**
   * Holds an ImageView in variants 0 and 2 and a RecyclerView in variant 1.
   */
  public final View targetImage;

  public TargetTooltipBinding(ConstraintLayout rootView, ImageView targetImage,
      TextView subtitleTv) {
    this.variant = 2;
    this.rootView = rootView;
    this.targetImage = targetImage;
    this.subtitleTv = subtitleTv;
  }

  public TargetTooltipBinding(RelativeLayout rootView, IncludedContentBinding subtitleTv,
      RecyclerView targetImage) {
    this.variant = 1;
    this.rootView = rootView;
    this.subtitleTv = subtitleTv;
    this.targetImage = targetImage;
  }

  /**
   * Sets variant 0. Here the root is the last argument, unlike in the other two constructors.
   */
  public TargetTooltipBinding(EditText subtitleTv, ImageView targetImage, TextView firstTextView,
      TextView secondTextView, ConstraintLayout rootView) {
    this.variant = 0;
    this.rootView = rootView;
    this.subtitleTv = subtitleTv;
    this.targetImage = targetImage;
  }

  @Override
  public View getRoot() {
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      case 1:
        return (RelativeLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  public static TargetTooltipBinding bind(View rootView) {
    int id;
    // A failed null check breaks here with id still set to the view just tried. For example, a
    // missing tv1 gives a message naming tv1, and tv2 is never checked.
    missingId: {
      id = ViewIds.ivTarget;
      ImageView targetImage = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (targetImage == null) {
        break missingId;
      }

      id = ViewIds.tv1;
      TextView tv1 = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tv1 == null) {
        break missingId;
      }

      id = ViewIds.tv2;
      TextView subtitleTv = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (subtitleTv == null) {
        break missingId;
      }

      return new TargetTooltipBinding((ConstraintLayout) rootView, targetImage, subtitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
