package com.valmerix.adapter;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Touches on a row's WebView: a tap (up within the tap timeout of the down) acts as a click on the
 * whole row. The time of the last down is kept in the adapter's stableId.
 */
public final class AnswerTouchListener implements View.OnTouchListener {
    public final ProblemAnswerAdapter adapter;
    public final ProblemAnswerAdapter.ViewHolder holder;

    public AnswerTouchListener(ProblemAnswerAdapter adapter, ProblemAnswerAdapter.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.holder = viewHolder;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            adapter.stableId = System.currentTimeMillis();
        } else if (event.getAction() == MotionEvent.ACTION_UP
                && System.currentTimeMillis() - adapter.stableId <= ViewConfiguration.getTapTimeout() + 50) {
            holder.binding.llGroupChat.performClick();
        }
        return true;
    }
}
