/*
 * Wraps the loading row's root LinearLayout and its one ProgressBar; bind(View) checks the bar
 * under ViewIds.progressBar, then either builds the binding or throws with the name of that id.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

/**
 * item_view_progress_bar: the loading row of ClassDiscussionAdapter. Its constructor takes
 * (variant, progress bar, root), the order the adapter passes them in; variant is 0 there.
 */
public final class ItemViewProgressBarBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final int variant;

  public final ProgressBar primaryView;

  public ItemViewProgressBarBinding(int variant, ProgressBar primaryView, LinearLayout rootView) {
    this.variant = variant;
    this.primaryView = primaryView;
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemViewProgressBarBinding bind(View rootView) {
    int id;
    // A null lookup breaks out of this labeled block, skipping the return and reaching the throw
    // with id still set to the id that failed.
    missingId: {
      id = ViewIds.progressBar;
      ProgressBar progressBar = (ProgressBar) androidx.cardview.widget.a.l(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      // bind also passes 0 for variant, and the root is cast to LinearLayout only here, after the
      // bar is found.
      return new ItemViewProgressBarBinding(0, progressBar, (LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
