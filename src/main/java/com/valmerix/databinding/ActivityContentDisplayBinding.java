/*
 * Holds typed references to a nested ContentBottomLayoutBinding, a LinearLayout, a ProgressBar and
 * a VideoView under a LinearLayout root. bind resolves them in that order and throws a
 * NullPointerException naming the first id whose result is null.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.valmerix.ViewIds;

/** The video screen: its player, loader and placeholder, and its bottom bar. */
public final class ActivityContentDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentBottomLayoutBinding contentBottomLayout;

  @NonNull
  public final LinearLayout placeholderLayout;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final VideoView videoView;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private ActivityContentDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull ContentBottomLayoutBinding contentBottomLayout, @NonNull LinearLayout placeholderLayout,
      @NonNull ProgressBar progressLoader, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.contentBottomLayout = contentBottomLayout;
    this.placeholderLayout = placeholderLayout;
    this.progressLoader = progressLoader;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Never returns null: either every view resolves or it throws.
   */
  @NonNull
  public static ActivityContentDisplayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.contentBottomLayout;
      // The nested view is checked for null here, then handed whole to
      // ContentBottomLayoutBinding.bind. That call runs before the three views below are checked.
      View contentBottomLayoutView = androidx.cardview.widget.a.l(id, rootView);
      if (contentBottomLayoutView == null) {
        break missingId;
      }
      ContentBottomLayoutBinding contentBottomLayout = ContentBottomLayoutBinding.bind(contentBottomLayoutView);

      id = ViewIds.placeholderLayout;
      LinearLayout placeholderLayout = androidx.cardview.widget.a.l(id, rootView);
      if (placeholderLayout == null) {
        break missingId;
      }

      id = ViewIds.progressLoader;
      ProgressBar progressLoader = androidx.cardview.widget.a.l(id, rootView);
      if (progressLoader == null) {
        break missingId;
      }

      id = ViewIds.videoView;
      VideoView videoView = androidx.cardview.widget.a.l(id, rootView);
      if (videoView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, the type getRoot returns, or this cast throws
      // ClassCastException.
      return new ActivityContentDisplayBinding((LinearLayout) rootView, contentBottomLayout, placeholderLayout,
          progressLoader, videoView);
    }
    // Reached only by a break, with id still holding the id that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
