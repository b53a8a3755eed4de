/*
 * Pages through a course's documents. onScrolled records the layout manager's visible, total and
 * first-visible counts into AllDocsOfCourses while the list moves down, and onScrollStateChanged
 * uses those counts once the list stops at its bottom. A request shows the progress bar, sets
 * isLoading, stores the last document's id as lastItemId and calls loadDocs with courseId. The
 * isLoading and hasMoreData flags on the activity stop a request from starting while one is
 * loading or when no more data remains.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

public final class AllDocsScrollListener extends RecyclerView.OnScrollListener {

    public final AllDocsOfCourses courses;

    public AllDocsScrollListener(AllDocsOfCourses courses) {
        this.courses = courses;
    }

    @Override
    public void onScrollStateChanged(RecyclerView rv, int i) {
        AllDocsOfCourses courses = this.courses;
        boolean canScrollVertically = rv.canScrollVertically(1);
        // State 0 is the idle state, and canScrollVertically(1) returning false means the list
        // cannot move further down, so paging is checked only when scrolling has stopped at the
        // bottom.
        if (!canScrollVertically && i == 0) {
            try {
                if (courses.docsList.size() > 1) {
                    // Example: 8 visible items plus 12 above them reach a total of 20, so the next
                    // page is requested.
                    if (courses.visibleItemCount + courses.pastVisibleItems >= courses.totalItemCount && !courses.isLoading && courses.hasMoreData) {
                        ((ProgressBar) courses.binding.progressBar).setVisibility(View.VISIBLE);
                        courses.isLoading = true;
                        courses.lastItemId = (courses.docsList.get(courses.docsList.size() - 1)).getId();
                        courses.loadDocs(courses.courseId);
                    }
                } else if (courses.visibleItemCount + courses.pastVisibleItems >= courses.totalItemCount && !courses.isLoading && courses.hasMoreData) {
                    ((ProgressBar) courses.binding.progressBar).setVisibility(View.VISIBLE);
                    courses.isLoading = true;
                    // With an empty list, get(-1) throws; the catch below prints it and no request
                    // starts.
                    courses.lastItemId = (courses.docsList.get(courses.docsList.size() - 1)).getId();
                    courses.loadDocs(courses.courseId);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        AllDocsOfCourses courses = this.courses;
        // Counts update only on downward movement, so after scrolling up they keep the values from
        // the last downward scroll.
        if (i2 > 0) {
            courses.visibleItemCount = courses.layoutManager.getChildCount();
            courses.totalItemCount = courses.layoutManager.getItemCount();
            courses.pastVisibleItems = courses.layoutManager.findFirstVisibleItemPosition();
        }
    }
}
