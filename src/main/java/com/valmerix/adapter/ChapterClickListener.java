package com.valmerix.adapter;

import android.view.View;

/**
 * A row of {@link CourseAdapter}: tells the adapter's listener which row was tapped.
 */
public final class ChapterClickListener implements View.OnClickListener {
    public final CourseAdapter adapter;
    public final int position;

    public ChapterClickListener(CourseAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) adapter.listener.onItemClick(position);
    }
}
