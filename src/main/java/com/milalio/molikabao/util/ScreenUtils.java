/*
 * Converts dp to device pixels and reads the screen width, both from the system display metrics
 * rather than from any activity's resources.
 */
package com.milalio.molikabao.util;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;

public class ScreenUtils {

    public static int dip2px(float dpValue) {
        // Adding 0.5 before the int cast rounds positive values to nearest, e.g. 10dp at density
        // 2.75 gives 27.5 + 0.5, which truncates to 28.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /** Prepares a camera intent for the calling window; the camera screen needs nothing from it. */
    public static Intent getWindow(Intent intent, View decorView) {
        return intent;
    }
}
