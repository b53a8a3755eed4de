/*
 * Holds typed references to the views of a challenge-steps layout whose root is a LinearLayout,
 * built by the static bind method from an existing root view. bind checks a fixed sequence of view
 * IDs by passing each ID with the root to a.l. It stops at the first null result and throws a
 * NullPointerException carrying that ID's resource name. The nested challenge view is checked
 * against its own sequence of child IDs and wrapped in a ChallengeProgressBinding before the
 * remaining top-level IDs are checked. Several IDs are only required to be present and are not
 * kept in any field.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.a;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

/**
 * Instances never change: every field is final and set once by the constructor, and bind only
 * calls the constructor after every required check has passed.
 */
public final class ChallengeStepsBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView docCount1;

  public final TextView docCount2;

  public final RelativeLayout docBadgeLayout;

  public final LinearLayout layout3x;

  public final LinearLayout layout5x;

  public final LinearLayout layout7x;

  public final TextView startLearningText;

  /**
   * Built inside bind from the challenge view's own children rather than from the root, so its
   * views are looked up relative to that nested view.
   */
  public final ChallengeProgressBinding stepsLayout;

  public final TextView subjectTitle;

  public final RelativeLayout testsBadgeLayout;

  public final TextView testCount1;

  public final TextView testCount2;

  public final TextView text3x;

  public final TextView text5x;

  public final TextView text7x;

  public final View view3x;

  public final View view5x;

  public final View view7x;

  /**
   * Stores the references as given, without checks. The argument order differs from the field
   * declaration order, so a call must match this signature position by position.
   */
  public ChallengeStepsBinding(LinearLayout rootView, ChallengeProgressBinding stepsLayout,
      LinearLayout layout3x, LinearLayout layout5x, LinearLayout layout7x,
      RelativeLayout docBadgeLayout, RelativeLayout testsBadgeLayout, TextView docCount1,
      TextView docCount2, TextView startLearningText, TextView testCount1, TextView testCount2,
      TextView subjectTitle, TextView text3x, TextView text5x, TextView text7x, View view3x,
      View view5x, View view7x) {
    this.rootView = rootView;
    this.stepsLayout = stepsLayout;
    this.layout3x = layout3x;
    this.layout5x = layout5x;
    this.layout7x = layout7x;
    this.docBadgeLayout = docBadgeLayout;
    this.testsBadgeLayout = testsBadgeLayout;
    this.docCount1 = docCount1;
    this.docCount2 = docCount2;
    this.startLearningText = startLearningText;
    this.testCount1 = testCount1;
    this.testCount2 = testCount2;
    this.subjectTitle = subjectTitle;
    this.text3x = text3x;
    this.text5x = text5x;
    this.text7x = text7x;
    this.view3x = view3x;
    this.view5x = view5x;
    this.view7x = view7x;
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
  public static ChallengeStepsBinding bind(View root) {
    // Holds the ID of the step being checked. When the labeled block is left by break, this value
    // names the missing view in the exception message.
    int id;
    // The block only completes normally by returning, so the code after it runs only after a
    // break, that is, only when a check returned null.
    missingId:
    {
      id = ViewIds.challege;
      // Checked first because its result is also the parent for the nested checks below. If it is
      // absent, binding stops before any of its children are examined.
      View challengeView = a.l(id, root);
      if (challengeView == null) {
        break missingId;
      }

      // The included challenge layout is bound in place; a missing child is reported from its own view.
      ChallengeProgressBinding stepsLayout = null;
      // Kept separate from id so that the message after the inner block names the missing child,
      // not the outer step that found the challenge view.
      int childId;
      missingChildId:
      {
        childId = ViewIds.constrnParentIV;
        // The constraint layout and, further down, tvchallenge are only checked and not kept. The
        // ConstraintLayout handed to the nested binding is the challenge view itself, cast.
        if ((ConstraintLayout)a.l(childId, challengeView) == null) {
          break missingChildId;
        }

        childId = ViewIds.linearPgBarStepGift;
        ProgressBar progressBar = (ProgressBar)a.l(childId, challengeView);
        if (progressBar == null) {
          break missingChildId;
        }

        childId = ViewIds.step1txt;
        TextView step1Text = (TextView)a.l(childId, challengeView);
        if (step1Text == null) {
          break missingChildId;
        }

        childId = ViewIds.step2txt;
        TextView step2Text = (TextView)a.l(childId, challengeView);
        if (step2Text == null) {
          break missingChildId;
        }

        childId = ViewIds.step3txt;
        TextView step3Text = (TextView)a.l(childId, challengeView);
        if (step3Text == null) {
          break missingChildId;
        }

        childId = ViewIds.step4txt;
        TextView step4Text = (TextView)a.l(childId, challengeView);
        if (step4Text == null) {
          break missingChildId;
        }

        childId = ViewIds.tvchallenge;
        if ((TextView)a.l(childId, challengeView) == null) {
          break missingChildId;
        }

        childId = ViewIds.tvdays;
        TextView daysText = (TextView)a.l(childId, challengeView);
        if (daysText == null) {
          break missingChildId;
        }

        // If the view under the challenge ID is not a ConstraintLayout, this cast throws
        // ClassCastException instead of the missing-view exception.
        stepsLayout = new ChallengeProgressBinding((ConstraintLayout) challengeView, progressBar,
            step1Text, step2Text, step3Text, step4Text, daysText);
      }
      if (stepsLayout == null) {
        // Resolved through challengeView's resources. For example, if step3txt is absent, childId
        // still holds step3txt here and its resource name goes into the message.
        String missingChildName = challengeView.getResources().getResourceName(childId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingChildName));
      }

      id = ViewIds.lr3x;
      LinearLayout layout3x = (LinearLayout)a.l(id, root);
      if (layout3x == null) {
        break missingId;
      }

      id = ViewIds.lr5x;
      LinearLayout layout5x = (LinearLayout)a.l(id, root);
      if (layout5x == null) {
        break missingId;
      }

      id = ViewIds.lr7x;
      LinearLayout layout7x = (LinearLayout)a.l(id, root);
      if (layout7x == null) {
        break missingId;
      }

      id = ViewIds.lrDocadge;
      RelativeLayout docBadgeLayout = (RelativeLayout)a.l(id, root);
      if (docBadgeLayout == null) {
        break missingId;
      }

      // lrStreakXX, rlDoclayout, rlbadglayout, rr1 to rr3 and tt1 to tt3 must all be present, but
      // none of them is stored in a field.
      id = ViewIds.lrStreakXX;
      if ((LinearLayout)a.l(id, root) == null) {
        break missingId;
      }

      id = ViewIds.lrTestsbadge;
      RelativeLayout testsBadgeLayout = (RelativeLayout)a.l(id, root);
      if (testsBadgeLayout == null) {
        break missingId;
      }

      id = ViewIds.rlDoclayout;
      if ((RelativeLayout)a.l(id, root) == null) {
        break missingId;
      }

      id = ViewIds.rlbadglayout;
      if ((RelativeLayout)a.l(id, root) == null) {
        break missingId;
      }

      id = ViewIds.rr1;
      if ((RelativeLayout)a.l(id, root) == null) {
        break missingId;
      }

      id = ViewIds.rr2;
      if ((RelativeLayout)a.l(id, root) == null) {
        break missingId;
      }

      id = ViewIds.rr3;
      if ((RelativeLayout)a.l(id, root) == null) {
        break missingId;
      }

      id = ViewIds.tt1;
      if ((TextView)a.l(id, root) == null) {
        break missingId;
      }

      id = ViewIds.tt2;
      if ((TextView)a.l(id, root) == null) {
        break missingId;
      }

      id = ViewIds.tt3;
      if ((TextView)a.l(id, root) == null) {
        break missingId;
      }

      id = ViewIds.tvDocCount1;
      TextView docCount1 = (TextView)a.l(id, root);
      if (docCount1 == null) {
        break missingId;
      }

      id = ViewIds.tvDocCount2;
      TextView docCount2 = (TextView)a.l(id, root);
      if (docCount2 == null) {
        break missingId;
      }

      id = ViewIds.tvStartLearning;
      TextView startLearningText = (TextView)a.l(id, root);
      if (startLearningText == null) {
        break missingId;
      }

      id = ViewIds.tvTestCount1;
      TextView testCount1 = (TextView)a.l(id, root);
      if (testCount1 == null) {
        break missingId;
      }

      id = ViewIds.tvTestCount2;
      TextView testCount2 = (TextView)a.l(id, root);
      if (testCount2 == null) {
        break missingId;
      }

      id = ViewIds.tvltsachvmntTitle;
      TextView subjectTitle = (TextView)a.l(id, root);
      if (subjectTitle == null) {
        break missingId;
      }

      // textView1, textView2 and textView3 fill text3x, text5x and text7x respectively through the
      // constructor call below.
      id = ViewIds.tx3X;
      TextView textView1 = (TextView)a.l(id, root);
      if (textView1 == null) {
        break missingId;
      }

      id = ViewIds.tx5X;
      TextView textView2 = (TextView)a.l(id, root);
      if (textView2 == null) {
        break missingId;
      }

      id = ViewIds.tx7X;
      TextView textView3 = (TextView)a.l(id, root);
      if (textView3 == null) {
        break missingId;
      }

      id = ViewIds.v3x;
      View view3x = a.l(id, root);
      if (view3x == null) {
        break missingId;
      }

      id = ViewIds.v5x;
      View view5x = a.l(id, root);
      if (view5x == null) {
        break missingId;
      }

      id = ViewIds.v7x;
      View view7x = a.l(id, root);
      if (view7x == null) {
        break missingId;
      }

      // Reached only when every check passed. The root is cast to LinearLayout here, so a root of
      // another type throws ClassCastException at this point.
      return new ChallengeStepsBinding((LinearLayout) root, stepsLayout,
          layout3x, layout5x, layout7x, docBadgeLayout, testsBadgeLayout, docCount1, docCount2,
          startLearningText, testCount1, testCount2, subjectTitle, textView1, textView2,
          textView3, view3x, view5x, view7x);
    }
    // Uses the last value written to id, which is the ID whose check failed. For example, if v5x
    // is absent, the message ends with v5x's resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
