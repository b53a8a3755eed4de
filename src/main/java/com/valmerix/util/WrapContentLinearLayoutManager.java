package com.valmerix.util;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager for lists whose data changes while they lay out: a stale position after
 * the adapter's list changed is logged instead of crashing the screen; the next layout pass
 * shows the new data.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /** orientation is RecyclerView.VERTICAL (1) or HORIZONTAL (0). */
    public WrapContentLinearLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("WrapContentLLM", "inconsistent list while laying out", e);
        }
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
