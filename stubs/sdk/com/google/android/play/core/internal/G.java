// Stand-in for Play Core's internal provider type com.google.android.play.core.internal.G (a shortened name); no served Play library holds it, and Play asset delivery is not served by any registry.
package com.google.android.play.core.internal;

/** A provider: zza() gives its value. */
public interface G {
    Object zza();
}
