/*
 * Holds a LinearLayout root and four TextViews taken from a tree built elsewhere. The class has no
 * inflate, so bind is the only way to create it apart from the constructor. bind checks the ids in
 * declaration order, and the first one missing throws a NullPointerException naming it.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class AvgTestDataBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvAvgAccuracy;

  public final TextView tvAvgTime;

  public final TextView tvQuestions;

  public final TextView tvStudent;

  /**
   * The four TextView parameters share one type, so swapping two arguments still compiles but
   * wires each field to the wrong view. The order must match the call in bind.
   */
  public AvgTestDataBinding(LinearLayout rootView, TextView tvAvgAccuracy, TextView tvAvgTime, TextView tvQuestions, TextView tvStudent) {
    this.rootView = rootView;
    this.tvAvgAccuracy = tvAvgAccuracy;
    this.tvAvgTime = tvAvgTime;
    this.tvQuestions = tvQuestions;
    this.tvStudent = tvStudent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AvgTestDataBinding bind(View rootView) {
    int id;
    // The order is tvAvgAccuracy, tvAvgTime, tvQuestions, tvStudent. If only tvStudent is missing,
    // all three earlier checks pass and the message names tvStudent.
    missingId: {
      id = ViewIds.tvAvgAccuracy;
      TextView tvAvgAccuracy = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvAvgAccuracy == null) {
        break missingId;
      }

      id = ViewIds.tvAvgTime;
      TextView tvAvgTime = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvAvgTime == null) {
        break missingId;
      }

      id = ViewIds.tvQuestions;
      TextView tvQuestions = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvQuestions == null) {
        break missingId;
      }

      id = ViewIds.tvStudent;
      TextView tvStudent = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvStudent == null) {
        break missingId;
      }

      return new AvgTestDataBinding((LinearLayout) rootView, tvAvgAccuracy, tvAvgTime, tvQuestions, tvStudent);
    }
    // id still holds the last value assigned before the break, which is the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
