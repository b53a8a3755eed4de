/*
 * Holds a LinearLayout root with ten required children of mixed types: a TextInputEditText, a
 * CardView, three EditTexts, an untyped View and four TextViews. The tree is built elsewhere, and
 * bind is the only factory. bind walks the ten ids in order, casting each result to its declared
 * type, and throws a NullPointerException naming the first one absent. A child whose view type
 * does not match its cast fails earlier with ClassCastException. The holder is built only after
 * every check has passed, so no field of a returned instance is null.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import com.valmerix.ViewIds;

public final class CardPaymentLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextInputEditText cardContainer;

  public final CardView cardLayout;

  public final EditText cardSelector;

  /**
   * This field is typed as plain View, so bind accepts any kind of view under this id.
   */
  public final View issuingBankError;

  public final EditText oneClickCheckBox;

  public final TextView saveCardCheckBox;

  public final EditText savedCardsList;

  public final TextView tvDiscount;

  public final TextView tvDiscountLabel;

  public final TextView tvTotalAmount;

  /**
   * There are eleven parameters, the root followed by ten children. The EditText arguments
   * cardSelector, oneClickCheckBox and savedCardsList share a type, as do the TextView arguments
   * saveCardCheckBox, tvDiscount, tvDiscountLabel and tvTotalAmount. Swapping any two within a
   * group compiles but wires each field to the wrong view.
   */
  public CardPaymentLayoutBinding(LinearLayout rootView, TextInputEditText cardContainer, CardView cardLayout, EditText cardSelector, View issuingBankError, EditText oneClickCheckBox, TextView saveCardCheckBox, EditText savedCardsList, TextView tvDiscount, TextView tvDiscountLabel, TextView tvTotalAmount) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.cardLayout = cardLayout;
    this.cardSelector = cardSelector;
    this.issuingBankError = issuingBankError;
    this.oneClickCheckBox = oneClickCheckBox;
    this.saveCardCheckBox = saveCardCheckBox;
    this.savedCardsList = savedCardsList;
    this.tvDiscount = tvDiscount;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CardPaymentLayoutBinding bind(View rootView) {
    int id;
    // Every check follows the same three steps: it sets id, passes id and rootView to a.l, and
    // breaks on null. Because the steps run in a fixed order, a missing view is reported only
    // after all earlier views have passed.
    missingId: {
      id = ViewIds.cardContainer;
      // The cast here needs a TextInputEditText. A plain EditText under this id would fail with
      // ClassCastException instead of the missing-id message.
      TextInputEditText cardContainer = (TextInputEditText) androidx.cardview.widget.a.l(id, rootView);
      if (cardContainer == null) {
        break missingId;
      }

      id = ViewIds.cardLayout;
      CardView cardLayout = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cardLayout == null) {
        break missingId;
      }

      id = ViewIds.cardSelector;
      EditText cardSelector = (EditText) androidx.cardview.widget.a.l(id, rootView);
      if (cardSelector == null) {
        break missingId;
      }

      id = ViewIds.issuingBankError;
      // This is the only result kept without a cast, so no view type under this id can cause a
      // ClassCastException at this step.
      View issuingBankError = androidx.cardview.widget.a.l(id, rootView);
      if (issuingBankError == null) {
        break missingId;
      }

      id = ViewIds.oneClickCheckBox;
      // The cast to EditText decides the type of this field. Changing the view type in the layout
      // means changing this cast, the field declaration and the constructor parameter together.
      EditText oneClickCheckBox = (EditText) androidx.cardview.widget.a.l(id, rootView);
      if (oneClickCheckBox == null) {
        break missingId;
      }

      id = ViewIds.saveCardCheckBox;
      TextView saveCardCheckBox = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (saveCardCheckBox == null) {
        break missingId;
      }

      id = ViewIds.savedCardsList;
      EditText savedCardsList = (EditText) androidx.cardview.widget.a.l(id, rootView);
      if (savedCardsList == null) {
        break missingId;
      }

      id = ViewIds.tvDiscount;
      TextView tvDiscount = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvDiscount == null) {
        break missingId;
      }

      id = ViewIds.tvDiscountLabel;
      TextView tvDiscountLabel = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvDiscountLabel == null) {
        break missingId;
      }

      // This is the last check. For example, if only tvTotalAmount were missing, nine checks would
      // pass and the exception would name tvTotalAmount.
      id = ViewIds.tvTotalAmount;
      TextView tvTotalAmount = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter order one for one. The root
      // is cast to LinearLayout only at this point.
      return new CardPaymentLayoutBinding((LinearLayout) rootView, cardContainer, cardLayout, cardSelector, issuingBankError, oneClickCheckBox, saveCardCheckBox, savedCardsList, tvDiscount, tvDiscountLabel, tvTotalAmount);
    }
    // The label and this local share the name missingId. Java keeps labels and variables in
    // separate namespaces, and id holds the failing child's id when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
