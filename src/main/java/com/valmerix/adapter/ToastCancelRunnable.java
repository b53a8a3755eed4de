package com.valmerix.adapter;

/**
 * Posted after a quiz toast is shown: cancels QuizPagerAdapter's shared toast, so the toast stays
 * on screen only for the post delay.
 */
public final class ToastCancelRunnable implements Runnable {
    @Override
    public void run() {
        if (QuizPagerAdapter.toast != null) {
            QuizPagerAdapter.toast.cancel();
        }
    }
}
