/*
 * Binds a LinearLayout-rooted layout holding three TextViews: action, message and title text. Only
 * bind is provided, so the caller inflates the layout and passes the root in. bind then checks the
 * three children in that order and either builds the binding or throws, naming the first missing
 * id.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class WatermarkBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView actionText;

  public final TextView messageText;

  public final TextView titleText;

  public WatermarkBinding(LinearLayout rootView, TextView actionText, TextView messageText, TextView titleText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WatermarkBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so a break always reports the failing view; for example, a
    // missing messageText stops here and titleText is never checked.
    missingId: {
      id = ViewIds.actionText;
      TextView actionText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (actionText == null) {
        break missingId;
      }

      id = ViewIds.messageText;
      TextView messageText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (messageText == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      // The root is only cast here, so a root of another type passes every lookup and then fails
      // with ClassCastException.
      return new WatermarkBinding((LinearLayout) rootView, actionText, messageText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
