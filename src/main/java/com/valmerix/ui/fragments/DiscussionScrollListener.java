package com.valmerix.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Loads the next page of discussions once the list reaches its end, while the server says more
 * remain and no page is on its way (the small progress bar shows meanwhile).
 */
public final class DiscussionScrollListener extends RecyclerView.OnScrollListener {
    public final TestDiscussionFragment fragment;

    public DiscussionScrollListener(TestDiscussionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (recyclerView.canScrollVertically(1) || !fragment.hasMoreData
                || fragment.binding.progressbarsmallnew.getVisibility() == View.VISIBLE) {
            return;
        }
        fragment.binding.progressbarsmallnew.setVisibility(View.VISIBLE);
        fragment.pageNumber++;
        fragment.loadDiscussions(-1);
    }
}
