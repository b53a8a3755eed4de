package com.valmerix.constant;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** Date formats of values the app keeps on the device. */
public final class DateConstants {

    private DateConstants() {
    }

    /** Day of the learning streak as kept in pref_streak_cache ("streak_date"), e.g. 05_03_2025. */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd_MM_yyyy", Locale.ENGLISH);
}
