/*
 * Binds a coupon box whose root is itself the couponBox field. bind runs the a.l lookup for the
 * code text and then for the apply text, and throws a NullPointerException naming the first that
 * is null. Otherwise it builds the binding with the root cast to ConstraintLayout.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

/** plan_coupon_box: the plans screen's offer coupon box (its root) with the code and its apply button. */
public final class PlanCouponBoxBinding implements ViewBinding {
  /**
   * Holds the root view itself, which is why there is no separate rootView field and getRoot
   * returns this.
   */
  public final ConstraintLayout couponBox;

  public final TextView tvCouponCode;

  public final TextView tvApplyCoupon;

  public PlanCouponBoxBinding(ConstraintLayout couponBox, TextView tvCouponCode, TextView tvApplyCoupon) {
    this.couponBox = couponBox;
    this.tvCouponCode = tvCouponCode;
    this.tvApplyCoupon = tvApplyCoupon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return couponBox;
  }

  public static PlanCouponBoxBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.tvCouponCode;
      TextView tvCouponCode = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvCouponCode == null) {
        break missingId;
      }

      id = ViewIds.tvApplyCoupon;
      TextView tvApplyCoupon = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvApplyCoupon == null) {
        break missingId;
      }

      return new PlanCouponBoxBinding((ConstraintLayout) rootView, tvCouponCode, tvApplyCoupon);
    }
    // The message names whichever ID was assigned last before the break; for example, it names
    // tvApplyCoupon when only that lookup returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
