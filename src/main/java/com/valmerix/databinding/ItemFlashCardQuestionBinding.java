/*
 * Binds a flash-card question row: a question text, then five option groups A to E, each made of a
 * container, a label and an option text, then an answer block and a solution block holding a
 * WebView. inflate creates the row from its layout and hands the root to bind. bind resolves the
 * twenty children in that order and builds the binding, or throws with the name of the first id
 * that yields null. Because every option group is required, a layout that omits option E fails in
 * bind, even if the question has fewer choices.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class ItemFlashCardQuestionBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayout, the same object bind received.
   */
  private final LinearLayout rootView;

  public final TextView tvQuestion;

  public final LinearLayout llOptionA;

  public final TextView tvLabelA;

  public final TextView tvOptionA;

  public final LinearLayout llOptionB;

  public final TextView tvLabelB;

  public final TextView tvOptionB;

  public final LinearLayout llOptionC;

  public final TextView tvLabelC;

  public final TextView tvOptionC;

  public final LinearLayout llOptionD;

  public final TextView tvLabelD;

  public final TextView tvOptionD;

  public final LinearLayout llOptionE;

  public final TextView tvLabelE;

  public final TextView tvOptionE;

  public final LinearLayout llAnswer;

  public final TextView tvAnswer;

  public final LinearLayout llSolution;

  public final WebView wvSolution;

  /**
   * Assigns the twenty children and the root with no checks. Null-safety of the fields comes only
   * from going through bind.
   */
  public ItemFlashCardQuestionBinding(LinearLayout rootView, TextView tvQuestion, LinearLayout llOptionA, TextView tvLabelA, TextView tvOptionA, LinearLayout llOptionB, TextView tvLabelB, TextView tvOptionB, LinearLayout llOptionC, TextView tvLabelC, TextView tvOptionC, LinearLayout llOptionD, TextView tvLabelD, TextView tvOptionD, LinearLayout llOptionE, TextView tvLabelE, TextView tvOptionE, LinearLayout llAnswer, TextView tvAnswer, LinearLayout llSolution, WebView wvSolution) {
    this.rootView = rootView;
    this.tvQuestion = tvQuestion;
    this.llOptionA = llOptionA;
    this.tvLabelA = tvLabelA;
    this.tvOptionA = tvOptionA;
    this.llOptionB = llOptionB;
    this.tvLabelB = tvLabelB;
    this.tvOptionB = tvOptionB;
    this.llOptionC = llOptionC;
    this.tvLabelC = tvLabelC;
    this.tvOptionC = tvOptionC;
    this.llOptionD = llOptionD;
    this.tvLabelD = tvLabelD;
    this.tvOptionD = tvOptionD;
    this.llOptionE = llOptionE;
    this.tvLabelE = tvLabelE;
    this.tvOptionE = tvOptionE;
    this.llAnswer = llAnswer;
    this.tvAnswer = tvAnswer;
    this.llSolution = llSolution;
    this.wvSolution = wvSolution;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds and binds in one call. The parent must be non-null when attachToParent is true, since
   * addView is called on it.
   */
  public static ItemFlashCardQuestionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so attachment happens below in one
    // place, and only when asked.
    View root = inflater.inflate(LayoutIds.item_flash_card_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind, not the constructor, does the lookups, so a layout change that drops any required
    // child fails here at inflate time, not later when a field is used.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. The cast happens only after all twenty lookups succeed, so a
   * wrong root type shows up as ClassCastException rather than as a missing-view error.
   */
  public static ItemFlashCardQuestionBinding bind(View rootView) {
    // Updated before each lookup so that, on a break, it holds the id that failed and the message
    // below can name it.
    int id;
    // A break from this labelled block skips the return and reaches the throw. For example, if
    // llOptionC were missing, its lookup comes ninth and the message would name llOptionC, with no
    // later ids checked.
    missingId: {
      id = ViewIds.tvQuestion;
      // A null result breaks out at once. A non-null view of the wrong class fails the TextView
      // cast with ClassCastException instead.
      TextView tvQuestion = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvQuestion == null) {
        break missingId;
      }

      id = ViewIds.llOptionA;
      // Option groups follow one pattern, in the order container, label, option text, and that
      // pattern repeats from A to E.
      LinearLayout llOptionA = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llOptionA == null) {
        break missingId;
      }

      id = ViewIds.tvLabelA;
      TextView tvLabelA = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvLabelA == null) {
        break missingId;
      }

      id = ViewIds.tvOptionA;
      TextView tvOptionA = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvOptionA == null) {
        break missingId;
      }

      id = ViewIds.llOptionB;
      LinearLayout llOptionB = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llOptionB == null) {
        break missingId;
      }

      id = ViewIds.tvLabelB;
      TextView tvLabelB = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvLabelB == null) {
        break missingId;
      }

      id = ViewIds.tvOptionB;
      TextView tvOptionB = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvOptionB == null) {
        break missingId;
      }

      id = ViewIds.llOptionC;
      LinearLayout llOptionC = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llOptionC == null) {
        break missingId;
      }

      id = ViewIds.tvLabelC;
      TextView tvLabelC = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvLabelC == null) {
        break missingId;
      }

      id = ViewIds.tvOptionC;
      TextView tvOptionC = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvOptionC == null) {
        break missingId;
      }

      id = ViewIds.llOptionD;
      LinearLayout llOptionD = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llOptionD == null) {
        break missingId;
      }

      id = ViewIds.tvLabelD;
      TextView tvLabelD = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvLabelD == null) {
        break missingId;
      }

      id = ViewIds.tvOptionD;
      TextView tvOptionD = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvOptionD == null) {
        break missingId;
      }

      id = ViewIds.llOptionE;
      // Option E is required like the others, so a row always carries five option groups, and the
      // caller hides any that a question does not use.
      LinearLayout llOptionE = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llOptionE == null) {
        break missingId;
      }

      id = ViewIds.tvLabelE;
      TextView tvLabelE = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvLabelE == null) {
        break missingId;
      }

      id = ViewIds.tvOptionE;
      TextView tvOptionE = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvOptionE == null) {
        break missingId;
      }

      id = ViewIds.llAnswer;
      LinearLayout llAnswer = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llAnswer == null) {
        break missingId;
      }

      id = ViewIds.tvAnswer;
      TextView tvAnswer = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvAnswer == null) {
        break missingId;
      }

      id = ViewIds.llSolution;
      LinearLayout llSolution = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llSolution == null) {
        break missingId;
      }

      id = ViewIds.wvSolution;
      // The solution is held in a WebView rather than a TextView, so its content is loaded as web
      // content, not set as text.
      WebView wvSolution = (WebView) androidx.cardview.widget.a.l(id, rootView);
      if (wvSolution == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast last, after all
      // children are found.
      return new ItemFlashCardQuestionBinding((LinearLayout) rootView, tvQuestion, llOptionA, tvLabelA, tvOptionA, llOptionB, tvLabelB, tvOptionB, llOptionC, tvLabelC, tvOptionC, llOptionD, tvLabelD, tvOptionD, llOptionE, tvLabelE, tvOptionE, llAnswer, tvAnswer, llSolution, wvSolution);
    }
    // getResourceName maps the failing id to its package:type/entry name. It throws
    // Resources.NotFoundException instead if the id is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so a broken layout fails at bind
    // time rather than returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
