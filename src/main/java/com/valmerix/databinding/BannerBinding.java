/*
 * Holds a LinearLayout root with an ImageView, a CardView and two TextViews, taken from a tree
 * built elsewhere. bind is the only factory: it checks the four ids in turn and builds the holder
 * only if none is missing. Otherwise it throws a NullPointerException naming the first one that
 * failed.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class BannerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView contentView;

  public final CardView offerCard;

  public final TextView ratingGroupOrText;

  public final TextView ratingOrText;

  /**
   * The two TextView parameters come last and share a type. Swapping ratingGroupOrText and
   * ratingOrText would compile but would exchange the views the fields point to.
   */
  public BannerBinding(LinearLayout rootView, ImageView contentView, CardView offerCard, TextView ratingGroupOrText, TextView ratingOrText) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.offerCard = offerCard;
    this.ratingGroupOrText = ratingGroupOrText;
    this.ratingOrText = ratingOrText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BannerBinding bind(View rootView) {
    int id;
    // The order is contentView, offerCard, ratingGroupOrText, ratingOrText. If offerCard is
    // missing, the message names offerCard, and the two TextViews are never checked.
    missingId: {
      id = ViewIds.contentView;
      // This cast expects an ImageView. A view of another type under this id throws
      // ClassCastException rather than the missing-id NullPointerException.
      ImageView contentView = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (contentView == null) {
        break missingId;
      }

      id = ViewIds.offerCard;
      CardView offerCard = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (offerCard == null) {
        break missingId;
      }

      id = ViewIds.ratingGroupOrText;
      TextView ratingGroupOrText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (ratingGroupOrText == null) {
        break missingId;
      }

      id = ViewIds.ratingOrText;
      TextView ratingOrText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (ratingOrText == null) {
        break missingId;
      }

      return new BannerBinding((LinearLayout) rootView, contentView, offerCard, ratingGroupOrText, ratingOrText);
    }
    // The name comes from the id that was current at the break, so it always points at the check
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
