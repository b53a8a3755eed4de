package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * An included layout as the constructors of AnswerSubscriptionDialogBinding, GiftingCongratsDialogBinding, ListLayoutBinding, PaymentCardBinding and SearchCourseBinding name its type. No code reads a view of it,
 * so it holds only its root.
 */
public final class IncludedLayoutBinding implements ViewBinding {
  private final View rootView;

  public IncludedLayoutBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static IncludedLayoutBinding bind(View rootView) {
    return new IncludedLayoutBinding(rootView);
  }
}
