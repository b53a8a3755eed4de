/*
 * Lets one binding class serve several layouts. Each static bind method checks its required child
 * ids on a root that is already inflated and throws a NullPointerException naming the first one
 * missing. Otherwise it stores up to three of the found views in the generic innerView, mediaView
 * and extraView slots, together with a layoutId. getRoot reads layoutId to cast rootView back to
 * that layout's root type, so the id passed in must match the real root class. Callers must
 * likewise cast the Object slots to whatever types the chosen bind method put there.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.cardview.widget.a;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

public final class MultiLayoutBinding implements ViewBinding {
  // Tells which layout this binding holds; getRoot() uses it to pick the root's type.
  public final int layoutId;

  public final ViewGroup rootView;

  public final Object innerView;

  public final View mediaView;

  public final Object extraView;

  /**
   * Every bind method here reaches this overload. A LinearLayout root with matching argument types
   * would select the other overload instead, whose media and inner parameters come in the opposite
   * order.
   */
  public MultiLayoutBinding(ViewGroup rootView, Object innerView, View mediaView, Object extraView,
                             int id) {
    this.layoutId = id;
    this.rootView = rootView;
    this.innerView = innerView;
    this.mediaView = mediaView;
    this.extraView = extraView;
  }

  /**
   * Takes mediaView second and innerView third, the reverse of the other constructor, and its
   * argument types also fit that one; Java picks this more specific overload, so argument order
   * decides which field gets which view.
   */
  public MultiLayoutBinding(LinearLayout rootView, ImageView mediaView, LinearLayout innerView,
                             ViewGroup extraView, int id) {
    this.layoutId = id;
    this.rootView = rootView;
    this.mediaView = mediaView;
    this.innerView = innerView;
    this.extraView = extraView;
  }

  @Override
  public final View getRoot() {
    // Each case casts to the root type its layout uses, and a layoutId whose root is another class
    // throws ClassCastException here. bindReward passes 5, which falls to the default branch and
    // is read as a CardView.
    switch (layoutId) {
      case 0:
        return (LinearLayout) rootView;
      case 1:
        return (RelativeLayout) rootView;
      case 2:
        return (LinearLayout) rootView;
      case 3:
        return (CardView) rootView;
      case 4:
        return (ConstraintLayout) rootView;
      default:
        return (CardView) rootView;
    }
  }

  public static MultiLayoutBinding bindRisingLevel(View rootView) {
    // The root cast comes first, so a root that is not a CardView fails before any id is checked.
    CardView cardView = (CardView) rootView;
    int id = R.id.ivRisingLevel;
    missingId: {
      ImageView ivRisingLevel = (ImageView) a.l(id, rootView);
      if (ivRisingLevel == null) {
        break missingId;
      }

      id = R.id.tvAttempt;
      TextView tvAttempt = (TextView) a.l(id, rootView);
      if (tvAttempt == null) {
        break missingId;
      }

      id = R.id.tvQuestionsLeft;
      TextView tvQuestionsLeft = (TextView) a.l(id, rootView);
      if (tvQuestionsLeft == null) {
        break missingId;
      }

      // The CardView root fills both rootView and innerView, ivRisingLevel becomes mediaView and
      // tvQuestionsLeft becomes extraView. tvAttempt must exist but is not kept, and id 3 makes
      // getRoot cast back to CardView.
      return new MultiLayoutBinding(cardView, cardView, ivRisingLevel, tvQuestionsLeft, 3);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static MultiLayoutBinding bindCourse(View rootView) {
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
    int id = R.id.tvCourse;
    missingId: {
      TextView innerView = (TextView) a.l(id, rootView);
      if (innerView == null) {
        break missingId;
      }

      id = R.id.tvCourse1;
      TextView tvCourse1 = (TextView) a.l(id, rootView);
      if (tvCourse1 == null) {
        break missingId;
      }

      id = R.id.tvDocVid;
      TextView tvDocVid = (TextView) a.l(id, rootView);
      if (tvDocVid == null) {
        break missingId;
      }

      // tvCourse, tvCourse1 and tvDocVid fill innerView, mediaView and extraView in that order,
      // and 4 selects the ConstraintLayout cast in getRoot.
      return new MultiLayoutBinding(constraintLayout, innerView, tvCourse1, tvDocVid, 4);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static MultiLayoutBinding bindReward(View rootView) {
    // Unlike the two methods above, this one does not cast the root until the constructor call, so
    // a wrong root type shows up only after every child was found.
    int id = R.id.glReward;
    missingId: {
      Guideline extraView4 = (Guideline) a.l(id, rootView);
      if (extraView4 == null) {
        break missingId;
      }

      id = R.id.llToday;
      ConstraintLayout extraView3 = (ConstraintLayout) a.l(id, rootView);
      if (extraView3 == null) {
        break missingId;
      }

      id = R.id.tvBoxCouponCode;
      TextView innerView = (TextView) a.l(id, rootView);
      if (innerView == null) {
        break missingId;
      }

      id = R.id.tvBoxEarn;
      TextView mediaView = (TextView) a.l(id, rootView);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.tvCouponCode;
      TextView tvCouponCode1 = (TextView) a.l(id, rootView);
      if (tvCouponCode1 == null) {
        break missingId;
      }

      id = R.id.tvLearnEarn;
      TextView tvLearnEarn = (TextView) a.l(id, rootView);
      if (tvLearnEarn == null) {
        break missingId;
      }

      // tvBoxCouponCode, tvBoxEarn and tvLearnEarn become innerView, mediaView and extraView.
      // glReward, llToday and tvCouponCode are required but not kept.
      return new MultiLayoutBinding((CardView) rootView, innerView, mediaView, tvLearnEarn, 5);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
