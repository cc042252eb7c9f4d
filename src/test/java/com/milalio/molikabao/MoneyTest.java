/*
 * Runs the account, award transfer, record detail and withdraw screens under Robolectric against
 * the test server. Each test first sets up server state with direct API calls (funded,
 * withdrawals, award withdrawal). It then opens a screen and checks its texts, toasts, dialogs and
 * started activities. The private helpers reach the account screen's pager pages, tabs and record
 * list by view id, so every test finds a tab's RecyclerView the same way. The 997 balance and 0.50
 * award that funded leaves are the figures the later assertions compare against.
 */
package com.milalio.molikabao;

import android.content.DialogInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.milalio.molikabao.entity.BalanceAccountBean;
import com.milalio.molikabao.entity.CreateOrder;
import com.milalio.molikabao.ui.activity.AccountActivity;
import com.milalio.molikabao.ui.activity.CollectionDetailActivity;
import com.milalio.molikabao.ui.activity.WithdrawActivity;
import com.milalio.molikabao.ui.activity.WithdrawDetailActivity;
import com.milalio.molikabao.ui.adapter.HomePagerAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account details, award transfer, record details, withdrawal. */
public class MoneyTest extends JobTest {
    /**
     * Positions on the My page, passed through account to myAccountItem; tab indexes are written
     * as plain numbers instead.
     */
    private static final int BALANCE = 0, AWARD = 1;

    /** A cardholder (debit card …0001) who collected 1000 from the credit card: balance 997, award 0.50. */
    static void funded() throws IOException {
        // The returned card id is used for both the order and the payment.
        String card = cardholder(true);
        // The order_no from the createOrder response ties the two pay calls below to this 1000
        // order.
        String order = call("/trade/createOrder", "total_money=1000&cards_id=" + card).getAsJsonObject().get("order_no").getAsString();
        String pay = "order_no=" + order + "&cards_id=" + card;
        call("/trade/creditCardsPay", pay); // sends the pay code
        // The same parameters plus the code the test server recorded for this order complete the
        // payment.
        call("/trade/creditCardsPay", pay + "&sms_code=" + server.payCode(order));
    }

    /**
     * Reads amt_balance straight from the server, independent of what any screen shows.
     */
    private static double balance() throws IOException {
        return call("/userAcct/findById", "").getAsJsonObject().get("amt_balance").getAsDouble();
    }

    /** Opens an account screen from the My page: 0 balance, 1 award. */
    private static AccountActivity account(int item) {
        myAccountItem(item);
        return next(AccountActivity.class);
    }

    /**
     * Fragment.getView is null until the fragment has built its view, so tests read a page only
     * after the screen has shown it; accountDetails selects tab 2 before reading page 2.
     */
    private static View page(AccountActivity a, int tab) {
        ViewPager pager = a.findViewById(R.id.vp_account);
        return ((HomePagerAdapter) pager.getAdapter()).getItem(tab).getView();
    }

    /**
     * Selects through the TabLayout, as a user tap would, so the pager and its listeners react;
     * idle then lets the resulting load finish before any check.
     */
    private static void tab(AccountActivity a, int tab) {
        ((TabLayout) a.findViewById(R.id.tab_account)).getTabAt(tab).select();
        idle();
    }

    private static RecyclerView list(View page) {
        return page.findViewById(R.id.rv_account);
    }

    /**
     * The idle lets any started activity or request complete before the caller checks next or the
     * list.
     */
    private static void clickRow(View page, int row) {
        item(list(page), row).performClick();
        idle();
    }

    /**
     * Titles live in each tab's custom view rather than the tab's own text, so they are read from
     * tv_item_tab_account.
     */
    private static String tabTitle(AccountActivity a, int tab) {
        return text(((TabLayout) a.findViewById(R.id.tab_account)).getTabAt(tab).getCustomView(), R.id.tv_item_tab_account);
    }

    @Test
    public void accountDetails() throws IOException {
        funded();
        AccountActivity award = account(AWARD);
        assertEquals("收益明细", text(award, R.id.tv_title_text));
        assertEquals("支出", tabTitle(award, 2));
        // The award page prints two decimals (0.50), while the balance page below prints 997.0.
        assertEquals("0.50", text(page(award, 0), R.id.tv_account_money));
        assertEquals("收款奖励", text(list(page(award, 0)).getChildAt(0), R.id.tv_trading_record_type));
        // Tab 2 stays empty on the award screen because nothing has been spent.
        tab(award, 2);
        assertEquals("累计支出：", text(page(award, 2), R.id.tv_account_type));
        assertEquals("0.00", text(page(award, 2), R.id.tv_account_money));
        assertTrue(((BaseQuickAdapter) list(page(award, 2)).getAdapter()).getData().isEmpty());

        AccountActivity balance = account(BALANCE);
        assertEquals("结余明细", text(balance, R.id.tv_title_text));
        assertEquals("提现", tabTitle(balance, 2));
        assertEquals("997.0", text(page(balance, 0), R.id.tv_account_money));
        View row = list(page(balance, 0)).getChildAt(0);
        assertEquals("信用卡收款", text(row, R.id.tv_trading_record_type));
        // The row shows the full collected 1000.0, not the 997 credited.
        assertEquals("¥1000.0", text(row, R.id.tv_trading_record_money));
        assertEquals("成功", text(row, R.id.tv_trading_record_phone));
        // Once the balance screen has loaded, the app-wide balance also holds 997.
        assertEquals(997.0, App.getInstance().getUserBalance(), 0);
    }

    @Test
    public void transferAward() throws IOException {
        funded();
        View all = page(account(AWARD), 0);
        all.findViewById(R.id.tv_transfer_accounts).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("转到余额成功", toast());
        // The same page view is checked again, so the page updates its amount in place after the
        // transfer.
        assertEquals("0.00", text(all, R.id.tv_account_money));
        assertEquals("转到余额", text(list(all).getChildAt(0), R.id.tv_trading_record_type));
        // 997 plus the 0.50 award gives 997.5 on the server.
        assertEquals(997.5, balance(), 0);
    }

    @Test
    public void zeroAwardIsNotTransferred() throws IOException {
        signIn();
        View all = page(account(AWARD), 0);
        all.findViewById(R.id.tv_transfer_accounts).performClick();
        idle();
        // With no collection the award is 0, so the screen refuses before opening any dialog.
        assertEquals("奖励余额不足", toast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog); // no confirmation
    }

    @Test
    public void recordDetails() throws IOException {
        funded();
        String card = newest(2, "card_id");
        // The 100 withdrawal and the 0.50 award withdrawal add two records newer than the
        // collection, which gives the row order clickRow relies on.
        call("/userAcct/withdraw", "withdraw_amount=100&open_log_id=1&card_id=" + card);
        call("/reward/applyWithdrawal", "money=0.50&client_type=1");
        View all = page(account(BALANCE), 0); // newest first: award transfer, withdrawal, collection
        clickRow(all, 2);
        CollectionDetailActivity collection = next(CollectionDetailActivity.class);
        assertEquals("成功", text(collection, R.id.tv_collection_state));
        // The detail shows the credited 997.0, not the ordered 1000.
        assertEquals("997.0", right(collection, R.id.ll_collection_to_account_money));
        clickRow(all, 1);
        WithdrawDetailActivity withdraw = next(WithdrawDetailActivity.class);
        assertEquals("提现详情", text(withdraw, R.id.tv_title_text));
        assertEquals("100.0", right(withdraw, R.id.ll_collection_to_account_money));
        assertEquals("中国工商银行(尾号0001)", right(withdraw, R.id.ll_collection_credit_card));
        clickRow(all, 0); // an award transfer has no detail page
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void balanceRecordPages() throws IOException {
        funded();
        String card = "&card_id=" + newest(2, "card_id");
        // Twenty withdrawals plus the collection make 21 balance records, one more than the first
        // page of 20 holds.
        for (int i = 0; i < 20; i++) call("/userAcct/withdraw", "withdraw_amount=1&open_log_id=1" + card);
        AccountActivity a = account(BALANCE);
        View all = page(a, 0);
        RecyclerView rows = list(all);
        assertEquals(20, rows.getAdapter().getItemCount());
        // Scrolling far past the end triggers load-more, and page 2 brings the one remaining
        // record.
        rows.scrollBy(0, 100000);
        idle();
        assertEquals(21, rows.getAdapter().getItemCount());
        rows.scrollBy(0, 100000); // page 3 is empty: no more loading
        idle();
        tab(a, 1);
        tab(a, 0); // back on the tab: page 1 again, and more pages load
        // Returning to the tab reset the list to page 1.
        assertEquals(20, rows.getAdapter().getItemCount());
        rows.scrollBy(0, 100000);
        idle();
        assertEquals(21, rows.getAdapter().getItemCount());
        // A further withdrawal made while the screen is open must show up after the refresh, in
        // both the record list and the amount.
        call("/userAcct/withdraw", "withdraw_amount=1&open_log_id=1" + card);
        ((SmartRefreshLayout) all.findViewById(R.id.refresh_award)).autoRefresh();
        idle();
        // The refresh goes back to page 1, 20 rows, although 22 records now exist.
        assertEquals(20, rows.getAdapter().getItemCount());
        assertEquals(String.valueOf(balance()), text(all, R.id.tv_account_money)); // the amount reloads too
    }

    /** A record and an order handed on as parcels keep their bank, account, link and user-id flag. */
    @Test
    public void recordsAndOrdersKeepTheirFieldsInAParcel() {
        Gson gson = new Gson();
        // Gson sets only the fields named in the JSON; the round trip then shows that
        // writeToParcel and CREATOR agree on them.
        BalanceAccountBean record = parcelled(gson.fromJson("{\"pay_way\":\"1\",\"show_bank_name\":\"中国工商银行\","
                + "\"receivables_account\":\"6222020000000001\"}", BalanceAccountBean.class), BalanceAccountBean.CREATOR);
        assertEquals("1", record.getPay_way());
        assertEquals("中国工商银行", record.getShow_bank_name());
        assertEquals("6222020000000001", record.getReceivables_account());
        CreateOrder order = parcelled(gson.fromJson("{\"coupon_url\":\"c\",\"jump_url\":\"https://pay.example/cashier\","
                + "\"is_add_userid\":1}", CreateOrder.class), CreateOrder.CREATOR);
        assertEquals("c", order.getCoupon_url());
        assertEquals("https://pay.example/cashier", order.getJump_url());
        assertEquals(1, order.getIs_add_userid());
    }

    /**
     * Writes the value, rewinds to position 0 and reads it back through creator; without the
     * rewind the read would start after the written data.
     */
    private static <T extends Parcelable> T parcelled(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void withdraw() throws IOException {
        funded();
        // Position 3 on the My page opens the withdraw screen.
        myAccountItem(3);
        WithdrawActivity w = next(WithdrawActivity.class);
        assertEquals("997.0", text(w, R.id.tv_withdraw_can_money));
        assertEquals("中国工商银行", text(w, R.id.tv_credit_card_name));
        // Withdraw all fills the amount field with the full 997.0 available.
        click(w, R.id.tv_withdraw_all);
        assertEquals("997.0", text(w, R.id.et_collection_money));
        click(w, R.id.btn_withdraw_next);
        assertEquals("提现成功", toast());
        assertTrue(w.isFinishing());
        // The whole balance left the account on the server.
        assertEquals(0.0, balance(), 0);
        // The newest open log the server recorded during this flow has open_type "1".
        assertEquals("1", server.openLogs().get(server.openLogs().size() - 1).get("open_type"));
    }

    @Test
    public void withdrawAmountChecks() throws IOException {
        verified();
        WithdrawActivity w = launch(WithdrawActivity.class); // balance 0, no card
        type(w, R.id.et_collection_money, "0");
        click(w, R.id.btn_withdraw_next);
        // Without a card the click leaves no dialog showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The screen is launched again after the debit card is added, so it loads that card.
        debit("6222020000000001");
        w = launch(WithdrawActivity.class);
        // The checks fire in order: an empty amount, 5 above the 0 balance, then 0; each gives its
        // own toast and the screen stays open.
        click(w, R.id.btn_withdraw_next);
        assertEquals("请输入提现金额", toast());
        type(w, R.id.et_collection_money, "5");
        click(w, R.id.btn_withdraw_next);
        assertEquals("输入金额应小于可用余额", toast());
        type(w, R.id.et_collection_money, "0");
        click(w, R.id.btn_withdraw_next);
        assertEquals("请输入正确的金额", toast());
        assertFalse(w.isFinishing());
    }
}
