/*
 * Wraps a support layout through the a.l lookup for a single contact view, so it needs no labeled
 * block. A null result throws at once with the resource name; otherwise the root is cast to
 * LinearLayout and stored with that view.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

/** plan_support: the plans screen's contact button. */
public final class PlanSupportBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView contactUsButton;

  public PlanSupportBinding(LinearLayout rootView, TextView contactUsButton) {
    this.rootView = rootView;
    this.contactUsButton = contactUsButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PlanSupportBinding bind(View rootView) {
    int id = ViewIds.contactUsButton;
    TextView contactUsButton = (TextView) androidx.cardview.widget.a.l(id, rootView);
    if (contactUsButton == null) {
      // getResourceName yields the full package:type/entry form, so the message names the resource
      // rather than only its numeric ID.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new PlanSupportBinding((LinearLayout) rootView, contactUsButton);
  }
}
