/*
 * Binds a marks summary under a ConstraintLayout root: a progress bar and five texts for the
 * correct, incorrect and unattempted counts, the marks and the total marks. bind checks the six
 * views in the order of the constructor's parameters and builds the object only when all are
 * present. The fields carry a marksScored prefix, but the ids passed to a.l do not, so each
 * field's name differs from its id's name.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class MarksScoredBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ProgressBar marksScoredProgressBar;

  public final TextView marksScoredTvCorrectCount;

  public final TextView marksScoredTvIncorrectCount;

  public final TextView marksScoredTvMarks;

  public final TextView marksScoredTvTotalMarks;

  public final TextView marksScoredTvUnattemptCount;

  /**
   * Checks nothing. A caller passing views directly can store nulls that bind would have refused.
   */
  public MarksScoredBinding(ConstraintLayout rootView, ProgressBar marksScoredProgressBar, TextView marksScoredTvCorrectCount, TextView marksScoredTvIncorrectCount, TextView marksScoredTvMarks, TextView marksScoredTvTotalMarks, TextView marksScoredTvUnattemptCount) {
    this.rootView = rootView;
    this.marksScoredProgressBar = marksScoredProgressBar;
    this.marksScoredTvCorrectCount = marksScoredTvCorrectCount;
    this.marksScoredTvIncorrectCount = marksScoredTvIncorrectCount;
    this.marksScoredTvMarks = marksScoredTvMarks;
    this.marksScoredTvTotalMarks = marksScoredTvTotalMarks;
    this.marksScoredTvUnattemptCount = marksScoredTvUnattemptCount;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MarksScoredBinding bind(View rootView) {
    int id;
    // Example: the progress bar and tvCorrectCount are present, but a.l returns null for
    // tvIncorrectCount. The break leaves id at ViewIds.tvIncorrectCount, the message ends with its
    // resource name, and the three later ids are never tried.
    missingId: {
      id = ViewIds.progressBar;
      ProgressBar marksScoredProgressBar = (ProgressBar) androidx.cardview.widget.a.l(id, rootView);
      if (marksScoredProgressBar == null) {
        break missingId;
      }

      id = ViewIds.tvCorrectCount;
      TextView marksScoredTvCorrectCount = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (marksScoredTvCorrectCount == null) {
        break missingId;
      }

      id = ViewIds.tvIncorrectCount;
      TextView marksScoredTvIncorrectCount = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (marksScoredTvIncorrectCount == null) {
        break missingId;
      }

      id = ViewIds.tvMarks;
      TextView marksScoredTvMarks = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (marksScoredTvMarks == null) {
        break missingId;
      }

      id = ViewIds.tvTotalMarks;
      TextView marksScoredTvTotalMarks = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (marksScoredTvTotalMarks == null) {
        break missingId;
      }

      id = ViewIds.tvUnattemptCount;
      TextView marksScoredTvUnattemptCount = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (marksScoredTvUnattemptCount == null) {
        break missingId;
      }

      return new MarksScoredBinding((ConstraintLayout) rootView, marksScoredProgressBar, marksScoredTvCorrectCount, marksScoredTvIncorrectCount, marksScoredTvMarks, marksScoredTvTotalMarks, marksScoredTvUnattemptCount);
    }
    // getResourceName gives the package-qualified name of id, which concat appends to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
