/*
 * Binds a NestedScrollView root and one required Button. bind throws a NullPointerException naming
 * actionView if that id yields null, and only then casts the root.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class PaymentSuccessBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot, so callers may read the field directly; being final, it
   * cannot be reassigned after construction.
   */
  public final NestedScrollView rootView;

  public final Button actionView;

  public PaymentSuccessBinding(NestedScrollView rootView, Button actionView) {
    this.rootView = rootView;
    this.actionView = actionView;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static PaymentSuccessBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.actionView;
      Button actionView = (Button) androidx.cardview.widget.a.l(id, rootView);
      if (actionView == null) {
        break missingId;
      }

      return new PaymentSuccessBinding((NestedScrollView) rootView, actionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
