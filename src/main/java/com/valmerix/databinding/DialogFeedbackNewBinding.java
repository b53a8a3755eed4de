/*
 * Wraps only a RelativeLayout root with no child fields. bind casts the given view, so a view of
 * another type throws ClassCastException, and nothing inside it is checked.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogFeedbackNewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public DialogFeedbackNewBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogFeedbackNewBinding bind(View rootView) {
    return new DialogFeedbackNewBinding((RelativeLayout) rootView);
  }
}
