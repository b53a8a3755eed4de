package com.valmerix;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * Crashlytics for screens under Robolectric: on a device its instance comes from the Crashlytics Gradle plugin's
 * build id and Firebase's init provider, neither of which this build has. It records nothing.
 * Use with {@code @Config(shadows = ShadowFirebaseCrashlytics.class, instrumentedPackages =
 * "com.google.firebase.crashlytics")}.
 */
@Implements(FirebaseCrashlytics.class)
public class ShadowFirebaseCrashlytics {

    @Implementation
    protected static FirebaseCrashlytics getInstance() {
        return Shadow.newInstanceOf(FirebaseCrashlytics.class);
    }

    /** The one call the app makes on it (HomeActivity, for a cached user). */
    @Implementation
    protected void setUserId(String identifier) {
    }
}
