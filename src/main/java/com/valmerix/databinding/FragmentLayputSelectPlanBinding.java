/*
 * Ties the plan-selection layout's root RelativeLayout to typed references for eight required
 * child views, one of which is wrapped in a nested PriceBreakupsBinding. Both inflate methods end
 * in bind, and callers with an already-inflated root can call bind directly. bind checks the ids
 * in a fixed order and stops at the first one that comes back null, throwing a
 * NullPointerException that names that view. Only when all eight are present does it build the
 * binding, which holds nothing but final references.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class FragmentLayputSelectPlanBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout llApplyReferral;

  public final PriceBreakupsBinding llPriceBreakups;

  public final View materialTextView3;

  public final RecyclerView rvPlansForGift;

  public final ShimmerFrameLayout shimmerFrameLayout;

  public final TextView tvApplyReferral;

  public final TextView tvCatname;

  public final TextView tvProceedToPayment;

  public FragmentLayputSelectPlanBinding(RelativeLayout rootView, LinearLayout llApplyReferral, PriceBreakupsBinding llPriceBreakups, View materialTextView3, RecyclerView rvPlansForGift, ShimmerFrameLayout shimmerFrameLayout, TextView tvApplyReferral, TextView tvCatname, TextView tvProceedToPayment) {
    this.rootView = rootView;
    this.llApplyReferral = llApplyReferral;
    this.llPriceBreakups = llPriceBreakups;
    this.materialTextView3 = materialTextView3;
    this.rvPlansForGift = rvPlansForGift;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.tvApplyReferral = tvApplyReferral;
    this.tvCatname = tvCatname;
    this.tvProceedToPayment = tvProceedToPayment;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attach, so the root gets no layout
   * params from a container.
   */
  public static FragmentLayputSelectPlanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLayputSelectPlanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root, which is what
    // bind needs. A non-null parent still supplies layout params, and attaching is done by hand
    // below. When attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(LayoutIds.fragment_layput_select_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLayputSelectPlanBinding bind(View rootView) {
    // id keeps the last id tried, so when a check breaks out of the labelled block the code after
    // it can name exactly the view that was absent.
    int id;
    missingId: {
      id = ViewIds.llApplyReferral;
      LinearLayout llApplyReferral = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llApplyReferral == null) {
        break missingId;
      }

      id = ViewIds.llPriceBreakups;
      View llPriceBreakups = androidx.cardview.widget.a.l(id, rootView);
      if (llPriceBreakups == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining six ids are
      // checked.
      PriceBreakupsBinding binding_llPriceBreakups = PriceBreakupsBinding.bind(llPriceBreakups);

      id = ViewIds.materialTextView3;
      // Kept as a plain View with no cast, so a view of any class with this id is accepted.
      View materialTextView3 = androidx.cardview.widget.a.l(id, rootView);
      if (materialTextView3 == null) {
        break missingId;
      }

      id = ViewIds.rvPlansForGift;
      RecyclerView rvPlansForGift = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvPlansForGift == null) {
        break missingId;
      }

      id = ViewIds.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) androidx.cardview.widget.a.l(id, rootView);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = ViewIds.tvApplyReferral;
      TextView tvApplyReferral = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvApplyReferral == null) {
        break missingId;
      }

      id = ViewIds.tvCatname;
      TextView tvCatname = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvCatname == null) {
        break missingId;
      }

      id = ViewIds.tvProceedToPayment;
      TextView tvProceedToPayment = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvProceedToPayment == null) {
        break missingId;
      }

      // Reached only when all eight checks pass; the cast throws ClassCastException if the given
      // root is not a RelativeLayout.
      return new FragmentLayputSelectPlanBinding((RelativeLayout) rootView, llApplyReferral, binding_llPriceBreakups, materialTextView3, rvPlansForGift, shimmerFrameLayout, tvApplyReferral, tvCatname, tvProceedToPayment);
    }
    // The local missingId shares its name with the label without clashing, since Java keeps labels
    // and variables apart. Example: if tvCatname is the first absent view, id still holds
    // ViewIds.tvCatname and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
