/*
 * Holds a pay text view, a RelativeLayout container and an input field under a LinearLayout root;
 * bind looks them up in that order and reports the first missing one by resource name.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class UpiPaymentBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so a Button, being a TextView subclass, also passes the cast under this
   * id.
   */
  public final TextView payButton;

  public final RelativeLayout upiContainer;

  /**
   * Typed as EditText, so the layout must put an EditText or subclass under this id; a plain
   * TextView there throws ClassCastException.
   */
  public final EditText upiIdInput;

  public UpiPaymentBinding(LinearLayout rootView, TextView payButton, RelativeLayout upiContainer, EditText upiIdInput) {
    this.rootView = rootView;
    this.payButton = payButton;
    this.upiContainer = upiContainer;
    this.upiIdInput = upiIdInput;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static UpiPaymentBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.payButton;
      TextView payButton = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (payButton == null) {
        break missingId;
      }

      id = ViewIds.upiContainer;
      RelativeLayout upiContainer = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (upiContainer == null) {
        break missingId;
      }

      id = ViewIds.upiIdInput;
      EditText upiIdInput = (EditText) androidx.cardview.widget.a.l(id, rootView);
      if (upiIdInput == null) {
        break missingId;
      }

      // The root cast runs only after all three children are found.
      return new UpiPaymentBinding((LinearLayout) rootView, payButton, upiContainer, upiIdInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
