/*
 * Names three of the provider's tables, cache, saved and history, and their content URIs;
 * ValmerixProvider creates each with only an _id and a data text column.
 */
package com.valmerix.sqlite;

import android.net.Uri;
import android.provider.BaseColumns;

/** The locally kept cache, saved and history rows, cleared when the learner signs out. */
public final class LocalContract {

    private LocalContract() {
    }

    public static final class CacheEntry implements BaseColumns {
        public static final String TABLE_NAME = "cache";
        public static final Uri CONTENT_URI = Uri.withAppendedPath(ValmerixProvider.BASE_URI, TABLE_NAME);
    }

    public static final class SavedEntry implements BaseColumns {
        public static final String TABLE_NAME = "saved";
        public static final Uri CONTENT_URI = Uri.withAppendedPath(ValmerixProvider.BASE_URI, TABLE_NAME);
    }

    public static final class HistoryEntry implements BaseColumns {
        public static final String TABLE_NAME = "history";
        public static final Uri CONTENT_URI = Uri.withAppendedPath(ValmerixProvider.BASE_URI, TABLE_NAME);
    }
}
