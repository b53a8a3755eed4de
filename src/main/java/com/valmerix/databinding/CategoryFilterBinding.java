/*
 * Binds a category filter screen whose root is either a LinearLayout with a list or a
 * RelativeLayout with a text input. The constructor that runs sets variant, and getRoot casts root
 * by it. Only the list variant has a bind factory, which throws NullPointerException naming
 * rvCategoryFilter if it is absent.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryFilterBinding implements androidx.viewbinding.ViewBinding {
    // 0: RelativeLayout root holding an EditText, 1: LinearLayout root holding the category list
    public final int variant;
    public final ViewGroup root;
    /**
     * Typed as View because variant 0 stores the EditText here instead of a RecyclerView; cast it
     * only after checking variant.
     */
    public final View rvCategoryFilter;

    public CategoryFilterBinding(LinearLayout root, RecyclerView rvCategoryFilter) {
        this.variant = 1;
        this.root = root;
        this.rvCategoryFilter = rvCategoryFilter;
    }

    public CategoryFilterBinding(EditText searchInput, RelativeLayout root, TextView firstLabel, TextView secondLabel) {
        this.variant = 0;
        this.root = root;
        this.rvCategoryFilter = searchInput;
    }

    @Override
    public View getRoot() {
        switch (variant) {
            case 0: return (RelativeLayout) root;
            default: return (LinearLayout) root;
        }
    }

    public static CategoryFilterBinding bind(View rootView) {
        int id = com.valmerix.ViewIds.rvCategoryFilter;
        RecyclerView rvCategoryFilter = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
        if (rvCategoryFilter == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Casting rootView to LinearLayout throws ClassCastException for a root of another type,
        // even after the list check has passed.
        return new CategoryFilterBinding((LinearLayout) rootView, rvCategoryFilter);
    }

}
