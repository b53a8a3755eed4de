/*
 * Wraps an inflated layout with a LinearLayout root and one TextView child, actionButton.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class FooterBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the view under this ID must be a TextView or a subclass, or the cast
   * in bind throws ClassCastException.
   */
  public final TextView actionButton;

  public FooterBinding(LinearLayout rootView, TextView actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FooterBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.actionButton;
      TextView actionButton = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (actionButton == null) {
        break missingId;
      }

      return new FooterBinding((LinearLayout) rootView, actionButton);
    }
    // Runs only after the single result was null; id still holds ViewIds.actionButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
