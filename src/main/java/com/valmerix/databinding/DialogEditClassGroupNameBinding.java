/*
 * Binds a RelativeLayout-rooted dialog layout with a name EditText and two TextViews. bind checks
 * btn_create, then etClassGroupName, then tvDecline, and throws with the first missing id's
 * resource name; otherwise it returns the binding.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class DialogEditClassGroupNameBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView btnCreate;

  public final EditText etClassGroupName;

  public final TextView tvDecline;

  /**
   * The EditText comes first in this signature and the root second, which differs from the field
   * order. bind calls it in this order, so a new caller must match the signature rather than the
   * field list.
   */
  public DialogEditClassGroupNameBinding(EditText etClassGroupName, RelativeLayout rootView, TextView btnCreate, TextView tvDecline) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.etClassGroupName = etClassGroupName;
    this.tvDecline = tvDecline;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogEditClassGroupNameBinding bind(View rootView) {
    int id;
    missingId: {
      // The id constant is btn_create while the field is btnCreate; callers use the field name.
      id = ViewIds.btn_create;
      TextView btnCreate = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (btnCreate == null) {
        break missingId;
      }

      id = ViewIds.etClassGroupName;
      EditText etClassGroupName = (EditText) androidx.cardview.widget.a.l(id, rootView);
      if (etClassGroupName == null) {
        break missingId;
      }

      id = ViewIds.tvDecline;
      TextView tvDecline = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvDecline == null) {
        break missingId;
      }

      return new DialogEditClassGroupNameBinding(etClassGroupName, (RelativeLayout) rootView, btnCreate, tvDecline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
