/*
 * Exercises the splash, the main tabs, the home page, the web tab and the My page against the
 * replacement server, following each tap to the screen or address it opens. The splash stores the
 * main tab rows in the Banner table, so main() launches the splash before MainActivity. Tests that
 * need a user call signIn, while the others check that the same entries open the login screen
 * instead. Lists are scrolled before a row is read, because only laid-out rows have views, and
 * short looper advances let delayed UI work run before assertions.
 */
package com.milalio.molikabao;

import android.Manifest;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.milalio.molikabao.entity.db.Banner;
import com.milalio.molikabao.entity.event.IntentEvent;
import com.milalio.molikabao.ui.activity.AccountActivity;
import com.milalio.molikabao.ui.activity.BankCardActivity;
import com.milalio.molikabao.ui.activity.CreditCardCollectionActivity;
import com.milalio.molikabao.ui.activity.LoginActivity;
import com.milalio.molikabao.ui.activity.MainActivity;
import com.milalio.molikabao.ui.activity.MessageCenterActivity;
import com.milalio.molikabao.ui.activity.SettingActivity;
import com.milalio.molikabao.ui.activity.SplashActivity;
import com.milalio.molikabao.ui.activity.UserInformationActivity;
import com.milalio.molikabao.ui.activity.VipActivity;
import com.milalio.molikabao.ui.activity.WebActivity;
import com.milalio.molikabao.ui.activity.WithdrawActivity;
import com.milalio.molikabao.ui.fragment.HomeFragment;
import com.milalio.molikabao.ui.fragment.MyFragment;
import com.milalio.molikabao.ui.fragment.WebFragment;
import com.milalio.molikabao.ui.widget.AdDialog;
import com.milalio.molikabao.util.GreenDaoHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Splash image, main tabs, home, web tab, My page and its entries, push. */
public class MainScreensTest extends JobTest {

    /** The user has allowed the location the splash asks for. */
    @Before
    public void allowLocation() {
        // Granted in @Before so the permission already holds when any screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** MainActivity as the splash leaves it: the Banner table holds the main tabs of location 1. */
    private static MainActivity main() {
        // Only the splash's side effects are wanted; MainActivity is launched directly instead of
        // through the splash's own start.
        launch(SplashActivity.class);
        return launch(MainActivity.class);
    }

    private static View row(View root, int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        // Scrolling makes the row get laid out, and 20 ms of looper time lets that layout run, so
        // item finds a view holder.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper(20, MILLISECONDS);
        return item(list, position);
    }

    private static void tap(View view) {
        view.performClick();
        idle();
    }

    private static void openedPage(String path) {
        // Links open in WebActivity with the address in the url extra, built on the server's base
        // url.
        assertEquals(server.url() + path, opened(WebActivity.class).getStringExtra("url"));
    }

    @Test
    public void splashImageTapOpensMainThenItsPage() {
        SplashActivity splash = launch(SplashActivity.class);
        // Tapping the image ends the splash and starts MainActivity, which in turn must start
        // WebActivity for the splash's link.
        click(splash, R.id.iv_splash);
        assertTrue(splash.isFinishing());
        next(MainActivity.class);
        WebActivity web = next(WebActivity.class);
        // The WebView's last loaded URL proves the page was actually loaded, not just passed as an
        // extra.
        assertEquals(server.url() + "/h5/splash.html", shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());
    }

    @Test
    public void mainTabsGateTheWebTabAndJumpToMy() throws Exception {
        MainActivity main = main();
        assertNull("no page without a url", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        ViewPager pager = main.findViewById(R.id.view_pager);
        // The tabs' custom views appear some time after launch, so await idles until all three
        // exist.
        await(() -> tabs.getTabAt(0).getCustomView() != null && tabs.getTabAt(1).getCustomView() != null
                && tabs.getTabAt(2).getCustomView() != null);
        String[] names = {"首页", "活动", "我的"};
        for (int i = 0; i < 3; i++) assertEquals(names[i], text(tabs.getTabAt(i).getCustomView(), R.id.tv_item_tab_main));
        page(main, WebFragment.class);

        // The TabLayout's first child is its strip of tab views, and child 1 is the web tab.
        // Without a login, tapping it must leave both the selection and the pager on tab 0.
        tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        ShadowLooper.idleMainLooper(300, MILLISECONDS);
        assertEquals(0, tabs.getSelectedTabPosition());
        assertEquals(0, pager.getCurrentItem());

        // IntentEvent(1) is the jump to My, the third page.
        EventBus.getDefault().post(new IntentEvent(1));
        idle();
        assertEquals(2, pager.getCurrentItem());
    }

    /** A middle row of another skip type has no tab: the titles, the jump to My and the login gate follow the tabs. */
    @Test
    public void mainTabsSkipARowWithoutAPage() throws Exception {
        launch(SplashActivity.class);
        List<Banner> rows = GreenDaoHelper.getBannerDao().loadAll();
        Banner notice = new Banner();
        notice.setBanner_name("公告");
        notice.setSkip_type(1);
        rows.add(1, notice);
        // Ids are cleared so insertInTx assigns fresh keys to every row, including the new one.
        for (Banner row : rows) row.setDbId(null);
        GreenDaoHelper.getBannerDao().deleteAll();
        GreenDaoHelper.getBannerDao().insertInTx(rows);
        MainActivity main = launch(MainActivity.class);
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        await(() -> tabs.getTabAt(1).getCustomView() != null && tabs.getTabAt(2).getCustomView() != null);
        // The tab titles skip the notice row: 活动 is still tab 1 and 我的 tab 2.
        assertEquals("活动", text(tabs.getTabAt(1).getCustomView(), R.id.tv_item_tab_main));
        assertEquals("我的", text(tabs.getTabAt(2).getCustomView(), R.id.tv_item_tab_main));
        EventBus.getDefault().post(new IntentEvent(1));
        ShadowLooper.idleMainLooper(300, MILLISECONDS);
        assertEquals(2, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        // The jump must land on page 2 and start no screen, including no login screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void webTabShowsItsPageOnlyWhenLoggedIn() throws Exception {
        MainActivity main = main();
        WebView web = page(main, WebFragment.class).findViewById(R.id.web);
        // The web view stays hidden until a logged-in user opens the tab.
        assertEquals(View.GONE, web.getVisibility());
        View webTab = ((ViewGroup) ((TabLayout) main.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(1);
        // Without a login the tap opens the login screen; after signIn the same tap must select
        // page 1, show the web view and load the activity page.
        tap(webTab);
        opened(LoginActivity.class);
        ShadowLooper.idleMainLooper(300, MILLISECONDS);
        signIn();
        tap(webTab);
        assertEquals(1, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(server.url() + "/h5/activity.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void homePageShowsItsSectionsAndRefreshes() {
        View home = page(main(), HomeFragment.class);
        ViewGroup lines = home.findViewById(R.id.tv_home_rollingView);
        // The rolling view's first child holds the first line of text.
        assertEquals("开通会员，收款费率低至0.38%", text(lines.getChildAt(0)));
        RecyclerView receipt = home.findViewById(R.id.rv_home_receipt);
        assertEquals(3, receipt.getAdapter().getItemCount());
        assertEquals(4, ((RecyclerView) home.findViewById(R.id.rv_home_function)).getAdapter().getItemCount());
        assertEquals("开通会员 享更低费率", text(home, R.id.tv_home_vip));
        assertEquals("新用户专享", text(home, R.id.tv_home_ad));
        // The home page shows the ad pop-up at once.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AdDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("热门信用卡", text(home, R.id.tv_home_credit_card));
        assertEquals("白金信用卡", text(row(home, R.id.rv_credit_card_pay, 0), R.id.tv_home_credit_card_name));
        assertEquals("极速贷款", text(home, R.id.tv_home_loan_card));
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.rv_loan_card_repay)).getAdapter().getItemCount());
        assertEquals("银行办卡", text(home, R.id.tv_home_bank_card));
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.rv_bank_card)).getAdapter().getItemCount());
        for (int id : new int[]{R.id.ll_credit_card_pay, R.id.rl_loan_card_repay, R.id.ll_bank_card})
            assertTrue(home.findViewById(id).isShown());

        // The pop-up is dismissed before the refresh, so the isShowing check after it tells
        // whether a refresh shows it again.
        ShadowDialog.getLatestDialog().dismiss();
        RecyclerView.Adapter before = receipt.getAdapter();
        SmartRefreshLayout refresh = home.findViewById(R.id.refresh);
        refresh.autoRefresh();
        idle();
        // A completed refresh is detected by the receipt list holding a new adapter instance with
        // the same three items.
        assertNotSame(before, receipt.getAdapter());
        assertEquals(3, receipt.getAdapter().getItemCount());
        // The layout must also be told that the refresh ended.
        assertFalse(refresh.isRefreshing());
        assertFalse("the pop-up comes once", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void homeItemsOpenTheirTargets() throws Exception {
        signIn();
        // Signed in, the gated entries open their targets. Each opened call consumes the start it
        // checks, so the taps must be checked one at a time, in order.
        View home = page(main(), HomeFragment.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_ad_dialog_image).performClick();
        openedPage("/h5/ad.html");
        tap(row(home, R.id.rv_home_receipt, 0));
        opened(CreditCardCollectionActivity.class);
        tap(row(home, R.id.rv_home_function, 1));
        opened(BankCardActivity.class);
        tap(home.findViewById(R.id.pager_home_vip).findViewById(R.id.iv_item_vip));
        opened(VipActivity.class);
        tap(home.findViewById(R.id.pager_home_ad).findViewById(R.id.iv_item_ad));
        openedPage("/h5/ad.html");
        tap(row(home, R.id.rv_credit_card_pay, 0));
        openedPage("/h5/credit.html");
        tap(row(home, R.id.rv_loan_card_repay, 0));
        openedPage("/h5/loan.html");
        tap(row(home, R.id.rv_bank_card, 1));
        openedPage("/h5/bank_ccb.html");
        tap(home.findViewById(R.id.iv_home_service));
        assertEquals("http://q.url.cn/CDJNTO?_type=wpa&qidian=true", opened(WebActivity.class).getStringExtra("url"));
    }

    @Test
    public void homeItemsNeedLoginFirst() {
        View home = page(main(), HomeFragment.class);
        // Without a user, the receipt, ad and bank-card entries each start LoginActivity instead.
        tap(row(home, R.id.rv_home_receipt, 0));
        opened(LoginActivity.class);
        tap(home.findViewById(R.id.pager_home_ad).findViewById(R.id.iv_item_ad));
        opened(LoginActivity.class);
        tap(row(home, R.id.rv_bank_card, 0));
        opened(LoginActivity.class);
    }

    @Test
    public void myPageFollowsLogInAndLogOut() throws Exception {
        MainActivity main = main();
        View my = page(main, MyFragment.class);
        assertEquals("未登录", text(my, R.id.tv_my_name));
        assertEquals("¥0.00", text(my, R.id.tv_my_balance));

        String phone = signIn();
        // The phone is masked as its first three digits, four stars and everything from index 7:
        // 13800000001 shows as 138****0001.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), text(my, R.id.tv_my_phone));
        assertEquals("普通会员", text(my, R.id.tv_my_name));
        assertEquals("0.0", text(my, R.id.tv_my_balance));
        assertEquals(4, ((RecyclerView) my.findViewById(R.id.rv_my_account)).getAdapter().getItemCount());
        assertEquals("余额", text(row(my, R.id.rv_my_account, 0), R.id.tv_item_function));
        RecyclerView list = my.findViewById(R.id.rv_my_function);
        // One header row plus five function rows.
        assertEquals(1 + 5, list.getAdapter().getItemCount());
        assertEquals("我的优惠券", text(row(my, R.id.rv_my_function, 2), R.id.tv_my_function_text));
        assertEquals("1张", text(row(my, R.id.rv_my_function, 2), R.id.tv_my_function_value));
        assertEquals("400-800-0000", text(row(my, R.id.rv_my_function, 4), R.id.tv_my_function_value));

        // The package order is paid by posting the query part of its pay_url to the pay endpoint,
        // so the next pull must show the new membership level.
        String pay = call("/vip/savePackage", "config_id=2").getAsJsonObject().get("pay_url").getAsString();
        post("/alipay/pay", pay.substring(pay.indexOf('?') + 1));
        SmartRefreshLayout refresh = my.findViewById(R.id.refresh);
        refresh.autoRefresh();
        idle();
        assertFalse(refresh.isRefreshing());
        assertEquals("黄金会员", text(my, R.id.tv_my_name));

        // Logging out on the settings screen must reset the My page already on screen, without a
        // refresh.
        click(launch(SettingActivity.class), R.id.btn_setting_logout);
        assertEquals("未登录", text(my, R.id.tv_my_name));
        assertEquals("", text(my, R.id.tv_my_phone));
        assertEquals("no coupon count without a user", "", text(row(my, R.id.rv_my_function, 2), R.id.tv_my_function_value));
    }

    /** The function list came back empty: a pull fetches it again, past the header the list always holds. */
    @Test
    public void myFunctionsComeBackOnAPull() {
        JsonObject banners = ReflectionHelpers.<JsonObject>getField(server, "seed").getAsJsonObject("banners");
        JsonElement functions = banners.remove("7");
        View my;
        // The seed entry is removed only while the page loads and is put back in finally. That
        // leaves the shared server whole for the refresh below and for later tests, even if
        // loading throws.
        try {
            my = page(main(), MyFragment.class);
        } finally {
            banners.add("7", functions);
        }
        RecyclerView list = my.findViewById(R.id.rv_my_function);
        // Only the header remains after the empty answer.
        assertEquals(1, list.getAdapter().getItemCount());
        ((SmartRefreshLayout) my.findViewById(R.id.refresh)).autoRefresh();
        idle();
        assertEquals(1 + 5, list.getAdapter().getItemCount());
    }

    @Test
    public void myPageWithAUserTheServerDoesNotKnowShowsItsMessage() {
        // The user id is set without a login, so the server does not know it; the refresh must
        // show the server's message and still stop refreshing.
        App.getInstance().setUserId("1");
        SmartRefreshLayout refresh = page(main(), MyFragment.class).findViewById(R.id.refresh);
        refresh.autoRefresh();
        idle();
        assertEquals("请先登录", toast());
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void myEntriesOpenTheirScreens() throws Exception {
        signIn();
        View my = page(main(), MyFragment.class);
        tap(my.findViewById(R.id.iv_my_message));
        opened(MessageCenterActivity.class);
        tap(my.findViewById(R.id.tv_my_withdraw));
        opened(WithdrawActivity.class);
        tap(my.findViewById(R.id.ll_my_user_info));
        opened(UserInformationActivity.class);
        tap(row(my, R.id.rv_my_account, 0));
        // The balance row must pass type 2; the default 0 makes a missing extra fail.
        assertEquals(2, opened(AccountActivity.class).getIntExtra("type", 0));
        tap(row(my, R.id.rv_my_function, 5));
        opened(SettingActivity.class);
        // The phone and coupon rows are tapped last, so the null check shows that neither of them
        // started anything.
        tap(row(my, R.id.rv_my_function, 4));
        tap(row(my, R.id.rv_my_function, 2));
        assertNull("phone and coupon rows lead nowhere", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void myEntriesNeedLoginFirst() {
        View my = page(main(), MyFragment.class);
        tap(my.findViewById(R.id.iv_my_message));
        opened(LoginActivity.class);
        tap(row(my, R.id.rv_my_function, 1));
        opened(LoginActivity.class);
    }

    @Test
    public void tappedNotificationOpensSplash() {
        // A notification-opened broadcast aimed at the app's own package. The app must start the
        // splash carrying the notification id, and with the new-task flag that a start from
        // outside an activity needs.
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory("com.yqyy.kzf")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("cn.jpush.android.NOTIFICATION_ID", 7);
        RuntimeEnvironment.getApplication().sendBroadcast(push);
        idle();
        Intent intent = opened(SplashActivity.class);
        assertEquals(7, intent.getIntExtra("cn.jpush.android.NOTIFICATION_ID", 0));
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
