/*
 * Wraps one private preferences file named spUtils behind a single static instance, and
 * getInstance returns null until init has run.
 */
package com.milalio.molikabao.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {

    private static SPUtils instance;
    private final SharedPreferences sp;

    private SPUtils(Context context) {
        sp = context.getSharedPreferences("spUtils", Context.MODE_PRIVATE);
    }

    /** Called once by App.onCreate. */
    public static void init(Context context) {
        instance = new SPUtils(context);
    }

    public static SPUtils getInstance() {
        return instance;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public void put(String key, boolean value) {
        // apply writes to disk in the background, but the new value can be read from this
        // SharedPreferences straight away.
        sp.edit().putBoolean(key, value).apply();
    }
}
