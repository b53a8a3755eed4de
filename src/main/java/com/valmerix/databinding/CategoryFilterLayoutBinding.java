/*
 * Wraps a LinearLayout root and its single RecyclerView. bind runs one null-checked step and
 * returns the binding, or throws with the resource name of rvCategory.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class CategoryFilterLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvCategory;

  public CategoryFilterLayoutBinding(LinearLayout rootView, RecyclerView rvCategory) {
    this.rootView = rootView;
    this.rvCategory = rvCategory;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CategoryFilterLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.rvCategory;
      RecyclerView rvCategory = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvCategory == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; any other root type throws ClassCastException here.
      return new CategoryFilterLayoutBinding((LinearLayout) rootView, rvCategory);
    }
    // Reached only through the break, so id is always ViewIds.rvCategory at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
