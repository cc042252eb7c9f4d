/*
 * Records activity resume and pause, home-tab choices, named events and sign-ins as debug log
 * lines under one tag. Nothing else is sent or stored.
 */
package com.milalio.molikabao.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/** Stand-in for the analytics SDK: there is none in this build, so events are only logged. */
public class UmUtils {

    private static final String TAG = "UmUtils";

    public static void onResume(Activity activity) {
        // activity must not be null, because its class name is read to build the log line.
        Log.d(TAG, "resume " + activity.getClass().getSimpleName());
    }

    public static void onPause(Activity activity) {
        Log.d(TAG, "pause " + activity.getClass().getSimpleName());
    }

    public static void homeEvent(Context context, int position) {
        Log.d(TAG, "home tab " + position);
    }

    public static void onEventValue(Context context, String eventId) {
        Log.d(TAG, "event " + eventId);
    }

    /**
     * The user id is written to the debug log exactly as given.
     */
    public static void onProfileSignIn(String userId) {
        Log.d(TAG, "sign in " + userId);
    }
}
