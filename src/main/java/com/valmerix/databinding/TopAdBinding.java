/*
 * Holds four required views under a LinearLayout root: a RelativeLayout container, two text views
 * and an image view. bind fetches them in field order and fails with the resource name of the
 * first one that yields null.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class TopAdBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Stored as RelativeLayout, so the layout must use that class or a subclass under this id.
   */
  public final RelativeLayout adContainer;

  public final TextView adText;

  public final ImageView closeButton;

  public final TextView timerText;

  public TopAdBinding(LinearLayout rootView, RelativeLayout adContainer, TextView adText, ImageView closeButton, TextView timerText) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adText = adText;
    this.closeButton = closeButton;
    this.timerText = timerText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TopAdBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.adContainer;
      RelativeLayout adContainer = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (adContainer == null) {
        break missingId;
      }

      id = ViewIds.adText;
      TextView adText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (adText == null) {
        break missingId;
      }

      id = ViewIds.closeButton;
      // Cast to ImageView before the null check; a view of another class under this id throws
      // ClassCastException instead of the missing-view error.
      ImageView closeButton = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.timerText;
      TextView timerText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (timerText == null) {
        break missingId;
      }

      // timerText is looked up last, so the root cast runs only after all four children exist.
      return new TopAdBinding((LinearLayout) rootView, adContainer, adText, closeButton, timerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
