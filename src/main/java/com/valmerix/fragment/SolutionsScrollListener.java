/*
 * Reveals solutions in batches by raising the adapter's previewCount. This happens only while the
 * adapter's shown count is below items.size() and the last shown row is visible. Once every item
 * is shown, further scrolling changes nothing.
 */
package com.valmerix.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.adapter.ExpandedSolutionsAdapter;

/**
 * The expanded solutions list opens previewCount solutions at first; scrolling to the last one
 * shown opens three more.
 */
public final class SolutionsScrollListener extends RecyclerView.OnScrollListener {
    public final TestSolutionsFragment fragment;

    public SolutionsScrollListener(TestSolutionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        ExpandedSolutionsAdapter adapter = fragment.expandedAdapter;
        LinearLayoutManager manager = fragment.solutionsLayoutManager;
        // Either may still be null before the fragment sets them up, in which case scrolling does
        // nothing.
        if (adapter == null || manager == null) return;
        if (manager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1
                && adapter.getItemCount() < adapter.items.size()) {
            // Example: with 5 of 12 items shown and index 4 visible, previewCount becomes 8.
            adapter.previewCount = adapter.getItemCount() + 3;
            // The refresh is posted rather than run inline, because RecyclerView forbids notifying
            // the adapter while it is in the middle of scrolling.
            recyclerView.post(adapter::notifyDataSetChanged);
        }
    }
}
