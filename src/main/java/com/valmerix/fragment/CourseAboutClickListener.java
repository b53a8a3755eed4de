/*
 * Handles a tap on a course's about entry. With no network it passes the host activity to
 * androidx.compose.animation.core.c.L and stops there. Otherwise it logs a click event, but only
 * for a user whose cached token is non-empty, and then opens the course's about content through
 * CourseNavigator.
 */
package com.valmerix.fragment;

import android.text.TextUtils;
import android.view.View;

import com.valmerix.datamodels.Course;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigator;

public final class CourseAboutClickListener implements View.OnClickListener {
  public final CourseSubFragment courseFragment;
  public final Course course;

  public CourseAboutClickListener(CourseSubFragment courseFragment, Course course) {
    this.courseFragment = courseFragment;
    this.course = course;
  }

  @Override
  public final void onClick(View view) {
    CourseSubFragment fragment = this.courseFragment;
    if (!CommonUtil.Companion.isNetworkAvailable(fragment.requireActivity()))
      androidx.compose.animation.core.c.L(fragment.requireActivity());
    else {
      // A missing or empty token skips only the analytics event; the about screen still opens.
      if (!TextUtils.isEmpty(fragment.userCacheManager.getToken()))
        fragment.firebaseAnalytics.logEvent("CourseScr_about_course_click", null);

      CourseNavigator.showAboutCourse(fragment.requireActivity(), this.course.getAboutCourse());
    }
  }
}
