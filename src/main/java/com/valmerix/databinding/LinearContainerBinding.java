/*
 * Wraps a single LinearLayout as a binding whose getRoot returns that same view; it holds no other
 * fields.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearContainerBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public LinearContainerBinding(LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
