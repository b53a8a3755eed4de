/*
 * Binds an empty-state layout with an image, a nested LinearLayout and two text views under a
 * LinearLayout root. bind checks four ids in a set order and breaks out at the first null,
 * reporting that id by name in a NullPointerException. Otherwise it casts the root and stores all
 * four.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class NodataViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivNoData;

  public final LinearLayout llNoData;

  public final TextView tvExplore;

  public final TextView tvNoData;

  /**
   * Stores the references without checks, so a binding built here directly may hold nulls that
   * bind would have rejected.
   */
  public NodataViewBinding(LinearLayout rootView, ImageView ivNoData, LinearLayout llNoData, TextView tvExplore, TextView tvNoData) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.llNoData = llNoData;
    this.tvExplore = tvExplore;
    this.tvNoData = tvNoData;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NodataViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.ivNoData;
      ImageView ivNoData = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivNoData == null) {
        break missingId;
      }

      id = ViewIds.llNoData;
      // llNoData is a child found by its own id and is separate from the root, even though both
      // are LinearLayouts; the root is reached only through getRoot.
      LinearLayout llNoData = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llNoData == null) {
        break missingId;
      }

      id = ViewIds.tvExplore;
      TextView tvExplore = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvExplore == null) {
        break missingId;
      }

      id = ViewIds.tvNoData;
      TextView tvNoData = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvNoData == null) {
        break missingId;
      }

      return new NodataViewBinding((LinearLayout) rootView, ivNoData, llNoData, tvExplore, tvNoData);
    }
    // id holds whichever of the four ids failed; for example, it is ViewIds.tvExplore if the first
    // two were found and that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
