/*
 * Feeds observed values into one of two fragments, chosen by the index given at construction.
 * Index 0 treats the value as a list of course items for a CourseSubFragment. Any other index
 * treats it as the full course list of a LearnFragment. Each branch copies the incoming items into
 * the fragment's own list, shows or hides parts of its binding to match the count, and then
 * refreshes the adapter or loads enrolled courses. The fragment passed in must match the index,
 * because each branch casts it to its expected type.
 */
package com.valmerix.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.valmerix.DrawableRes;
import com.valmerix.StringRes;
import com.valmerix.activity.SwitchClickListener;
import com.valmerix.datamodels.CourseItem;

import java.util.ArrayList;
import java.util.List;

public final class FragmentDataObserver implements Observer {
    /**
     * Picks the branch in onChanged: 0 for the continue-learning list, and any other value for the
     * course list.
     */
    public final int type;
    public final Fragment fragment;

    public FragmentDataObserver(Fragment fragment, int index) {
        this.type = index;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0: {
                List courseItemList = (List) obj;
                CourseSubFragment courseSubFragment = (CourseSubFragment) this.fragment;
                courseSubFragment.getClass();
                // A null or empty update returns before the clear, so the continue list shown
                // earlier and its visibility stay as they were.
                if (courseItemList == null || courseItemList.size() == 0) return;
                courseItemList.size();
                courseSubFragment.continueCourseList.clear();
                ArrayList arrayList = new ArrayList();
                for (int index = 0; index < courseItemList.size(); index++) {
                    // Keeps only items whose course ID equals this fragment's courseId, so
                    // courseId must be non-null. For example, items with course IDs A, B, A and
                    // courseId A give two entries.
                    if (courseSubFragment.courseId.equals(((CourseItem) courseItemList.get(index)).getCourseId())) {
                        arrayList.add(((CourseItem) courseItemList.get(index)));
                        ((CourseItem) courseItemList.get(index)).getClass();
                        ((CourseItem) courseItemList.get(index)).getClass();
                    }
                }
                courseSubFragment.continueCourseList.addAll(arrayList);
                // Logged on every non-empty update, including ones where no item matched.
                courseSubFragment.firebaseAnalytics.logEvent("CourseScr_continue_where_you_left_view", null);
                // An update with no match hides the section instead of leaving the earlier one on
                // screen.
                if (courseSubFragment.continueCourseList.size() != 0) {
                    courseSubFragment.binding.continueLearning.rootLayout.setVisibility(View.VISIBLE);
                } else {
                    courseSubFragment.binding.continueLearning.rootLayout.setVisibility(View.GONE);
                }
                courseSubFragment.continueCourseList.size();
                courseSubFragment.continueAdapter.notifyDataSetChanged();
                break;
            }
            default: {
                ArrayList courseList = (ArrayList) obj;
                LearnFragment learnFragment = (LearnFragment) this.fragment;
                // A null or empty list skips every view change here but still reaches
                // loadEnrolledCourses below.
                if (courseList != null) {
                    learnFragment.getClass();
                    if (courseList.size() != 0) {
                        learnFragment.courseList.clear();
                        learnFragment.courseList.addAll(courseList);
                        // With fewer than 3 courses the join-more prompt is shown, and llViewMore
                        // and coursesFooter are left as they were.
                        if (learnFragment.courseList.size() < 3) {
                            learnFragment.courseList.size();
                            learnFragment.binding.llLessCourses.setVisibility(View.VISIBLE);
                            learnFragment.binding.ivLessCourses.setImageResource(DrawableRes.ic_course_cleaning);
                            learnFragment.binding.tvLessCourses.setText(StringRes.less_courses);
                            learnFragment.binding.btnJoinMoreCourses.setText(StringRes.join_more_courses);
                            learnFragment.binding.btnJoinMoreCourses.setOnClickListener(new SwitchClickListener(learnFragment, 4));
                        } else if (learnFragment.courseList.size() <= 8) {
                            // From 3 to 8 courses the view-more row is hidden and the footer is
                            // shown.
                            learnFragment.courseList.size();
                            learnFragment.binding.llViewMore.setVisibility(View.GONE);
                            learnFragment.binding.coursesFooter.setVisibility(View.VISIBLE);
                        } else {
                            // With 12 courses this gives 4.
                            int remaining = learnFragment.courseList.size() - 8;
                            learnFragment.binding.llViewMore.setVisibility(View.VISIBLE);
                            androidx.activity.b.r("View ", remaining, " more", learnFragment.binding.tvViewMore);
                            // Collapses the ninth course, the first one beyond the eight that the
                            // remaining count treats as shown.
                            learnFragment.courseList.get(8).setExpanded(false);
                            learnFragment.binding.coursesFooter.setVisibility(View.GONE);
                        }
                        learnFragment.binding.llCourses.setVisibility(View.VISIBLE);
                    }
                }
                // Runs after every update, including null and empty ones.
                learnFragment.loadEnrolledCourses();
                break;
            }
        }
    }
}
