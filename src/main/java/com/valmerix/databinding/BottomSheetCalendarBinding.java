/*
 * Holds a LinearLayout root and five CheckBoxes from a tree built elsewhere. bind tests the five
 * ids in declaration order, and the first missing one throws a NullPointerException that names it.
 * Because every child is a CheckBox, the types catch no mistakes, and correct wiring depends only
 * on keeping the argument order of bind and the constructor the same.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class BottomSheetCalendarBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CheckBox cbDayFive;

  public final CheckBox cbEveryday;

  public final CheckBox checkFirst;

  public final CheckBox checkSecond;

  public final CheckBox checkThird;

  /**
   * All five parameters after the root are CheckBox. Transposing any two still compiles but
   * mislabels the fields, so the order must follow the return in bind.
   */
  public BottomSheetCalendarBinding(LinearLayout rootView, CheckBox cbDayFive, CheckBox cbEveryday, CheckBox checkFirst, CheckBox checkSecond, CheckBox checkThird) {
    this.rootView = rootView;
    this.cbDayFive = cbDayFive;
    this.cbEveryday = cbEveryday;
    this.checkFirst = checkFirst;
    this.checkSecond = checkSecond;
    this.checkThird = checkThird;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BottomSheetCalendarBinding bind(View rootView) {
    int id;
    // The order is cbDayFive, cbEveryday, checkFirst, checkSecond, checkThird. If checkSecond and
    // checkThird are both absent, the message names checkSecond, because the chain breaks before
    // checkThird is tested.
    missingId: {
      id = ViewIds.cbDayFive;
      CheckBox cbDayFive = (CheckBox) androidx.cardview.widget.a.l(id, rootView);
      if (cbDayFive == null) {
        break missingId;
      }

      id = ViewIds.cbEveryday;
      CheckBox cbEveryday = (CheckBox) androidx.cardview.widget.a.l(id, rootView);
      if (cbEveryday == null) {
        break missingId;
      }

      id = ViewIds.checkFirst;
      CheckBox checkFirst = (CheckBox) androidx.cardview.widget.a.l(id, rootView);
      if (checkFirst == null) {
        break missingId;
      }

      id = ViewIds.checkSecond;
      CheckBox checkSecond = (CheckBox) androidx.cardview.widget.a.l(id, rootView);
      if (checkSecond == null) {
        break missingId;
      }

      id = ViewIds.checkThird;
      CheckBox checkThird = (CheckBox) androidx.cardview.widget.a.l(id, rootView);
      if (checkThird == null) {
        break missingId;
      }

      // This line is reached only when all five checks have passed. The root cast is the last step
      // that can fail.
      return new BottomSheetCalendarBinding((LinearLayout) rootView, cbDayFive, cbEveryday, checkFirst, checkSecond, checkThird);
    }
    // id keeps the value of the failing step, because every step assigns id before it checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
