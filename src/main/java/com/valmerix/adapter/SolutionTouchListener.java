package com.valmerix.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * The question WebView takes the row's touches, so a tap on it (a release within the system tap
 * timeout) is reported to the adapter's listener as a click on the row. lastUpdateTime keeps the
 * time of the last press.
 */
public final class SolutionTouchListener implements View.OnTouchListener {
    public final DiscussQuestionAdapter adapter;
    public final DiscussQuestionAdapter.DiscussViewHolder holder;

    public SolutionTouchListener(DiscussQuestionAdapter adapter, DiscussQuestionAdapter.DiscussViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            adapter.lastUpdateTime = System.currentTimeMillis();
        } else if (event.getAction() == MotionEvent.ACTION_UP
                && System.currentTimeMillis() - adapter.lastUpdateTime < ViewConfiguration.getTapTimeout()) {
            adapter.forumListener.onItemClick(holder.getBindingAdapterPosition(), v);
        }
        // The WebView still handles the touch itself (scrolling, links).
        return false;
    }
}
