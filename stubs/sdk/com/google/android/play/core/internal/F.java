// Stand-in for Play Core's internal com.google.android.play.core.internal.F (a shortened name); no served Play library holds it, and Play asset delivery is not served by any registry.
package com.google.android.play.core.internal;

import com.google.android.play.core.assetpacks.internal.i;

/** Makes a provider that asks the given one (an i or a G) once and gives that value from then on. */
public final class F {
    private F() {
    }

    public static G b(Object provider) {
        return new G() {
            private boolean done;
            private Object value;

            @Override
            public synchronized Object zza() {
                if (!done) {
                    value = provider instanceof G ? ((G) provider).zza() : ((i) provider).b();
                    done = true;
                }
                return value;
            }
        };
    }
}
