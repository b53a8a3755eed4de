package com.valmerix.fragment;

/**
 * Run on its own thread by a forced timeline reload, after the shown list was emptied: hands the adapter's refresh to
 * the main thread, so the emptied list is drawn before the new items come.
 */
public final class TimelineClearTask implements Runnable {
    public final TimelineFragment fragment;

    public TimelineClearTask(TimelineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.handler.post(new Runnable() {
            @Override
            public void run() {
                fragment.adapter.notifyDataSetChanged();
            }
        });
    }
}
