/*
 * Holds ten child views of a drawer whose root must be a NavigationView, looked up once in bind
 * and then read through public final fields. bind tries each id in a fixed order, stops at the
 * first call that returns null and throws a NullPointerException naming that id. Only when all ten
 * are present does it cast the root and build the object. The constructor stores its arguments as
 * given, so an instance made directly skips every check.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

import com.valmerix.ViewIds;

/**
 * The views HomeActivity.2 reads through a cast of a DynamicDialogBinding field to this class.
 */
public final class NavDrawerBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * NavigationView so callers need no cast.
   */
  private final NavigationView rootView;

  public final ImageView ivInfinityBadge;

  /**
   * This and the other layout fields are plain View, so bind accepts any widget class under those
   * ids; callers can set visibility or listeners but must cast for anything type specific.
   */
  public final View layoutApplyCoupon;

  public final View layoutBuyInfinity;

  public final View layoutInfinityMember;

  public final View layoutOffers;

  public final View layoutShareApp;

  public final View layoutUpgradePlan;

  public final TextView tvMemberStatus;

  public final TextView tvShareApp;

  public final TextView tvWalletMoney;

  public NavDrawerBinding(NavigationView rootView, ImageView ivInfinityBadge, View layoutApplyCoupon, View layoutBuyInfinity, View layoutInfinityMember, View layoutOffers, View layoutShareApp, View layoutUpgradePlan, TextView tvMemberStatus, TextView tvShareApp, TextView tvWalletMoney) {
    this.rootView = rootView;
    this.ivInfinityBadge = ivInfinityBadge;
    this.layoutApplyCoupon = layoutApplyCoupon;
    this.layoutBuyInfinity = layoutBuyInfinity;
    this.layoutInfinityMember = layoutInfinityMember;
    this.layoutOffers = layoutOffers;
    this.layoutShareApp = layoutShareApp;
    this.layoutUpgradePlan = layoutUpgradePlan;
    this.tvMemberStatus = tvMemberStatus;
    this.tvShareApp = tvShareApp;
    this.tvWalletMoney = tvWalletMoney;
  }

  @Override
  public NavigationView getRoot() {
    return rootView;
  }

  /**
   * The root cast runs only after every id check passes. A missing child is therefore reported
   * first, and a root that is not a NavigationView then throws ClassCastException.
   */
  public static NavDrawerBinding bind(View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id that failed,
    // for the code after the block to turn into a resource name.
    int id;
    missingId: {
      // Each id is written to id before its check. If tvMemberStatus came back null, id would hold
      // ViewIds.tvMemberStatus when the break lands, so the message names that view and not an
      // earlier one.
      id = ViewIds.ivInfinityBadge;
      // The cast runs on the call's result before the null check. Casting null succeeds, so only a
      // view of the wrong type fails here, with ClassCastException.
      ImageView ivInfinityBadge = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivInfinityBadge == null) {
        break missingId;
      }

      id = ViewIds.layoutApplyCoupon;
      View layoutApplyCoupon = androidx.cardview.widget.a.l(id, rootView);
      if (layoutApplyCoupon == null) {
        break missingId;
      }

      id = ViewIds.layoutBuyInfinity;
      View layoutBuyInfinity = androidx.cardview.widget.a.l(id, rootView);
      if (layoutBuyInfinity == null) {
        break missingId;
      }

      id = ViewIds.layoutInfinityMember;
      View layoutInfinityMember = androidx.cardview.widget.a.l(id, rootView);
      if (layoutInfinityMember == null) {
        break missingId;
      }

      id = ViewIds.layoutOffers;
      View layoutOffers = androidx.cardview.widget.a.l(id, rootView);
      if (layoutOffers == null) {
        break missingId;
      }

      id = ViewIds.layoutShareApp;
      View layoutShareApp = androidx.cardview.widget.a.l(id, rootView);
      if (layoutShareApp == null) {
        break missingId;
      }

      id = ViewIds.layoutUpgradePlan;
      View layoutUpgradePlan = androidx.cardview.widget.a.l(id, rootView);
      if (layoutUpgradePlan == null) {
        break missingId;
      }

      id = ViewIds.tvMemberStatus;
      TextView tvMemberStatus = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvMemberStatus == null) {
        break missingId;
      }

      id = ViewIds.tvShareApp;
      TextView tvShareApp = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvShareApp == null) {
        break missingId;
      }

      id = ViewIds.tvWalletMoney;
      TextView tvWalletMoney = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvWalletMoney == null) {
        break missingId;
      }

      return new NavDrawerBinding((NavigationView) rootView, ivInfinityBadge, layoutApplyCoupon, layoutBuyInfinity, layoutInfinityMember, layoutOffers, layoutShareApp, layoutUpgradePlan, tvMemberStatus, tvShareApp, tvWalletMoney);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry form of
    // the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
