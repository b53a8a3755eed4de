/*
 * Wraps a streak reactivation layout with a single card. bind runs the a.l lookup for
 * cvStartLarning and throws a NullPointerException naming that resource when the result is null.
 * Otherwise it stores the card with the root cast to LinearLayout.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class ReactivateStreakBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CardView cvStartLarning;

  public ReactivateStreakBinding(LinearLayout rootView, CardView cvStartLarning) {
    this.rootView = rootView;
    this.cvStartLarning = cvStartLarning;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ReactivateStreakBinding bind(View rootView) {
    // Uses the constant directly both here and in the message instead of a local id, since with
    // one lookup there is no other ID the message could name.
    CardView cvStartLarning = (CardView) androidx.cardview.widget.a.l(ViewIds.cvStartLarning, rootView);
    if (cvStartLarning == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.cvStartLarning)));
    }
    return new ReactivateStreakBinding((LinearLayout) rootView, cvStartLarning);
  }
}
