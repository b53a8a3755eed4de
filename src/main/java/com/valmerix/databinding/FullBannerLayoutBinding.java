/*
 * Gives callers typed access to five views under a LinearLayout root, so they use fields instead
 * of repeated lookups. The static bind method tries each id in a fixed order. When all succeed, it
 * passes the results and the root, cast to LinearLayout, to the constructor. getRoot returns that
 * same root. If any lookup gives null, bind throws instead of building a partial object.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class FullBannerLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivClose;

  public final RelativeLayout rlAction;

  public final RelativeLayout rlRoot;

  public final TextView tvPrice;

  public final TextView tvTitle;

  public FullBannerLayoutBinding(LinearLayout rootView, ImageView ivClose, RelativeLayout rlAction, RelativeLayout rlRoot, TextView tvPrice, TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlAction = rlAction;
    this.rlRoot = rlRoot;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FullBannerLayoutBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block. id still holds the identifier just
    // tried, so the code after the block names exactly that view. Only the first missing one is
    // reported, and later lookups never run.
    missingId: {
      id = ViewIds.ivClose;
      ImageView ivClose = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.rlAction;
      RelativeLayout rlAction = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (rlAction == null) {
        break missingId;
      }

      id = ViewIds.rlRoot;
      RelativeLayout rlRoot = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (rlRoot == null) {
        break missingId;
      }

      id = ViewIds.tvPrice;
      TextView tvPrice = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvPrice == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed in is not a LinearLayout. That
      // happens after all five lookups have succeeded.
      return new FullBannerLayoutBinding((LinearLayout) rootView, ivClose, rlAction, rlRoot, tvPrice, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message. If the id is
    // unknown to these resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
