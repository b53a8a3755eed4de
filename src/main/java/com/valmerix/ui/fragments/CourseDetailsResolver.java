/*
 * Handles the course-details reply by storing the filtered courses in the fragment's view model,
 * refreshing the fragment's list or empty-state views, and caching the reply through a content
 * provider. Where the courses go depends on the flags given at construction: refresh replaces a
 * nested sub-course list, a non-null course replaces the clicked group's sub-courses, and
 * otherwise they are appended to the top-level list. The cache row is written only when none
 * exists yet for the fragment's course id. Errors are ignored.
 */
package com.valmerix.ui.fragments;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.sqlite.DatabaseContract;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class CourseDetailsResolver extends ResponseResolver<CourseDetailsObject> {
    public final ChapterWiseTestsFragment fragment;
    public final boolean refresh;
    public final Course course;

    public CourseDetailsResolver(ChapterWiseTestsFragment chapterWiseTestsFragment, FragmentActivity activity, String string, Course course, boolean refresh) {
        // Passes an event name and the request string to the base resolver.
        super(activity, "Course_AllDetails_Testing", string);
        this.fragment = chapterWiseTestsFragment;
        this.refresh = refresh;
        this.course = course;
    }

    @Override
    public final void onError(APIError error) {
    }

    @Override
    public void success(CourseDetailsObject courseDetailsObject) {
        Uri uri;
        if (courseDetailsObject.getCourses() != null) {
            courseDetailsObject.getCourses().size();
        }
        ChapterWiseTestsFragment chapterWiseTestsFragment = this.fragment;
        int index = chapterWiseTestsFragment.clickedGroup;
        // Refresh targets the sub-course at lastGroupIndex inside the clicked group; e.g.
        // clickedGroup 2 and lastGroupIndex 1 replace courses[2].subCourses[1].subCourses.
        if (this.refresh) {
            ArrayList<Course> courses = courseDetailsObject.getCourses();
            if(courses != null) {
                ((Course) (((Course) chapterWiseTestsFragment.viewModel.courses.get(chapterWiseTestsFragment.clickedGroup)).getSubCourses().get(chapterWiseTestsFragment.lastGroupIndex))).setSubCourses(ChapterWiseTestsFragment.filterValidCourses(courses));
            }
        }else if(this.course != null){
            ((Course)chapterWiseTestsFragment.viewModel.courses.get(index)).setSubCourses(ChapterWiseTestsFragment.filterValidCourses(courseDetailsObject.getCourses()));
        }else {
            // With neither the refresh flag nor a course, the reply's courses are added after any
            // already listed.
            chapterWiseTestsFragment.viewModel.courses.addAll(ChapterWiseTestsFragment.filterValidCourses(courseDetailsObject.getCourses()));
        }

        if (chapterWiseTestsFragment.binding == null) {
            // The view is gone; the next view lists the chapters kept above.
        } else if (chapterWiseTestsFragment.viewModel.courses.size()>0) {
            chapterWiseTestsFragment.adapter.notifyDataSetChanged();
            chapterWiseTestsFragment.binding.footerBinding.getRoot().setVisibility(View.GONE);
            chapterWiseTestsFragment.binding.expandableList.setVisibility(View.VISIBLE);
        }else {
            chapterWiseTestsFragment.binding.footerBinding.getRoot().setVisibility(View.GONE);
            chapterWiseTestsFragment.binding.headerBinding.getRoot().setVisibility(View.VISIBLE);
            chapterWiseTestsFragment.binding.headerBinding.noDataLayout.setVisibility(View.VISIBLE);
            chapterWiseTestsFragment.binding.headerBinding.noDataText.setText("No Chapters with tests available!");
            chapterWiseTestsFragment.binding.headerBinding.buttonText.setVisibility(View.GONE);
        }

        long currentTime = System.currentTimeMillis();
        Date date = new Date(currentTime);
        Course course = courseDetailsObject.getCourse();
        course.getId();
        uri = DatabaseContract.CourseTableContract.CONTENT_URI;
        // The row URI is keyed by the fragment's course id, while the inserted row takes its id
        // from the reply's course.
        Uri build = Uri.withAppendedPath(uri, chapterWiseTestsFragment.courseId);
        String[] strArr = {"_id", "course_id"};
        if (chapterWiseTestsFragment.contextRef.get() != null) {
            Cursor query = chapterWiseTestsFragment.contextRef.get().getContentResolver().query(build, strArr, null, null, null);
            // Existing cached rows are left unchanged; only a missing row is inserted.
            if (query == null || query.getCount() == 0) {
                // Twelve-hour clock with an AM/PM marker; Locale.US keeps the digits and the
                // marker in English.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
                String lastUpdateDateTime = simpleDateFormat.format(date);
                courseDetailsObject.setLastUpdateDateTime(lastUpdateDateTime);

                // Serialised after the timestamp is set, so the stored JSON carries the same time
                // as the course_date column.
                String courseJsonStr = new Gson().toJson(courseDetailsObject);

                ContentValues contentValues = new ContentValues();
                contentValues.put("course_id", courseDetailsObject.getCourse().getId());
                contentValues.put("course_string", courseJsonStr);
                contentValues.put("course_date", lastUpdateDateTime);
                if(chapterWiseTestsFragment.contextRef.get()!=null) {
                    chapterWiseTestsFragment.contextRef.get().getContentResolver().insert(uri, contentValues);
                }
            }
            // Closed whether or not a row was inserted.
            if (query != null) {
                query.close();
            }
        }
    }
}
