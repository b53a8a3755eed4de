/*
 * Wraps a layout rooted in a NestedScrollView and checks for its one required text view, throwing
 * a NullPointerException with the resource name when that view is absent.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

/** The views of subscription_success_section: the purchase's success statement, shown once the server confirms it. */
public final class SubscriptionSuccessSectionBinding implements ViewBinding {
  private final NestedScrollView rootView;

  /**
   * Never looked up: bind passes the root itself here, so this field and getRoot refer to the same
   * object.
   */
  public final View successLayout;

  public final TextView tvSuccessStatement;

  public SubscriptionSuccessSectionBinding(NestedScrollView rootView, View successLayout, TextView tvSuccessStatement) {
    this.rootView = rootView;
    this.successLayout = successLayout;
    this.tvSuccessStatement = tvSuccessStatement;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static SubscriptionSuccessSectionBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.tvSuccessStatement;
      TextView tvSuccessStatement = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvSuccessStatement == null) {
        break missingId;
      }

      // rootView appears twice, once cast as the root and once as successLayout, which is why the
      // only lookup is for the text view.
      return new SubscriptionSuccessSectionBinding((NestedScrollView) rootView, rootView, tvSuccessStatement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
