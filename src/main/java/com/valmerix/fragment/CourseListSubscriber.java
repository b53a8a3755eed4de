package com.valmerix.fragment;

import com.valmerix.R;
import com.valmerix.adapter.CourseListAdapter;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CoursePageResponse;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Shows a page of the picked sub-category's courses in the category course list (the first page
 * replaces the list) and keeps whether more pages follow. A tapped course joins the chosen
 * courses, which the enrolled strip shows and "proceed" enrolls.
 */
public final class CourseListSubscriber implements Consumer<CoursePageResponse> {
    public final ExploreCourseFragment fragment;

    public CourseListSubscriber(ExploreCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(CoursePageResponse page) {
        fragment.isFirstLoad = false;
        fragment.hasMore = page.hasMore();
        if (page.getCourses() != null) {
            fragment.courseList.addAll(page.getCourses());
        }
        fragment.totalCount = fragment.courseList.size();
        if (fragment.getActivity() == null) {
            return;
        }
        if (fragment.pageNumber == 0) {
            fragment.binding.rvCategoryCourses.setAdapter(new CourseListAdapter(fragment.getActivity(), "Explore",
                    fragment.courseList, (position, view) -> {
                        Course course = fragment.courseList.get(position);
                        if (!fragment.selectedCourseIds.contains(course.getCourseId())) {
                            fragment.selectedCourseIds.add(course.getCourseId());
                            fragment.allCourses.add(course);
                            fragment.courseListAdapter.notifyDataSetChanged();
                            // The same join text as when a chosen course is taken off again.
                            if (fragment.selectedCourseIds.size() == 1) {
                                fragment.binding.tvProceed.setText(fragment.getString(R.string.join1));
                            } else {
                                fragment.binding.tvProceed.setText(fragment.getString(R.string.join) + " "
                                        + fragment.selectedCourseIds.size() + " " + fragment.getString(R.string.course2));
                            }
                        }
                    }));
        } else if (fragment.binding.rvCategoryCourses.getAdapter() != null) {
            fragment.binding.rvCategoryCourses.getAdapter().notifyDataSetChanged();
        }
    }
}
