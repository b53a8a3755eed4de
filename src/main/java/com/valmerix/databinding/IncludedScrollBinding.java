/*
 * Pairs a ScrollView root with the binding of its included content; no lookup happens here, so the
 * caller builds both parts and passes them to the constructor.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IncludedScrollBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final CourseListBinding2 includedContent;

  public IncludedScrollBinding(@NonNull ScrollView rootView,
      @NonNull CourseListBinding2 includedContent) {
    this.rootView = rootView;
    this.includedContent = includedContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
