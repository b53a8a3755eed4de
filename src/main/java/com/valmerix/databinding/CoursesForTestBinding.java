/*
 * Inflates the course-questions layout and stores its root and eight descendants, one of them
 * wrapped as a CoursesForTestEmptyBinding. Unlike the bind methods in the other bindings, inflate
 * does no null checks: each field is whatever findViewById returned.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

/** Binding of fragment_courses_for_test, the discuss screen's "Course questions" tab. */
public final class CoursesForTestBinding implements ViewBinding {
    public final View rootView;
    public final View loadingView;
    public final View contentView;
    public final View bannerView;
    public final View listHeader;
    public final RecyclerView courseList;
    public final View listFooter;
    public final View emptyState;
    public final CoursesForTestEmptyBinding emptyView;

    public CoursesForTestBinding(View rootView, View loadingView, View contentView, View bannerView, View listHeader,
            RecyclerView courseList, View listFooter, View emptyState, CoursesForTestEmptyBinding emptyView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.contentView = contentView;
        this.bannerView = bannerView;
        this.listHeader = listHeader;
        this.courseList = courseList;
        this.listFooter = listFooter;
        this.emptyState = emptyState;
        this.emptyView = emptyView;
    }

    public static CoursesForTestBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the root detached, so the caller must add
        // getRoot() to a container itself. The root's layout params are not resolved against any
        // parent here.
        View root = inflater.inflate(LayoutIds.fragment_courses_for_test, null, false);
        // The cftEmpty view is passed straight to CoursesForTestEmptyBinding.bind, which calls
        // findViewById on it, so that view has to be present when this line runs.
        return new CoursesForTestBinding(root, root.findViewById(ViewIds.cftLoading), root.findViewById(ViewIds.cftContent),
                root.findViewById(ViewIds.cftBanner), root.findViewById(ViewIds.cftHeader),
                root.findViewById(ViewIds.cftCourses), root.findViewById(ViewIds.cftFooter),
                root.findViewById(ViewIds.cftEmptyState), CoursesForTestEmptyBinding.bind(root.findViewById(ViewIds.cftEmpty)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
