/*
 * Passes each message, and any throwable, straight to the android.util.Log method of the same
 * level, with no filtering or formatting.
 */
package com.huawei.hms.support.log;

import android.util.Log;

/**
 * SDK log, written through android.util.Log.
 */
public class Logger {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    /**
     * With a throwable, Log appends its stack trace after the message.
     */
    public static void info(String tag, String message, Throwable throwable) {
        Log.i(tag, message, throwable);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
