/*
 * Groups a ConstraintLayout root with two progress bars and ten text views. bind walks twelve
 * null-checked steps in field order and builds the full binding only when every step returns a
 * view; the first null ends the walk and throws with that step's resource name. The shorter
 * constructor chains to the full one with nulls, so bindings made that way carry only the first
 * six views.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class ChallengeProgressBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Filled by both constructors, unlike progressBar and the tvDay fields below.
   */
  public final ProgressBar linearPgBarStepGift;

  public final TextView step1txt;

  public final TextView step2txt;

  public final TextView step3txt;

  public final TextView step4txt;

  public final TextView tvdays;

  /**
   * Null when built by the seven-argument constructor, as are the five text views after it; only
   * bind or the full constructor fill them.
   */
  public final ProgressBar progressBar;

  public final TextView tvDay1;

  public final TextView tvDay3;

  public final TextView tvDay5;

  public final TextView tvDay7;

  public final TextView tvDayCount;

  public ChallengeProgressBinding(ConstraintLayout rootView, ProgressBar linearPgBarStepGift, TextView step1txt, TextView step2txt, TextView step3txt, TextView step4txt, TextView tvdays, ProgressBar progressBar, TextView tvDay1, TextView tvDay3, TextView tvDay5, TextView tvDay7, TextView tvDayCount) {
    this.rootView = rootView;
    this.linearPgBarStepGift = linearPgBarStepGift;
    this.step1txt = step1txt;
    this.step2txt = step2txt;
    this.step3txt = step3txt;
    this.step4txt = step4txt;
    this.tvdays = tvdays;
    this.progressBar = progressBar;
    this.tvDay1 = tvDay1;
    this.tvDay3 = tvDay3;
    this.tvDay5 = tvDay5;
    this.tvDay7 = tvDay7;
    this.tvDayCount = tvDayCount;
  }

  /**
   * The constructor ChallengeStepsBinding calls.
   * It does not supply progressBar, tvDay1, tvDay3, tvDay5, tvDay7, tvDayCount; those fields stay null.
   */
  public ChallengeProgressBinding(ConstraintLayout rootView, ProgressBar linearPgBarStepGift, TextView step1txt, TextView step2txt, TextView step3txt, TextView step4txt, TextView tvdays) {
    // Argument order must match the full constructor: the six nulls land in its last six
    // parameters, and the call resolves there because only that constructor takes thirteen
    // arguments.
    this(rootView, linearPgBarStepGift, step1txt, step2txt, step3txt, step4txt, tvdays, null, null, null, null, null, null);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView is a ConstraintLayout whose tree holds all twelve ids. Each step's
   * result is cast to the field's type before its null check, so a view of another type throws
   * ClassCastException rather than the missing-view exception.
   */
  public static ChallengeProgressBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.linearPgBarStepGift;
      ProgressBar linearPgBarStepGift = (ProgressBar) androidx.cardview.widget.a.l(id, rootView);
      if (linearPgBarStepGift == null) {
        break missingId;
      }

      id = ViewIds.step1txt;
      TextView step1txt = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (step1txt == null) {
        break missingId;
      }

      id = ViewIds.step2txt;
      TextView step2txt = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (step2txt == null) {
        break missingId;
      }

      id = ViewIds.step3txt;
      TextView step3txt = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (step3txt == null) {
        break missingId;
      }

      id = ViewIds.step4txt;
      TextView step4txt = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (step4txt == null) {
        break missingId;
      }

      id = ViewIds.tvdays;
      TextView tvdays = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvdays == null) {
        break missingId;
      }

      // From here on the steps cover the fields that the shorter constructor leaves null, so a
      // binding produced by bind always has them.
      id = ViewIds.progressBar;
      ProgressBar progressBar = (ProgressBar) androidx.cardview.widget.a.l(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.tvDay1;
      TextView tvDay1 = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvDay1 == null) {
        break missingId;
      }

      id = ViewIds.tvDay3;
      TextView tvDay3 = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvDay3 == null) {
        break missingId;
      }

      id = ViewIds.tvDay5;
      TextView tvDay5 = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvDay5 == null) {
        break missingId;
      }

      id = ViewIds.tvDay7;
      TextView tvDay7 = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvDay7 == null) {
        break missingId;
      }

      id = ViewIds.tvDayCount;
      TextView tvDayCount = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvDayCount == null) {
        break missingId;
      }

      return new ChallengeProgressBinding((ConstraintLayout) rootView, linearPgBarStepGift, step1txt, step2txt, step3txt, step4txt, tvdays, progressBar, tvDay1, tvDay3, tvDay5, tvDay7, tvDayCount);
    }
    // Only the first missing view is reported. With step3txt and tvDay5 both absent, the walk
    // stops at step3txt and id names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
