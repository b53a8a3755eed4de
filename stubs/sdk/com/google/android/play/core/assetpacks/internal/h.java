// Stand-in for Play asset delivery's internal assetpacks.internal.h (a shortened name; com.google.android.play:asset-delivery is not served by any registry).
package com.google.android.play.core.assetpacks.internal;

/** Asks the provider it wraps once, on the first b(), and gives that same value from then on. */
public final class h implements i {
    private final i provider;
    private boolean done;
    private Object value;

    public h(i provider) {
        this.provider = provider;
    }

    @Override
    public synchronized Object b() {
        if (!done) {
            value = provider.b();
            done = true;
        }
        return value;
    }
}
