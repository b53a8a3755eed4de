package com.valmerix.adapter;

import android.view.View;

/**
 * A click on a content card: hands the row's index and the clicked view to the adapter's callback.
 */
public final class ContentClickListener2 implements View.OnClickListener {
    public final ContentAdapter adapter;
    public final ContentAdapter.ContentViewHolder holder;
    public final int position;

    public ContentClickListener2(ContentAdapter adapter, ContentAdapter.ContentViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.clickCallback.onItemClick(position, view);
    }
}
