/*
 * Binds a LinearLayout root to one nested DocHintBinding built from the child under
 * ViewIds.hintLayout, so callers reach the inner container through hintLayout.hintContainer.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.valmerix.ViewIds;

/** The bottom of the document viewer: its hint. */
public final class DocBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DocHintBinding hintLayout;

  private DocBottomLayoutBinding(@NonNull LinearLayout rootView, @NonNull DocHintBinding hintLayout) {
    this.rootView = rootView;
    this.hintLayout = hintLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.hintLayout;
      View hintLayoutView = androidx.cardview.widget.a.l(id, rootView);
      if (hintLayoutView == null) {
        break missingId;
      }
      // DocHintBinding.bind then checks hintContainer inside this child; a failure there throws
      // from that call with the hintContainer resource name, not hintLayout's.
      DocHintBinding hintLayout = DocHintBinding.bind(hintLayoutView);

      return new DocBottomLayoutBinding((LinearLayout) rootView, hintLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
