/*
 * Pairs a RelativeLayout root with one required EditText from a view tree inflated elsewhere. bind
 * checks that child, casts the root and returns a binding, or throws a NullPointerException
 * carrying the resource name of the missing id.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class DialogReportProblemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final EditText etReportDetails;

  public DialogReportProblemBinding(RelativeLayout rootView, EditText etReportDetails) {
    this.rootView = rootView;
    this.etReportDetails = etReportDetails;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogReportProblemBinding bind(View rootView) {
    int id;
    // A null result breaks out of this labeled block past the return; id then still holds
    // ViewIds.etReportDetails, the only id this method checks.
    missingId: {
      id = ViewIds.etReportDetails;
      EditText etReportDetails = (EditText) androidx.cardview.widget.a.l(id, rootView);
      if (etReportDetails == null) {
        break missingId;
      }

      return new DialogReportProblemBinding((RelativeLayout) rootView, etReportDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
