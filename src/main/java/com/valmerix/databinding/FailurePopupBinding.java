/*
 * Wraps an inflated popup layout with a LinearLayout root, exposing a message TextView and a
 * RelativeLayout container. bind checks messageText before popupContainer and throws a
 * NullPointerException naming whichever ID first gives a null a.l result, so a layout lacking both
 * reports only messageText.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class FailurePopupBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView messageText;

  public final RelativeLayout popupContainer;

  public FailurePopupBinding(LinearLayout rootView, TextView messageText, RelativeLayout popupContainer) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.popupContainer = popupContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FailurePopupBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.messageText;
      TextView messageText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (messageText == null) {
        break missingId;
      }

      id = ViewIds.popupContainer;
      RelativeLayout popupContainer = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (popupContainer == null) {
        break missingId;
      }

      // Reaching this line means both children are non-null; the root must also be a LinearLayout,
      // or the cast throws ClassCastException.
      return new FailurePopupBinding((LinearLayout) rootView, messageText, popupContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
