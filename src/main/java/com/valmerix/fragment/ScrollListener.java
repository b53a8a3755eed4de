package com.valmerix.fragment;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Pages the attempted-tests list: reaching its last row asks for the next page while the server
 * reports more. lastCount keeps the row count of the last request, so one page is asked for once.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final AttemptedTestFragment fragment;
    private int lastCount;

    public ScrollListener(AttemptedTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        AttemptedTestFragment f = fragment;
        int total = f.layoutManager.getItemCount();
        if (dy > 0 && f.hasMorePages && total > lastCount
                && f.layoutManager.findLastVisibleItemPosition() >= total - 1) {
            lastCount = total;
            f.page = f.page + 1;
            f.loadAttemptedTests();
        }
    }
}
