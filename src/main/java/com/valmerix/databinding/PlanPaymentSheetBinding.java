/*
 * Creates or wraps a payment sheet. inflate builds the layout with no parent and passes its root
 * to bind, which runs the a.l lookup for dateText, optionPaytm and optionCard in that order. The
 * first null result stops bind with a NullPointerException naming that resource. If all three are
 * non-null, the root, cast to LinearLayout, and the three views go into the constructor.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

/** plan_payment_sheet: the plans screen's payment options, under the amount to pay (dateText). */
public final class PlanPaymentSheetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView dateText;

  public final TextView optionPaytm;

  public final TextView optionCard;

  public PlanPaymentSheetBinding(LinearLayout rootView, TextView dateText, TextView optionPaytm, TextView optionCard) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.optionPaytm = optionPaytm;
    this.optionCard = optionCard;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PlanPaymentSheetBinding inflate(LayoutInflater inflater) {
    // With a null parent the attachToRoot flag has no effect and the inflated root is attached to
    // nothing, so the caller must add getRoot() to a container itself.
    return bind(inflater.inflate(LayoutIds.plan_payment_sheet, null, false));
  }

  public static PlanPaymentSheetBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.dateText;
      TextView dateText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (dateText == null) {
        break missingId;
      }

      id = ViewIds.optionPaytm;
      TextView optionPaytm = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (optionPaytm == null) {
        break missingId;
      }

      id = ViewIds.optionCard;
      TextView optionCard = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (optionCard == null) {
        break missingId;
      }

      return new PlanPaymentSheetBinding((LinearLayout) rootView, dateText, optionPaytm, optionCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: when optionCard alone is missing, id ends at ViewIds.optionCard after the other two
    // checks pass, and the message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
