/*
 * Inflates the chapters dialog layout and keeps its root LinearLayout and its RecyclerView in
 * fields, so callers reach both without repeated lookups; a missing RecyclerView stops
 * construction with an exception.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class ChaptersDialogBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RecyclerView rvChapters;

  public ChaptersDialogBinding(LinearLayout rootView, RecyclerView rvChapters) {
    this.rootView = rootView;
    this.rvChapters = rvChapters;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChaptersDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller decides where the root goes; the
    // root must be a LinearLayout or the cast at the return throws ClassCastException.
    View root = inflater.inflate(LayoutIds.dialog_chapters, null, false);
    int id = ViewIds.rvChapters;
    RecyclerView rvChapters = (RecyclerView) androidx.cardview.widget.a.l(id, root);
    if (rvChapters == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ChaptersDialogBinding((LinearLayout) root, rvChapters);
  }
}
