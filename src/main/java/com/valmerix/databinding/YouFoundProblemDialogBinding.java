/*
 * Inflates a layout whose root is a NestedScrollView, checks six IDs in order, and wraps five of
 * the views plus the root in a binding. inflate stops at the first ID whose result is null and
 * throws NullPointerException with that ID's resource name; otherwise it calls the constructor.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class YouFoundProblemDialogBinding implements ViewBinding {
  public final EditText problemMessageInput;

  public final ImageView errorIcon;

  public final TextView cancelText;

  public final TextView helpUsCorrectText;

  public final TextView reportText;

  public final NestedScrollView rootScrollView;

  public YouFoundProblemDialogBinding(NestedScrollView rootScrollView, EditText problemMessageInput,
      ImageView errorIcon, TextView cancelText, TextView helpUsCorrectText, TextView reportText) {
    this.rootScrollView = rootScrollView;
    this.problemMessageInput = problemMessageInput;
    this.errorIcon = errorIcon;
    this.cancelText = cancelText;
    this.helpUsCorrectText = helpUsCorrectText;
    this.reportText = reportText;
  }

  @Override
  public final View getRoot() {
    return rootScrollView;
  }

  public static YouFoundProblemDialogBinding inflate(LayoutInflater inflater) {
    // Null parent, no attach: the caller must add getRoot() to a view hierarchy itself.
    View root = inflater.inflate(LayoutIds.dialog_you_found_problem, null, false);
    int viewId = ViewIds.etProblemMessage;
    EditText problemMessageInput = (EditText) androidx.cardview.widget.a.l(viewId, root);
    if (problemMessageInput != null) {
      viewId = ViewIds.ivSearchError;
      ImageView errorIcon = (ImageView) androidx.cardview.widget.a.l(viewId, root);
      if (errorIcon != null) {
        viewId = ViewIds.tvCancel;
        TextView cancelText = (TextView) androidx.cardview.widget.a.l(viewId, root);
        if (cancelText != null) {
          // tvFoundProblem is required for inflate to succeed but is not stored in the binding.
          viewId = ViewIds.tvFoundProblem;
          TextView tvFoundProblem = (TextView) androidx.cardview.widget.a.l(viewId, root);
          if (tvFoundProblem != null) {
            viewId = ViewIds.tvHelpUsCorrect;
            TextView helpUsCorrectText = (TextView) androidx.cardview.widget.a.l(viewId, root);
            if (helpUsCorrectText != null) {
              viewId = ViewIds.tvReport;
              TextView reportText = (TextView) androidx.cardview.widget.a.l(viewId, root);
              if (reportText != null) {
                // The root is cast to NestedScrollView only here, after all six checks, so a root
                // of another type throws ClassCastException.
                return new YouFoundProblemDialogBinding((NestedScrollView) root, problemMessageInput, errorIcon, cancelText, helpUsCorrectText, reportText);
              }
            }
          }
        }
      }
    }
    // Reached when a check failed; viewId holds the ID that came back null, because it is set
    // before each call.
    String missingId = root.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
