/*
 * Wraps a Kotlin course function as a Java Predicate; test returns the function's result.
 */
package com.valmerix.util

import com.valmerix.datamodels.Course
import java.util.function.Predicate

class CourseUpperSCountPredicate(val function: (Course) -> Boolean) : Predicate<Course>{
    override fun test(course: Course): Boolean = function(course)
}
