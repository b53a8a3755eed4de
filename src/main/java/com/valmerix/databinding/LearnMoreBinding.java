/*
 * Binds a layout whose root may be one of three container types, tracked by variant: getRoot casts
 * root to NestedScrollView for 0, to ConstraintLayout for 1 and to LinearLayout otherwise. bind
 * always builds variant 2, so its objects report a LinearLayout root. Fields are typed loosely
 * (ViewGroup, View, Object) so one class can carry different view types across variants.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.valmerix.ViewIds;

public final class LearnMoreBinding implements androidx.viewbinding.ViewBinding {

  /**
   * Must match the real type of root or getRoot throws ClassCastException; the first constructor
   * takes it from the caller without checking.
   */
  public final int variant ;

  public final ViewGroup root ;

  public final View cvLearnMore ;

  /**
   * Typed as Object, so callers must cast before use, for example to ImageView for objects built
   * by bind.
   */
  public final Object ivGoToLearnTab ;

  public final TextView tvLimit ;

  public final Object tvLimitMessage ;

  public LearnMoreBinding(
      ViewGroup root ,
      ViewGroup cvLearnMore ,
      Object ivGoToLearnTab ,
      TextView tvLimit ,
      Object tvLimitMessage ,
      int variant) {
    this.variant = variant;
    this.root = root;
    this.cvLearnMore = cvLearnMore;
    this.ivGoToLearnTab = ivGoToLearnTab;
    this.tvLimit = tvLimit;
    this.tvLimitMessage = tvLimitMessage;
  }

  public LearnMoreBinding(
      ConstraintLayout root ,
      ImageView cvLearnMore ,
      ImageView ivGoToLearnTab ,
      TextView tvLimit ,
      TextView tvLimitMessage ,
      TextView unusedText) {
    this.variant = 1;
    this.root = root;
    this.cvLearnMore = cvLearnMore;
    this.ivGoToLearnTab = ivGoToLearnTab;
    this.tvLimit = tvLimit;
    this.tvLimitMessage = tvLimitMessage;
  }

  @Override
  public View getRoot() {
    // The root view depends on which layout this binding was created for.
    switch (variant) {
      case 0:
        return (NestedScrollView) root;
      case 1:
        return (ConstraintLayout) root;
      default:
        return (LinearLayout) root;
    }
  }

  public static LearnMoreBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.cvLearnMore;
      CardView cvLearnMore = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvLearnMore == null) {
        break missingId;
      }

      id = ViewIds.ivGoToLearnTab;
      ImageView ivGoToLearnTab = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivGoToLearnTab == null) {
        break missingId;
      }

      // This root cast sits between child checks, so a root that is not a LinearLayout throws
      // ClassCastException before tvLearnMore and the later IDs are checked.
      LinearLayout root = (LinearLayout) rootView;

      // A null for tvLearnMore fails bind like any other ID.
      id = ViewIds.tvLearnMore;
      TextView textView = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (textView == null) {
        break missingId;
      }

      id = ViewIds.tvLimit;
      TextView tvLimit = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvLimit == null) {
        break missingId;
      }

      id = ViewIds.tvLimitMessage;
      TextView tvLimitMessage = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvLimitMessage == null) {
        break missingId;
      }

      // Passes 2 so getRoot takes its default LinearLayout branch.
      return new LearnMoreBinding(root, cvLearnMore, ivGoToLearnTab, tvLimit, tvLimitMessage, 2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
