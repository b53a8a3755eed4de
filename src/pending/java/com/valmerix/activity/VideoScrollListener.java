/*
 * Loads more course videos when the list is scrolled to its end. On downward scrolls, onScrolled
 * caches the visible, total and first-visible counts on the courses screen. When scrolling stops
 * and the list cannot move further down, onScrollStateChanged checks those counts along with the
 * loading and has-more flags. If they allow it, it shows the progress bar, marks loading, stores a
 * last item id from videoList and requests more videos for the course.
 */
package com.valmerix.activity;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

public final class VideoScrollListener extends RecyclerView.OnScrollListener {
    public final AllVediosOfCourses courses;

    public VideoScrollListener(final AllVediosOfCourses courses) {
        this.courses = courses;
    }

    @Override
    public final void onScrollStateChanged(final RecyclerView recyclerView, final int n) {
        // State 0 is SCROLL_STATE_IDLE, and canScrollVertically(1) returning false means the list
        // is at its bottom.
        if (!recyclerView.canScrollVertically(1) && n == 0) {
            // Both branches make the same check and request; the list size only decides which
            // branch runs.
            if (this.courses.videoList.size() > 1) {
                if (this.courses.visibleItemCount + this.courses.firstVisiblePosition >= this.courses.totalItemCount && !this.courses.isLoading && this.courses.hasMore) {
                    ((ProgressBar) this.courses.binding.progressBar).setVisibility(0);
                    // isLoading is set before the request, so further idle events skip loading
                    // until it is set back to false.
                    this.courses.isLoading = true;
                    this.courses.lastItemId = ((com.valmerix.datamodels.CourseVideo) androidx.appcompat.view.menu.d.d(1, this.courses.videoList)).getId();
                    this.courses.loadVideos(this.courses.courseId);
                }
            }
            else if (this.courses.visibleItemCount + this.courses.firstVisiblePosition >= this.courses.totalItemCount && !this.courses.isLoading && this.courses.hasMore) {
                ((ProgressBar) this.courses.binding.progressBar).setVisibility(0);
                this.courses.isLoading = true;
                this.courses.lastItemId = ((com.valmerix.datamodels.CourseVideo) androidx.appcompat.view.menu.d.d(1, this.courses.videoList)).getId();
                this.courses.loadVideos(this.courses.courseId);
            }
        }
    }

    @Override
    public final void onScrolled(final RecyclerView recyclerView, final int n, final int n2) {
        // Only downward scrolls refresh the counts. For example, 10 visible with the first at 40
        // and 50 total gives 10 + 40 >= 50, which passes the check above.
        if (n2 > 0) {
            this.courses.visibleItemCount = this.courses.layoutManager.getChildCount();
            this.courses.totalItemCount = this.courses.layoutManager.getItemCount();
            this.courses.firstVisiblePosition = this.courses.layoutManager.findFirstVisibleItemPosition();
        }
    }
}
