// Stand-in for the Truecaller SDK (com.truecaller.android.sdk), which no registry serves. Sign-in: never verifies a number.
package com.truecaller.android.sdk;

import android.app.Activity;
import android.content.Intent;

/**
 * The app's one Truecaller client. Truecaller isn't installed here, so the client is never usable:
 * screens see {@code isUsable() == false} and take the app's own phone verification instead. Should
 * a screen ask for the profile anyway, no profile arrives, and no activity result is Truecaller's.
 */
public final class TruecallerSDK {
    private static TruecallerSDK instance;

    private TruecallerSDK() {
    }

    public static synchronized TruecallerSDK getInstance() {
        if (instance == null) {
            instance = new TruecallerSDK();
        }
        return instance;
    }

    /** Drops the client; the next getInstance() makes a new one. */
    public static synchronized void clear() {
        instance = null;
    }

    /** Always false: Truecaller can't verify a number here. */
    public boolean isUsable() {
        return false;
    }

    /** Asks for the verified profile; none is given, since Truecaller is not usable. */
    public void getUserProfile(Activity activity) {
    }

    /** False: the result is never Truecaller's, so the caller handles it as its own. */
    public boolean onActivityResultObtained(Activity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }
}
