package com.valmerix.constant;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * App-wide keys, date formats and the few values screens share while the app runs.
 */
public final class AppConstants {

    private AppConstants() {
    }

    /** Day of the learning streak as kept in pref_streak_cache ("streak_date"), e.g. 05_03_2025. */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd_MM_yyyy", Locale.ENGLISH);

    /** The same streak-day format, under the name the flash-card screen uses. */
    public static final SimpleDateFormat dateFormat = DATE_FORMAT;

    /** Dates in the server's replies and requests, e.g. 2025-03-05. */
    public static final SimpleDateFormat API_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    /** Dates in the local streak table (its "date" column), in the streak-day form. */
    public static final SimpleDateFormat DB_DATE_FORMAT = new SimpleDateFormat("dd_MM_yyyy", Locale.ENGLISH);

    /** Default-preferences key counting how often the analysis screen was opened. */
    public static final String ANALYSIS_VISIT_COUNT = "analysis_visit_count";

    /** Default-preferences key counting how often the change-class screen was opened. */
    public static final String CHANGE_CLASS_VISITS = "change_class_visits";

    /** Default-preferences key of the JSON list of courses the learner has not opened yet. */
    public static final String COURSES_NOT_VIEWED = "courses_not_viewed";

    /** The payment methods in the order of the payment screen's option types (0 to 6). */
    public static final String[] VALUES = {"card", "netbanking", "upi", "gpay", "phonepe", "wallet", "paytm"};

    /** The course screen's extra keys: its image and its title. */
    public static final String[] values = {"IMAGE", "TITLE"};

    /** Timing mark the course tabs read (milliseconds; 0 until set). */
    public static long timeEl = 0L;

    /** Which look the sign-up back-press sheet takes next (1 to 3); it advances on each showing. */
    public static int signupStep = 1;

    /** How many times the sign-up exit popup has been offered; above 3 back leaves the screen. */
    public static int exitPopupCount = 1;

    /** Dynamic tests started in this run; above 1 the upgrade sheet is offered instead. */
    public static int dynamicTestCount = 0;

    /** Set once the Valmerix Money popup was shown in this run. */
    public static boolean emoneyPopupShown = false;

    /** The SIM operator and network country read on the home screen. */
    public static String simOperatorName = "";

    public static String networkCountryIso = "";

    /** Carrier and country sent with a sign-up. */
    public static String carrierName = "";

    public static String countryCode = "";
}
