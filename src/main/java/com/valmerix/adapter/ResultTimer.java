package com.valmerix.adapter;

import android.os.CountDownTimer;

/**
 * Started when a single-choice option is picked: a moment later it tells the host the page's
 * question was answered (QuizListener.onPositionSelected), which moves the test on.
 */
public final class ResultTimer extends CountDownTimer {
    public final QuizPagerAdapter adapter;
    public final int position;

    public ResultTimer(QuizPagerAdapter adapter, int position) {
        super(800, 800);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        if (adapter.listener != null) {
            adapter.listener.onPositionSelected(position);
        }
    }
}
