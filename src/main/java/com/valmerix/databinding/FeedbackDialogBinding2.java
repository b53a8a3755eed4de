/*
 * Holds typed references to the views of a feedback dialog layout whose root is a
 * ConstraintLayout, built by the static bind method from an existing root view. bind checks a
 * fixed series of IDs in order, stops at the first null result and throws a NullPointerException
 * naming that ID. Otherwise it passes the kept views to the constructor.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.a;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class FeedbackDialogBinding2 implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView cancelText;

  public final TextView okGotItText;

  public final TextView shareWithFriendText;

  public final ImageView thumb;

  public final TextView valueFeedbackText;

  /**
   * Stores the references without checks. The parameter order differs from the field order, so
   * callers must follow this signature.
   */
  public FeedbackDialogBinding2(ConstraintLayout rootView, ImageView thumb, TextView cancelText,
      TextView okGotItText, TextView shareWithFriendText, TextView valueFeedbackText) {
    this.rootView = rootView;
    this.thumb = thumb;
    this.cancelText = cancelText;
    this.okGotItText = okGotItText;
    this.shareWithFriendText = shareWithFriendText;
    this.valueFeedbackText = valueFeedbackText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Binds the views found under the given root view.
   *
   * @param root the root view of the layout
   */
  public static FeedbackDialogBinding2 bind(View root) {
    int id;
    missingId:
    {
      id = ViewIds.barrier;
      // The barrier, the guideline and tvExcellent must be present, but none of them ends up in a
      // field of the binding.
      Barrier barrier = (Barrier)a.l(id, root);
      if (barrier == null) {
        break missingId;
      }

      // The cast comes after the barrier check, so a root that is not a ConstraintLayout throws
      // ClassCastException only when the barrier was found.
      ConstraintLayout rootLayout = (ConstraintLayout) root;

      id = ViewIds.guideline;
      Guideline guideline = (Guideline)a.l(id, root);
      if (guideline == null) {
        break missingId;
      }

      id = ViewIds.ivThumb;
      ImageView thumb = (ImageView)a.l(id, root);
      if (thumb == null) {
        break missingId;
      }

      id = ViewIds.tvCancel;
      TextView cancelText = (TextView)a.l(id, root);
      if (cancelText == null) {
        break missingId;
      }

      id = ViewIds.tvExcellent;
      if ((TextView)a.l(id, root) == null) {
        break missingId;
      }

      id = ViewIds.tvOkGotIt;
      TextView okGotItText = (TextView)a.l(id, root);
      if (okGotItText == null) {
        break missingId;
      }

      id = ViewIds.tvShareWithFriend;
      TextView shareWithFriendText = (TextView)a.l(id, root);
      if (shareWithFriendText == null) {
        break missingId;
      }

      id = ViewIds.tvValueFeedback;
      TextView valueFeedbackText = (TextView)a.l(id, root);
      if (valueFeedbackText == null) {
        break missingId;
      }

      return new FeedbackDialogBinding2(rootLayout, thumb, cancelText,
          okGotItText, shareWithFriendText, valueFeedbackText);
    }
    // id still holds the ID whose check failed; for example, it holds tvCancel if the cancel text
    // is absent.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
