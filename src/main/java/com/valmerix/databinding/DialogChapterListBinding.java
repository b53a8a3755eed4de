/*
 * Inflates or binds a layout with a LinearLayout root and one RecyclerView. inflate creates a
 * detached tree and hands it to bind, which checks the recyclerView id and throws with its
 * resource name if the result is null.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class DialogChapterListBinding implements ViewBinding {
  /**
   * This field is public, so callers can read the root without getRoot(); it is the same object.
   */
  public final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public DialogChapterListBinding(LinearLayout rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogChapterListBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false means the caller must attach getRoot() itself.
    View root = inflater.inflate(LayoutIds.dialog_chapter_list, null, false);
    return bind(root);
  }

  public static DialogChapterListBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.recyclerView;
      RecyclerView recyclerView = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      return new DialogChapterListBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
