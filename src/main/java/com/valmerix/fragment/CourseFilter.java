package com.valmerix.fragment;

import com.valmerix.datamodels.Course;

import java.util.function.Predicate;

/** Keeps the enrolled courses that have tests to show in the test screen's course list. */
public final class CourseFilter implements Predicate<Object> {
    @Override
    public boolean test(Object course) {
        return ((Course) course).getTestCount() > 0;
    }
}
