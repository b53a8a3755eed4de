package com.valmerix.util;

/**
 * The popup the home screen is showing, so it shows no second one over it.
 */
public enum PopupType {
    SEVEN_DAY_CHALLENGE,
    INFINITY,
    LEVEL_UP,
    NOTIFICATION_PERMISSION_SYSTEM,
    EXAM_PREPARATION
}
