package com.valmerix.util;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Gatekeeper of the "Continue with Google" button: the screen sets {@link #activity} and asks
 * {@link #canStartSignIn()} before it launches Google's sign-in intent. Sign-in needs a live
 * screen, a network and Google Play services; without them the learner is told to use the phone
 * or password sign-in instead, and nothing is launched (the user stays signed out).
 */
public final class SignInHelper {
    /** The screen that asks for the sign-in. */
    public static Activity activity;

    private SignInHelper() {
    }

    /** Whether Google sign-in can start now from {@link #activity}; tells the learner when not. */
    public static boolean canStartSignIn() {
        Activity screen = activity;
        if (screen == null || screen.isFinishing() || screen.isDestroyed()) {
            return false;
        }
        if (!CommonUtil.isNetworkAvailable(screen)) {
            Toast.makeText(screen, "No internet connection. Please try again.", Toast.LENGTH_SHORT).show();
            return false;
        }
        int status;
        try {
            status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(screen);
        } catch (RuntimeException e) {
            status = ConnectionResult.SERVICE_MISSING;
        }
        if (status != ConnectionResult.SUCCESS) {
            Toast.makeText(screen, "Google sign-in is not available. Please sign in with your phone number or email.",
                    Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }
}
