/*
 * Wraps views from several layouts in one binding type, with bindingType recording which layout
 * the binding came from so that getRoot can cast the shared root field back to that layout's root
 * class. Three static factories each check a fixed list of required ids under a root view, keep
 * two of the found views plus the root, and throw with the resource name of the first id that is
 * absent. A further constructor builds the type-1 variant from views the caller supplies.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class IncorrectTestBinding implements ViewBinding {
  /** Selects which of the shared layouts this binding holds. */
  public final int bindingType;
  public final ViewGroup rootLayout;
  public final View primaryView;
  /**
   * Typed Object because its class differs by variant: the factories store a TextView here, while
   * the type-1 constructor stores an ImageView.
   */
  public final Object secondaryView;

  public IncorrectTestBinding(int bindingType, View primaryView, ViewGroup rootLayout, Object secondaryView) {
    this.bindingType = bindingType;
    this.rootLayout = rootLayout;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
  }

  /**
   * Requires ivIcon, tv1 and tvreAttempt in that order, and tv1 is only checked. Because id is
   * reassigned before each check, a null tv1 leaves id naming tv1 on the failure path. Returns
   * type 4, which getRoot casts to ConstraintLayout.
   */
  public static IncorrectTestBinding bind(View rootView) {
    int id = ViewIds.ivIcon;
    ImageView ivIcon = (ImageView) androidx.cardview.widget.a.l(id, rootView);
    if (ivIcon != null) {
      id = ViewIds.tv1;
      if ((TextView) androidx.cardview.widget.a.l(id, rootView) != null) {
        id = ViewIds.tvreAttempt;
        TextView tvreAttempt = (TextView) androidx.cardview.widget.a.l(id, rootView);
        if (tvreAttempt != null) {
          return new IncorrectTestBinding(4, ivIcon, (ConstraintLayout) rootView, tvreAttempt);
        }
      }
    }
    // Reached only after a check returned null, so id still holds that check's id and
    // getResourceName turns it into the readable name in the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Requires shimmerFrameLayout and then tvQuotes. It builds type 5, which no getRoot case
   * matches, so the default branch returns it as the LinearLayout it was cast to here.
   */
  public static IncorrectTestBinding bindShimmer(View rootView) {
    int id = ViewIds.shimmerFrameLayout;
    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) androidx.cardview.widget.a.l(id, rootView);
    if (shimmerFrameLayout != null) {
      id = ViewIds.tvQuotes;
      TextView tvQuotes = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvQuotes != null) {
        return new IncorrectTestBinding(5, shimmerFrameLayout, (LinearLayout) rootView, tvQuotes);
      }
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Inflates with no parent and without attaching, then requires four text views. tvDialogTitle
   * and tvMessage are only checked, while tvAttemptTest and tvViewSolutions become the views of a
   * type-2 binding.
   */
  public static IncorrectTestBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(LayoutIds.dialog_incorrect_test, null, false);
    int id = ViewIds.tvAttemptTest;
    TextView tvAttemptTest = (TextView) androidx.cardview.widget.a.l(id, rootView);
    if (tvAttemptTest != null) {
      id = ViewIds.tvDialogTitle;
      if ((TextView) androidx.cardview.widget.a.l(id, rootView) != null) {
        id = ViewIds.tvMessage;
        if ((TextView) androidx.cardview.widget.a.l(id, rootView) != null) {
          id = ViewIds.tvViewSolutions;
          TextView tvViewSolutions = (TextView) androidx.cardview.widget.a.l(id, rootView);
          if (tvViewSolutions != null) {
            return new IncorrectTestBinding(2, tvAttemptTest, (LinearLayout) rootView, tvViewSolutions);
          }
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final View getRoot() {
    // The cast only narrows the static type. It throws ClassCastException if a caller-built
    // binding pairs a type number with a different root class.
    switch (bindingType) {
      case 0:
        return (ConstraintLayout) rootLayout;
      case 1:
        return (LinearLayout) rootLayout;
      case 2:
        return (LinearLayout) rootLayout;
      case 3:
        return (LinearLayout) rootLayout;
      case 4:
        return (ConstraintLayout) rootLayout;
      default:
        return (LinearLayout) rootLayout;
    }
  }

  public IncorrectTestBinding(LinearLayout rootLayout, TextView primaryView, ImageView secondaryView, TextView view) {
    bindingType = 1;
    this.rootLayout = rootLayout;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
  }
}
