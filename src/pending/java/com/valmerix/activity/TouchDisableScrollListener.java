/*
 * Turns off touch on the test screen's chart whenever the attached list scrolls by any amount in
 * either direction; this listener never turns it back on.
 */
package com.valmerix.activity;

import androidx.recyclerview.widget.RecyclerView;

public final class TouchDisableScrollListener extends RecyclerView.OnScrollListener {
    public final TestActivity.TestPagerHolder holder;

    public TouchDisableScrollListener(final TestActivity.TestPagerHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onScrolled(final RecyclerView recyclerView, final int n, final int n2) {
        this.holder.testActivity.binding.chart.setTouchEnabled(false);
    }
}
