/*
 * Holds typed references to twenty-two child views of a layout whose root is a CardView, so
 * callers reach each one through a field instead of a repeated lookup. The static bind method
 * builds the binding by passing each view id, in a fixed order, with the root to a.l, and stops at
 * the first one that yields null. When a lookup stops it, bind turns that id into its resource
 * name and throws a NullPointerException. A binding returned by bind therefore holds no null
 * field, and since every field is final it keeps the same views for its whole life.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class StudyParentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to CardView so callers
   * need no cast.
   */
  private final CardView rootView;

  public final CardView cvItem;

  public final CardView cvViewMore1;

  public final LinearLayout llDocuments;

  public final LinearLayout llTests;

  public final LinearLayout llVideos;

  public final LinearLayout lrNoaActivity;

  public final LinearLayout lrStreakDetail;

  public final RelativeLayout rlMainItem;

  public final RelativeLayout rlNoMoreActivities;

  public final RecyclerView rvChildStudy;

  public final TextView tvContentCount;

  public final TextView tvDate;

  public final TextView tvDay;

  public final TextView tvDocCount;

  public final TextView tvLabelDocuments;

  public final TextView tvLabelTests;

  public final TextView tvLabelVideos;

  public final TextView tvStartLearning;

  public final TextView tvStrk;

  public final TextView tvTstCount;

  public final TextView tvVidCount;

  public final View vSeparator;

  /**
   * Stores each argument as given with no null check; bind is what guarantees non-null views, so a
   * direct call here can leave fields null.
   */
  public StudyParentBinding(CardView rootView, CardView cvItem, CardView cvViewMore1, LinearLayout llDocuments, LinearLayout llTests, LinearLayout llVideos, LinearLayout lrNoaActivity, LinearLayout lrStreakDetail, RelativeLayout rlMainItem, RelativeLayout rlNoMoreActivities, RecyclerView rvChildStudy, TextView tvContentCount, TextView tvDate, TextView tvDay, TextView tvDocCount, TextView tvLabelDocuments, TextView tvLabelTests, TextView tvLabelVideos, TextView tvStartLearning, TextView tvStrk, TextView tvTstCount, TextView tvVidCount, View vSeparator) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.cvViewMore1 = cvViewMore1;
    this.llDocuments = llDocuments;
    this.llTests = llTests;
    this.llVideos = llVideos;
    this.lrNoaActivity = lrNoaActivity;
    this.lrStreakDetail = lrStreakDetail;
    this.rlMainItem = rlMainItem;
    this.rlNoMoreActivities = rlNoMoreActivities;
    this.rvChildStudy = rvChildStudy;
    this.tvContentCount = tvContentCount;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvDocCount = tvDocCount;
    this.tvLabelDocuments = tvLabelDocuments;
    this.tvLabelTests = tvLabelTests;
    this.tvLabelVideos = tvLabelVideos;
    this.tvStartLearning = tvStartLearning;
    this.tvStrk = tvStrk;
    this.tvTstCount = tvTstCount;
    this.tvVidCount = tvVidCount;
    this.vSeparator = vSeparator;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * rootView must be the CardView at the top of this layout; the cast at the end throws
   * ClassCastException for any other root type, but only after all twenty-two lookups have
   * succeeded.
   */
  public static StudyParentBinding bind(View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the code after the block turns into a name.
    int id;
    // Each break missingId skips the return and lands on the error path below; reaching the end of
    // the block means every lookup produced a view.
    missingId: {
      // The id is set before each lookup, so it always names the view being checked; lookups run
      // in field order, so if both cvItem and tvDate were absent the error would name cvItem.
      id = ViewIds.cvItem;
      // The cast runs before the null check: a null result passes the cast, while a view of
      // another class throws ClassCastException here instead of reaching the check.
      CardView cvItem = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvItem == null) {
        break missingId;
      }

      id = ViewIds.cvViewMore1;
      CardView cvViewMore1 = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvViewMore1 == null) {
        break missingId;
      }

      id = ViewIds.llDocuments;
      LinearLayout llDocuments = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llDocuments == null) {
        break missingId;
      }

      id = ViewIds.llTests;
      LinearLayout llTests = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llTests == null) {
        break missingId;
      }

      id = ViewIds.llVideos;
      LinearLayout llVideos = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llVideos == null) {
        break missingId;
      }

      id = ViewIds.lrNoaActivity;
      LinearLayout lrNoaActivity = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (lrNoaActivity == null) {
        break missingId;
      }

      id = ViewIds.lrStreakDetail;
      LinearLayout lrStreakDetail = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (lrStreakDetail == null) {
        break missingId;
      }

      id = ViewIds.rlMainItem;
      RelativeLayout rlMainItem = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (rlMainItem == null) {
        break missingId;
      }

      id = ViewIds.rlNoMoreActivities;
      RelativeLayout rlNoMoreActivities = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (rlNoMoreActivities == null) {
        break missingId;
      }

      id = ViewIds.rvChildStudy;
      RecyclerView rvChildStudy = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvChildStudy == null) {
        break missingId;
      }

      id = ViewIds.tvContentCount;
      TextView tvContentCount = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvContentCount == null) {
        break missingId;
      }

      id = ViewIds.tvDate;
      TextView tvDate = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvDate == null) {
        break missingId;
      }

      id = ViewIds.tvDay;
      TextView tvDay = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvDay == null) {
        break missingId;
      }

      id = ViewIds.tvDocCount;
      TextView tvDocCount = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvDocCount == null) {
        break missingId;
      }

      id = ViewIds.tvLabelDocuments;
      TextView tvLabelDocuments = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvLabelDocuments == null) {
        break missingId;
      }

      id = ViewIds.tvLabelTests;
      TextView tvLabelTests = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvLabelTests == null) {
        break missingId;
      }

      id = ViewIds.tvLabelVideos;
      TextView tvLabelVideos = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvLabelVideos == null) {
        break missingId;
      }

      id = ViewIds.tvStartLearning;
      TextView tvStartLearning = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvStartLearning == null) {
        break missingId;
      }

      id = ViewIds.tvStrk;
      TextView tvStrk = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvStrk == null) {
        break missingId;
      }

      id = ViewIds.tvTstCount;
      TextView tvTstCount = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTstCount == null) {
        break missingId;
      }

      id = ViewIds.tvVidCount;
      TextView tvVidCount = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvVidCount == null) {
        break missingId;
      }

      id = ViewIds.vSeparator;
      // No cast because the field is declared as plain View, so any view class under this id is
      // accepted.
      View vSeparator = androidx.cardview.widget.a.l(id, rootView);
      if (vSeparator == null) {
        break missingId;
      }

      // The root cast is the only check on rootView's type; the found views go in the same order
      // as the constructor's parameters, several of which share a type and would compile if
      // swapped.
      return new StudyParentBinding((CardView) rootView, cvItem, cvViewMore1, llDocuments, llTests, llVideos, lrNoaActivity, lrStreakDetail, rlMainItem, rlNoMoreActivities, rvChildStudy, tvContentCount, tvDate, tvDay, tvDocCount, tvLabelDocuments, tvLabelTests, tvLabelVideos, tvStartLearning, tvStrk, tvTstCount, tvVidCount, vSeparator);
    }
    // getResourceName gives the package:type/entry form of the id; for an id with no resource it
    // throws Resources.NotFoundException, which would surface instead of the NullPointerException
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, so the missing view can be identified from the stack
    // trace alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
