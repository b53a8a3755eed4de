/*
 * Holds typed references to the views of one layout rooted in a ConstraintLayout: a RecyclerView,
 * two TextViews, two plain Views and four RadioButtons. The static bind method takes each child by
 * its ViewIds constant and stops at the first id whose a.l result is null. Only when all nine are
 * present does it build the object through the ten-argument constructor. The six-argument
 * constructor delegates to that same constructor, so objects made through it differ only in their
 * RadioButton fields. All fields are final and set once, and getRoot returns the root passed in.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class RecentlyViewedBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView rvRecentlyViewed;

  public final TextView ttContinuew;

  public final TextView ttDocsVids;

  public final View vContinueWhereULeft;

  public final View vTop;

  public final RadioButton rbInfinity;

  public final RadioButton rbLiveDownload;

  public final RadioButton rbSecondCourse;

  public final RadioButton rbThirdCourse;

  /**
   * Stores each argument as given with no null checks, so the public fields expose exactly what
   * the caller passed, null included.
   */
  public RecentlyViewedBinding(ConstraintLayout rootView, RecyclerView rvRecentlyViewed, TextView ttContinuew, TextView ttDocsVids, View vContinueWhereULeft, View vTop, RadioButton rbInfinity, RadioButton rbLiveDownload, RadioButton rbSecondCourse, RadioButton rbThirdCourse) {
    this.rootView = rootView;
    this.rvRecentlyViewed = rvRecentlyViewed;
    this.ttContinuew = ttContinuew;
    this.ttDocsVids = ttDocsVids;
    this.vContinueWhereULeft = vContinueWhereULeft;
    this.vTop = vTop;
    this.rbInfinity = rbInfinity;
    this.rbLiveDownload = rbLiveDownload;
    this.rbSecondCourse = rbSecondCourse;
    this.rbThirdCourse = rbThirdCourse;
  }

  /**
   * The constructor LearnHomeBinding calls.
   * It does not supply rbInfinity, rbLiveDownload, rbSecondCourse, rbThirdCourse; those fields stay null.
   */
  public RecentlyViewedBinding(ConstraintLayout rootView, RecyclerView rvRecentlyViewed, TextView ttContinuew, TextView ttDocsVids, View vContinueWhereULeft, View vTop) {
    this(rootView, rvRecentlyViewed, ttContinuew, ttDocsVids, vContinueWhereULeft, vTop, null, null, null, null);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be a ConstraintLayout from which a.l yields all nine ids. Example: if
   * ViewIds.rbSecondCourse yields null, id still holds that constant when the block is left, so
   * the exception names rbSecondCourse, and a.l is never called for rbThirdCourse.
   */
  public static RecentlyViewedBinding bind(View rootView) {
    // Reassigned before each call, so on an early exit from the block it names the view that
    // failed.
    int id;
    // A labeled block in which each break jumps past the return to the error path; the label is
    // separate from the String of the same name declared below.
    missingId: {
      id = ViewIds.rvRecentlyViewed;
      // The cast throws ClassCastException, not the NullPointerException below, if a.l returns a
      // view of another type for this id.
      RecyclerView rvRecentlyViewed = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvRecentlyViewed == null) {
        break missingId;
      }

      id = ViewIds.ttContinuew;
      TextView ttContinuew = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (ttContinuew == null) {
        break missingId;
      }

      id = ViewIds.ttDocsVids;
      TextView ttDocsVids = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (ttDocsVids == null) {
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

      id = ViewIds.rbInfinity;
      RadioButton rbInfinity = (RadioButton) androidx.cardview.widget.a.l(id, rootView);
      if (rbInfinity == null) {
        break missingId;
      }

      id = ViewIds.rbLiveDownload;
      RadioButton rbLiveDownload = (RadioButton) androidx.cardview.widget.a.l(id, rootView);
      if (rbLiveDownload == null) {
        break missingId;
      }

      id = ViewIds.rbSecondCourse;
      RadioButton rbSecondCourse = (RadioButton) androidx.cardview.widget.a.l(id, rootView);
      if (rbSecondCourse == null) {
        break missingId;
      }

      id = ViewIds.rbThirdCourse;
      RadioButton rbThirdCourse = (RadioButton) androidx.cardview.widget.a.l(id, rootView);
      if (rbThirdCourse == null) {
        break missingId;
      }

      // The root is cast only after all children pass, so a root of another layout type fails here
      // with ClassCastException.
      return new RecentlyViewedBinding((ConstraintLayout) rootView, rvRecentlyViewed, ttContinuew, ttDocsVids, vContinueWhereULeft, vTop, rbInfinity, rbLiveDownload, rbSecondCourse, rbThirdCourse);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
