/*
 * Holds the views of a LinearLayout-rooted layout: one CardView and three TextViews. The bind
 * method checks each id in a fixed order. It either throws, naming the first absent id, or returns
 * an object whose four child fields are all non-null.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class RewardBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CardView cvRefer;

  public final TextView tvCoupon;

  public final TextView tvEarnValmeRixMoney;

  public final TextView tvYouHavePoints;

  public RewardBinding(LinearLayout rootView, CardView cvRefer, TextView tvCoupon, TextView tvEarnValmeRixMoney, TextView tvYouHavePoints) {
    this.rootView = rootView;
    this.cvRefer = cvRefer;
    this.tvCoupon = tvCoupon;
    this.tvEarnValmeRixMoney = tvEarnValmeRixMoney;
    this.tvYouHavePoints = tvYouHavePoints;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Example: if a.l returns null for ViewIds.tvEarnValmeRixMoney, the block exits with id at that
   * constant. tvYouHavePoints is never checked, and the message names tvEarnValmeRixMoney's
   * resource.
   */
  public static RewardBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.cvRefer;
      CardView cvRefer = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvRefer == null) {
        break missingId;
      }

      id = ViewIds.tvCoupon;
      TextView tvCoupon = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvCoupon == null) {
        break missingId;
      }

      id = ViewIds.tvEarnValmeRixMoney;
      TextView tvEarnValmeRixMoney = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvEarnValmeRixMoney == null) {
        break missingId;
      }

      id = ViewIds.tvYouHavePoints;
      TextView tvYouHavePoints = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvYouHavePoints == null) {
        break missingId;
      }

      // Because rootView is cast here, the root's type is checked only once every child has been
      // found.
      return new RewardBinding((LinearLayout) rootView, cvRefer, tvCoupon, tvEarnValmeRixMoney, tvYouHavePoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
