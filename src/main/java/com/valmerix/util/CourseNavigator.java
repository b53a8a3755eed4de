package com.valmerix.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Opens the app's screens for a course, a test, a question, a user or a link, with the extras
 * those screens read. Screens are named by class name, so a navigator call compiles and runs
 * whatever screens are built in; a screen that is not there is reported with a message instead
 * of a crash. A null context (a detached fragment's activity) opens nothing.
 */
public final class CourseNavigator {
    /** The course page: reads "courseId" and, when given, "TITLE", "IMAGE", "courseType", "catId" … */
    public static final String COURSE_SCREEN = "com.valmerix.Course.CourseActivity";
    /** A test's instructions: reads "quizId", "quizGuid", "courseId", "position", "sourceType", "sourceId", "docsVideosList". */
    public static final String TEST_SCREEN = "com.valmerix.activity.TestInstructionsActivity";
    /** A user's profile: reads "user_id". */
    public static final String PROFILE_SCREEN = "com.valmerix.ui.activities.NewCompProfileActivity";
    /** The discussion screen: reads "IsOpenQuestion" and, for one question, "questionId" and "openAnswer". */
    public static final String QUESTION_SCREEN = "com.valmerix.ui.activities.DiscusQuestionsActivity";

    private CourseNavigator() {
    }

    // ----- courses -----

    /** Opens the course page of courseId. */
    public static void openCourse(Context context, String courseId) {
        Bundle extras = new Bundle();
        extras.putString("courseId", courseId);
        start(context, COURSE_SCREEN, extras, 0);
    }

    /** Opens the course page, showing title, image and type while the course loads. */
    public static void openCourse(Context context, String courseId, String title, String image, String courseType) {
        Bundle extras = new Bundle();
        extras.putString("courseId", courseId);
        extras.putString("TITLE", title);
        extras.putString("IMAGE", image);
        extras.putString("courseType", courseType);
        start(context, COURSE_SCREEN, extras, 0);
    }

    /** Same as {@link #openCourse(Context, String)}. */
    public static void openCourseById(Context context, String courseId) {
        openCourse(context, courseId);
    }

    /** Same as {@link #openCourse(Context, String)}. */
    public static void open(Context context, String courseId) {
        openCourse(context, courseId);
    }

    /** Opens the course page of a base course (the course whose sub-courses a plan holds). */
    public static void openBaseCourse(Context context, String baseCourseId) {
        Bundle extras = new Bundle();
        extras.putString("courseId", baseCourseId);
        extras.putString("baseCourseId", baseCourseId);
        start(context, COURSE_SCREEN, extras, 0);
    }

    /** Opens the course page of a partner's course. */
    public static void openPartnerCourse(Context context, String courseId, String image, String title, boolean isPremium) {
        Bundle extras = new Bundle();
        extras.putString("courseId", courseId);
        extras.putString("IMAGE", image);
        extras.putString("TITLE", title);
        extras.putBoolean("isPremium", isPremium);
        extras.putBoolean("isPartnerCourse", true);
        start(context, COURSE_SCREEN, extras, 0);
    }

    /**
     * Opens the course page again for the course, category and sub-category, in screenType and
     * with the course active or not; the page it is opened from is replaced.
     */
    public static void launch(Context context, String courseId, String catId, String subCatId, Object screenType,
                              boolean isActive) {
        Bundle extras = new Bundle();
        extras.putString("courseId", courseId);
        extras.putString("catId", catId);
        extras.putString("subCatId", subCatId);
        if (screenType instanceof Integer) {
            extras.putInt("screenType", (Integer) screenType);
        } else if (screenType instanceof Boolean) {
            extras.putBoolean("screenType", (Boolean) screenType);
        } else if (screenType != null) {
            extras.putString("screenType", String.valueOf(screenType));
        }
        extras.putBoolean("isActive", isActive);
        if (start(context, COURSE_SCREEN, extras, 0) && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /** Shows a course's "about" text (simple HTML) over the screen. */
    public static void showAboutCourse(Context context, String aboutCourse) {
        if (context == null || isGone(context)) {
            return;
        }
        CharSequence text = TextUtils.isEmpty(aboutCourse)
                ? "No details about this course yet."
                : Html.fromHtml(aboutCourse, Html.FROM_HTML_MODE_LEGACY);
        new AlertDialog.Builder(context)
                .setTitle("About this course")
                .setMessage(text)
                .setPositiveButton("OK", (d, w) -> d.dismiss())
                .show();
    }

    // ----- tests -----

    /** Opens a test's instructions, the test of a course. */
    public static void openTest(Context context, String quizId, String quizGuid, String courseId) {
        Bundle extras = new Bundle();
        extras.putString("quizId", quizId);
        extras.putString("quizGuid", quizGuid);
        extras.putString("courseId", courseId);
        start(context, TEST_SCREEN, extras, 0);
    }

    /**
     * Opens a quiz that is one item of a course's contents: docsVideosList is the contents' JSON
     * and position the quiz's place in it, so the next item can follow; sourceType and sourceId
     * tell where it was opened from.
     */
    public static void openQuiz(Context context, String quizId, String quizGuid, String courseId, String docsVideosList,
                                int position, int sourceType, String sourceId) {
        Bundle extras = new Bundle();
        extras.putString("quizId", quizId);
        extras.putString("quizGuid", quizGuid);
        extras.putString("courseId", courseId);
        extras.putString("docsVideosList", docsVideosList);
        extras.putInt("position", position);
        extras.putInt("sourceType", sourceType);
        extras.putString("sourceId", sourceId);
        start(context, TEST_SCREEN, extras, 0);
    }

    // ----- questions, users, links -----

    /** Opens a discussion question; openAnswer opens it ready for an answer. */
    public static void openQuestion(Context context, String questionId, boolean openAnswer) {
        if (TextUtils.isEmpty(questionId)) {
            return;
        }
        Bundle extras = new Bundle();
        extras.putBoolean("IsOpenQuestion", true);
        extras.putString("questionId", questionId);
        extras.putBoolean("openAnswer", openAnswer);
        start(context, QUESTION_SCREEN, extras, 0);
    }

    /**
     * Opens the profile of userId: another user's in the comparison profile, one's own in the profile
     * with the Analysis tab (CommonUtil.openUserProfile).
     */
    public static void openUserProfile(Context context, String userId) {
        int ownId = context == null ? 0 : new UserCacheManager(context).getUserId();
        if (context instanceof Activity && ownId > 0 && String.valueOf(ownId).equals(userId)) {
            CommonUtil.Companion.openUserProfile((Activity) context, userId);
            return;
        }
        Bundle extras = new Bundle();
        extras.putString("user_id", userId);
        start(context, PROFILE_SCREEN, extras, 0);
    }

    /** Same as {@link #openLink(Context, String, boolean)} with an answer not asked for. */
    public static void openLink(Context context, String link) {
        openLink(context, link, false);
    }

    /**
     * Opens a link: a web address in the browser, anything else (the id a discuss reply gives)
     * as the discussion question it names; openAnswer opens a question ready for an answer.
     */
    public static void openLink(Context context, String link, boolean openAnswer) {
        if (context == null || TextUtils.isEmpty(link)) {
            return;
        }
        String value = link.trim();
        if (isWebLink(value)) {
            openWeb(context, value);
        } else {
            openQuestion(context, value, openAnswer);
        }
    }

    /** Opens a content's redirect link in the browser. */
    public static void openRedirectLink(Context context, String link) {
        if (context == null || TextUtils.isEmpty(link)) {
            return;
        }
        String value = link.trim();
        openWeb(context, isWebLink(value) || value.contains("://") ? value : "https://" + value);
    }

    // ----- helpers -----

    static boolean isWebLink(String value) {
        String lower = value.toLowerCase(java.util.Locale.ROOT);
        return lower.startsWith("http://") || lower.startsWith("https://") || lower.startsWith("www.");
    }

    static void openWeb(Context context, String url) {
        String target = url.toLowerCase(java.util.Locale.ROOT).startsWith("www.") ? "https://" + url : url;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(target));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No app can open this link.", Toast.LENGTH_SHORT).show();
        }
    }

    /** Starts screen (a class name of this app) with extras; false when it could not be started. */
    static boolean start(Context context, String screen, Bundle extras, int flags) {
        if (context == null || isGone(context)) {
            return false;
        }
        Intent intent = new Intent().setClassName(context.getPackageName(), screen);
        intent.putExtras(extras);
        if (!(context instanceof Activity)) {
            flags |= Intent.FLAG_ACTIVITY_NEW_TASK;
        }
        if (flags != 0) {
            intent.addFlags(flags);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "This screen is not available.", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    private static boolean isGone(Context context) {
        return context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }
}
