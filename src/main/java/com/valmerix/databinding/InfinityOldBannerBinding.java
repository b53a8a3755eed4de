/*
 * Gives typed access to eight views under a LinearLayout root, which is also exposed as the public
 * field rootLayout. bind looks up the ids in constructor order and casts each to its field type.
 * It builds the object only when all eight are found; the first null ends bind with a
 * NullPointerException naming that id.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class InfinityOldBannerBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * rootLayout gets no lookup and no constructor parameter. The constructor sets it to the same
   * object as rootView, so it and getRoot always return one view.
   */
  public final LinearLayout rootLayout;

  public final LinearLayout contentLayout;

  public final ImageView ivBackground;

  public final ImageView ivIcon;

  public final CardView mainCard;

  public final TextView tvAction;

  public final TextView tvDetail;

  public final TextView tvSubtitle;

  public final TextView tvTitle;

  public InfinityOldBannerBinding(LinearLayout rootView, LinearLayout contentLayout, ImageView ivBackground, ImageView ivIcon, CardView mainCard, TextView tvAction, TextView tvDetail, TextView tvSubtitle, TextView tvTitle) {
    this.rootView = rootView;
    // rootLayout is set from rootView, not from a separate argument. Reassigning either in one
    // place never changes the other.
    this.rootLayout = rootView;
    this.contentLayout = contentLayout;
    this.ivBackground = ivBackground;
    this.ivIcon = ivIcon;
    this.mainCard = mainCard;
    this.tvAction = tvAction;
    this.tvDetail = tvDetail;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static InfinityOldBannerBinding bind(View rootView) {
    int id;
    // Break target for a failed lookup. For example, if contentLayout, ivBackground and ivIcon are
    // found but ViewIds.mainCard gives null, id equals ViewIds.mainCard here and tvAction through
    // tvTitle are never looked up.
    missingId: {
      id = ViewIds.contentLayout;
      LinearLayout contentLayout = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.ivBackground;
      ImageView ivBackground = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivBackground == null) {
        break missingId;
      }

      id = ViewIds.ivIcon;
      ImageView ivIcon = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds.mainCard;
      // CardView comes from androidx.cardview. A view of a different class under this id makes the
      // cast throw ClassCastException.
      CardView mainCard = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (mainCard == null) {
        break missingId;
      }

      id = ViewIds.tvAction;
      TextView tvAction = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvAction == null) {
        break missingId;
      }

      id = ViewIds.tvDetail;
      TextView tvDetail = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvDetail == null) {
        break missingId;
      }

      id = ViewIds.tvSubtitle;
      TextView tvSubtitle = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout once, and the constructor stores it in both rootView and
      // rootLayout.
      return new InfinityOldBannerBinding((LinearLayout) rootView, contentLayout, ivBackground, ivIcon, mainCard, tvAction, tvDetail, tvSubtitle, tvTitle);
    }
    // getResourceName turns the failed id into its resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
