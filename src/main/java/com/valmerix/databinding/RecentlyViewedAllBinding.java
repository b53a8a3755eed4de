/*
 * Wraps a recently viewed section, and has no inflate method. bind runs the a.l lookup for a list,
 * three texts and two plain views in field order, and stops at the first null with a
 * NullPointerException naming that resource. Otherwise all six views and the root, cast to
 * ConstraintLayout, fill the binding, whose final fields never change.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class RecentlyViewedAllBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView rvRecentlyViewed;

  public final TextView ttDocsVids;

  public final TextView tvViewAllRecent;

  public final TextView tvViewAllRecent1;

  /**
   * Plain View fields accept a view of any class under their IDs, since bind casts nothing for
   * them.
   */
  public final View vContinueWhereULeft;

  public final View vTop;

  public RecentlyViewedAllBinding(ConstraintLayout rootView, RecyclerView rvRecentlyViewed, TextView ttDocsVids, TextView tvViewAllRecent, TextView tvViewAllRecent1, View vContinueWhereULeft, View vTop) {
    this.rootView = rootView;
    this.rvRecentlyViewed = rvRecentlyViewed;
    this.ttDocsVids = ttDocsVids;
    this.tvViewAllRecent = tvViewAllRecent;
    this.tvViewAllRecent1 = tvViewAllRecent1;
    this.vContinueWhereULeft = vContinueWhereULeft;
    this.vTop = vTop;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RecentlyViewedAllBinding bind(View rootView) {
    int id;
    // Every failed check breaks out of this block to the shared error code; the return at its end
    // is the only way out with a binding.
    missingId: {
      id = ViewIds.rvRecentlyViewed;
      // The RecyclerView cast fails with ClassCastException if another class sits under this ID,
      // before the null check is reached.
      RecyclerView rvRecentlyViewed = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvRecentlyViewed == null) {
        break missingId;
      }

      id = ViewIds.ttDocsVids;
      TextView ttDocsVids = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (ttDocsVids == null) {
        break missingId;
      }

      id = ViewIds.tvViewAllRecent;
      TextView tvViewAllRecent = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvViewAllRecent == null) {
        break missingId;
      }

      id = ViewIds.tvViewAllRecent1;
      TextView tvViewAllRecent1 = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvViewAllRecent1 == null) {
        break missingId;
      }

      id = ViewIds.vContinueWhereULeft;
      View vContinueWhereULeft = androidx.cardview.widget.a.l(id, rootView);
      if (vContinueWhereULeft == null) {
        break missingId;
      }

      id = ViewIds.vTop;
      View vTop = androidx.cardview.widget.a.l(id, rootView);
      if (vTop == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs last, once all six child checks have passed.
      return new RecentlyViewedAllBinding((ConstraintLayout) rootView, rvRecentlyViewed, ttDocsVids, tvViewAllRecent, tvViewAllRecent1, vContinueWhereULeft, vTop);
    }
    // Example: if only vTop is missing, the five earlier lookups all pass, id ends at
    // ViewIds.vTop, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
