/*
 * Holds references to the twenty-four child views of an item layout and its LinearLayout root, so
 * callers can reach them without repeated lookups. bind(View) checks each id in a fixed order and
 * stops at the first lookup that returns null, throwing a NullPointerException that carries that
 * id's resource name. Otherwise it passes every view, in constructor order, to the constructor.
 * The binding holds no other state, and getRoot returns the same root that bind received.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class ItemViewResultSectionBinding implements ViewBinding {
  /**
   * Public here as well as returned by getRoot; both give the view passed to bind, cast to
   * LinearLayout.
   */
  public final LinearLayout rootView;

  public final ConstraintLayout clTopBar;

  public final ImageView ivAccuracy;

  public final ImageView ivCorrTym;

  public final ImageView ivIncorrTime;

  public final ImageView ivPercentage;

  public final ImageView ivTimeTaken;

  public final TextView marks;

  public final ProgressBar progressBar;

  /**
   * Kept as a plain View: bind does not cast it, so any view type under ViewIds.separator is
   * accepted.
   */
  public final View separator;

  public final TextView strongestTag;

  public final TextView testName;

  public final TextView tvAccuracy;

  public final TextView tvCorrect;

  public final TextView tvCorrectPercentage;

  public final TextView tvCorrectTime;

  public final TextView tvIncorrTime;

  public final TextView tvIncorrect;

  public final TextView tvIncorrectPercentage;

  public final TextView tvPercentage;

  public final TextView tvSectionScore;

  public final TextView tvTimeTaken;

  public final TextView tvUnattempt;

  public final TextView tvUnattemptedPercentage;

  public final TextView weakestTag;

  /**
   * Only assigns fields and checks nothing, so a caller using it directly instead of bind can
   * store nulls that bind would have rejected.
   */
  public ItemViewResultSectionBinding(LinearLayout rootView, ConstraintLayout clTopBar, ImageView ivAccuracy, ImageView ivCorrTym, ImageView ivIncorrTime, ImageView ivPercentage, ImageView ivTimeTaken, TextView marks, ProgressBar progressBar, View separator, TextView strongestTag, TextView testName, TextView tvAccuracy, TextView tvCorrect, TextView tvCorrectPercentage, TextView tvCorrectTime, TextView tvIncorrTime, TextView tvIncorrect, TextView tvIncorrectPercentage, TextView tvPercentage, TextView tvSectionScore, TextView tvTimeTaken, TextView tvUnattempt, TextView tvUnattemptedPercentage, TextView weakestTag) {
    this.rootView = rootView;
    this.clTopBar = clTopBar;
    this.ivAccuracy = ivAccuracy;
    this.ivCorrTym = ivCorrTym;
    this.ivIncorrTime = ivIncorrTime;
    this.ivPercentage = ivPercentage;
    this.ivTimeTaken = ivTimeTaken;
    this.marks = marks;
    this.progressBar = progressBar;
    this.separator = separator;
    this.strongestTag = strongestTag;
    this.testName = testName;
    this.tvAccuracy = tvAccuracy;
    this.tvCorrect = tvCorrect;
    this.tvCorrectPercentage = tvCorrectPercentage;
    this.tvCorrectTime = tvCorrectTime;
    this.tvIncorrTime = tvIncorrTime;
    this.tvIncorrect = tvIncorrect;
    this.tvIncorrectPercentage = tvIncorrectPercentage;
    this.tvPercentage = tvPercentage;
    this.tvSectionScore = tvSectionScore;
    this.tvTimeTaken = tvTimeTaken;
    this.tvUnattempt = tvUnattempt;
    this.tvUnattemptedPercentage = tvUnattemptedPercentage;
    this.weakestTag = weakestTag;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a LinearLayout holding every listed id. The cast to LinearLayout happens only
   * in the final return, after all lookups succeed, so a wrong root type surfaces as
   * ClassCastException only when no child is missing.
   */
  public static ItemViewResultSectionBinding bind(View rootView) {
    // Declared outside the labeled block so that its last value survives the break and can be
    // reported below.
    int id;
    // Each step sets id before its lookup, and a null result breaks out of this block, skipping
    // the return. Control then reaches the throw with id naming the first missing view. For
    // example, if clTopBar and ivAccuracy are found but ivCorrTym is not, id equals
    // ViewIds.ivCorrTym and no later view is looked up.
    missingId: {
      id = ViewIds.clTopBar;
      // The cast runs before the null check. Casting null is allowed in Java, so a missing view
      // still reaches the check, while a view of the wrong type throws ClassCastException here.
      ConstraintLayout clTopBar = (ConstraintLayout) androidx.cardview.widget.a.l(id, rootView);
      if (clTopBar == null) {
        break missingId;
      }

      id = ViewIds.ivAccuracy;
      ImageView ivAccuracy = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivAccuracy == null) {
        break missingId;
      }

      id = ViewIds.ivCorrTym;
      ImageView ivCorrTym = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivCorrTym == null) {
        break missingId;
      }

      id = ViewIds.ivIncorrTime;
      ImageView ivIncorrTime = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivIncorrTime == null) {
        break missingId;
      }

      id = ViewIds.ivPercentage;
      ImageView ivPercentage = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivPercentage == null) {
        break missingId;
      }

      id = ViewIds.ivTimeTaken;
      ImageView ivTimeTaken = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivTimeTaken == null) {
        break missingId;
      }

      id = ViewIds.marks;
      TextView marks = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (marks == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progressBar = (ProgressBar) androidx.cardview.widget.a.l(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.separator;
      View separator = androidx.cardview.widget.a.l(id, rootView);
      if (separator == null) {
        break missingId;
      }

      id = ViewIds.strongestTag;
      TextView strongestTag = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (strongestTag == null) {
        break missingId;
      }

      id = ViewIds.testName;
      TextView testName = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (testName == null) {
        break missingId;
      }

      id = ViewIds.tvAccuracy;
      TextView tvAccuracy = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = ViewIds.tvCorrect;
      TextView tvCorrect = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvCorrect == null) {
        break missingId;
      }

      id = ViewIds.tvCorrectPercentage;
      TextView tvCorrectPercentage = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvCorrectPercentage == null) {
        break missingId;
      }

      id = ViewIds.tvCorrectTime;
      TextView tvCorrectTime = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvCorrectTime == null) {
        break missingId;
      }

      id = ViewIds.tvIncorrTime;
      TextView tvIncorrTime = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvIncorrTime == null) {
        break missingId;
      }

      id = ViewIds.tvIncorrect;
      TextView tvIncorrect = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvIncorrect == null) {
        break missingId;
      }

      id = ViewIds.tvIncorrectPercentage;
      TextView tvIncorrectPercentage = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvIncorrectPercentage == null) {
        break missingId;
      }

      id = ViewIds.tvPercentage;
      TextView tvPercentage = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvPercentage == null) {
        break missingId;
      }

      id = ViewIds.tvSectionScore;
      TextView tvSectionScore = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvSectionScore == null) {
        break missingId;
      }

      id = ViewIds.tvTimeTaken;
      TextView tvTimeTaken = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTimeTaken == null) {
        break missingId;
      }

      id = ViewIds.tvUnattempt;
      TextView tvUnattempt = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvUnattempt == null) {
        break missingId;
      }

      id = ViewIds.tvUnattemptedPercentage;
      TextView tvUnattemptedPercentage = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvUnattemptedPercentage == null) {
        break missingId;
      }

      // Last lookup; passing its check means every required view was found.
      id = ViewIds.weakestTag;
      TextView weakestTag = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (weakestTag == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. Many neighbours
      // share the TextView type, so swapping two would compile and bind the wrong view to a field.
      return new ItemViewResultSectionBinding((LinearLayout) rootView, clTopBar, ivAccuracy, ivCorrTym, ivIncorrTime, ivPercentage, ivTimeTaken, marks, progressBar, separator, strongestTag, testName, tvAccuracy, tvCorrect, tvCorrectPercentage, tvCorrectTime, tvIncorrTime, tvIncorrect, tvIncorrectPercentage, tvPercentage, tvSectionScore, tvTimeTaken, tvUnattempt, tvUnattemptedPercentage, weakestTag);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. If id
    // is not a known resource, it throws Resources.NotFoundException instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    // This is a plain NullPointerException, so callers that handle missing views must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
