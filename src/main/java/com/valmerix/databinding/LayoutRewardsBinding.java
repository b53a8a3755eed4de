/*
 * Binds a LinearLayout root and its tvRewardsTitle text. bind builds the object only once that
 * child is found.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class LayoutRewardsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvRewardsTitle;

  public LayoutRewardsBinding(LinearLayout rootView, TextView tvRewardsTitle) {
    this.rootView = rootView;
    this.tvRewardsTitle = tvRewardsTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutRewardsBinding bind(View rootView) {
    int id;
    // A null result from a.l breaks out of this labeled block, past the return. Control then
    // reaches the lines that turn id into its resource name and throw a NullPointerException
    // naming it.
    missingId: {
      id = ViewIds.tvRewardsTitle;
      TextView tvRewardsTitle = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvRewardsTitle == null) {
        break missingId;
      }

      return new LayoutRewardsBinding((LinearLayout) rootView, tvRewardsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
