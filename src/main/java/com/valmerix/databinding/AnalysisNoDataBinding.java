/*
 * Holds a LinearLayout root together with a LinearLayout container and two TextViews. A caller
 * gets one either from inflate, which builds LayoutIds.analysis_no_data, or by handing an existing
 * tree to bind. inflate always ends in bind, so both entry points share one check path: each
 * required id is tested in turn, and the first one that is absent throws a NullPointerException
 * naming it.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class AnalysisNoDataBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llNoData;

  public final TextView tvNoDataAction;

  public final TextView tvNoDataTitle;

  public AnalysisNoDataBinding(LinearLayout rootView, LinearLayout llNoData, TextView tvNoDataAction, TextView tvNoDataTitle) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.tvNoDataAction = tvNoDataAction;
    this.tvNoDataTitle = tvNoDataTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AnalysisNoDataBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the new tree stands alone, and the caller must
    // add it to a container.
    View root = inflater.inflate(LayoutIds.analysis_no_data, null, false);
    return bind(root);
  }

  public static AnalysisNoDataBinding bind(View rootView) {
    int id;
    // The checks run in the order llNoData, tvNoDataAction, tvNoDataTitle. If both TextViews were
    // absent, the message would name tvNoDataAction, because the chain stops at the first null.
    missingId: {
      id = ViewIds.llNoData;
      LinearLayout llNoData = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llNoData == null) {
        break missingId;
      }

      id = ViewIds.tvNoDataAction;
      TextView tvNoDataAction = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvNoDataAction == null) {
        break missingId;
      }

      id = ViewIds.tvNoDataTitle;
      TextView tvNoDataTitle = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvNoDataTitle == null) {
        break missingId;
      }

      return new AnalysisNoDataBinding((LinearLayout) rootView, llNoData, tvNoDataAction, tvNoDataTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
