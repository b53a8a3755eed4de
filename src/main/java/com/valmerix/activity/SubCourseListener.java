/*
 * Callback through which a selected SubCourseActivity__ is passed to a listener.
 */
package com.valmerix.activity;

public interface SubCourseListener {
    void onSubCourseSelected(SubCourseActivity__ subCourse);
}
