package com.valmerix.callback;

/**
 * Callback a chapter list of a course is given by its screen. The screens that host the list
 * react to nothing yet, so it has no required member.
 */
public interface CourseActionCallback {
}
