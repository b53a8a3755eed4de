/*
 * Wraps an already-inflated countdown layout whose root is a ConstraintLayout and keeps typed
 * references to five TextViews, so callers need not search the tree. The static bind passes each
 * child ID, together with the root, to a.l in a fixed order, casts each result, and builds the
 * object only if no result is null. Otherwise it throws a NullPointerException naming the first ID
 * whose result was null. getRoot returns the same root that bind was given.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class ExamCountdownBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tvExamDay;

  public final TextView tvExamHour;

  public final TextView tvExamMin;

  public final TextView tvExamName;

  public final TextView tvExamSec;

  /**
   * Stores the references as given, with no checks; bind tests each one for null before calling
   * this, so going through bind ensures none of them is null.
   */
  public ExamCountdownBinding(ConstraintLayout rootView, TextView tvExamDay, TextView tvExamHour, TextView tvExamMin, TextView tvExamName, TextView tvExamSec) {
    this.rootView = rootView;
    this.tvExamDay = tvExamDay;
    this.tvExamHour = tvExamHour;
    this.tvExamMin = tvExamMin;
    this.tvExamName = tvExamName;
    this.tvExamSec = tvExamSec;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The labelled block lets any null result jump straight to the error code after it, skipping the
   * constructor call.
   */
  public static ExamCountdownBinding bind(View rootView) {
    // Holds the ID of the step in progress, so after a break it is the one that failed. For
    // example, if tvExamHour's result is null, id equals ViewIds.tvExamHour and the last three IDs
    // are never tried.
    int id;
    missingId: {
      id = ViewIds.tvExamDay;
      TextView tvExamDay = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvExamDay == null) {
        break missingId;
      }

      id = ViewIds.tvExamHour;
      TextView tvExamHour = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvExamHour == null) {
        break missingId;
      }

      id = ViewIds.tvExamMin;
      TextView tvExamMin = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvExamMin == null) {
        break missingId;
      }

      id = ViewIds.tvExamName;
      TextView tvExamName = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvExamName == null) {
        break missingId;
      }

      id = ViewIds.tvExamSec;
      TextView tvExamSec = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvExamSec == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails here with
      // ClassCastException rather than with the missing-ID message.
      return new ExamCountdownBinding((ConstraintLayout) rootView, tvExamDay, tvExamHour, tvExamMin, tvExamName, tvExamSec);
    }
    // Resources.getResourceName turns the numeric ID into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
