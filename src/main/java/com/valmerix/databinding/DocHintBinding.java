/*
 * Binds a LinearLayout root to its one required LinearLayout child, hintContainer; with the
 * constructor private, bind, called directly or through DocBottomLayoutBinding.bind, is the only
 * source of instances.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.valmerix.ViewIds;

/** The document viewer's hint, until the learner closes it. */
public final class DocHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout hintContainer;

  private DocHintBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout hintContainer) {
    this.rootView = rootView;
    this.hintContainer = hintContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.hintContainer;
      LinearLayout hintContainer = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (hintContainer == null) {
        break missingId;
      }

      // rootView is whatever view the caller passed; when called from DocBottomLayoutBinding it is
      // that layout's hintLayout child, not the outer root.
      return new DocHintBinding((LinearLayout) rootView, hintContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
