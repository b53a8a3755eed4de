/*
 * Holds the views of a single-button dialog and records in variant how the binding was made: bind
 * gives 0, inflate gives 1 and the four-argument constructor gives 2. bind and inflate check three
 * ids in turn and throw on the first one that is absent. getRoot casts the stored root according
 * to variant.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class DialogSingleButtonBinding implements ViewBinding {
  /**
   * Typed as ViewGroup so that either constructor can store its root, whether a LinearLayout or a
   * ConstraintLayout.
   */
  @NonNull
  public final ViewGroup rootLayout;

  @NonNull
  public final TextView titleText;

  /**
   * A plain View because the four-argument constructor stores a ConstraintLayout here and an
   * ImageView in actionText.
   */
  @NonNull
  public final View messageText;

  @NonNull
  public final View actionText;

  public DialogSingleButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvMessage, @NonNull TextView tvOkay,
      int variant) { 
    this.variant = variant;
    this.rootLayout = rootView;
    this.titleText = tvDialogTitle;
    this.messageText = tvMessage;
    this.actionText = tvOkay;
  }

 /**
  * Any value other than 0 or 1 makes getRoot cast to ConstraintLayout, so a LinearLayout root
  * paired with another variant throws ClassCastException.
  */
 public final int variant; 
  public static DialogSingleButtonBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a LinearLayout fails even when all
    // three ids exist.
    LinearLayout rootView1 = (LinearLayout) rootView;
    // bind looks up the ids that inflate does. Their views fill titleText, messageText and
    // actionText in that order.
    int id = ViewIds.tvDialogTitle;
    missingId: {
    TextView tvDialogTitle = (TextView) androidx.cardview.widget.a.l(id, rootView);
    if (tvDialogTitle == null) {
      break missingId;
    }

    id = ViewIds.tvMessage;
    TextView tvMessage = (TextView) androidx.cardview.widget.a.l(id, rootView);
    if (tvMessage == null) {
      break missingId;
    }

    id = ViewIds.tvYes;
    TextView tvOkay = (TextView) androidx.cardview.widget.a.l(id, rootView);
    if (tvOkay == null) {
      break missingId;
    }

    return new DialogSingleButtonBinding(rootView1, tvDialogTitle, tvMessage, tvOkay, /* variant= */ 0);
    }
    // Reached only by a break; id still holds the id that failed, and getResourceName turns it
    // into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogSingleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root comes back unattached; it is cast to LinearLayout only after all
    // three lookups pass.
    View root = inflater.inflate(LayoutIds.dialog_single_button, null, false);

    int id = ViewIds.tvDialogTitle;
    missingId: {
    TextView tvDialogTitle = (TextView) androidx.cardview.widget.a.l(id, root);
    if (tvDialogTitle == null) {
      break missingId;
    }

    id = ViewIds.tvMessage;
    TextView tvMessage = (TextView) androidx.cardview.widget.a.l(id, root);
    if (tvMessage == null) {
      break missingId;
    }

    id = ViewIds.tvYes;
    TextView tvOkay = (TextView) androidx.cardview.widget.a.l(id, root);
    if (tvOkay == null) {
      break missingId;
    }

    return new DialogSingleButtonBinding((LinearLayout) root, tvDialogTitle, tvMessage, tvOkay, /* variant= */ 1);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  
  @Override @NonNull
  public View getRoot() {
    switch (variant) { 
      case 0: {
        return (LinearLayout) rootLayout;
      }
      case 1: {
        return (LinearLayout) rootLayout;
      }
      default: {
        return (ConstraintLayout) rootLayout;
      }
    }
  }

  /**
   * The argument order differs from the first constructor: the second argument fills messageText
   * and the fourth fills titleText.
   */
  public DialogSingleButtonBinding( @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout messageText, @NonNull ImageView actionText, @NonNull TextView titleText) { 
    this.variant = 2;
    this.rootLayout = rootLayout;
    this.messageText = messageText;
    this.actionText = actionText;
    this.titleText = titleText;
  }
}
