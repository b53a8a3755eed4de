package com.valmerix.sdkSingletonClasses;

import android.content.Context;

import com.truecaller.android.sdk.TruecallerSDK;

/**
 * Hands screens the app's one Truecaller SDK instance, for the "verify your number with
 * Truecaller" step. Screens check {@code isUsable()} before starting it and fall back to the
 * app's own phone verification otherwise; here Truecaller never verifies a number, so that
 * fallback is what runs.
 */
public final class TruecallerSdkProvider {
    private TruecallerSdkProvider() {
    }

    /** The SDK instance; the context is the screen that is about to use it. */
    public static TruecallerSDK getInstance(Context context) {
        return TruecallerSDK.getInstance();
    }
}
