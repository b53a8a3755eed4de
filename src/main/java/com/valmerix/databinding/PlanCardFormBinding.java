/*
 * Wraps an already inflated card payment form, so callers must hold its root because there is no
 * inflate method. bind runs the a.l lookup for each of the eleven child IDs in a fixed order and
 * stops at the first one that yields null. In that case it throws a NullPointerException naming
 * that ID's resource. When all eleven are non-null, they and the root, cast to FrameLayout, go
 * into the constructor. The binding then only hands out those references, since every field is
 * final.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class PlanCardFormBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, the one method the ViewBinding
   * interface requires.
   */
  private final FrameLayout rootView;

  public final LinearLayout cardPaymentLayout;

  public final TextView tvMembership;

  public final TextView tvDiscountLabel;

  public final TextView tvDiscount;

  public final TextView tvFinalPrice;

  public final TextInputEditText etCardName;

  public final TextInputEditText etCardNumber;

  public final ImageView ivCardIcon;

  public final TextInputEditText etExpiry;

  public final TextInputEditText etCvv;

  public final TextView payButton;

  /**
   * Only assigns references and checks nothing, so only a binding built by bind is sure to hold
   * non-null views of the declared classes.
   */
  public PlanCardFormBinding(FrameLayout rootView, LinearLayout cardPaymentLayout, TextView tvMembership, TextView tvDiscountLabel, TextView tvDiscount, TextView tvFinalPrice, TextInputEditText etCardName, TextInputEditText etCardNumber, ImageView ivCardIcon, TextInputEditText etExpiry, TextInputEditText etCvv, TextView payButton) {
    this.rootView = rootView;
    this.cardPaymentLayout = cardPaymentLayout;
    this.tvMembership = tvMembership;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvDiscount = tvDiscount;
    this.tvFinalPrice = tvFinalPrice;
    this.etCardName = etCardName;
    this.etCardNumber = etCardNumber;
    this.ivCardIcon = ivCardIcon;
    this.etExpiry = etExpiry;
    this.etCvv = etCvv;
    this.payButton = payButton;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PlanCardFormBinding bind(View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that returned null, which the error path below reports.
    int id;
    // Every failed check breaks out of this block to the shared error code; the only normal exit
    // is the return at its end.
    missingId: {
      id = ViewIds.cardPaymentLayout;
      // The cast runs before the null check, so a non-null view of another class fails here with
      // ClassCastException rather than with the NullPointerException below.
      LinearLayout cardPaymentLayout = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (cardPaymentLayout == null) {
        break missingId;
      }

      id = ViewIds.tvMembership;
      TextView tvMembership = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvMembership == null) {
        break missingId;
      }

      id = ViewIds.tvDiscountLabel;
      TextView tvDiscountLabel = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvDiscountLabel == null) {
        break missingId;
      }

      id = ViewIds.tvDiscount;
      TextView tvDiscount = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvDiscount == null) {
        break missingId;
      }

      id = ViewIds.tvFinalPrice;
      TextView tvFinalPrice = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvFinalPrice == null) {
        break missingId;
      }

      id = ViewIds.etCardName;
      TextInputEditText etCardName = (TextInputEditText) androidx.cardview.widget.a.l(id, rootView);
      if (etCardName == null) {
        break missingId;
      }

      id = ViewIds.etCardNumber;
      TextInputEditText etCardNumber = (TextInputEditText) androidx.cardview.widget.a.l(id, rootView);
      if (etCardNumber == null) {
        break missingId;
      }

      id = ViewIds.ivCardIcon;
      ImageView ivCardIcon = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivCardIcon == null) {
        break missingId;
      }

      id = ViewIds.etExpiry;
      TextInputEditText etExpiry = (TextInputEditText) androidx.cardview.widget.a.l(id, rootView);
      if (etExpiry == null) {
        break missingId;
      }

      id = ViewIds.etCvv;
      TextInputEditText etCvv = (TextInputEditText) androidx.cardview.widget.a.l(id, rootView);
      if (etCvv == null) {
        break missingId;
      }

      id = ViewIds.payButton;
      TextView payButton = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (payButton == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every child lookup has passed, so a root
      // of another class fails only once all eleven children were found.
      return new PlanCardFormBinding((FrameLayout) rootView, cardPaymentLayout, tvMembership, tvDiscountLabel, tvDiscount, tvFinalPrice, etCardName, etCardNumber, ivCardIcon, etExpiry, etCvv, payButton);
    }
    // Example: if the first eight lookups succeed and the one for etExpiry returns null, id equals
    // ViewIds.etExpiry, the etCvv and payButton lookups never run, and getResourceName gives that
    // ID's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
