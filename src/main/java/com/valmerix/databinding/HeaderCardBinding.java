/*
 * Wraps a LinearLayout root and the single TextView under ViewIds.adText. bind returns the pair,
 * or throws a NullPointerException naming adText when that lookup gives null.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class HeaderCardBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView adText;

  public HeaderCardBinding(LinearLayout rootView, TextView adText) {
    this.rootView = rootView;
    this.adText = adText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HeaderCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.adText;
      TextView adText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (adText == null) {
        break missingId;
      }

      return new HeaderCardBinding((LinearLayout) rootView, adText);
    }
    // Only ViewIds.adText can reach this point, since it is the block's sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
