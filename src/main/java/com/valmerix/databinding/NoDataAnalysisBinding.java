/*
 * Binds a layout with one required TextView under a LinearLayout root, either by inflating it or
 * from an existing view. Both paths end in bind, which throws if the text view is absent.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class NoDataAnalysisBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvContinueLearning;

  public NoDataAnalysisBinding(LinearLayout rootView, TextView tvContinueLearning) {
    this.rootView = rootView;
    this.tvContinueLearning = tvContinueLearning;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root comes back unattached and the
   * caller must add getRoot() to a container. Without a parent, the root tag's layout_ attributes
   * are not applied.
   */
  public static NoDataAnalysisBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(LayoutIds.no_data_analysis, null, false);
    return bind(root);
  }

  /**
   * Makes a single check: a null result throws NullPointerException naming tvContinueLearning, and
   * a root that is not a LinearLayout then fails the cast with ClassCastException.
   */
  public static NoDataAnalysisBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.tvContinueLearning;
      TextView tvContinueLearning = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvContinueLearning == null) {
        break missingId;
      }

      return new NoDataAnalysisBinding((LinearLayout) rootView, tvContinueLearning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
