/*
 * Gathers ten child views of a LinearLayout root: one CardView, one ProgressWheel, four TextViews
 * and four plain Views. The bind method checks the ten ids in declaration order and throws on the
 * first null result. Otherwise it passes all ten to the constructor, which stores them unchecked.
 * Four fields are typed only as View, so callers get no widget-specific methods on them without a
 * cast.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;
import com.valmerix.util.ProgressWheel;

public final class SearchPlaceholderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CardView cardNumberInput;

  public final ProgressWheel cardSelector;

  /**
   * Kept as a plain View: bind stores whatever a.l returns for this id with no cast, so its widget
   * type is never checked; the same holds for progressLayout, saveCardCheckBox and promotionView.
   */
  public final View oneClickCheckBox;

  public final TextView orderTotalView;

  public final TextView payNowButton;

  public final View progressLayout;

  public final View saveCardCheckBox;

  /** The Tests tab's no-results retry. */
  public final View promotionView;

  /** The explore card's word; the Tests tab's link to the course picker. */
  public final TextView issuingBankError;

  /** Repeats the search. */
  public final TextView retryText;

  /**
   * Stores each argument as given; nothing ties these fields to bind, so a direct caller can pass
   * any views, null included.
   */
  public SearchPlaceholderBinding(LinearLayout rootView, CardView cardNumberInput, ProgressWheel cardSelector, View oneClickCheckBox, TextView orderTotalView, TextView payNowButton, View progressLayout, View saveCardCheckBox, View promotionView, TextView issuingBankError, TextView retryText) {
    this.rootView = rootView;
    this.cardNumberInput = cardNumberInput;
    this.cardSelector = cardSelector;
    this.oneClickCheckBox = oneClickCheckBox;
    this.orderTotalView = orderTotalView;
    this.payNowButton = payNowButton;
    this.progressLayout = progressLayout;
    this.saveCardCheckBox = saveCardCheckBox;
    this.promotionView = promotionView;
    this.issuingBankError = issuingBankError;
    this.retryText = retryText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Example: a layout missing both payNowButton and retryText reports payNowButton. Its check
   * comes fifth and the block is left there, so retryText, checked tenth, is never reached.
   */
  public static SearchPlaceholderBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.cardNumberInput;
      CardView cardNumberInput = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cardNumberInput == null) {
        break missingId;
      }

      id = ViewIds.cardSelector;
      // The cast fails with ClassCastException if the view under this id is not a ProgressWheel.
      ProgressWheel cardSelector = (ProgressWheel) androidx.cardview.widget.a.l(id, rootView);
      if (cardSelector == null) {
        break missingId;
      }

      id = ViewIds.oneClickCheckBox;
      View oneClickCheckBox = androidx.cardview.widget.a.l(id, rootView);
      if (oneClickCheckBox == null) {
        break missingId;
      }

      id = ViewIds.orderTotalView;
      TextView orderTotalView = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (orderTotalView == null) {
        break missingId;
      }

      id = ViewIds.payNowButton;
      TextView payNowButton = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (payNowButton == null) {
        break missingId;
      }

      id = ViewIds.progressLayout;
      View progressLayout = androidx.cardview.widget.a.l(id, rootView);
      if (progressLayout == null) {
        break missingId;
      }

      id = ViewIds.saveCardCheckBox;
      View saveCardCheckBox = androidx.cardview.widget.a.l(id, rootView);
      if (saveCardCheckBox == null) {
        break missingId;
      }

      id = ViewIds.promotionView;
      View promotionView = androidx.cardview.widget.a.l(id, rootView);
      if (promotionView == null) {
        break missingId;
      }

      id = ViewIds.issuingBankError;
      TextView issuingBankError = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (issuingBankError == null) {
        break missingId;
      }

      id = ViewIds.retryText;
      TextView retryText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (retryText == null) {
        break missingId;
      }

      // The root cast is the last check, so a root that is not a LinearLayout throws
      // ClassCastException only after all ten children pass.
      return new SearchPlaceholderBinding((LinearLayout) rootView, cardNumberInput, cardSelector, oneClickCheckBox, orderTotalView, payNowButton, progressLayout, saveCardCheckBox, promotionView, issuingBankError, retryText);
    }
    // Reached only by a break, so id names the one view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
