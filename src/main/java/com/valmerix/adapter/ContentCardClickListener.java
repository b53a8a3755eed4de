/*
 * Keeps the adapter and a row's holder so that each click looks up the row's position when it
 * happens, not when the listener was made.
 */
package com.valmerix.adapter;

import android.view.View;

/**
 * A search result card: tells the adapter's listener which row was tapped.
 */
public final class ContentCardClickListener implements View.OnClickListener {
    public final SearchContentAdapter adapter;
    public final SearchContentAdapter.ContentViewHolder holder;

    public ContentCardClickListener(SearchContentAdapter adapter, SearchContentAdapter.ContentViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        // -1 is RecyclerView's NO_POSITION; it, or a missing listener, makes the tap do nothing.
        if (position > -1 && adapter.listener != null) adapter.listener.onItemClick(position);
    }
}
