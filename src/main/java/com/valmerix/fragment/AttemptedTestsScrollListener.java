package com.valmerix.fragment;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Pages the attempted-tests list: scrolling down to its last row asks for the next page while the
 * server reports more. totalItemCount keeps the row count of the last request, so one page is asked
 * for once.
 */
public final class AttemptedTestsScrollListener extends RecyclerView.OnScrollListener {
    public final UnAttemptedTestFragment fragment;

    public AttemptedTestsScrollListener(UnAttemptedTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0) {
            return;
        }
        UnAttemptedTestFragment f = fragment;
        f.visibleItemCount = f.layoutManager.getChildCount();
        f.pastVisibleItems = f.layoutManager.findFirstVisibleItemPosition();
        int total = f.layoutManager.getItemCount();
        if (f.hasMorePages && total > f.totalItemCount && f.visibleItemCount + f.pastVisibleItems >= total) {
            f.totalItemCount = total;
            f.pageNumber = f.pageNumber + 1;
            f.loadAttemptedTests();
        }
    }
}
