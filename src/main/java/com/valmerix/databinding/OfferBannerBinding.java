/*
 * Holds a banner made of a RelativeLayout and a timer TextView under a LinearLayout root. bind
 * requires both ids and throws a NullPointerException naming the first one missing.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class OfferBannerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout bannerLayout;

  /**
   * Typed as TextView, so callers can set its text directly; the cast in bind throws
   * ClassCastException if the view under this id is some other class.
   */
  public final TextView offerTimerText;

  public OfferBannerBinding(LinearLayout rootView, RelativeLayout bannerLayout, TextView offerTimerText) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.offerTimerText = offerTimerText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OfferBannerBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.bannerLayout;
      RelativeLayout bannerLayout = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (bannerLayout == null) {
        break missingId;
      }

      id = ViewIds.offerTimerText;
      TextView offerTimerText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (offerTimerText == null) {
        break missingId;
      }

      return new OfferBannerBinding((LinearLayout) rootView, bannerLayout, offerTimerText);
    }
    // Only a break from the block reaches here, so id is the last one assigned: bannerLayout if
    // that was missing, otherwise offerTimerText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
