/*
 * Binds a payment options layout whose root may be a RelativeLayout or a ConstraintLayout; variant
 * tells getRoot which cast to apply. bind checks nine view ids in order against an existing root
 * and throws with the resource name of the first missing one. It then builds variant 1 from five
 * of those views. The second constructor fixes variant 2 and fills the same fields with TextViews,
 * so field classes vary with the variant.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmerix.ViewIds;

public final class PaymentOptionsBinding implements androidx.viewbinding.ViewBinding {

  // Selects which layout this binding holds and so the type of the root view.
  public final int variant;

  public final ViewGroup rootView;

  /**
   * gpayLayout, phonePeLayout and upiLayout hold LinearLayouts when made by bind, and TextViews
   * when made by the variant-2 constructor.
   */
  public final View gpayLayout;

  public final View phonePeLayout;

  public final View upiLayout;

  public final TextView tvOtherOptions;

  /**
   * A plain View from bind, and a TextView in variant 2.
   */
  public final View viewSeparator;

  /**
   * Takes variant from the caller. It must match the root's class: 0 for a RelativeLayout root,
   * any other value for a ConstraintLayout root.
   */
  public PaymentOptionsBinding(ViewGroup rootView, View gpayLayout,
      View phonePeLayout, ViewGroup upiLayout, TextView tvOtherOptions,
      View viewSeparator, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.gpayLayout = gpayLayout;
    this.phonePeLayout = phonePeLayout;
    this.upiLayout = upiLayout;
    this.tvOtherOptions = tvOtherOptions;
    this.viewSeparator = viewSeparator;
  }

  public PaymentOptionsBinding(ConstraintLayout rootView, TextView tvOtherOptions,
      TextView gpayLayout, TextView phonePeLayout, TextView upiLayout,
      TextView viewSeparator) {
    this.variant = 2;
    this.rootView = rootView;
    this.tvOtherOptions = tvOtherOptions;
    this.gpayLayout = gpayLayout;
    this.phonePeLayout = phonePeLayout;
    this.upiLayout = upiLayout;
    this.viewSeparator = viewSeparator;
  }

  @Override
  public View getRoot() {
    // Only variant 0 casts to RelativeLayout; 1, 2 and every other value cast to ConstraintLayout.
    // A root of the wrong class throws ClassCastException here.
    switch (variant) {
      case 0:
        return (RelativeLayout) rootView;
      case 1:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  public static PaymentOptionsBinding bind(View rootView) {
    int id;
    // A failed null check breaks here with id still holding the view just tried. For example, a
    // missing llUpi gives a message naming llUpi, and tvContentTitle and the ids after it go
    // unchecked.
    missingId: {
      id = ViewIds.llGpay;
      LinearLayout gpayLayout = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (gpayLayout == null) {
        break missingId;
      }

      id = ViewIds.llPhonePe;
      LinearLayout phonePeLayout = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (phonePeLayout == null) {
        break missingId;
      }

      id = ViewIds.llUpi;
      LinearLayout upiLayout = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (upiLayout == null) {
        break missingId;
      }

      id = ViewIds.tvContentTitle;
      TextView contentTitle = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (contentTitle == null) {
        break missingId;
      }

      id = ViewIds.tvGpay;
      TextView gpay = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (gpay == null) {
        break missingId;
      }

      id = ViewIds.tvOtherOptions;
      TextView tvOtherOptions = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvOtherOptions == null) {
        break missingId;
      }

      id = ViewIds.tvPhonePe;
      TextView phonePe = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (phonePe == null) {
        break missingId;
      }

      id = ViewIds.tvUpi;
      TextView upi = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (upi == null) {
        break missingId;
      }

      id = ViewIds.viewSeparator;
      View viewSeparator = androidx.cardview.widget.a.l(id, rootView);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root is cast only after all nine checks pass. A layout whose root is not a
      // ConstraintLayout therefore clears every view check and then throws ClassCastException.
      return new PaymentOptionsBinding((ConstraintLayout) rootView, gpayLayout, phonePeLayout,
          upiLayout, tvOtherOptions, viewSeparator, 1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
