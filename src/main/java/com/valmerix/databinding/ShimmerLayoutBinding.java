/*
 * Wraps a LinearLayout root and its required tvQuotes TextView; bind checks that one child and
 * either returns the wrapper or throws.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class ShimmerLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvQuotes;

  public ShimmerLayoutBinding(LinearLayout rootView, TextView tvQuotes) {
    this.rootView = rootView;
    this.tvQuotes = tvQuotes;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The labeled block is left early only by the break on a null result, so the code after it
   * always throws, with id still holding the ID that came back empty.
   */
  public static ShimmerLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.tvQuotes;
      TextView tvQuotes = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvQuotes == null) {
        break missingId;
      }

      return new ShimmerLayoutBinding((LinearLayout) rootView, tvQuotes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
