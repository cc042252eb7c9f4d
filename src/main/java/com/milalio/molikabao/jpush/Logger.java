/*
 * Thin static wrappers that forward a tag and message to android.util.Log at info, verbose, debug,
 * warn or error level.
 */
package com.milalio.molikabao.jpush;

import android.util.Log;

public class Logger {
    /**
     * Every method checks this constant first. It is true, so all calls reach Log; setting it to
     * false would make all five methods silent.
     */
    private static final boolean LOG_ENABLE = true;

    public static void i(String tag, String log) {
        if (LOG_ENABLE) {
            Log.i(tag, log);
        }
    }

    public static void v(String tag, String log) {
        if (LOG_ENABLE) {
            Log.v(tag, log);
        }
    }

    public static void d(String tag, String log) {
        if (LOG_ENABLE) {
            Log.d(tag, log);
        }
    }

    public static void w(String tag, String log) {
        if (LOG_ENABLE) {
            Log.w(tag, log);
        }
    }

    public static void e(String tag, String log) {
        if (LOG_ENABLE) {
            Log.e(tag, log);
        }
    }
}
