/*
 * Holds references to a RelativeLayout root and nine of its descendants, one of them wrapped as a
 * NoDataOptionsBinding. bind resolves them in a fixed order and throws at the first id whose a.l
 * call returns null. Field names differ from the ids they come from, and errors use the id names.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class FragmentDocVideoBinding implements ViewBinding {
  /**
   * Private, unlike the view fields, so the root is reached only through getRoot.
   */
  private final RelativeLayout rootView;

  public final LinearLayout shimmerLayout;

  public final RecyclerView recyclerView;

  public final NoDataOptionsBinding noDataBinding;

  public final ProgressBar progressBar;

  public final RelativeLayout noDataLayout;

  public final TextView ratedTab;

  public final TextView savedTab;

  public final TextView studyActivityButton;

  public final TextView viewedTab;

  public FragmentDocVideoBinding(RelativeLayout rootView, LinearLayout shimmerLayout, RecyclerView recyclerView, NoDataOptionsBinding noDataBinding, ProgressBar progressBar, RelativeLayout noDataLayout, TextView ratedTab, TextView savedTab, TextView studyActivityButton, TextView viewedTab) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
    this.recyclerView = recyclerView;
    this.noDataBinding = noDataBinding;
    this.progressBar = progressBar;
    this.noDataLayout = noDataLayout;
    this.ratedTab = ratedTab;
    this.savedTab = savedTab;
    this.studyActivityButton = studyActivityButton;
    this.viewedTab = viewedTab;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentDocVideoBinding bind(View rootView) {
    int id;
    missingId: {
      // Names do not match here: shimmerLayout comes from lrShimmer, progressBar from pbLoader,
      // noDataLayout from rlNodata. A failure for shimmerLayout is therefore reported under the
      // name lrShimmer.
      id = ViewIds.lrShimmer;
      LinearLayout shimmerLayout = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = ViewIds.mRecyclerView;
      RecyclerView recyclerView = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.nodataView;
      View noDataBinding = androidx.cardview.widget.a.l(id, rootView);
      if (noDataBinding == null) {
        break missingId;
      }
      // The stored noDataBinding is the wrapper built from this view, created only after its null
      // check.
      NoDataOptionsBinding binding_noDataBinding = NoDataOptionsBinding.bind(noDataBinding);

      id = ViewIds.pbLoader;
      ProgressBar progressBar = (ProgressBar) androidx.cardview.widget.a.l(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.rlNodata;
      RelativeLayout noDataLayout = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (noDataLayout == null) {
        break missingId;
      }

      id = ViewIds.tvRated;
      TextView ratedTab = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (ratedTab == null) {
        break missingId;
      }

      id = ViewIds.tvSaved;
      TextView savedTab = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (savedTab == null) {
        break missingId;
      }

      id = ViewIds.tvViewStudyActivity;
      TextView studyActivityButton = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (studyActivityButton == null) {
        break missingId;
      }

      id = ViewIds.tvViewed;
      TextView viewedTab = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (viewedTab == null) {
        break missingId;
      }

      // Reached only when all nine a.l calls returned non-null; the root cast comes last, so a
      // wrong root type throws ClassCastException only after every child was found.
      return new FragmentDocVideoBinding((RelativeLayout) rootView, shimmerLayout, recyclerView, binding_noDataBinding, progressBar, noDataLayout, ratedTab, savedTab, studyActivityButton, viewedTab);
    }
    // id still holds the failing id, because each id is assigned just before its a.l call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
