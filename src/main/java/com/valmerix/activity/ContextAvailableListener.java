package com.valmerix.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valmerix.ActivityComponentImpl;

/**
 * The listener that Hilt_BaseFragActivity, Hilt_MySavedListActivity and Hilt_GiftMainActivity registers in its constructor: when the activity gets its context (in
 * onCreate, before the screen's own code), the activity is injected by its Hilt component, once,
 * as Hilt's generated inject() does. {@code kind} is the variant number the caller passes; every
 * variant injects the same way.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final Object host;
    public final int kind;

    public ContextAvailableListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        ActivityComponentImpl.injectActivity(host);
    }
}
