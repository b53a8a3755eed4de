/*
 * Inflates or binds a LinearLayout-rooted list dialog with a ListView and a title TextView.
 * inflate builds a detached tree and delegates to bind, which checks lvItems and then tvTitle and
 * throws with the resource name of the first missing one.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class DialogListBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * llRoot is not looked up by id: the constructor stores the root here too, so llRoot and
   * getRoot() are the same view.
   */
  public final LinearLayout llRoot;

  public final ListView lvItems;

  public final TextView tvTitle;

  public DialogListBinding(LinearLayout rootView, ListView lvItems, TextView tvTitle) {
    this.rootView = rootView;
    this.llRoot = rootView;
    this.lvItems = lvItems;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogListBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(LayoutIds.dialog_list, null, false);
    return bind(root);
  }

  public static DialogListBinding bind(View rootView) {
    int id;
    missingId: {
      // lvItems is checked before tvTitle, so if both are absent the message names lvItems.
      id = ViewIds.lvItems;
      ListView lvItems = (ListView) androidx.cardview.widget.a.l(id, rootView);
      if (lvItems == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogListBinding((LinearLayout) rootView, lvItems, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
