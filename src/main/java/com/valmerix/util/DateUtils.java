package com.valmerix.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Dates the app stores and shows. */
public final class DateUtils {

    /** How long a cached reply stays fresh. */
    private static final long CACHE_LIFETIME_MILLIS = 24L * 60 * 60 * 1000;

    private static final String[] SERVER_PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "dd-MM-yyyy", "dd/MM/yyyy"
    };

    private DateUtils() {
    }

    /**
     * True when a call time stored as "yyyy-MM-dd HH:mm" is a day old or more, or cannot be read,
     * so the cached reply must be fetched again.
     */
    public static boolean isExpired(String storedDateTime) {
        if (TextUtils.isEmpty(storedDateTime)) {
            return true;
        }
        try {
            Date saved = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).parse(storedDateTime);
            return saved == null || System.currentTimeMillis() - saved.getTime() >= CACHE_LIFETIME_MILLIS;
        } catch (ParseException e) {
            return true;
        }
    }

    /** A joining date from the server shown as "5 Mar 2025"; unreadable text is returned as is. */
    public static String formatJoiningDate(String joiningDate) {
        if (TextUtils.isEmpty(joiningDate)) {
            return "";
        }
        Date date = parse(joiningDate);
        return date == null ? joiningDate : new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH).format(date);
    }

    /** Reads a server date in any of its usual forms, or epoch milliseconds; null when unreadable. */
    static Date parse(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        String text = value.trim();
        if (text.matches("\\d{10,13}")) {
            long number = Long.parseLong(text);
            return new Date(text.length() == 10 ? number * 1000L : number);
        }
        for (String pattern : SERVER_PATTERNS) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
                format.setLenient(false);
                return format.parse(text);
            } catch (ParseException | IllegalArgumentException ignored) {
                // try the next form
            }
        }
        return null;
    }
}
