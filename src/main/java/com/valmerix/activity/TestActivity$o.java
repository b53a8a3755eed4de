/*
 * Scroll listener that switches the sliding panel's touch handling based on the first fully
 * visible item of the current layout manager; isGridMode, set by the tab listener, picks which of
 * the two held managers is asked.
 */
package com.valmerix.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class TestActivity$o extends RecyclerView.OnScrollListener {
    public final TestActivity activity;

    public final GridLayoutManager gridManager;

    public final LinearLayoutManager linearManager;

    public TestActivity$o(GridLayoutManager gridManager, LinearLayoutManager linearManager, TestActivity activity) {
        super();
        this.activity = activity;
        this.gridManager = gridManager;
        this.linearManager = linearManager;
    }

    // The sliding panel takes touches only while the list is back at its top
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int visiablePosition;
        View firstChild;
        View firstChild1;
        if (activity.isGridMode) {
            visiablePosition = gridManager.findFirstCompletelyVisibleItemPosition();
            // Any item past the top disables touch. At position 0, or -1 when nothing is fully
            // visible, touch is re-enabled only when dy is below 40, so a large step at the top
            // keeps the previous state; for example, dy 60 at position 0 changes nothing.
            if (visiablePosition > 0) {
                activity.binding.slidingPanel.setTouchEnabled(false);
            } else {
                if (dy < 40)
                    activity.binding.slidingPanel.setTouchEnabled(true);
            }
        } else {
            visiablePosition = linearManager.findFirstCompletelyVisibleItemPosition();

            if (visiablePosition > 0) {
                activity.binding.slidingPanel.setTouchEnabled(false);
            } else {
                if (dy < 40)
                    activity.binding.slidingPanel.setTouchEnabled(true);
            }
        }
    }
}
