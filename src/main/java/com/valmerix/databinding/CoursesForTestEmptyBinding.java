/*
 * Holds a placeholder root and its message and button text views, which bind takes from the given
 * view with findViewById.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

/** Binding of courses_for_test_empty: the placeholder of the discuss screen's course list. */
public final class CoursesForTestEmptyBinding implements ViewBinding {
    public final View placeholderLayout;
    public final TextView placeholderMessage;
    public final TextView placeholderButton;

    public CoursesForTestEmptyBinding(View placeholderLayout, TextView placeholderMessage, TextView placeholderButton) {
        this.placeholderLayout = placeholderLayout;
        this.placeholderMessage = placeholderMessage;
        this.placeholderButton = placeholderButton;
    }

    /**
     * No id is checked, so a missing message or button leaves that field null instead of throwing.
     * getRoot returns the same view passed in here.
     */
    public static CoursesForTestEmptyBinding bind(View rootView) {
        return new CoursesForTestEmptyBinding(rootView, rootView.findViewById(ViewIds.cftMessage),
                rootView.findViewById(ViewIds.cftButton));
    }

    @Override
    public View getRoot() {
        return placeholderLayout;
    }
}
