/*
 * Builds the binding for the test_options_sheet layout either from an existing view through bind
 * or by inflating the layout first; both paths end in bind, which requires the two option text
 * views.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class TestOptionsSheetBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The constructor sets this to the same object as rootView, so callers can reach the root
   * through a field as well as through getRoot.
   */
  public final LinearLayout rootLayout;

  public final TextView tvPrimaryOption;

  public final TextView tvSecondaryOption;

  public TestOptionsSheetBinding(LinearLayout rootView, TextView tvPrimaryOption, TextView tvSecondaryOption) {
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.tvPrimaryOption = tvPrimaryOption;
    this.tvSecondaryOption = tvSecondaryOption;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TestOptionsSheetBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false the inflated root comes back detached, and its
    // layout_ attributes from XML take no effect until it is added to a parent.
    View root = inflater.inflate(LayoutIds.test_options_sheet, null, false);
    return bind(root);
  }

  public static TestOptionsSheetBinding bind(View rootView) {
    int id;
    missingId: {
      // Options are checked primary first, so a layout lacking both reports tvPrimaryOption.
      id = ViewIds.tvPrimaryOption;
      TextView tvPrimaryOption = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvPrimaryOption == null) {
        break missingId;
      }

      id = ViewIds.tvSecondaryOption;
      TextView tvSecondaryOption = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvSecondaryOption == null) {
        break missingId;
      }

      return new TestOptionsSheetBinding((LinearLayout) rootView, tvPrimaryOption, tvSecondaryOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
