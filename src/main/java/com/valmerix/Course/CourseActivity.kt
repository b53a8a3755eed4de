package com.valmerix.Course

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import com.valmerix.Course.ui.CourseChapters
import com.valmerix.activity.BaseActivity
import com.valmerix.viewmodels.ChapterTestsViewModel

/**
 * The course page that lists and links open by id (CourseNavigator): the course's header over its
 * numbered sub-courses with their progress and counts. Reads "courseId"; a tapped sub-course opens
 * SubCourseActivity with its "courseId" and the course as "baseCourseId".
 */
class CourseActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val courseId = intent.getStringExtra("courseId") ?: "0"
        val viewModel = ViewModelProvider(this).get(CourseViewModeln::class.java)
        viewModel.setActionListener { index, action ->
            val subCourse = viewModel.courseData?.courses?.getOrNull(index)
            if (action == "SubCourse" && subCourse != null) {
                startActivity(Intent(this, SubCourseActivity::class.java)
                    .putExtra("courseId", subCourse.courseId).putExtra("baseCourseId", courseId))
            }
        }
        ChapterTestsViewModel(this, courseId).courseDetailsData.observe(this) { viewModel.setCourseDetails(it) }
        setContent { CourseChapters(viewModel) }
    }
}
