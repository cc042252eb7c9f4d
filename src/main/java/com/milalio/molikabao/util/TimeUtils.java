/*
 * Formats epoch milliseconds as text in the default locale, with yyyy-MM-dd HH:mm:ss as the
 * default pattern.
 */
package com.milalio.molikabao.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    public static String millis2String(long millis) {
        return millis2String(millis, "yyyy-MM-dd HH:mm:ss");
    }

    public static String millis2String(long millis, String pattern) {
        // A fresh formatter on every call means no SimpleDateFormat is shared, since that class is
        // not thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
