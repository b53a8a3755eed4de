/*
 * Holds a LinearLayout root with a CardView and three TextViews. The holder comes from inflating
 * LayoutIds.analysis_reward or from binding an existing tree. inflate delegates to bind, so both
 * paths apply the same ordered checks, and any missing child throws a NullPointerException with
 * that child's resource name. The fields are final, so they keep the views that were found at bind
 * time.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class AnalysisRewardBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CardView cvReward;

  public final TextView tvCouponCode;

  public final TextView tvRewardAmount;

  public final TextView tvRewardLabel;

  public AnalysisRewardBinding(LinearLayout rootView, CardView cvReward, TextView tvCouponCode, TextView tvRewardAmount, TextView tvRewardLabel) {
    this.rootView = rootView;
    this.cvReward = cvReward;
    this.tvCouponCode = tvCouponCode;
    this.tvRewardAmount = tvRewardAmount;
    this.tvRewardLabel = tvRewardLabel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AnalysisRewardBinding inflate(LayoutInflater inflater) {
    // Because the parent is null and attachToRoot is false, the result is detached, and a caller
    // that shows it must attach it.
    View root = inflater.inflate(LayoutIds.analysis_reward, null, false);
    return bind(root);
  }

  public static AnalysisRewardBinding bind(View rootView) {
    int id;
    // The checks run in the order cvReward, tvCouponCode, tvRewardAmount, tvRewardLabel. The first
    // result that is null jumps out of this block, so the views that come later are never checked.
    missingId: {
      id = ViewIds.cvReward;
      // A view under this id that is not a CardView would throw ClassCastException here instead of
      // reaching the missing-id message.
      CardView cvReward = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvReward == null) {
        break missingId;
      }

      id = ViewIds.tvCouponCode;
      TextView tvCouponCode = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvCouponCode == null) {
        break missingId;
      }

      id = ViewIds.tvRewardAmount;
      TextView tvRewardAmount = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvRewardAmount == null) {
        break missingId;
      }

      id = ViewIds.tvRewardLabel;
      TextView tvRewardLabel = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvRewardLabel == null) {
        break missingId;
      }

      return new AnalysisRewardBinding((LinearLayout) rootView, cvReward, tvCouponCode, tvRewardAmount, tvRewardLabel);
    }
    // getResourceName turns the failing integer id back into its resource name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
