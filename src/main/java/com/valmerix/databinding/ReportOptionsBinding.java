/*
 * Exposes the views of a LinearLayout-rooted form: one EditText, four RadioButtons and one
 * TextView. The bind method checks six ids in order and throws on the first one whose a.l result
 * is null. Otherwise it builds the object through the only constructor.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class ReportOptionsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etComment;

  public final RadioButton rbFirst;

  public final RadioButton rbFourth;

  public final RadioButton rbSecond;

  public final RadioButton rbThird;

  public final TextView tvCommentHint;

  public ReportOptionsBinding(LinearLayout rootView, EditText etComment, RadioButton rbFirst, RadioButton rbFourth, RadioButton rbSecond, RadioButton rbThird, TextView tvCommentHint) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.rbFirst = rbFirst;
    this.rbFourth = rbFourth;
    this.rbSecond = rbSecond;
    this.rbThird = rbThird;
    this.tvCommentHint = tvCommentHint;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The order of checks decides which id is reported when several are absent: etComment, rbFirst,
   * rbFourth, rbSecond, rbThird, then tvCommentHint. A layout missing both rbSecond and rbThird
   * therefore reports only rbSecond.
   */
  public static ReportOptionsBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.etComment;
      EditText etComment = (EditText) androidx.cardview.widget.a.l(id, rootView);
      if (etComment == null) {
        break missingId;
      }

      id = ViewIds.rbFirst;
      RadioButton rbFirst = (RadioButton) androidx.cardview.widget.a.l(id, rootView);
      if (rbFirst == null) {
        break missingId;
      }

      id = ViewIds.rbFourth;
      RadioButton rbFourth = (RadioButton) androidx.cardview.widget.a.l(id, rootView);
      if (rbFourth == null) {
        break missingId;
      }

      id = ViewIds.rbSecond;
      RadioButton rbSecond = (RadioButton) androidx.cardview.widget.a.l(id, rootView);
      if (rbSecond == null) {
        break missingId;
      }

      id = ViewIds.rbThird;
      RadioButton rbThird = (RadioButton) androidx.cardview.widget.a.l(id, rootView);
      if (rbThird == null) {
        break missingId;
      }

      id = ViewIds.tvCommentHint;
      TextView tvCommentHint = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvCommentHint == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // even when all six children exist.
      return new ReportOptionsBinding((LinearLayout) rootView, etComment, rbFirst, rbFourth, rbSecond, rbThird, tvCommentHint);
    }
    // Reached only through a break, with id left at the constant that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
