/*
 * Holds a test row's card root and its two attempt children as public fields. It is normally built
 * by inflate, which creates the layout and looks up those children.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

/** Binding for item_class_common_test, a test row: its attempt block and label. */
public final class ItemClassCommonTestBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final LinearLayout attemptLayout;

    @NonNull
    public final TextView attemptLabel;

    public ItemClassCommonTestBinding(@NonNull CardView rootView, @NonNull LinearLayout attemptLayout, @NonNull TextView attemptLabel) {
        this.rootView = rootView;
        this.attemptLayout = attemptLayout;
        this.attemptLabel = attemptLabel;
    }

    public static ItemClassCommonTestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the view afterwards gives the same result
        // either way, but when attachToParent is true the parent must be non-null or addView
        // throws.
        View root = inflater.inflate(LayoutIds.item_class_common_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is cast to CardView, so a layout whose top view is another type throws
        // ClassCastException here.
        return new ItemClassCommonTestBinding((CardView) root, root.findViewById(ViewIds.attemptLayout), root.findViewById(ViewIds.attemptLabel));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
