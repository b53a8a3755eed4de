/*
 * Binds a LinearLayout root to a single required LinearLayout child, downloadLayout. bind checks
 * the child, casts the root and builds the binding through the private constructor, or throws a
 * NullPointerException whose message carries the missing id's resource name.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.valmerix.ViewIds;

/** The document viewer's other options: download for offline reading. */
public final class DocOtherOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout downloadLayout;

  private DocOtherOptionsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout downloadLayout) {
    this.rootView = rootView;
    this.downloadLayout = downloadLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocOtherOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.downloadLayout;
      LinearLayout downloadLayout = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (downloadLayout == null) {
        break missingId;
      }

      return new DocOtherOptionsBinding((LinearLayout) rootView, downloadLayout);
    }
    // Reached only when the check above breaks out; id is then ViewIds.downloadLayout, the sole id
    // this method looks at.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
