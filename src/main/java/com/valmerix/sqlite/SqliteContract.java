package com.valmerix.sqlite;

import android.net.Uri;
import android.provider.BaseColumns;

/** The named lists kept on the device (list_name, list_data), such as the recently viewed ones. */
public final class SqliteContract {
    private SqliteContract() {
    }

    public static final class ListTableContract implements BaseColumns {
        public static final String TABLE_NAME = "list";
        public static final Uri CONTENT_URI = Uri.withAppendedPath(ValmerixProvider.BASE_URI, TABLE_NAME);
    }
}
