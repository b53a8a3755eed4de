/*
 * Binds a layout whose only tracked child is a Material TextInputEditText for the expiry date,
 * under a LinearLayout root. bind throws a NullPointerException naming etExpiryDate when that view
 * is absent.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import com.valmerix.ViewIds;

public final class PaymentCardLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextInputEditText etExpiryDate;

  public PaymentCardLayoutBinding(LinearLayout rootView, TextInputEditText etExpiryDate) {
    this.rootView = rootView;
    this.etExpiryDate = etExpiryDate;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PaymentCardLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.etExpiryDate;
      // The cast needs TextInputEditText or a subclass; a plain EditText under this id throws
      // ClassCastException instead of the missing-view error.
      TextInputEditText etExpiryDate = (TextInputEditText) androidx.cardview.widget.a.l(id, rootView);
      if (etExpiryDate == null) {
        break missingId;
      }

      return new PaymentCardLayoutBinding((LinearLayout) rootView, etExpiryDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
