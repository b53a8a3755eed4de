/*
 * Binds an existing view tree with a LinearLayout root to two LinearLayout children, askLayout
 * then saveLayout. The constructor is private, so bind is the only way to get an instance, and
 * every instance has both children checked non-null; a missing child ends in a
 * NullPointerException naming its resource.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.valmerix.ViewIds;

/** The document viewer's bar of actions: ask a doubt and save to my list. */
public final class DocActionBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout askLayout;

  @NonNull
  public final LinearLayout saveLayout;

  private DocActionBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout askLayout, @NonNull LinearLayout saveLayout) {
    this.rootView = rootView;
    this.askLayout = askLayout;
    this.saveLayout = saveLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocActionBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.askLayout;
      LinearLayout askLayout = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (askLayout == null) {
        break missingId;
      }

      id = ViewIds.saveLayout;
      LinearLayout saveLayout = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (saveLayout == null) {
        break missingId;
      }

      // The root is cast without a check; a root of another type throws ClassCastException here,
      // after both children have passed.
      return new DocActionBarBinding((LinearLayout) rootView, askLayout, saveLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
