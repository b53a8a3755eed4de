/*
 * Holds a LinearLayout root, a LinearLayout container and three TextViews. A caller gets one by
 * inflating LayoutIds.analysis_placeholder or by binding a tree that already exists. Both routes
 * go through bind, which tests the four ids one after another. The holder is built only once every
 * id has yielded a non-null result, so a returned instance never carries a null field.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class AnalysisPlaceholderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llPlaceholder;

  public final TextView tvMessage;

  public final TextView tvOfflineContent;

  public final TextView tvRetry;

  public AnalysisPlaceholderBinding(LinearLayout rootView, LinearLayout llPlaceholder, TextView tvMessage, TextView tvOfflineContent, TextView tvRetry) {
    this.rootView = rootView;
    this.llPlaceholder = llPlaceholder;
    this.tvMessage = tvMessage;
    this.tvOfflineContent = tvOfflineContent;
    this.tvRetry = tvRetry;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AnalysisPlaceholderBinding inflate(LayoutInflater inflater) {
    // The tree is inflated without a parent and is not attached, so placing it in a container is
    // up to the caller.
    View root = inflater.inflate(LayoutIds.analysis_placeholder, null, false);
    return bind(root);
  }

  public static AnalysisPlaceholderBinding bind(View rootView) {
    int id;
    // The order is llPlaceholder, tvMessage, tvOfflineContent, tvRetry. For example, if tvMessage
    // and tvRetry are both absent, the error names tvMessage, because the second check breaks out
    // before the fourth check runs.
    missingId: {
      id = ViewIds.llPlaceholder;
      LinearLayout llPlaceholder = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llPlaceholder == null) {
        break missingId;
      }

      id = ViewIds.tvMessage;
      TextView tvMessage = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      id = ViewIds.tvOfflineContent;
      TextView tvOfflineContent = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvOfflineContent == null) {
        break missingId;
      }

      id = ViewIds.tvRetry;
      TextView tvRetry = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvRetry == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four children have passed. A root of
      // any other type would throw ClassCastException at this point, not the NullPointerException
      // below.
      return new AnalysisPlaceholderBinding((LinearLayout) rootView, llPlaceholder, tvMessage, tvOfflineContent, tvRetry);
    }
    // id keeps the value that was assigned just before the failing check, so the resource name
    // shown belongs to the child that was actually missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
