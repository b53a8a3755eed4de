/*
 * Holds a root LinearLayout and nothing else. bind only casts the given view, so a view of another
 * type throws ClassCastException, and no child id is checked.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ContentDisplayDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public ContentDisplayDialogBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ContentDisplayDialogBinding bind(View rootView) {
    return new ContentDisplayDialogBinding((LinearLayout) rootView);
  }
}
