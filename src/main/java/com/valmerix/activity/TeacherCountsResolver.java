/*
 * Fills the teacher counts row of the profile screen from the GetOtherProfileBasicCounts_Teacher
 * response. A non-null result shows the row and hides the progress bar. Then, for courses,
 * documents, videos, tests and students in that order, it shows the section with its number, or
 * hides the section when the count is null or zero. A null result changes nothing, so the progress
 * bar stays as it was, and errors do nothing here.
 */
package com.valmerix.activity;

import android.view.View;
import com.valmerix.datamodels.TeacherCounts;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class TeacherCountsResolver extends ResponseResolver<TeacherCounts> {
    public final NewProfileActivity activity;

    public TeacherCountsResolver(NewProfileActivity newProfileActivity, NewProfileActivity newProfileActivity2, String str) {

        super(newProfileActivity2, true, "GetOtherProfileBasicCounts_Teacher", str);
        this.activity = newProfileActivity;
    }

    @Override
    public final void onError(APIError aPIError) {
    }

    @Override
    public void success(TeacherCounts teacherCounts) {
        NewProfileActivity newProfileActivity = this.activity;
        // A null response leaves the counts row and the loader untouched.
        if (teacherCounts != null) {
            newProfileActivity.binding.llTeacherCounts.setVisibility(View.VISIBLE);
            newProfileActivity.binding.progressBar.setVisibility(View.GONE);
            // Null and 0 both hide the section, so a teacher with no courses shows no empty
            // courses entry; a count of 5 sets the text to "5" and shows the section.
            if (teacherCounts.getCourseCount() == null || teacherCounts.getCourseCount().intValue() == 0) {
                newProfileActivity.binding.llCourses.setVisibility(View.GONE);
            } else {
                com.valmerix.databinding.ActivityNewProfileBinding newProfileActivityBinding = newProfileActivity.binding;
                newProfileActivityBinding.tvCourseCount.setText(String.valueOf(teacherCounts.getCourseCount()));
                newProfileActivity.binding.llCourses.setVisibility(View.VISIBLE);
            }
            // Each section is decided on its own, so hiding documents does not affect the sections
            // around it.
            if (teacherCounts.getDocumentCount() == null || teacherCounts.getDocumentCount().intValue() == 0) {
                newProfileActivity.binding.llDocuments.setVisibility(View.GONE);
            } else {
                com.valmerix.databinding.ActivityNewProfileBinding newProfileActivityBinding2 = newProfileActivity.binding;
                newProfileActivityBinding2.tvDocumentCount.setText(String.valueOf(teacherCounts.getDocumentCount()));
                newProfileActivity.binding.llDocuments.setVisibility(View.VISIBLE);
            }
            if (teacherCounts.getVideoCount() == null || teacherCounts.getVideoCount().intValue() == 0) {
                newProfileActivity.binding.llVideos.setVisibility(View.GONE);
            } else {
                com.valmerix.databinding.ActivityNewProfileBinding newProfileActivityBinding3 = newProfileActivity.binding;
                newProfileActivityBinding3.tvVideoCount.setText(String.valueOf(teacherCounts.getVideoCount()));
                newProfileActivity.binding.llVideos.setVisibility(View.VISIBLE);
            }
            // Tests follow the same rule: the section is hidden for null or 0, and otherwise shown
            // with the number as text.
            if (teacherCounts.getTestCount() == null || teacherCounts.getTestCount().intValue() == 0) {
                newProfileActivity.binding.llTests.setVisibility(View.GONE);
            } else {
                com.valmerix.databinding.ActivityNewProfileBinding newProfileActivityBinding4 = newProfileActivity.binding;
                newProfileActivityBinding4.tvTestCount.setText(String.valueOf(teacherCounts.getTestCount()));
                newProfileActivity.binding.llTests.setVisibility(View.VISIBLE);
            }
            // Students is the last section, so the return on the hide path only skips the show
            // steps below it.
            if (teacherCounts.getStudentCount() == null || teacherCounts.getStudentCount().intValue() == 0) {
                newProfileActivity.binding.llStudents.setVisibility(View.GONE);
                return;
            }
            // On this path the section is made visible before its text is set; both happen in the
            // same call, so the order makes no visible difference.
            newProfileActivity.binding.llStudents.setVisibility(View.VISIBLE);
            com.valmerix.databinding.ActivityNewProfileBinding newProfileActivityBinding5 = newProfileActivity.binding;
            newProfileActivityBinding5.tvStudentCount.setText(String.valueOf(teacherCounts.getStudentCount()));
        }
    }
}
