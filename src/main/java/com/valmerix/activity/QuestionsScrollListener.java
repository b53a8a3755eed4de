package com.valmerix.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Loads the next page of the filtered test's questions when the list is scrolled to its end,
 * unless a page is loading or the server said there are no more.
 */
public final class QuestionsScrollListener extends RecyclerView.OnScrollListener {
    public final ForumActivity1 activity;

    public QuestionsScrollListener(ForumActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0) {
            return;
        }
        activity.visibleItemCount = activity.layoutManager.getChildCount();
        activity.totalItemCount = activity.layoutManager.getItemCount();
        activity.firstVisibleItem = activity.layoutManager.findFirstVisibleItemPosition();
        if (!activity.isLoading && activity.hasMore
                && activity.visibleItemCount + activity.firstVisibleItem >= activity.totalItemCount) {
            activity.isLoading = true;
            activity.pageNumber++;
            activity.loadQuestions();
        }
    }
}
