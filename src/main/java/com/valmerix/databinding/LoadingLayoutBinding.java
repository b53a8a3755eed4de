/*
 * Binds a LinearLayout root and its progressBar. bind returns an object only when a.l gives a
 * non-null view for that id; otherwise it throws a NullPointerException naming the id.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class LoadingLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ProgressBar progressBar;

  public LoadingLayoutBinding(LinearLayout rootView, ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LoadingLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.progressBar;
      // The result is cast to ProgressBar before the null check. A view of another type under this
      // id therefore throws ClassCastException rather than the missing-view error.
      ProgressBar progressBar = (ProgressBar) androidx.cardview.widget.a.l(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      return new LoadingLayoutBinding((LinearLayout) rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
