/*
 * Gives typed access to an ImageView and two TextViews under a LinearLayout root. bind looks them
 * up in constructor order and builds the object only when all three are found. Otherwise it
 * throws, naming the first missing id.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class HeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivIcon;

  public final TextView tvButton;

  public final TextView tvMessage;

  public HeaderBinding(LinearLayout rootView, ImageView ivIcon, TextView tvButton, TextView tvMessage) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvButton = tvButton;
    this.tvMessage = tvMessage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HeaderBinding bind(View rootView) {
    int id;
    // Break target for a failed lookup. For example, if ivIcon and tvButton are found but
    // tvMessage is not, id equals ViewIds.tvMessage here and the message names that resource.
    missingId: {
      id = ViewIds.ivIcon;
      ImageView ivIcon = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds.tvButton;
      TextView tvButton = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvButton == null) {
        break missingId;
      }

      id = ViewIds.tvMessage;
      TextView tvMessage = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new HeaderBinding((LinearLayout) rootView, ivIcon, tvButton, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
