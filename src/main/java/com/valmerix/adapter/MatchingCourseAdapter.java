package com.valmerix.adapter;

import android.app.Activity;

/**
 * The list of courses matching the learner's search; a tapped course (ClickActionListener kind 1)
 * opens its sub course screen from this adapter's activity.
 */
public class MatchingCourseAdapter {
    public final Activity activity;

    public MatchingCourseAdapter(Activity activity) {
        this.activity = activity;
    }
}
