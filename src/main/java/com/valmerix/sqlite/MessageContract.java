package com.valmerix.sqlite;

import android.net.Uri;
import android.provider.BaseColumns;

/** The locally kept message rows, cleared when the learner signs out. */
public final class MessageContract {

    private MessageContract() {
    }

    public static final class Entry implements BaseColumns {
        public static final String TABLE_NAME = "message";
        public static final Uri CONTENT_URI = Uri.withAppendedPath(ValmerixProvider.BASE_URI, TABLE_NAME);
    }
}
