package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding of fragment_learn: the older Learn tab's enrolled courses, with the prompt shown for few
 * courses, the view-more row for many, and the recently-viewed switch.
 */
public final class FragmentLearnBinding implements ViewBinding {
    public final NestedScrollView scrollView;
    public final TextView tvTitle;
    public final LinearLayout llCourses;
    public final RecyclerView rvCourses;
    public final LinearLayout llViewMore;
    public final TextView tvViewMore;
    public final View coursesFooter;
    public final LinearLayout llLessCourses;
    public final ImageView ivLessCourses;
    public final TextView tvLessCourses;
    public final TextView btnJoinMoreCourses;
    public final LinearLayout recentViewedLayout;
    public final TextView viewedText;
    public final TextView notViewedText;

    private FragmentLearnBinding(View root) {
        scrollView = (NestedScrollView) root;
        tvTitle = root.findViewById(R.id.tvTitle);
        llCourses = root.findViewById(R.id.llCourses);
        rvCourses = root.findViewById(R.id.rvCourses);
        llViewMore = root.findViewById(R.id.llViewMore);
        tvViewMore = root.findViewById(R.id.tvViewMore);
        coursesFooter = root.findViewById(R.id.coursesFooter);
        llLessCourses = root.findViewById(R.id.llLessCourses);
        ivLessCourses = root.findViewById(R.id.ivLessCourses);
        tvLessCourses = root.findViewById(R.id.tvLessCourses);
        btnJoinMoreCourses = root.findViewById(R.id.btnJoinMoreCourses);
        recentViewedLayout = root.findViewById(R.id.recentViewedLayout);
        viewedText = root.findViewById(R.id.viewedText);
        notViewedText = root.findViewById(R.id.notViewedText);
    }

    public static FragmentLearnBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_learn, parent, attachToParent));
    }

    public static FragmentLearnBinding bind(View root) {
        return new FragmentLearnBinding(root);
    }

    @Override
    public NestedScrollView getRoot() {
        return scrollView;
    }
}
