/*
 * Accepts a course only when its count is above zero.
 */
package com.valmerix.util

import com.valmerix.datamodels.Course

object CourseSCountFilter : (Course) -> Boolean {
    override fun invoke(course: Course): Boolean {
        return course.count>0
    }
}
