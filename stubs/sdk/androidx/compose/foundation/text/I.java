// Stand-in for a Play asset delivery internal that the shrinker moved to androidx.compose.foundation.text.I (a shortened name; com.google.android.play:asset-delivery is not served by any registry).
package androidx.compose.foundation.text;

/** A provider built from the asset-pack module. Asset packs are not delivered here, so asking it for its value throws. */
public final class I implements com.google.android.play.core.assetpacks.internal.i {
    public I(Object p1) {
    }

    @Override
    public Object b() {
        throw new UnsupportedOperationException("Play asset delivery is not available here");
    }
}
