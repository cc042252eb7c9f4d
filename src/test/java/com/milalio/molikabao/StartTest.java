/*
 * Starts the app from SplashActivity under Robolectric and checks which screen follows and what
 * the launch reports to the test server's open log. fromSplash launches the splash, advances the
 * main looper so its delayed work runs, then takes the started screen. Within launch, the first
 * splash run leads to the guide and the second to MainActivity. tabs waits until every main tab
 * has its custom view before reading titles.
 */
package com.milalio.molikabao;

import android.support.design.widget.TabLayout;

import com.milalio.molikabao.entity.db.Banner;
import com.milalio.molikabao.ui.activity.GuideActivity;
import com.milalio.molikabao.ui.activity.MainActivity;
import com.milalio.molikabao.ui.activity.SplashActivity;
import com.zhouwei.mzbanner.MZBannerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends JobTest {

    /** The first launch shows the guide with the server's pages, the next one the main tabs. */
    @Test
    public void launch() throws InterruptedException {
        // The index the coming launch's log will take, so that log is read back whatever earlier
        // tests left.
        int logs = server.openLogs().size();
        GuideActivity guide = fromSplash(GuideActivity.class);
        Map<String, String> log = server.openLogs().get(logs);
        // Without a signed-in user the log carries open_type "0" and an empty user_id.
        assertEquals(Arrays.asList("0", ""), Arrays.asList(log.get("open_type"), log.get("user_id")));
        List<String> pages = new ArrayList<>();
        // The guide's pages are the banner view's data, each a Banner.
        for (Object page : ((MZBannerView<?>) guide.findViewById(R.id.vp_guide)).getData()) {
            pages.add(((Banner) page).getBanner_name());
        }
        assertEquals(Arrays.asList("引导1", "引导2"), pages);

        MainActivity main = fromSplash(MainActivity.class);
        // Each splash run adds exactly one open log.
        assertEquals(logs + 2, server.openLogs().size());
        assertEquals(Arrays.asList("首页", "活动", "我的"), tabs(main));
    }

    /** Only the last guide page leads on, to the main screen. */
    @Test
    public void guide() {
        GuideActivity guide = fromSplash(GuideActivity.class);
        // Clears the guide's own start, so the null check below sees only what the first tap
        // started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Launcher.tapPage(guide, 0);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Launcher.tapPage(guide, 1);
        next(MainActivity.class);
    }

    /** A launch with a stored user reports it (open_type 1) and gives App its id again. */
    @Test
    public void storedUser() throws Exception {
        signIn();
        String id = App.getInstance().getLoginUserId();
        // Clearing the id in App lets the last assertion show that the launch restored it.
        App.getInstance().setUserId("");
        fromSplash(GuideActivity.class);
        Map<String, String> log = server.openLogs().get(server.openLogs().size() - 1);
        assertEquals(Arrays.asList("1", id), Arrays.asList(log.get("open_type"), log.get("user_id")));
        assertEquals(id, App.getInstance().getLoginUserId());
    }

    private static <A extends android.app.Activity> A fromSplash(Class<A> type) {
        launch(SplashActivity.class);
        // Advances the main looper clock by 1500 ms, so work the splash posted with a delay up to
        // that time runs before next looks for the started screen.
        ShadowLooper.idleMainLooper(1500, MILLISECONDS);
        return next(type);
    }

    /** Tab titles, shown once each tab's two icons have loaded. */
    private static List<String> tabs(MainActivity main) throws InterruptedException {
        TabLayout tabLayout = main.findViewById(R.id.tab_layout);
        // await polls until every tab has a custom view; reading earlier would hit a null view.
        await(() -> IntStream.range(0, tabLayout.getTabCount()).allMatch(i -> tabLayout.getTabAt(i).getCustomView() != null));
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabLayout.getTabCount(); i++) titles.add(text(tabLayout.getTabAt(i).getCustomView(), R.id.tv_item_tab_main));
        return titles;
    }
}
