/*
 * Wraps the unlock banner's LinearLayout root with its unlockCoursesText and rvIncludedCourses
 * list, both found by findViewById when the object is built. bind only calls the constructor, so a
 * missing view stays null instead of throwing.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** Binding of learn_unlock_courses: the Learn tab's banner of the courses one plan unlocks, and their list. */
public final class LearnUnlockCoursesBinding implements ViewBinding {
    public final LinearLayout unlockCoursesLayout;
    public final TextView unlockCoursesText;
    public final RecyclerView rvIncludedCourses;

    private LearnUnlockCoursesBinding(View root) {
        // The root serves both as this field and as getRoot's result. A root of another type
        // throws ClassCastException here.
        unlockCoursesLayout = (LinearLayout) root;
        unlockCoursesText = root.findViewById(R.id.unlockCoursesText);
        rvIncludedCourses = root.findViewById(R.id.rvIncludedCourses);
    }

    public static LearnUnlockCoursesBinding bind(View root) {
        return new LearnUnlockCoursesBinding(root);
    }

    @Override
    public LinearLayout getRoot() {
        return unlockCoursesLayout;
    }
}
