package com.valmerix.sqlite;

import android.net.Uri;
import android.provider.BaseColumns;

/** The locally kept activity rows, cleared when the learner signs out. */
public final class ActivityContract {

    private ActivityContract() {
    }

    public static final class Entry implements BaseColumns {
        public static final String TABLE_NAME = "activity";
        public static final Uri CONTENT_URI = Uri.withAppendedPath(ValmerixProvider.BASE_URI, TABLE_NAME);
    }
}
