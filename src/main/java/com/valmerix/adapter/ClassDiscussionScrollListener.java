package com.valmerix.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks the adapter's callback for the next page when the list comes within pageSize rows of its
 * end; a null row (the progress row) stands at the end until the page arrives.
 */
public final class ClassDiscussionScrollListener extends RecyclerView.OnScrollListener {
    public final ClassDiscussionAdapter adapter;
    public final LinearLayoutManager layoutManager;

    public ClassDiscussionScrollListener(ClassDiscussionAdapter adapter, LinearLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        adapter.lastScrollPosition = lastVisible;
        if (adapter.loading || adapter.callback == null || layoutManager.getItemCount() > lastVisible + adapter.pageSize) {
            return;
        }
        adapter.loading = true;
        recyclerView.post(() -> {
            adapter.items.add(null);
            adapter.notifyItemInserted(adapter.items.size() - 1);
            adapter.callback.onLoadMore();
        });
    }
}
