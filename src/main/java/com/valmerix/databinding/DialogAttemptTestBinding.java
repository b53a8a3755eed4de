/*
 * Binds the views of the dialog_attempt_test layout to typed final fields, so callers reach them
 * without repeated lookups. The static inflate method inflates the layout, resolves each required
 * child by its resource ID in a fixed order, and hands them to the constructor; getRoot then
 * returns the root scroll view. Five parallel option groups, A to E, each get a tappable
 * container, a text view, a label, a status view and a web view, beside the question, answer,
 * solution and skip controls. A missing child stops inflate with a NullPointerException naming
 * that ID, so inflate never returns a binding with a null field.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
import com.valmerix.util.TapAwareLinearLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every field is final
 * and assigned once in the constructor, so the references cannot be swapped after construction.
 */
public final class DialogAttemptTestBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns. inflate passes the same ScrollView
   * object here and as rootScrollView.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * Looked up under R.id.cvSkip, so the field name does not match its layout ID; search the layout
   * for cvSkip, not cardViewSkip.
   */
  @NonNull
  public final CardView cardViewSkip;

  /**
   * Free-text answer input, placed inside the llAnswer container looked up just after it.
   */
  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final LinearLayout llAnswer;

  /**
   * First of five option containers typed as TapAwareLinearLayout. Options B to E repeat this
   * shape in the fields that follow.
   */
  @NonNull
  public final TapAwareLinearLayout llOptionALayout;

  @NonNull
  public final TapAwareLinearLayout llOptionBLayout;

  @NonNull
  public final TapAwareLinearLayout llOptionCLayout;

  @NonNull
  public final TapAwareLinearLayout llOptionDLayout;

  @NonNull
  public final TapAwareLinearLayout llOptionELayout;

  @NonNull
  public final LinearLayout llOptionLayout;

  @NonNull
  public final LinearLayout llSolution;

  /**
   * Holds the same reference as rootView, because inflate casts the layout root itself rather than
   * looking up a child.
   */
  @NonNull
  public final ScrollView rootScrollView;

  @NonNull
  public final View space;

  /**
   * Declared as a CardView despite its tv prefix, matching the cast in inflate; a TextView under
   * this ID in the layout would fail that cast.
   */
  @NonNull
  public final CardView tvCheck;

  @NonNull
  public final TextView tvCorrectAnswer;

  @NonNull
  public final TextView tvDifficultyLevel;

  @NonNull
  public final TextView tvMultipleMsg;

  /**
   * Option A's trio of text views (content, label and status) starts here; the same trio repeats
   * for B through E.
   */
  @NonNull
  public final TextView tvOptionA;

  @NonNull
  public final TextView tvOptionALabel;

  @NonNull
  public final TextView tvOptionAStatus;

  @NonNull
  public final TextView tvOptionB;

  @NonNull
  public final TextView tvOptionBLabel;

  @NonNull
  public final TextView tvOptionBStatus;

  @NonNull
  public final TextView tvOptionC;

  @NonNull
  public final TextView tvOptionCLabel;

  @NonNull
  public final TextView tvOptionCStatus;

  @NonNull
  public final TextView tvOptionD;

  @NonNull
  public final TextView tvOptionDLabel;

  @NonNull
  public final TextView tvOptionDStatus;

  @NonNull
  public final TextView tvOptionE;

  @NonNull
  public final TextView tvOptionELabel;

  @NonNull
  public final TextView tvOptionEStatus;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvSkip;

  /**
   * One web view per option, A to E, followed by the question and solution web views.
   */
  @NonNull
  public final WebView wvOptionA;

  @NonNull
  public final WebView wvOptionB;

  @NonNull
  public final WebView wvOptionC;

  @NonNull
  public final WebView wvOptionD;

  @NonNull
  public final WebView wvOptionE;

  @NonNull
  public final WebView wvQuestion;

  @NonNull
  public final WebView wvSolution;

  /**
   * Stores each reference without checks; the NonNull annotations state the contract but do not
   * enforce it at runtime, so inflate is the path that guarantees non-null views. The argument
   * order must match the call in inflate, because many adjacent parameters share a type and a swap
   * would still compile.
   */
  public DialogAttemptTestBinding(@NonNull ScrollView rootView, @NonNull CardView cardViewSkip,
      @NonNull EditText etAnswer, @NonNull LinearLayout llAnswer,
      @NonNull TapAwareLinearLayout llOptionALayout, @NonNull TapAwareLinearLayout llOptionBLayout,
      @NonNull TapAwareLinearLayout llOptionCLayout, @NonNull TapAwareLinearLayout llOptionDLayout,
      @NonNull TapAwareLinearLayout llOptionELayout, @NonNull LinearLayout llOptionLayout,
      @NonNull LinearLayout llSolution, @NonNull ScrollView rootScrollView, @NonNull View space,
      @NonNull CardView tvCheck, @NonNull TextView tvCorrectAnswer,
      @NonNull TextView tvDifficultyLevel, @NonNull TextView tvMultipleMsg,
      @NonNull TextView tvOptionA, @NonNull TextView tvOptionALabel,
      @NonNull TextView tvOptionAStatus, @NonNull TextView tvOptionB,
      @NonNull TextView tvOptionBLabel, @NonNull TextView tvOptionBStatus,
      @NonNull TextView tvOptionC, @NonNull TextView tvOptionCLabel,
      @NonNull TextView tvOptionCStatus, @NonNull TextView tvOptionD,
      @NonNull TextView tvOptionDLabel, @NonNull TextView tvOptionDStatus,
      @NonNull TextView tvOptionE, @NonNull TextView tvOptionELabel,
      @NonNull TextView tvOptionEStatus, @NonNull TextView tvQuestion, @NonNull TextView tvSeeMore,
      @NonNull TextView tvSkip, @NonNull WebView wvOptionA, @NonNull WebView wvOptionB,
      @NonNull WebView wvOptionC, @NonNull WebView wvOptionD, @NonNull WebView wvOptionE,
      @NonNull WebView wvQuestion, @NonNull WebView wvSolution) {
    // Plain assignments in parameter order; no view is read or changed, so construction has no
    // effect on the hierarchy.
    this.rootView = rootView;
    this.cardViewSkip = cardViewSkip;
    this.etAnswer = etAnswer;
    this.llAnswer = llAnswer;
    this.llOptionALayout = llOptionALayout;
    this.llOptionBLayout = llOptionBLayout;
    this.llOptionCLayout = llOptionCLayout;
    this.llOptionDLayout = llOptionDLayout;
    this.llOptionELayout = llOptionELayout;
    this.llOptionLayout = llOptionLayout;
    this.llSolution = llSolution;
    this.rootScrollView = rootScrollView;
    this.space = space;
    this.tvCheck = tvCheck;
    this.tvCorrectAnswer = tvCorrectAnswer;
    this.tvDifficultyLevel = tvDifficultyLevel;
    this.tvMultipleMsg = tvMultipleMsg;
    this.tvOptionA = tvOptionA;
    this.tvOptionALabel = tvOptionALabel;
    this.tvOptionAStatus = tvOptionAStatus;
    this.tvOptionB = tvOptionB;
    this.tvOptionBLabel = tvOptionBLabel;
    this.tvOptionBStatus = tvOptionBStatus;
    this.tvOptionC = tvOptionC;
    this.tvOptionCLabel = tvOptionCLabel;
    this.tvOptionCStatus = tvOptionCStatus;
    this.tvOptionD = tvOptionD;
    this.tvOptionDLabel = tvOptionDLabel;
    this.tvOptionDStatus = tvOptionDStatus;
    this.tvOptionE = tvOptionE;
    this.tvOptionELabel = tvOptionELabel;
    this.tvOptionEStatus = tvOptionEStatus;
    this.tvQuestion = tvQuestion;
    this.tvSeeMore = tvSeeMore;
    this.tvSkip = tvSkip;
    this.wvOptionA = wvOptionA;
    this.wvOptionB = wvOptionB;
    this.wvOptionC = wvOptionC;
    this.wvOptionD = wvOptionD;
    this.wvOptionE = wvOptionE;
    this.wvQuestion = wvQuestion;
    this.wvSolution = wvSolution;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ScrollView passed as rootView, which inflate sets to the inflated layout root.
    return rootView;
  }

  @NonNull
  public static DialogAttemptTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and without attaching, so the returned hierarchy is detached and the
    // caller decides where it goes; layout parameters on the XML root are not resolved against any
    // parent.
    View rootView = inflater.inflate(R.layout.dialog_attempt_test, null, false);
    // Every required child is looked up in turn; the first missing one is reported by its name.
    int id;
    // Any break skips the constructor call and lands on the error path after this block, with id
    // still holding the ID that failed. For example, if cvSkip and etAnswer are found but llAnswer
    // is not, id equals R.id.llAnswer when control leaves the block.
    missingId: {
      id = R.id.cvSkip;
      // Each lookup result is cast to the expected type before the null check. A null casts
      // without error, but a view of the wrong class under this ID throws ClassCastException
      // instead of reaching the missing-view path.
      CardView cardViewSkip = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cardViewSkip == null) {
        break missingId;
      }

      id = R.id.etAnswer;
      EditText etAnswer = (EditText) androidx.cardview.widget.a.l(id, rootView);
      if (etAnswer == null) {
        break missingId;
      }

      id = R.id.llAnswer;
      LinearLayout llAnswer = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llAnswer == null) {
        break missingId;
      }

      id = R.id.llOptionALayout;
      TapAwareLinearLayout llOptionALayout = (TapAwareLinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llOptionALayout == null) {
        break missingId;
      }

      id = R.id.llOptionBLayout;
      TapAwareLinearLayout llOptionBLayout = (TapAwareLinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llOptionBLayout == null) {
        break missingId;
      }

      id = R.id.llOptionCLayout;
      TapAwareLinearLayout llOptionCLayout = (TapAwareLinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llOptionCLayout == null) {
        break missingId;
      }

      id = R.id.llOptionDLayout;
      TapAwareLinearLayout llOptionDLayout = (TapAwareLinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llOptionDLayout == null) {
        break missingId;
      }

      id = R.id.llOptionELayout;
      TapAwareLinearLayout llOptionELayout = (TapAwareLinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llOptionELayout == null) {
        break missingId;
      }

      id = R.id.llOptionLayout;
      LinearLayout llOptionLayout = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llOptionLayout == null) {
        break missingId;
      }

      id = R.id.llQuestionLayout;
      LinearLayout llQuestionLayout = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llQuestionLayout == null) {
        break missingId;
      }

      id = R.id.llSolution;
      LinearLayout llSolution = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llSolution == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it cannot be missing and id is left unchanged.
      // A layout whose root is not a ScrollView throws ClassCastException here, after the earlier
      // lookups have run.
      ScrollView rootScrollView = (ScrollView) rootView;

      id = R.id.space;
      // No cast is needed because the field type is plain View, so any view class under R.id.space
      // is accepted.
      View space = androidx.cardview.widget.a.l(id, rootView);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      CardView tvCheck = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvCorrectAnswer;
      TextView tvCorrectAnswer = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.tvDifficultyLevel;
      TextView tvDifficultyLevel = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvDifficultyLevel == null) {
        break missingId;
      }

      id = R.id.tvLabelCorrectAnswer;
      TextView tvLabelCorrectAnswer = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvLabelCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.tvMultipleMsg;
      TextView tvMultipleMsg = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvMultipleMsg == null) {
        break missingId;
      }

      id = R.id.tvOptionA;
      TextView tvOptionA = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvOptionA == null) {
        break missingId;
      }

      id = R.id.tvOptionALabel;
      TextView tvOptionALabel = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvOptionALabel == null) {
        break missingId;
      }

      id = R.id.tvOptionAStatus;
      TextView tvOptionAStatus = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvOptionAStatus == null) {
        break missingId;
      }

      id = R.id.tvOptionB;
      TextView tvOptionB = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvOptionB == null) {
        break missingId;
      }

      id = R.id.tvOptionBLabel;
      TextView tvOptionBLabel = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvOptionBLabel == null) {
        break missingId;
      }

      id = R.id.tvOptionBStatus;
      TextView tvOptionBStatus = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvOptionBStatus == null) {
        break missingId;
      }

      id = R.id.tvOptionC;
      TextView tvOptionC = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvOptionC == null) {
        break missingId;
      }

      id = R.id.tvOptionCLabel;
      TextView tvOptionCLabel = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvOptionCLabel == null) {
        break missingId;
      }

      id = R.id.tvOptionCStatus;
      TextView tvOptionCStatus = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvOptionCStatus == null) {
        break missingId;
      }

      id = R.id.tvOptionD;
      TextView tvOptionD = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvOptionD == null) {
        break missingId;
      }

      id = R.id.tvOptionDLabel;
      TextView tvOptionDLabel = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvOptionDLabel == null) {
        break missingId;
      }

      id = R.id.tvOptionDStatus;
      TextView tvOptionDStatus = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvOptionDStatus == null) {
        break missingId;
      }

      id = R.id.tvOptionE;
      TextView tvOptionE = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvOptionE == null) {
        break missingId;
      }

      id = R.id.tvOptionELabel;
      TextView tvOptionELabel = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvOptionELabel == null) {
        break missingId;
      }

      id = R.id.tvOptionEStatus;
      TextView tvOptionEStatus = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvOptionEStatus == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      TextView tvSeeMore = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvSkip == null) {
        break missingId;
      }

      // The web view lookups come last, and the checks run strictly in sequence, so a missing web
      // view is reported only after every text view above was found.
      id = R.id.wvOptionA;
      WebView wvOptionA = (WebView) androidx.cardview.widget.a.l(id, rootView);
      if (wvOptionA == null) {
        break missingId;
      }

      id = R.id.wvOptionB;
      WebView wvOptionB = (WebView) androidx.cardview.widget.a.l(id, rootView);
      if (wvOptionB == null) {
        break missingId;
      }

      id = R.id.wvOptionC;
      WebView wvOptionC = (WebView) androidx.cardview.widget.a.l(id, rootView);
      if (wvOptionC == null) {
        break missingId;
      }

      id = R.id.wvOptionD;
      WebView wvOptionD = (WebView) androidx.cardview.widget.a.l(id, rootView);
      if (wvOptionD == null) {
        break missingId;
      }

      id = R.id.wvOptionE;
      WebView wvOptionE = (WebView) androidx.cardview.widget.a.l(id, rootView);
      if (wvOptionE == null) {
        break missingId;
      }

      id = R.id.wvQuestion;
      WebView wvQuestion = (WebView) androidx.cardview.widget.a.l(id, rootView);
      if (wvQuestion == null) {
        break missingId;
      }

      id = R.id.wvSolution;
      WebView wvSolution = (WebView) androidx.cardview.widget.a.l(id, rootView);
      if (wvSolution == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootScrollView fills both the rootView and
      // rootScrollView parameters.
      return new DialogAttemptTestBinding(rootScrollView, cardViewSkip, etAnswer, llAnswer,
          llOptionALayout, llOptionBLayout, llOptionCLayout, llOptionDLayout, llOptionELayout,
          llOptionLayout, llSolution, rootScrollView, space, tvCheck, tvCorrectAnswer,
          tvDifficultyLevel, tvMultipleMsg, tvOptionA, tvOptionALabel, tvOptionAStatus, tvOptionB,
          tvOptionBLabel, tvOptionBStatus, tvOptionC, tvOptionCLabel, tvOptionCStatus, tvOptionD,
          tvOptionDLabel, tvOptionDStatus, tvOptionE, tvOptionELabel, tvOptionEStatus, tvQuestion,
          tvSeeMore, tvSkip, wvOptionA, wvOptionB, wvOptionC, wvOptionD, wvOptionE, wvQuestion,
          wvSolution);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing etAnswer
    // gives a message ending in com.valmerix:id/etAnswer. It throws Resources.NotFoundException if
    // these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of inflate never receive a partly bound object
    // and must be ready for this exception if the layout can lack a child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
