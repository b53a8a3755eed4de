package com.valmerix.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Course and membership checks that need no screen.
 */
public final class CourseUtil {
    /** The forms the last device-check date may be stored in. */
    private static final String[] DATE_FORMATS = {"yyyy-MM-dd", "dd/MM/yyyy", "MM/dd/yyyy", "dd-MM-yyyy"};

    private CourseUtil() {
    }

    /**
     * Whether the once-a-day device check of a member is due, given the day it last ran: due when
     * that day is before today, or when the stored day cannot be read.
     */
    public static boolean isCheckDeviceDue(String lastCheckDate) {
        if (TextUtils.isEmpty(lastCheckDate)) {
            return true;
        }
        Date last = parse(lastCheckDate.trim());
        if (last == null) {
            return true;
        }
        return DateFormatter.startOfDay(last.getTime()) < DateFormatter.startOfDay(System.currentTimeMillis());
    }

    private static Date parse(String value) {
        if (value.matches("\\d{10,}")) {
            return new Date(Long.parseLong(value));
        }
        for (String format : DATE_FORMATS) {
            SimpleDateFormat parser = new SimpleDateFormat(format, Locale.US);
            parser.setLenient(false);
            try {
                return parser.parse(value);
            } catch (ParseException ignored) {
                // Try the next form.
            }
        }
        return null;
    }
}
