package com.valmerix.sqlite;

import android.net.Uri;
import android.provider.BaseColumns;

/** The locally kept progress rows, cleared when the learner signs out. */
public final class ProgressContract {

    private ProgressContract() {
    }

    public static final class Entry implements BaseColumns {
        public static final String TABLE_NAME = "progress";
        public static final Uri CONTENT_URI = Uri.withAppendedPath(ValmerixProvider.BASE_URI, TABLE_NAME);
    }
}
