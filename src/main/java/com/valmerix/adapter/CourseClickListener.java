package com.valmerix.adapter;

import android.view.View;

import com.valmerix.datamodels.Course;

/**
 * A tap on a chosen-course chip of CourseAdapter2 (kind 0): the adapter's callback is told the
 * course at position was taken off, with its course id and category id.
 */
public final class CourseClickListener implements View.OnClickListener {
    public final CourseAdapter2 adapter;
    public final Course course;
    public final int position;
    public final int kind;

    public CourseClickListener(CourseAdapter2 adapter, Course course, int position, int kind) {
        this.adapter = adapter;
        this.course = course;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            adapter.courseClickCallback.onCourseRemoved(position, course.getCourseId(), course.getCategoryId());
        }
    }
}
