package com.valmerix.util;

/**
 * The popups and sheets of the home screen. The screen keeps the one on show, so a second popup
 * does not open over it.
 */
public enum AppConstants {
    /** The system's notification permission request. */
    NOTIFICATION_PERMISSION_SYSTEM,
    /** The app's own sheet asking to turn notifications on. */
    NOTIFICATION_PERMISSION_USER,
    /** The "are you preparing for this exam" confirmation. */
    EXAM_PREPARATION,
    /** An Infinity offer: full banner, special offer or coupon sheet. */
    INFINITY,
    /** The level-up dialog. */
    LEVEL_UP,
    /** The sheet offering to switch to or download the other app. */
    SWITCH_OR_DOWNLOAD_APP,
    /** The retry popup after a failed payment. */
    PAYMENT_FAILURE,
    /** The seven-day challenge sheet offered after sign-up. */
    SEVEN_DAY_CHALLENGE
}
