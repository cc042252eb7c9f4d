/*
 * Runs the app's launch path under Robolectric and prints the visible text of each screen it
 * reaches. That means the splash, the screen the splash starts after its delay, and, when that
 * screen is the guide, the screen reached by tapping the guide's last page. Each printed line is
 * the activity's simple name followed by the text of every visible, non-empty TextView, in
 * bracketed depth-first order.
 */
package com.milalio.molikabao;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milalio.molikabao.ui.activity.GuideActivity;
import com.milalio.molikabao.ui.activity.SplashActivity;


import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app at its launcher screen against the replacement server and prints each screen it
 * reaches. Not a test (surefire does not pick it up): mvn -q test -Dtest=Launcher
 */
public class Launcher extends JobTest {

    @Test
    public void start() throws Exception {
        print(launch(SplashActivity.class));
        // Advances the main looper two seconds so work the splash posted for later gets to run.
        ShadowLooper.idleMainLooper(2, SECONDS);
        Activity shown = print(started());
        if (shown instanceof GuideActivity) {
            // The pager is the first child of vp_guide, not vp_guide itself.
            ViewPager pager = (ViewPager) ((ViewGroup) shown.findViewById(R.id.vp_guide)).getChildAt(0);
            tapPage((GuideActivity) shown, pager.getAdapter().getCount() - 1);
            print(started());
        }
    }

    /** Swipes the guide to this page and taps it, as the user does. */
    static void tapPage(GuideActivity guide, int index) {
        ViewPager pager = (ViewPager) ((ViewGroup) guide.findViewById(R.id.vp_guide)).getChildAt(0);
        pager.setCurrentItem(index, false);
        idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // Only the page whose left edge equals the pager's scroll offset is on screen, so only
            // that page gets the tap a user would give.
            if (page.getLeft() == pager.getScrollX()) {
                page.findViewById(R.id.iv_guide).performClick();
            }
        }
        idle();
    }

    @SuppressWarnings("unchecked")
    private static Activity started() throws ClassNotFoundException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The class is loaded from the intent's component name, so whatever screen was started can
        // be launched without knowing its type in advance.
        return launch(intent, (Class<Activity>) Class.forName(intent.getComponent().getClassName()));
    }

    private static Activity print(Activity activity) {
        ShadowLooper.idleMainLooper(1, SECONDS); // images and late answers
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println(activity.getClass().getSimpleName() + ":" + texts);
        return activity;
    }

    private static void collect(View view, StringBuilder texts) {
        // Views that are INVISIBLE or GONE, along with their whole subtree, contribute no text.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
