/*
 * Pairs a LinearLayout root with one required EditText, etComment, from an existing view tree;
 * bind returns the binding when that child is non-null and throws otherwise.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class DialogReportUserBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etComment;

  public DialogReportUserBinding(LinearLayout rootView, EditText etComment) {
    this.rootView = rootView;
    this.etComment = etComment;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogReportUserBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.etComment;
      EditText etComment = (EditText) androidx.cardview.widget.a.l(id, rootView);
      if (etComment == null) {
        break missingId;
      }

      return new DialogReportUserBinding((LinearLayout) rootView, etComment);
    }
    // getResourceName gives the full package:type/entry name for the message, and itself throws
    // Resources.NotFoundException if the id is unknown to these Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
