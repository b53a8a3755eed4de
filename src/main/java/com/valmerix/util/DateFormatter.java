package com.valmerix.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** Dates of posts, answers, chats and tests as the screens show them. */
public final class DateFormatter {

    private DateFormatter() {
    }

    /** A moment as the server keeps it: epoch milliseconds, as the chat's dateTime gives them. */
    public static long toServerTime(long millis) {
        return millis;
    }

    /** A server date shown as "5 Mar 2025"; unreadable text is returned as is. */
    public static String formatDate(String date) {
        Date parsed = DateUtils.parse(date);
        if (parsed == null) {
            return date == null ? "" : date;
        }
        return new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH).format(parsed);
    }

    /** Whole days from now until the date (negative when it is past); 0 when unreadable. */
    public static long getDayDifference(String date) {
        Date parsed = DateUtils.parse(date);
        if (parsed == null) {
            return 0L;
        }
        return Math.round((double) (startOfDay(parsed.getTime()) - startOfDay(System.currentTimeMillis())) / TimeUnit.DAYS.toMillis(1));
    }

    /** True when the date lies before now. */
    public static boolean isPastDate(String date) {
        Date parsed = DateUtils.parse(date);
        return parsed != null && parsed.getTime() < System.currentTimeMillis();
    }

    /**
     * How long ago the date was: "just now", "5 mins ago", "3 hours ago", "2 days ago"; null when
     * it is a week or more ago, in the future or unreadable, so the caller shows the date itself.
     */
    public static String getTimeAgo(String date) {
        Date parsed = DateUtils.parse(date);
        if (parsed == null) {
            return null;
        }
        long diff = System.currentTimeMillis() - parsed.getTime();
        if (diff < 0) {
            return null;
        }
        long minutes = TimeUnit.MILLISECONDS.toMinutes(diff);
        if (minutes < 1) {
            return "just now";
        }
        if (minutes < 60) {
            return minutes == 1 ? "1 min ago" : minutes + " mins ago";
        }
        long hours = TimeUnit.MILLISECONDS.toHours(diff);
        if (hours < 24) {
            return hours == 1 ? "1 hour ago" : hours + " hours ago";
        }
        long days = TimeUnit.MILLISECONDS.toDays(diff);
        if (days < 7) {
            return days == 1 ? "yesterday" : days + " days ago";
        }
        return null;
    }

    /** The same as getTimeAgo. */
    public static String getRelativeTime(String date) {
        return getTimeAgo(date);
    }

    static long startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
