package com.valmerix.adapter;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Runs after layout to decide whether long text needs collapsing behind a toggle.
 */
public final class MaxLinesLayoutListener2 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ContentSearchAdapter.CollapsibleTextHolder holder;

    public MaxLinesLayoutListener2(ContentSearchAdapter.CollapsibleTextHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onGlobalLayout() {
        // isFirstLayout stops the check from repeating for the same holder.
        if (holder.isFirstLayout) {
            holder.isFirstLayout = false;
            // If the text runs past ten lines, show the toggle button and set maxLines to eight,
            // else hide the toggle button
            if(holder.contentText.getLineCount() > 10){
                // Eleven lines collapse to eight with a toggle; nine or ten lines stay in full
                // with no toggle.
                holder.toggleView.setVisibility(View.VISIBLE);
                androidx.compose.material3.d.k(holder.contentText, "maxLines", new int[]{8}, 0L);
            } else {
                holder.toggleView.setVisibility(View.GONE);
            }
        }
        // Removed after every call, whether or not the check ran, so each registration fires once.
        holder.contentText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
