package com.valmerix.sqlite;

import android.net.Uri;
import android.provider.BaseColumns;

/** The locally kept course details: one row per course (course_id), its reply as JSON and when it was kept. */
public final class DatabaseContract {

    private DatabaseContract() {
    }

    public static final class CourseTableContract implements BaseColumns {
        public static final String TABLE_NAME = "course";
        public static final Uri CONTENT_URI = Uri.withAppendedPath(ValmerixProvider.BASE_URI, TABLE_NAME);
    }
}
