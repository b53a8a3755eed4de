/*
 * Writes messages to the Android log under the tag "Clarity" when a shared static threshold allows
 * it. Each level method compares its own LogLevel with level and, if it passes, calls
 * buildMessage, which adds a file-and-method prefix read from a fixed stack frame.
 */
package com.microsoft.clarity.logging;

import android.util.Log;

import com.microsoft.clarity.models.LogLevel;

public final class Logger {

    /**
     * One threshold shared by the whole process; compareTo follows LogLevel declaration order.
     */
    public static LogLevel level = LogLevel.None;

    public static String buildMessage(String str) {
        String withoutKotlinExtension;
        String simpleFileName;
        StringBuilder sb = new StringBuilder();
        String prefix = "";
        try {
            // Frame of the code that called the logger
            StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[5];
            // Depth 5 is fixed, so adding or removing a call layer changes which frame gets named.
            String fileName = stackTraceElement.getFileName();
            // Example: "Session.kt" becomes "Session", giving "[Session::start] ".
            withoutKotlinExtension = fileName.replace(".kt", "");
            simpleFileName = withoutKotlinExtension.replace(".java", "");
            prefix = '[' + simpleFileName + "::" + stackTraceElement.getMethodName() + "] ";
        } catch (Exception ignored) {
        }
        // If the trace is too short or has no file name, prefix stays empty and the message is
        // logged bare.
        sb.append(prefix);
        sb.append(str);
        return sb.toString();
    }

    public static void debug(String message) {
        if (LogLevel.Debug.compareTo(level) >= 0) {
            Log.d("Clarity", buildMessage(message));
        }
    }

    public static void error(String message) {
        if (LogLevel.Error.compareTo(level) >= 0) {
            Log.e("Clarity", buildMessage(message));
        }
    }

    public static void info(String message) {
        if (LogLevel.Info.compareTo(level) >= 0) {
            Log.i("Clarity", buildMessage(message));
        }
    }

    public static void warning(String message) {
        if (LogLevel.Warning.compareTo(level) >= 0) {
            Log.w("Clarity", buildMessage(message));
        }
    }
}
