/*
 * Gives typed access to a LinearLayout root holding three ConstraintLayouts, three
 * LinearProgressIndicators and six TextViews. bind passes each ViewIds constant with rootView to
 * a.l in a fixed order and stops at the first null result. The labeled block then exits to code
 * that turns the failing id into its resource name and throws a NullPointerException. The root is
 * cast and the binding built only when all twelve results are non-null, so a binding returned by
 * bind holds no null view.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import com.valmerix.ViewIds;

public final class EasyMediumBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type before storing it.
   */
  private final LinearLayout rootView;

  public final ConstraintLayout clEasy;

  public final ConstraintLayout clHard;

  public final ConstraintLayout clMedium;

  public final LinearProgressIndicator lpiEasyHard;

  public final LinearProgressIndicator lpiEasyMedium;

  public final LinearProgressIndicator lpiEasyProgress;

  public final TextView tvEasy;

  public final TextView tvHard;

  public final TextView tvMarksEasy;

  public final TextView tvMarksHard;

  public final TextView tvMarksMedium;

  public final TextView tvMedium;

  /**
   * Stores each reference as given without checks; bind is the path that guarantees all twelve are
   * non-null.
   */
  public EasyMediumBinding(LinearLayout rootView, ConstraintLayout clEasy, ConstraintLayout clHard, ConstraintLayout clMedium, LinearProgressIndicator lpiEasyHard, LinearProgressIndicator lpiEasyMedium, LinearProgressIndicator lpiEasyProgress, TextView tvEasy, TextView tvHard, TextView tvMarksEasy, TextView tvMarksHard, TextView tvMarksMedium, TextView tvMedium) {
    this.rootView = rootView;
    this.clEasy = clEasy;
    this.clHard = clHard;
    this.clMedium = clMedium;
    this.lpiEasyHard = lpiEasyHard;
    this.lpiEasyMedium = lpiEasyMedium;
    this.lpiEasyProgress = lpiEasyProgress;
    this.tvEasy = tvEasy;
    this.tvHard = tvHard;
    this.tvMarksEasy = tvMarksEasy;
    this.tvMarksHard = tvMarksHard;
    this.tvMarksMedium = tvMarksMedium;
    this.tvMedium = tvMedium;
  }

  /**
   * Narrows ViewBinding's View return type so callers get the LinearLayout without a cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static EasyMediumBinding bind(View rootView) {
    // Holds the id currently being tried, so after a break it still names the lookup that came
    // back null.
    int id;
    missingId: {
      id = ViewIds.clEasy;
      // The cast runs before the null check, which works because casting null never throws; a
      // non-null result of another type would throw ClassCastException instead.
      ConstraintLayout clEasy = (ConstraintLayout) androidx.cardview.widget.a.l(id, rootView);
      if (clEasy == null) {
        break missingId;
      }

      id = ViewIds.clHard;
      ConstraintLayout clHard = (ConstraintLayout) androidx.cardview.widget.a.l(id, rootView);
      if (clHard == null) {
        break missingId;
      }

      id = ViewIds.clMedium;
      ConstraintLayout clMedium = (ConstraintLayout) androidx.cardview.widget.a.l(id, rootView);
      if (clMedium == null) {
        break missingId;
      }

      id = ViewIds.lpiEasyHard;
      LinearProgressIndicator lpiEasyHard = (LinearProgressIndicator) androidx.cardview.widget.a.l(id, rootView);
      if (lpiEasyHard == null) {
        break missingId;
      }

      id = ViewIds.lpiEasyMedium;
      LinearProgressIndicator lpiEasyMedium = (LinearProgressIndicator) androidx.cardview.widget.a.l(id, rootView);
      if (lpiEasyMedium == null) {
        break missingId;
      }

      id = ViewIds.lpiEasyProgress;
      LinearProgressIndicator lpiEasyProgress = (LinearProgressIndicator) androidx.cardview.widget.a.l(id, rootView);
      if (lpiEasyProgress == null) {
        break missingId;
      }

      id = ViewIds.tvEasy;
      TextView tvEasy = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvEasy == null) {
        break missingId;
      }

      id = ViewIds.tvHard;
      TextView tvHard = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvHard == null) {
        break missingId;
      }

      id = ViewIds.tvMarksEasy;
      TextView tvMarksEasy = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvMarksEasy == null) {
        break missingId;
      }

      id = ViewIds.tvMarksHard;
      TextView tvMarksHard = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvMarksHard == null) {
        break missingId;
      }

      id = ViewIds.tvMarksMedium;
      TextView tvMarksMedium = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvMarksMedium == null) {
        break missingId;
      }

      id = ViewIds.tvMedium;
      TextView tvMedium = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvMedium == null) {
        break missingId;
      }

      // The root is cast only after every child passed, so a missing child is reported before a
      // wrongly typed root could raise ClassCastException.
      return new EasyMediumBinding((LinearLayout) rootView, clEasy, clHard, clMedium, lpiEasyHard, lpiEasyMedium, lpiEasyProgress, tvEasy, tvHard, tvMarksEasy, tvMarksHard, tvMarksMedium, tvMedium);
    }
    // Reached only by a break: if clEasy resolves but clHard is null, id still equals
    // ViewIds.clHard and the message names that resource; getResourceName throws
    // Resources.NotFoundException for an id with no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
