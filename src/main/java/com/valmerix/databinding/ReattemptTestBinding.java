/*
 * Wraps a reattempt layout whose root also serves as rootLayout. bind runs the a.l lookup for the
 * upgrade text only, and throws a NullPointerException naming it when that lookup returns null.
 * Otherwise it casts the root to ConstraintLayout.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class ReattemptTestBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Not looked up by bind; the constructor fills it with the root itself.
   */
  public final ConstraintLayout rootLayout;

  public final TextView tvUpgrade;

  public ReattemptTestBinding(ConstraintLayout rootView, TextView tvUpgrade) {
    this.rootView = rootView;
    // rootLayout and rootView are one object, so either field reaches the root.
    this.rootLayout = rootView;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ReattemptTestBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.tvUpgrade;
      TextView tvUpgrade = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvUpgrade == null) {
        break missingId;
      }

      return new ReattemptTestBinding((ConstraintLayout) rootView, tvUpgrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
