/*
 * Inflates the feedback card layout and gathers its views into one immutable object, so callers
 * reach the comment box, rating group, submit text and nested rating binding through fields.
 * inflate checks each required id in a fixed order and stops at the first one whose a.l result is
 * null, throwing a NullPointerException that names it. On success the constructor only stores the
 * views. One CardView fills both rootView and cardView, and the three getters return existing
 * fields under other names.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.cardview.widget.a;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

public final class FeedbackDialogBinding implements ViewBinding {
  public final CardView cardView;

  public final EditText etComment;

  public final LinearLayout llComment;

  public final PlayStoreRatingBinding ratingBinding;

  public final RadioGroup rgRating;

  public final TextView tvSubmit;

  public final CardView rootView;

  public FeedbackDialogBinding(CardView rootView, CardView cardView, EditText etComment,
                                LinearLayout llComment, PlayStoreRatingBinding ratingBinding, RadioGroup rgRating, TextView tvSubmit) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.etComment = etComment;
    this.llComment = llComment;
    this.ratingBinding = ratingBinding;
    this.rgRating = rgRating;
    this.tvSubmit = tvSubmit;
  }

  /** The rating choices, hidden once one below excellent is picked. */
  public RadioGroup getLlRating() {
    return rgRating;
  }

  /** The reason block (the comment field and its submit), shown for a poor or average rating. */
  public LinearLayout getLlRatingReason() {
    return llComment;
  }

  /** The whole feedback card. */
  public CardView getFeedbackContainer() {
    return cardView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FeedbackDialogBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the view detached and without parent
    // LayoutParams, so the code that shows it must attach it.
    View root = inflater.inflate(R.layout.bottom_pdf_feedack_dialog, null, false);
    // The cast runs before any id check, so a layout whose root is not a CardView fails here with
    // ClassCastException rather than with the missing-view message.
    CardView cardView = (CardView) root;
    // id always holds the id checked last, so when a break leaves the block the error names
    // exactly the view that came back null.
    int id = R.id.etComment;
    missingId: {
      EditText etComment = (EditText) a.l(id, root);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = (LinearLayout) a.l(id, root);
      if (llComment == null) {
        break missingId;
      }

      // llFeedback and the three radio buttons below must exist for inflate to succeed, even
      // though the binding keeps no field for them.
      id = R.id.llFeedback;
      LinearLayout llFeedback = (LinearLayout) a.l(id, root);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.rating;
      View rating = a.l(id, root);
      if (rating == null) {
        break missingId;
      }
      // The rating view is handed on as a nested PlayStoreRatingBinding rather than kept as a
      // plain View.
      PlayStoreRatingBinding ratingBinding = PlayStoreRatingBinding.bind(rating);

      id = R.id.rbAverage;
      RadioButton rbAverage = (RadioButton) a.l(id, root);
      if (rbAverage == null) {
        break missingId;
      }

      id = R.id.rbExcellent;
      RadioButton rbExcellent = (RadioButton) a.l(id, root);
      if (rbExcellent == null) {
        break missingId;
      }

      id = R.id.rbPoor;
      RadioButton rbPoor = (RadioButton) a.l(id, root);
      if (rbPoor == null) {
        break missingId;
      }

      id = R.id.rgRating;
      RadioGroup rgRating = (RadioGroup) a.l(id, root);
      if (rgRating == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = (TextView) a.l(id, root);
      if (tvSubmit == null) {
        break missingId;
      }

      return new FeedbackDialogBinding((CardView) root, cardView, etComment, llComment, ratingBinding,
          rgRating, tvSubmit);
    }
    // getResourceName turns the int id into its package:type/entry name, for tvSubmit one ending
    // in id/tvSubmit, so the message is readable.
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
