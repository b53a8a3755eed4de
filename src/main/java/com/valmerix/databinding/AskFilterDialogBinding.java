/*
 * Holds view references for two layouts behind one type, telling them apart by the variant number
 * that getRoot switches on. bind wraps an existing LinearLayout root as variant 2, and inflate
 * builds the dialog_ask_filter layout as variant 1 with a NestedScrollView root. Both factories
 * walk their view ids in order, stop at the first id whose returned view is null and throw with
 * that id's resource name. What plansView and costOrIncludedView hold depends on which factory
 * made the instance.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class AskFilterDialogBinding implements androidx.viewbinding.ViewBinding {

  // Selects which layout this binding holds and so the type of the root view.
  public final int variant;

  public final ViewGroup rootView;

  /**
   * Holds the tvPerMonthCost TextView when made by bind and a LockedCourseDialogBinding when made
   * by inflate, which is why it is typed Object; callers cast according to variant.
   */
  public final Object costOrIncludedView;

  /**
   * The tvViewPlans TextView in variant 2 and the rvFilterList RecyclerView in variant 1.
   */
  public final View plansView;

  public AskFilterDialogBinding(int variant, View plansView, ViewGroup rootView,
      Object costOrIncludedView) {
    this.variant = variant;
    this.rootView = rootView;
    this.costOrIncludedView = costOrIncludedView;
    this.plansView = plansView;
  }

  @Override
  public View getRoot() {
    // Each case casts to the root class its factory stored, so a variant paired with a different
    // root class throws ClassCastException here.
    switch (variant) {
      case 0:
        return (RelativeLayout) rootView;
      case 1:
        return (NestedScrollView) rootView;
      case 2:
        return (LinearLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  public static AskFilterDialogBinding bind(View rootView) {
    // This cast runs before any view check, so a root that is not a LinearLayout throws
    // ClassCastException rather than the missing-view error.
    LinearLayout linearRoot = (LinearLayout) rootView;
    int id;
    // A failed null check breaks out of this block with id still set to the view just tried. For
    // example, a missing tvTitleText skips the tvViewPlans check and the message names
    // tvTitleText.
    missingId: {
      id = ViewIds.tvPerMonthCost;
      TextView costOrIncludedView = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (costOrIncludedView == null) {
        break missingId;
      }

      id = ViewIds.tvTitleText;
      TextView titleText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.tvViewPlans;
      TextView viewPlans = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (viewPlans == null) {
        break missingId;
      }

      return new AskFilterDialogBinding(2, viewPlans, linearRoot, costOrIncludedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AskFilterDialogBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the returned root is outside any view hierarchy
    // until the caller adds it.
    View root = inflater.inflate(LayoutIds.dialog_ask_filter, null, false);

    int id;
    missingId: {
      id = ViewIds.llButtons;
      View llButtons = androidx.cardview.widget.a.l(id, root);
      if (llButtons == null) {
        break missingId;
      }
      LockedCourseDialogBinding costOrIncludedView = LockedCourseDialogBinding.bind(llButtons);

      id = ViewIds.rgDarkMode;
      // rgDarkMode and tvDialogTitle only have to be present; a layout lacking either fails here.
      RelativeLayout rgDarkMode = (RelativeLayout) androidx.cardview.widget.a.l(id, root);
      if (rgDarkMode == null) {
        break missingId;
      }

      id = ViewIds.rvFilterList;
      RecyclerView rvFilterList = (RecyclerView) androidx.cardview.widget.a.l(id, root);
      if (rvFilterList == null) {
        break missingId;
      }

      id = ViewIds.tvDialogTitle;
      TextView dialogTitle = (TextView) androidx.cardview.widget.a.l(id, root);
      if (dialogTitle == null) {
        break missingId;
      }

      return new AskFilterDialogBinding(1, rvFilterList, (NestedScrollView) root, costOrIncludedView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
