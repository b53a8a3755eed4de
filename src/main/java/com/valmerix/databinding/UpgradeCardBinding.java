/*
 * Binds a LinearLayout root to one required message text view, failing with that id's resource
 * name when the view is absent.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class UpgradeCardBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView messageText;

  public UpgradeCardBinding(LinearLayout rootView, TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static UpgradeCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.messageText;
      // A view under this id that is not a TextView throws ClassCastException before the null
      // check.
      TextView messageText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (messageText == null) {
        break missingId;
      }

      // Root type is checked only here, after the child is found.
      return new UpgradeCardBinding((LinearLayout) rootView, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
