/*
 * Gives typed access to thirteen views under a NestedScrollView root: five CardViews, one
 * LinearLayout and seven TextViews. bind looks up each id in constructor order, casting each to
 * its field type, and builds the object only when all thirteen are found. The first null ends bind
 * with a NullPointerException naming that id.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class InternationalPaymentBinding implements ViewBinding {
  /**
   * This root field is public, unlike in the other bindings here. Code can reach the
   * NestedScrollView directly or through getRoot, and both give the same object.
   */
  public final NestedScrollView rootView;

  /**
   * The five CardView fields are cast from their lookups. A view of another class under any of
   * these ids ends bind with ClassCastException.
   */
  public final CardView cvCard;

  public final CardView cvNetBanking;

  public final CardView cvOtherPaymentOption;

  public final CardView cvPaypal;

  public final CardView cvUPI;

  /**
   * llOtherOptions is the only LinearLayout field. Its lookup comes after all five card lookups.
   */
  public final LinearLayout llOtherOptions;

  /**
   * The seven TextView fields, from tvAdditionalDiscount to tvTotal, are looked up last, in
   * constructor order.
   */
  public final TextView tvAdditionalDiscount;

  public final TextView tvAdditionalDiscountLabel;

  public final TextView tvCurrency;

  public final TextView tvOfferDiscount;

  public final TextView tvOtherOptions;

  public final TextView tvPackagePrice;

  public final TextView tvTotal;

  public InternationalPaymentBinding(NestedScrollView rootView, CardView cvCard, CardView cvNetBanking, CardView cvOtherPaymentOption, CardView cvPaypal, CardView cvUPI, LinearLayout llOtherOptions, TextView tvAdditionalDiscount, TextView tvAdditionalDiscountLabel, TextView tvCurrency, TextView tvOfferDiscount, TextView tvOtherOptions, TextView tvPackagePrice, TextView tvTotal) {
    this.rootView = rootView;
    this.cvCard = cvCard;
    this.cvNetBanking = cvNetBanking;
    this.cvOtherPaymentOption = cvOtherPaymentOption;
    this.cvPaypal = cvPaypal;
    this.cvUPI = cvUPI;
    this.llOtherOptions = llOtherOptions;
    this.tvAdditionalDiscount = tvAdditionalDiscount;
    this.tvAdditionalDiscountLabel = tvAdditionalDiscountLabel;
    this.tvCurrency = tvCurrency;
    this.tvOfferDiscount = tvOfferDiscount;
    this.tvOtherOptions = tvOtherOptions;
    this.tvPackagePrice = tvPackagePrice;
    this.tvTotal = tvTotal;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static InternationalPaymentBinding bind(View rootView) {
    int id;
    // Break target for every failed lookup. id keeps the last identifier tried. For example, if
    // all five cards and llOtherOptions are found but ViewIds.tvAdditionalDiscount gives null, id
    // equals that identifier here and the remaining six TextView lookups never run.
    missingId: {
      // This is the first lookup. If it fails, the message names cvCard, whatever else may also be
      // missing.
      id = ViewIds.cvCard;
      CardView cvCard = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvCard == null) {
        break missingId;
      }

      id = ViewIds.cvNetBanking;
      CardView cvNetBanking = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvNetBanking == null) {
        break missingId;
      }

      id = ViewIds.cvOtherPaymentOption;
      CardView cvOtherPaymentOption = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvOtherPaymentOption == null) {
        break missingId;
      }

      id = ViewIds.cvPaypal;
      CardView cvPaypal = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvPaypal == null) {
        break missingId;
      }

      id = ViewIds.cvUPI;
      CardView cvUPI = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvUPI == null) {
        break missingId;
      }

      id = ViewIds.llOtherOptions;
      LinearLayout llOtherOptions = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llOtherOptions == null) {
        break missingId;
      }

      id = ViewIds.tvAdditionalDiscount;
      TextView tvAdditionalDiscount = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvAdditionalDiscount == null) {
        break missingId;
      }

      id = ViewIds.tvAdditionalDiscountLabel;
      TextView tvAdditionalDiscountLabel = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvAdditionalDiscountLabel == null) {
        break missingId;
      }

      id = ViewIds.tvCurrency;
      TextView tvCurrency = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvCurrency == null) {
        break missingId;
      }

      id = ViewIds.tvOfferDiscount;
      TextView tvOfferDiscount = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvOfferDiscount == null) {
        break missingId;
      }

      id = ViewIds.tvOtherOptions;
      TextView tvOtherOptions = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvOtherOptions == null) {
        break missingId;
      }

      id = ViewIds.tvPackagePrice;
      TextView tvPackagePrice = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvPackagePrice == null) {
        break missingId;
      }

      // This is the last lookup. A null here throws only after all twelve earlier ones succeeded.
      id = ViewIds.tvTotal;
      TextView tvTotal = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a NestedScrollView. That
      // check happens only after all thirteen lookups succeed.
      return new InternationalPaymentBinding((NestedScrollView) rootView, cvCard, cvNetBanking, cvOtherPaymentOption, cvPaypal, cvUPI, llOtherOptions, tvAdditionalDiscount, tvAdditionalDiscountLabel, tvCurrency, tvOfferDiscount, tvOtherOptions, tvPackagePrice, tvTotal);
    }
    // Builds the message from the resource name of the id that broke out. getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
