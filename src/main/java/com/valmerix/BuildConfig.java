package com.valmerix;

/**
 * The build's constants, as the Android build would generate them. This build makes a debug
 * build of version 1.0.
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "com.valmerix";
    public static final String BUILD_TYPE = "debug";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";

    private BuildConfig() {
    }
}
