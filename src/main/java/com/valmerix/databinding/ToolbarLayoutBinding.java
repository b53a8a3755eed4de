/*
 * Holds only a LinearLayout root; bind performs no child lookups and so can fail only on the cast
 * of that root.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ToolbarLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public ToolbarLayoutBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ToolbarLayoutBinding bind(View rootView) {
    // ClassCastException is the single way this can fail, for a root that is not a LinearLayout.
    return new ToolbarLayoutBinding((LinearLayout) rootView);
  }
}
