/*
 * Wraps a price breakup layout. bind runs the a.l lookup for nine child IDs in field order,
 * casting five results to TextView and keeping four as plain View. It throws a
 * NullPointerException naming the first ID whose result is null. When all nine are present, they
 * and the root, cast to LinearLayout, go into the constructor, and the binding afterwards only
 * returns those references.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class PriceBreakupsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView eighthView;

  public final TextView fifthView;

  public final TextView fourthView;

  /**
   * Typed as plain View, so callers get no TextView methods from this field, and bind accepts a
   * view of any class for this ID.
   */
  public final View primaryView;

  public final View secondaryView;

  public final View seventhView;

  public final TextView subtitleText;

  public final View tertiaryView;

  public final TextView titleText;

  public PriceBreakupsBinding(LinearLayout rootView, TextView eighthView, TextView fifthView, TextView fourthView, View primaryView, View secondaryView, View seventhView, TextView subtitleText, View tertiaryView, TextView titleText) {
    this.rootView = rootView;
    this.eighthView = eighthView;
    this.fifthView = fifthView;
    this.fourthView = fourthView;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
    this.seventhView = seventhView;
    this.subtitleText = subtitleText;
    this.tertiaryView = tertiaryView;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PriceBreakupsBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.eighthView;
      TextView eighthView = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (eighthView == null) {
        break missingId;
      }

      id = ViewIds.fifthView;
      TextView fifthView = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (fifthView == null) {
        break missingId;
      }

      id = ViewIds.fourthView;
      TextView fourthView = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (fourthView == null) {
        break missingId;
      }

      id = ViewIds.primaryView;
      // Nothing is cast here, so only a null result can fail this step; a view of any class
      // passes.
      View primaryView = androidx.cardview.widget.a.l(id, rootView);
      if (primaryView == null) {
        break missingId;
      }

      id = ViewIds.secondaryView;
      View secondaryView = androidx.cardview.widget.a.l(id, rootView);
      if (secondaryView == null) {
        break missingId;
      }

      id = ViewIds.seventhView;
      View seventhView = androidx.cardview.widget.a.l(id, rootView);
      if (seventhView == null) {
        break missingId;
      }

      id = ViewIds.subtitleText;
      // A TextView cast again, so a view of another class under subtitleText fails with
      // ClassCastException before the null check.
      TextView subtitleText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.tertiaryView;
      View tertiaryView = androidx.cardview.widget.a.l(id, rootView);
      if (tertiaryView == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes last, after all nine checks have passed.
      return new PriceBreakupsBinding((LinearLayout) rootView, eighthView, fifthView, fourthView, primaryView, secondaryView, seventhView, subtitleText, tertiaryView, titleText);
    }
    // Example: if every lookup through seventhView succeeds but subtitleText returns null, id
    // equals ViewIds.subtitleText, the tertiaryView and titleText lookups never run, and the
    // message names subtitleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
