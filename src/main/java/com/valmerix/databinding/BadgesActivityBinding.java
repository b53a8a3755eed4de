/*
 * Holds a LinearLayout root and 28 required child views from a tree built elsewhere: nine
 * LinearLayouts, two RelativeLayouts, eight TextViews and nine untyped Views. bind tests them in
 * that grouped order and stops at the first one missing. The constructor is called only after
 * every check has passed, and it stores the root twice, under rootView for getRoot and under the
 * public field root. Adding or removing a child means editing the field list, the constructor, its
 * assignments and the chain in bind together, keeping one order throughout.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class BadgesActivityBinding implements ViewBinding {
  /**
   * This private field backs getRoot.
   */
  private final LinearLayout rootView;

  /**
   * This field holds the same object as rootView. The constructor assigns both from one parameter,
   * so the two are never different views.
   */
  public final LinearLayout root;

  public final LinearLayout lr100DocsPrgrsbadge;

  public final LinearLayout lr100TestsPrgrsbadge;

  public final LinearLayout lr10DocsPrgrsbadge;

  public final LinearLayout lr10TestsPrgrsbadge;

  public final LinearLayout lr3x;

  public final LinearLayout lr50DocsPrgrsbadge;

  public final LinearLayout lr50TestsPrgrsbadge;

  public final LinearLayout lr5x;

  public final LinearLayout lr7x;

  public final RelativeLayout lrDocadge;

  public final RelativeLayout lrTestsbadge;

  public final TextView tvDocCount1;

  public final TextView tvDocCount2;

  public final TextView tvTestCount1;

  public final TextView tvTestCount2;

  public final TextView tvltsachvmntTitle;

  public final TextView tx3X;

  public final TextView tx5X;

  public final TextView tx7X;

  /**
   * The nine fields from here down are typed as plain View. bind stores them without a cast, so
   * any kind of view under these ids is accepted.
   */
  public final View v100prgrssDoc;

  public final View v100prgrssTest;

  public final View v10prgresDoc;

  public final View v10prgrssTest;

  public final View v3x;

  public final View v50prgrssDoc;

  public final View v50prgrssTest;

  public final View v5x;

  public final View v7x;

  /**
   * There are 29 parameters, the root followed by 28 children. Many share a type, such as the nine
   * LinearLayouts, the eight TextViews and the nine Views, so a transposed argument compiles
   * silently. The order must match the return statement in bind exactly.
   */
  public BadgesActivityBinding(LinearLayout rootView, LinearLayout lr100DocsPrgrsbadge, LinearLayout lr100TestsPrgrsbadge, LinearLayout lr10DocsPrgrsbadge, LinearLayout lr10TestsPrgrsbadge, LinearLayout lr3x, LinearLayout lr50DocsPrgrsbadge, LinearLayout lr50TestsPrgrsbadge, LinearLayout lr5x, LinearLayout lr7x, RelativeLayout lrDocadge, RelativeLayout lrTestsbadge, TextView tvDocCount1, TextView tvDocCount2, TextView tvTestCount1, TextView tvTestCount2, TextView tvltsachvmntTitle, TextView tx3X, TextView tx5X, TextView tx7X, View v100prgrssDoc, View v100prgrssTest, View v10prgresDoc, View v10prgrssTest, View v3x, View v50prgrssDoc, View v50prgrssTest, View v5x, View v7x) {
    this.rootView = rootView;
    // The root has no separate parameter, so it is set from rootView here.
    this.root = rootView;
    this.lr100DocsPrgrsbadge = lr100DocsPrgrsbadge;
    this.lr100TestsPrgrsbadge = lr100TestsPrgrsbadge;
    this.lr10DocsPrgrsbadge = lr10DocsPrgrsbadge;
    this.lr10TestsPrgrsbadge = lr10TestsPrgrsbadge;
    this.lr3x = lr3x;
    this.lr50DocsPrgrsbadge = lr50DocsPrgrsbadge;
    this.lr50TestsPrgrsbadge = lr50TestsPrgrsbadge;
    this.lr5x = lr5x;
    this.lr7x = lr7x;
    this.lrDocadge = lrDocadge;
    this.lrTestsbadge = lrTestsbadge;
    this.tvDocCount1 = tvDocCount1;
    this.tvDocCount2 = tvDocCount2;
    this.tvTestCount1 = tvTestCount1;
    this.tvTestCount2 = tvTestCount2;
    this.tvltsachvmntTitle = tvltsachvmntTitle;
    this.tx3X = tx3X;
    this.tx5X = tx5X;
    this.tx7X = tx7X;
    this.v100prgrssDoc = v100prgrssDoc;
    this.v100prgrssTest = v100prgrssTest;
    this.v10prgresDoc = v10prgresDoc;
    this.v10prgrssTest = v10prgrssTest;
    this.v3x = v3x;
    this.v50prgrssDoc = v50prgrssDoc;
    this.v50prgrssTest = v50prgrssTest;
    this.v5x = v5x;
    this.v7x = v7x;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * bind makes 28 checks. Each one sets id, passes id with rootView to a.l, and breaks on a null
   * result. The cast to LinearLayout for the root happens only in the final return.
   */
  public static BadgesActivityBinding bind(View rootView) {
    int id;
    // Because id is overwritten before each check, a break at any point leaves id equal to the
    // child that failed. For example, if tvDocCount2 were missing, the first eleven container
    // checks and tvDocCount1 would pass, and the message would name tvDocCount2.
    missingId: {
      id = ViewIds.lr100DocsPrgrsbadge;
      // A view under this id that is not a LinearLayout would throw ClassCastException here, ahead
      // of any missing-id check further down.
      LinearLayout lr100DocsPrgrsbadge = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (lr100DocsPrgrsbadge == null) {
        break missingId;
      }

      id = ViewIds.lr100TestsPrgrsbadge;
      LinearLayout lr100TestsPrgrsbadge = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (lr100TestsPrgrsbadge == null) {
        break missingId;
      }

      id = ViewIds.lr10DocsPrgrsbadge;
      LinearLayout lr10DocsPrgrsbadge = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (lr10DocsPrgrsbadge == null) {
        break missingId;
      }

      id = ViewIds.lr10TestsPrgrsbadge;
      LinearLayout lr10TestsPrgrsbadge = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (lr10TestsPrgrsbadge == null) {
        break missingId;
      }

      id = ViewIds.lr3x;
      LinearLayout lr3x = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (lr3x == null) {
        break missingId;
      }

      id = ViewIds.lr50DocsPrgrsbadge;
      LinearLayout lr50DocsPrgrsbadge = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (lr50DocsPrgrsbadge == null) {
        break missingId;
      }

      id = ViewIds.lr50TestsPrgrsbadge;
      LinearLayout lr50TestsPrgrsbadge = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (lr50TestsPrgrsbadge == null) {
        break missingId;
      }

      id = ViewIds.lr5x;
      LinearLayout lr5x = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (lr5x == null) {
        break missingId;
      }

      id = ViewIds.lr7x;
      LinearLayout lr7x = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (lr7x == null) {
        break missingId;
      }

      id = ViewIds.lrDocadge;
      RelativeLayout lrDocadge = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (lrDocadge == null) {
        break missingId;
      }

      id = ViewIds.lrTestsbadge;
      RelativeLayout lrTestsbadge = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (lrTestsbadge == null) {
        break missingId;
      }

      id = ViewIds.tvDocCount1;
      TextView tvDocCount1 = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvDocCount1 == null) {
        break missingId;
      }

      id = ViewIds.tvDocCount2;
      TextView tvDocCount2 = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvDocCount2 == null) {
        break missingId;
      }

      id = ViewIds.tvTestCount1;
      TextView tvTestCount1 = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTestCount1 == null) {
        break missingId;
      }

      id = ViewIds.tvTestCount2;
      TextView tvTestCount2 = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTestCount2 == null) {
        break missingId;
      }

      id = ViewIds.tvltsachvmntTitle;
      TextView tvltsachvmntTitle = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvltsachvmntTitle == null) {
        break missingId;
      }

      id = ViewIds.tx3X;
      TextView tx3X = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tx3X == null) {
        break missingId;
      }

      id = ViewIds.tx5X;
      TextView tx5X = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tx5X == null) {
        break missingId;
      }

      id = ViewIds.tx7X;
      TextView tx7X = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tx7X == null) {
        break missingId;
      }

      // From this check on, results are kept as plain View with no cast, so a wrong view type
      // cannot fail these last nine steps.
      id = ViewIds.v100prgrssDoc;
      View v100prgrssDoc = androidx.cardview.widget.a.l(id, rootView);
      if (v100prgrssDoc == null) {
        break missingId;
      }

      id = ViewIds.v100prgrssTest;
      View v100prgrssTest = androidx.cardview.widget.a.l(id, rootView);
      if (v100prgrssTest == null) {
        break missingId;
      }

      id = ViewIds.v10prgresDoc;
      View v10prgresDoc = androidx.cardview.widget.a.l(id, rootView);
      if (v10prgresDoc == null) {
        break missingId;
      }

      id = ViewIds.v10prgrssTest;
      View v10prgrssTest = androidx.cardview.widget.a.l(id, rootView);
      if (v10prgrssTest == null) {
        break missingId;
      }

      id = ViewIds.v3x;
      View v3x = androidx.cardview.widget.a.l(id, rootView);
      if (v3x == null) {
        break missingId;
      }

      id = ViewIds.v50prgrssDoc;
      View v50prgrssDoc = androidx.cardview.widget.a.l(id, rootView);
      if (v50prgrssDoc == null) {
        break missingId;
      }

      id = ViewIds.v50prgrssTest;
      View v50prgrssTest = androidx.cardview.widget.a.l(id, rootView);
      if (v50prgrssTest == null) {
        break missingId;
      }

      id = ViewIds.v5x;
      View v5x = androidx.cardview.widget.a.l(id, rootView);
      if (v5x == null) {
        break missingId;
      }

      id = ViewIds.v7x;
      View v7x = androidx.cardview.widget.a.l(id, rootView);
      if (v7x == null) {
        break missingId;
      }

      // This line is reached only when all 28 checks have returned non-null views. Its argument
      // order is what the constructor relies on to put each view in the right field.
      return new BadgesActivityBinding((LinearLayout) rootView, lr100DocsPrgrsbadge, lr100TestsPrgrsbadge, lr10DocsPrgrsbadge, lr10TestsPrgrsbadge, lr3x, lr50DocsPrgrsbadge, lr50TestsPrgrsbadge, lr5x, lr7x, lrDocadge, lrTestsbadge, tvDocCount1, tvDocCount2, tvTestCount1, tvTestCount2, tvltsachvmntTitle, tx3X, tx5X, tx7X, v100prgrssDoc, v100prgrssTest, v10prgresDoc, v10prgrssTest, v3x, v50prgrssDoc, v50prgrssTest, v5x, v7x);
    }
    // The label and this local share the name missingId. Java keeps labels and variables in
    // separate namespaces, so they do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
