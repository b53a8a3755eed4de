/*
 * Accepts a course only when its totalCount is above zero.
 */
package com.valmerix.util

import com.valmerix.datamodels.Course

object CourseUpperSCountFilter : (Course) -> Boolean {
    override fun invoke(course: Course): Boolean {
        return course.totalCount>0
    }
}
