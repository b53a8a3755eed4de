/*
 * Holds the countdown views of a plan-expiry card and supports two layout shapes, told apart by
 * the variant field that each constructor fixes. bind makes one helper call per id against the
 * given root, in a fixed order. It stops at the first null result and throws with that id's
 * resource name. Only when every result is non-null does it build a variant 1 binding. getRoot
 * then picks the outermost view according to variant.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class PlanExpiryBinding implements ViewBinding {

    // 0: the card is the root; 1: rootView is the root
    public final int variant;

    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final CardView cardPlanExpire;

    @NonNull
    public final ViewGroup cvplanTime;

    @NonNull
    public final TextView tvDays;

    @NonNull
    public final TextView tvEpires;

    @NonNull
    public final TextView tvHours;

    @NonNull
    public final TextView tvMinutes;

    @NonNull
    public final TextView tvSeconds;

  /**
   * Variant 0 shape: getRoot will return the card, while rootView keeps the LinearLayout.
   * cvplanTime is a LinearLayout here but a CardView in the other constructor, which is why the
   * field is typed ViewGroup.
   */
  public PlanExpiryBinding(@NonNull CardView cardPlanExpire, @NonNull LinearLayout rootView,
                           @NonNull LinearLayout cvplanTime, @NonNull TextView tvDays,
                           @NonNull TextView tvEpires, @NonNull TextView tvHours,
                           @NonNull TextView tvMinutes, @NonNull TextView tvSeconds) {
    this.variant = 0;
    this.cardPlanExpire = cardPlanExpire;
    this.rootView = rootView;
    this.cvplanTime = cvplanTime;
    this.tvDays = tvDays;
    this.tvEpires = tvEpires;
    this.tvHours = tvHours;
    this.tvMinutes = tvMinutes;
    this.tvSeconds = tvSeconds;
  }

  /**
   * Variant 1 shape, the only one bind creates. rootView is a RelativeLayout here, so getRoot's
   * cast back to RelativeLayout always holds for bindings made this way.
   */
  public PlanExpiryBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardPlanExpire,
                           @NonNull CardView cvplanTime, @NonNull TextView tvDays,
                           @NonNull TextView tvEpires, @NonNull TextView tvHours,
                           @NonNull TextView tvMinutes, @NonNull TextView tvSeconds) {
    this.variant = 1;
    this.rootView = rootView;
    this.cardPlanExpire = cardPlanExpire;
    this.cvplanTime = cvplanTime;
    this.tvDays = tvDays;
    this.tvEpires = tvEpires;
    this.tvHours = tvHours;
    this.tvMinutes = tvMinutes;
    this.tvSeconds = tvSeconds;
  }

  @NonNull
  @Override
  public final View getRoot() {
    // variant is only ever 0 or 1, since each constructor fixes it, so the default branch serves
    // exactly the variant 1 bindings.
    switch (variant) {
      case 0:
        return cardPlanExpire;
      default:
        return (RelativeLayout) rootView;
    }
  }

  @NonNull
  public static PlanExpiryBinding bind(@NonNull View rootView) {
		// id is reassigned before each call, so when the chain falls through it holds the id whose
		// result was null first. If cvplanTime yields null, for example, the exception names
		// cvplanTime rather than any later id.
		int id = ViewIds.cvPlanExpire;
		CardView cardPlanExpire = (CardView) androidx.cardview.widget.a.l(id, rootView);
		if (cardPlanExpire != null) {
			id = ViewIds.cvplanTime;
			CardView cvplanTime = (CardView) androidx.cardview.widget.a.l(id, rootView);
			if (cvplanTime != null) {
				id = ViewIds.tvDays;
				TextView tvDays = (TextView) androidx.cardview.widget.a.l(id, rootView);
				if (tvDays != null) {
					// tvEpired, tvExtend and tvRenew must all give non-null results for bind to
					// succeed, even though the binding keeps no field for any of them.
					id = ViewIds.tvEpired;
					TextView tvEpired = (TextView) androidx.cardview.widget.a.l(id, rootView);
					if (tvEpired != null) {
						id = ViewIds.tvEpires;
						TextView tvEpires = (TextView) androidx.cardview.widget.a.l(id, rootView);
						if (tvEpires != null) {
							id = ViewIds.tvExtend;
							TextView tvExtend = (TextView) androidx.cardview.widget.a.l(id, rootView);
							if (tvExtend != null) {
								id = ViewIds.tvHours;
								TextView tvHours = (TextView) androidx.cardview.widget.a.l(id, rootView);
								if (tvHours != null) {
									id = ViewIds.tvMinutes;
									TextView tvMinutes = (TextView) androidx.cardview.widget.a.l(id, rootView);
									if (tvMinutes != null) {
										id = ViewIds.tvRenew;
										TextView tvRenew = (TextView) androidx.cardview.widget.a.l(id, rootView);
										if (tvRenew != null) {
											id = ViewIds.tvSeconds;
											TextView tvSeconds = (TextView) androidx.cardview.widget.a.l(id, rootView);
											if (tvSeconds != null) {
												// The root passed to bind must be a RelativeLayout;
												// any other view type makes this cast throw
												// ClassCastException, and only after every id has
												// been checked.
												return new PlanExpiryBinding((RelativeLayout) rootView,
												cardPlanExpire, cvplanTime, tvDays, tvEpires,
												tvHours, tvMinutes, tvSeconds);
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// getResourceName turns the numeric id into its full resource name for the message; it
		// throws Resources.NotFoundException itself if the id has no resource entry.
		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
