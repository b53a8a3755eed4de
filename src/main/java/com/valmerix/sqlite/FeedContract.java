package com.valmerix.sqlite;

import android.net.Uri;
import android.provider.BaseColumns;

/** The discuss feed kept on the device: row "1" holds the last loaded page as JSON in feed_data. */
public final class FeedContract {

    private FeedContract() {
    }

    public static final class FeedEntry implements BaseColumns {
        public static final String TABLE_NAME = "feed";
        public static final Uri CONTENT_URI = Uri.withAppendedPath(ValmerixProvider.BASE_URI, TABLE_NAME);
    }
}
