/*
 * Tests the VIP purchase and purchase record screens, credit card collection, order confirmation
 * and QR code collection under Robolectric against the test server. For the VIP payment,
 * PayTask.setNextResultStatus chooses the cashier's result and lastOrderInfo exposes the order
 * string it received. Opening that string as a URL is what marks the order paid on the server.
 * Some tests step the main looper one task at a time, so they can act while a request is still
 * under way. The helpers at the end make a confirm page from a 1000 collection, read its order
 * number by reflection, and find the collection pager.
 */
package com.milalio.molikabao;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alipay.sdk.app.PayTask;
import com.milalio.molikabao.entity.CreateOrder;
import com.milalio.molikabao.ui.activity.ConfirmOrderActivity;
import com.milalio.molikabao.ui.activity.CreditCardCollectionActivity;
import com.milalio.molikabao.ui.activity.FurtherInfoActivity;
import com.milalio.molikabao.ui.activity.MainActivity;
import com.milalio.molikabao.ui.activity.QRCodeCollectionActivity;
import com.milalio.molikabao.ui.activity.SplashActivity;
import com.milalio.molikabao.ui.activity.VipActivity;
import com.milalio.molikabao.ui.activity.VipBuyRecordActivity;
import com.milalio.molikabao.ui.activity.WebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.net.URL;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VipCollectTest extends JobTest {

    @Test
    public void vip() throws Exception {
        signIn();
        VipActivity a = launch(VipActivity.class);
        RecyclerView combos = a.findViewById(R.id.rv_vip);
        // Three packages are listed, and the total starts at 49.
        assertEquals(3, combos.getAdapter().getItemCount());
        assertEquals("合计：49元", text(a, R.id.tv_vip_total_money));
        assertEquals("(限时优惠 立减10元)", text(a, R.id.tv_discount_config));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_vip_no).getVisibility());
        item(combos, 1).performClick();
        assertEquals("合计：99元", text(a, R.id.tv_vip_total_money));
        click(a, R.id.tv_vip_pay);
        // await polls because the pay result arrives asynchronously.
        await(() -> "支付失败".equals(toast()));
        // The next cashier call reports 9000, and lastOrderInfo is cleared so the loop below can
        // tell when this second call has reached the cashier.
        PayTask.setNextResultStatus("9000");
        PayTask.lastOrderInfo = null;
        // Clicked with no idling so the loop below can stop as soon as the order string reaches
        // the cashier.
        a.findViewById(R.id.tv_vip_pay).performClick();
        for (int i = 0; i < 500 && PayTask.lastOrderInfo == null; i++) { // up to the cashier, its answer not yet handled
            shadowOf(Looper.getMainLooper()).runOneTask();
            Thread.sleep(10);
        }
        new URL(PayTask.lastOrderInfo).openStream().close(); // Alipay's notice of the payment to the server
        // Once the server knows the order is paid, the success toast and the refreshed VIP state
        // follow.
        await(() -> "支付成功".equals(toast()));
        assertEquals(View.GONE, a.findViewById(R.id.ll_vip_no).getVisibility());
        assertEquals("黄金会员", text(a.findViewById(R.id.vp_vip), R.id.tv_vip_name));
        click(a, R.id.iv_vip_help);
        assertEquals("http://h5.example:8111/h5/rule/instructions_vip.html", next(WebActivity.class).getIntent().getStringExtra("url"));
    }

    @Test
    public void vipNotChosen() throws Exception {
        signIn();
        VipActivity a = launch(VipActivity.class);
        // Row 0 gives a total of 0, and pay then asks for a package instead of making an order.
        item(a.findViewById(R.id.rv_vip), 0).performClick();
        assertEquals("合计：0元", text(a, R.id.tv_vip_total_money));
        click(a, R.id.tv_vip_pay);
        assertEquals("请选择VIP套餐", toast());
    }

    @Test
    public void vipRecords() throws Exception {
        signIn();
        String payUrl = null;
        // 21 orders make 21 records, one more than page 1 holds; only the last pay_url is kept.
        for (int i = 0; i < 21; i++) payUrl = call("/vip/savePackage", "config_id=1").getAsJsonObject().get("pay_url").getAsString();
        // Paying only the last order makes the newest record read paid while the rest stay
        // pending.
        new URL(payUrl).openStream().close();
        click(launch(VipActivity.class), R.id.tv_title_right);
        VipBuyRecordActivity a = next(VipBuyRecordActivity.class);
        assertEquals("49.00", text(a, R.id.tv_vip_money));
        RecyclerView list = a.findViewById(R.id.rv_vip);
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals("支付成功", text(list.getChildAt(0), R.id.tv_vip_cost_state));
        assertEquals("支付中", text(list.getChildAt(1), R.id.tv_vip_cost_state));
        // Load-more brings the 21st record, and the refresh below returns to page 1.
        list.scrollBy(0, 100000);
        idle();
        assertEquals(21, list.getAdapter().getItemCount());
        ((SmartRefreshLayout) a.findViewById(R.id.refresh_vip)).autoRefresh();
        idle();
        assertEquals(20, list.getAdapter().getItemCount());
    }

    @Test
    public void collection() throws Exception {
        cardholder(true);
        CreditCardCollectionActivity a = launch(CreditCardCollectionActivity.class);
        assertEquals("0.6%+2", text(a, R.id.tv_collection_rate));
        assertEquals("VIP最低费率0.38%+2", text(a, R.id.tv_collection_vip_rate));
        // The card number is shown in full.
        assertEquals("4392250000005678", text(a, R.id.tv_credit_card_number));
        click(a, R.id.iv_collection_vip);
        next(VipActivity.class);
        click(a, R.id.iv_title_right);
        assertEquals("http://web.example:8111/h5/specification/creditPay.html", next(WebActivity.class).getIntent().getStringExtra("url"));
        type(a, R.id.et_collection_money, "1000");
        click(a, R.id.btn_collection_create);
        ConfirmOrderActivity c = next(ConfirmOrderActivity.class);
        // Making the order finishes the collection screen, and the confirm page shows 997.0 to
        // arrive for 1000.
        assertTrue(a.isFinishing());
        assertEquals("1000.0", text(c, R.id.tv_confirm_pay_money));
        assertEquals("997.0", text(c, R.id.tv_confirm_arrive_money));
        assertEquals("1", server.openLogs().get(server.openLogs().size() - 1).get("open_type"));
    }

    /** The amount check, incomplete data, a server failure, and the WEB and ADD_USER_DATA jumps. */
    @Test
    public void collectionBranches() throws Exception {
        cardholder(true);
        // Adds a second credit card; the collection pager shows it on page 0.
        credit("6225880000009999");
        CreditCardCollectionActivity a = launch(CreditCardCollectionActivity.class); // page 0: the new card, incomplete
        // The empty amount is caught before any check of the card's data.
        click(a, R.id.btn_collection_create);
        assertEquals("请输入收款金额", toast());
        type(a, R.id.et_collection_money, "1000");
        click(a, R.id.btn_collection_create);
        // With a valid amount, the incomplete card opens FurtherInfoActivity with an
        // info_integrity extra instead of making an order, and the collection screen stays open.
        assertNotNull(next(FurtherInfoActivity.class).getIntent().getSerializableExtra("info_integrity"));
        assertFalse(a.isFinishing());
        // Page 1 holds the first, complete card.
        pager(a).setCurrentItem(1);
        type(a, R.id.et_collection_money, "0");
        click(a, R.id.btn_collection_create);
        assertEquals("请输入正确的金额", toast());
        type(a, R.id.et_collection_money, "5000");
        click(a, R.id.btn_collection_create);
        // 5000 on the complete card gets a web jump to the cashier page, with order_no T plus
        // digits and the user id, and the screen finishes.
        String url = next(WebActivity.class).getIntent().getStringExtra("url");
        assertTrue(url, url.matches(".*/h5/cashier.html\\?order_no=T\\d+&user_id=" + App.getInstance().getLoginUserId()));
        assertTrue(a.isFinishing());

        a = launch(CreditCardCollectionActivity.class);
        pager(a).setCurrentItem(1);
        type(a, R.id.et_collection_money, "1000");
        // Remembers the log count so the loop below can stop at the first new open log, while the
        // order request is still pending.
        int logs = server.openLogs().size();
        a.findViewById(R.id.btn_collection_create).performClick();
        while (server.openLogs().size() == logs) shadowOf(Looper.getMainLooper()).runOneTask(); // the data check passed
        pager(a).setCurrentItem(0); // the user swipes before the order is made
        idle();
        // The answer opens FurtherInfoActivity for the card now on page 0, without info_integrity,
        // although the order was started on page 1.
        FurtherInfoActivity f = next(FurtherInfoActivity.class);
        assertNull(f.getIntent().getSerializableExtra("info_integrity"));
        assertEquals("6225880000009999", right(f, R.id.ll_credit_card));
    }

    @Test
    public void confirmOrder() throws Exception {
        cardholder(true);
        // Splash and MainActivity are launched first so a main screen is there to return to after
        // payment.
        launch(SplashActivity.class);
        MainActivity main = launch(MainActivity.class);
        ConfirmOrderActivity c = order();
        assertEquals(View.VISIBLE, c.findViewById(R.id.ll_confirm_rebate).getVisibility());
        info(c, R.id.ll_confirm_last_there, "123");
        info(c, R.id.ll_confirm_validity, "1230");
        click(c, R.id.btn_confirm_verification_code);
        // The code is the one the test server recorded for this page's order.
        type(c, R.id.et_confirm_verify, server.payCode(orderNo(c)));
        click(c, R.id.btn_confirm_next);
        assertEquals("收款成功，请稍后查看余额", toast());
        assertTrue(c.isFinishing());
        ViewPager pager = main.findViewById(R.id.view_pager);
        // After success the main pager has moved to its last page.
        assertEquals(pager.getAdapter().getCount() - 1, pager.getCurrentItem());
        // The server, asked for this user, now holds a 997.0 balance.
        assertTrue(post("/userAcct/findById", "user_id=" + App.getInstance().getLoginUserId()).contains("\"amt_balance\":997.0"));
    }

    /** The input checks in order, then a wrong code: a new order, which pays; the coupon link. */
    @Test
    public void confirmOrderChecks() throws Exception {
        cardholder(true);
        ConfirmOrderActivity c = order();
        // Each case fills the CVV and validity rows, then presses next: an empty CVV, a missing
        // validity, a two-digit CVV, then a missing code, caught in that order.
        String[][] cases = {{"", "", "请输入背面末三位数字"}, {"12", "", "请输入有效期"}, {"12", "1230", "请正确输入背面末三位数字"},
                {"123", "1230", "请输入验证码"}};
        for (String[] s : cases) {
            info(c, R.id.ll_confirm_last_there, s[0]);
            info(c, R.id.ll_confirm_validity, s[1]);
            click(c, R.id.btn_confirm_next);
            assertEquals(s[2], toast());
        }
        // Kept so the test can show that a wrong code replaces the order.
        String first = orderNo(c);
        click(c, R.id.btn_confirm_verification_code);
        // The x prefix makes the code wrong.
        type(c, R.id.et_confirm_verify, "x" + server.payCode(first));
        click(c, R.id.btn_confirm_next);
        assertEquals("验证码错误", toast());
        assertNotEquals(first, orderNo(c));
        assertEquals("", text(c, R.id.et_confirm_verify));
        // Sixty seconds pass on the main looper, so delayed work posted in that span runs before
        // the code is requested again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        // The rows are filled again before the new order is paid.
        info(c, R.id.ll_confirm_last_there, "123");
        info(c, R.id.ll_confirm_validity, "1230");
        click(c, R.id.btn_confirm_verification_code);
        type(c, R.id.et_confirm_verify, server.payCode(orderNo(c)));
        click(c, R.id.btn_confirm_next);
        assertEquals("收款成功，请稍后查看余额", toast());
        click(c, R.id.tv_coupon_info);
        // The coupon link is built from the server URL and the user id.
        assertEquals(server.url() + "/h5/coupon.html?user_id=" + App.getInstance().getLoginUserId(),
                next(WebActivity.class).getIntent().getStringExtra("url"));
    }

    @Test
    public void qrCode() {
        QRCodeCollectionActivity a = launch(QRCodeCollectionActivity.class);
        ViewPager pager = pager(a);
        // Two QR pages are listed, and the first one is under maintenance.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("微信扫码", text(pager.getChildAt(0), R.id.tv_qr_name));
        assertEquals("维护中，请等待开启通知", text(pager.getChildAt(0), R.id.tv_qr_hint));
        assertEquals("支付宝扫码", text(pager.getChildAt(1), R.id.tv_qr_name));
        // Creating on the maintenance page starts nothing.
        click(a, R.id.btn_collection_create);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        click(a, R.id.iv_title_right);
        assertEquals("http://app.example:8111/h5/specification/scanCodePay.html", next(WebActivity.class).getIntent().getStringExtra("url"));
    }

    /** The confirm page of a 1000 yuan collection, made on the collection screen. */
    private static ConfirmOrderActivity order() {
        CreditCardCollectionActivity a = launch(CreditCardCollectionActivity.class);
        type(a, R.id.et_collection_money, "1000");
        click(a, R.id.btn_collection_create);
        return next(ConfirmOrderActivity.class);
    }

    /**
     * createOrder is a field of ConfirmOrderActivity read by reflection, so renaming it breaks
     * this helper.
     */
    private static String orderNo(ConfirmOrderActivity c) {
        return ReflectionHelpers.<CreateOrder>getField(c, "createOrder").getOrder_no();
    }

    private static ViewPager pager(Activity a) {
        // The ViewPager is the first child of the vp_collection container, not the container
        // itself.
        return (ViewPager) ((ViewGroup) a.findViewById(R.id.vp_collection)).getChildAt(0);
    }
}
