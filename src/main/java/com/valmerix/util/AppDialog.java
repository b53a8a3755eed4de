package com.valmerix.util;

/**
 * The dialog the home screen is showing, so it opens no second one over it.
 */
public enum AppDialog {
    SWITCH_OR_DOWNLOAD_APP,
    NOTIFICATION_PERMISSION_USER,
    PAYMENT_FAILURE
}
