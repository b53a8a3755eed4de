/*
 * Wraps a UPI payment form, and has no inflate method. bind runs the a.l lookup for the payment
 * layout, the UPI ID field and the pay text in that order, and the first null result ends it with
 * a NullPointerException naming that resource. When all three are found, they and the root, cast
 * to FrameLayout, fill the binding, which afterwards only returns the stored references.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class PlanUpiFormBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final LinearLayout upiPaymentLayout;

  public final TextInputEditText etUpiId;

  public final TextView tvUpiPay;

  public PlanUpiFormBinding(FrameLayout rootView, LinearLayout upiPaymentLayout, TextInputEditText etUpiId, TextView tvUpiPay) {
    this.rootView = rootView;
    this.upiPaymentLayout = upiPaymentLayout;
    this.etUpiId = etUpiId;
    this.tvUpiPay = tvUpiPay;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PlanUpiFormBinding bind(View rootView) {
    int id;
    // The labeled block lets each failed check jump straight to the shared error code while id
    // still holds the failing ID. For example, a null etUpiId leaves id at ViewIds.etUpiId and
    // skips the tvUpiPay lookup.
    missingId: {
      id = ViewIds.upiPaymentLayout;
      LinearLayout upiPaymentLayout = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (upiPaymentLayout == null) {
        break missingId;
      }

      id = ViewIds.etUpiId;
      TextInputEditText etUpiId = (TextInputEditText) androidx.cardview.widget.a.l(id, rootView);
      if (etUpiId == null) {
        break missingId;
      }

      id = ViewIds.tvUpiPay;
      TextView tvUpiPay = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvUpiPay == null) {
        break missingId;
      }

      return new PlanUpiFormBinding((FrameLayout) rootView, upiPaymentLayout, etUpiId, tvUpiPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
