/*
 * Pairs a LinearLayout root with a RecyclerView supplied by the caller, and getRoot returns that
 * root.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final LinearLayout root;

    public RecyclerListBinding(LinearLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
