/*
 * Binds the plan-purchase screen's RelativeLayout root to twelve children: an action button, timer
 * and expiry texts, a scroll view, an anchor view, a floating row, and six sub-layouts that each
 * get their own nested binding. bind first confirms all twelve ids are present, in a fixed order,
 * and throws a NullPointerException with the first missing id's name. Only then does it build the
 * six nested bindings and the outer object. inflate always routes through bind.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class FragmentPlansPurchaseBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView actionButton;

  public final ViewAllPlansBinding plansLayout;

  public final TextView tvOfferTimer;

  public final TextView tvPlanExpiry;

  public final PlanCouponBoxBinding couponLayout;

  public final PlanSupportBinding supportLayout;

  public final NestedScrollView nestedScrollView;

  /**
   * Held as a plain View with no cast, so any view class may carry this id.
   */
  public final View anchorView;

  public final LinearLayout floatingLayout;

  public final PlanFeaturesBinding featuresLayout;

  public final PlanCardFormBinding cardLayout;

  public final PaymentCardLayoutBinding cardDetails;

  /**
   * Takes already-built nested bindings; it performs no checks and stores what it is given.
   */
  public FragmentPlansPurchaseBinding(RelativeLayout rootView, TextView actionButton, ViewAllPlansBinding plansLayout, TextView tvOfferTimer, TextView tvPlanExpiry, PlanCouponBoxBinding couponLayout, PlanSupportBinding supportLayout, NestedScrollView nestedScrollView, View anchorView, LinearLayout floatingLayout, PlanFeaturesBinding featuresLayout, PlanCardFormBinding cardLayout, PaymentCardLayoutBinding cardDetails) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.plansLayout = plansLayout;
    this.tvOfferTimer = tvOfferTimer;
    this.tvPlanExpiry = tvPlanExpiry;
    this.couponLayout = couponLayout;
    this.supportLayout = supportLayout;
    this.nestedScrollView = nestedScrollView;
    this.anchorView = anchorView;
    this.floatingLayout = floatingLayout;
    this.featuresLayout = featuresLayout;
    this.cardLayout = cardLayout;
    this.cardDetails = cardDetails;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentPlansPurchaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root passed to bind. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(LayoutIds.fragment_plans_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPlansPurchaseBinding bind(View rootView) {
    // id holds whichever id is being checked, so the message after the block names the one that
    // failed.
    int id;
    missingId: {
      id = ViewIds.actionButton;
      TextView actionButton = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.plansLayout;
      // Only the raw view is kept here; its nested binding is made in the final constructor call,
      // as are those for couponLayout, supportLayout, featuresLayout, cardLayout and cardDetails.
      View plansLayout = androidx.cardview.widget.a.l(id, rootView);
      if (plansLayout == null) {
        break missingId;
      }

      id = ViewIds.tvOfferTimer;
      TextView tvOfferTimer = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvOfferTimer == null) {
        break missingId;
      }

      id = ViewIds.tvPlanExpiry;
      TextView tvPlanExpiry = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvPlanExpiry == null) {
        break missingId;
      }

      id = ViewIds.couponLayout;
      View couponLayout = androidx.cardview.widget.a.l(id, rootView);
      if (couponLayout == null) {
        break missingId;
      }

      id = ViewIds.supportLayout;
      View supportLayout = androidx.cardview.widget.a.l(id, rootView);
      if (supportLayout == null) {
        break missingId;
      }

      id = ViewIds.nestedScrollView;
      // The cast means a view with this id that is not a NestedScrollView throws
      // ClassCastException rather than the missing-view error.
      NestedScrollView nestedScrollView = (NestedScrollView) androidx.cardview.widget.a.l(id, rootView);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = ViewIds.anchorView;
      View anchorView = androidx.cardview.widget.a.l(id, rootView);
      if (anchorView == null) {
        break missingId;
      }

      id = ViewIds.floatingLayout;
      LinearLayout floatingLayout = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (floatingLayout == null) {
        break missingId;
      }

      id = ViewIds.featuresLayout;
      View featuresLayout = androidx.cardview.widget.a.l(id, rootView);
      if (featuresLayout == null) {
        break missingId;
      }

      id = ViewIds.cardLayout;
      View cardLayout = androidx.cardview.widget.a.l(id, rootView);
      if (cardLayout == null) {
        break missingId;
      }

      id = ViewIds.cardDetails;
      View cardDetails = androidx.cardview.widget.a.l(id, rootView);
      if (cardDetails == null) {
        break missingId;
      }

      // Nested bindings are created here, after all twelve lookups succeed, in argument order from
      // ViewAllPlansBinding to PaymentCardLayoutBinding. If one of them throws, no outer binding
      // is made, though the ones before it have already been built. The root cast requires a
      // RelativeLayout.
      return new FragmentPlansPurchaseBinding((RelativeLayout) rootView, actionButton, ViewAllPlansBinding.bind(plansLayout), tvOfferTimer, tvPlanExpiry, PlanCouponBoxBinding.bind(couponLayout), PlanSupportBinding.bind(supportLayout), nestedScrollView, anchorView, floatingLayout, PlanFeaturesBinding.bind(featuresLayout), PlanCardFormBinding.bind(cardLayout), PaymentCardLayoutBinding.bind(cardDetails));
    }
    // id still holds the failing id. For example, if cardLayout is absent, the ten earlier checks
    // pass, the message names cardLayout, and cardDetails is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
