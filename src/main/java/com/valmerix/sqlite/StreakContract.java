package com.valmerix.sqlite;

import android.net.Uri;
import android.provider.BaseColumns;

/** The learning-streak rows: one per calendar day, looked up by appending the day's date to CONTENT_URI. */
public final class StreakContract {

    private StreakContract() {
    }

    public static final class StreakTable implements BaseColumns {
        public static final String TABLE_NAME = "streak";
        public static final Uri CONTENT_URI = Uri.withAppendedPath(ValmerixProvider.BASE_URI, TABLE_NAME);
    }
}
