/*
 * Keeps the application context for static helpers and reports app and device version strings.
 */
package com.milalio.molikabao.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class AppUtils {

    private static Context context;

    /** Called once by App.onCreate. */
    public static void init(Context ctx) {
        // Storing the application context instead of the caller's avoids holding on to an
        // activity; getAppContext returns null until this has run.
        context = ctx.getApplicationContext();
    }

    public static Context getAppContext() {
        return context;
    }

    public static String getAPPVersion(Context ctx) {
        try {
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty string if the package manager does not know this package.
            return "";
        }
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
