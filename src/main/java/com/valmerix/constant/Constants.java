package com.valmerix.constant;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** Formats of values sent to the server. */
public final class Constants {

    private Constants() {
    }

    /** The "date" of a streak day sent to saveStreakData, e.g. 2025-03-05. */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
}
