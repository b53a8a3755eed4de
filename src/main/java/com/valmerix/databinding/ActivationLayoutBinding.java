/*
 * Holds typed references to a CardView and two TextViews under a LinearLayout root, filled once by
 * bind so callers use fields instead of repeated lookups. bind checks cardActivation, tvMessage
 * and tvTitle in that order, then either returns a complete binding or throws.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class ActivationLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CardView cardActivation;

  public final TextView tvMessage;

  public final TextView tvTitle;

  public ActivationLayoutBinding(LinearLayout rootView, CardView cardActivation, TextView tvMessage, TextView tvTitle) {
    this.rootView = rootView;
    this.cardActivation = cardActivation;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivationLayoutBinding bind(View rootView) {
    int id;
    // A null result breaks out of this labeled block with id still naming the view that failed,
    // which skips the return.
    missingId: {
      id = ViewIds.cardActivation;
      CardView cardActivation = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cardActivation == null) {
        break missingId;
      }

      id = ViewIds.tvMessage;
      TextView tvMessage = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivationLayoutBinding((LinearLayout) rootView, cardActivation, tvMessage, tvTitle);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
