package com.valmerix.adapter;

import android.view.View;

/** Tap on a row of an OptionAdapter: the row becomes the selected one and the listener is told its position. */
public final class OptionClickListener implements View.OnClickListener {
    public final OptionAdapter adapter;
    public final int position;

    public OptionClickListener(OptionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedIndex = position;
        adapter.notifyDataSetChanged();
        if (adapter.listener != null) {
            adapter.listener.onItemClick(position, view);
        }
    }
}
