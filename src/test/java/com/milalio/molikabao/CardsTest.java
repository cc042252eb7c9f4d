/*
 * Drives the bank-card screens under Robolectric against the replacement server from JobTest. Each
 * test first seeds a certified user and cards by posting forms straight to the server, then opens
 * screens the way a user would and checks their text, their toasts and what the server holds
 * afterwards. The helpers find views inside the two-tab card pager (0 credit, 1 debit) and fill
 * the debit form, which hands off to the bank-name and branch-search screens and expects each of
 * them to close after its pick. Every tap is followed by idling the main looper, so server answers
 * land before anything is asserted.
 */
package com.milalio.molikabao;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.milalio.molikabao.ui.activity.BankCardActivity;
import com.milalio.molikabao.ui.activity.BankCardAddressActivity;
import com.milalio.molikabao.ui.activity.BankNameActivity;
import com.milalio.molikabao.ui.activity.BindCreditCardActivity;
import com.milalio.molikabao.ui.activity.BindDepositCardActivity;
import com.milalio.molikabao.ui.adapter.HomePagerAdapter;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Bank cards, binding a debit card, binding a credit card. */
public class CardsTest extends JobTest {

    /**
     * Form rows are compound views, and the editable field sits inside the row under
     * et_information_right_text. So the row is found first and then the EditText inside it, unlike
     * JobTest.type, which expects the id to name the EditText itself.
     */
    private static void typeRow(Activity a, int id, String text) {
        ((EditText) a.findViewById(id).findViewById(R.id.et_information_right_text)).setText(text);
    }

    /** The page of a tab: 0 credit cards, 1 debit cards. */
    private static View page(BankCardActivity a, int tab) {
        ViewPager pager = a.findViewById(R.id.vp_bank_card);
        // getView returns null until the fragment's view exists, so this relies on the pager
        // having already created the page for the tab.
        return ((HomePagerAdapter) pager.getAdapter()).getItem(tab).getView();
    }

    private static RecyclerView cardList(BankCardActivity a, int tab) {
        // Both tabs use the same list id. The search is scoped to the tab's page because an
        // activity-wide findViewById would return whichever list it meets first.
        return page(a, tab).findViewById(R.id.rv_bank_card);
    }

    private static BankCardActivity cardScreen() {
        // Index 2 of the account grid is the bank-card tile, so the tap starts BankCardActivity,
        // and next runs it.
        myAccountItem(2);
        return next(BankCardActivity.class);
    }

    private static void clickIn(View view, int id) {
        // Idling after the click lets the row's server round trip and its toast finish before the
        // caller asserts.
        view.findViewById(id).performClick();
        idle();
    }

    /** Fills the debit card form: photo, number, bank (the 3rd of the list), branch (found by "深圳"), phone. */
    private static void fillDebit(BindDepositCardActivity b, String no, String phone) {
        // The camera helper grants the camera and storage permissions itself, so the photo slot
        // goes straight to the camera.
        camera(b, R.id.iv_bank_card_front);
        typeRow(b, R.id.ll_certification_card_number, no);
        // The bank-name row only opens its picker once a card number is present (debitCardChecks
        // gets a toast otherwise), so the number must be typed before this tap.
        click(b, R.id.ll_certification_bank_name);
        BankNameActivity names = next(BankNameActivity.class);
        // Picking the third bank must close the picker, and the chosen name is then expected in
        // the form's bank-name row.
        item(names.findViewById(R.id.rv_bank_name), 2).performClick();
        idle();
        assertTrue(names.isFinishing());
        click(b, R.id.ll_certification_bank_address);
        BankCardAddressActivity branches = next(BankCardAddressActivity.class);
        type(branches, R.id.et_bank_address, "深圳");
        // The branch screen searches only when the title's right button is tapped; the first
        // result is then picked.
        click(branches, R.id.tv_title_right);
        item(branches.findViewById(R.id.rv_bank), 0).performClick();
        idle();
        typeRow(b, R.id.ll_certification_phone, phone);
    }

    @Test
    public void bankCards() throws IOException {
        verified();
        // Two debit cards are bound in order, so …0001 comes first and …0009 second.
        debit("6222020000000001");
        debit("6222020000000009");
        credit("4392250000000002");
        BankCardActivity a = cardScreen();
        assertEquals("银行卡管理", text(a, R.id.tv_title_text));
        View credit = item(cardList(a, 0), 0);
        assertEquals("招商银行", text(credit, R.id.tv_bank_name));
        assertEquals("信用卡", text(credit, R.id.tv_bank_type));
        assertEquals(View.INVISIBLE, credit.findViewById(R.id.iv_bank_delete).getVisibility()); // its only card
        ((TabLayout) a.findViewById(R.id.tab_bank_card)).getTabAt(1).select();
        idle();
        RecyclerView debits = cardList(a, 1);
        // Cards are listed newest first, so row 0 is …0009 and row 1 is …0001, which is shown as
        // the main card.
        assertEquals("设为主卡", text(item(debits, 0), R.id.tv_card_master));
        assertEquals("主卡", text(item(debits, 1), R.id.tv_card_master));
        // Making row 0 the main card must relabel it in place. Row 1 is then no longer main, which
        // is what lets the delete below succeed; mainCardIsNotDeleted shows that a main card is
        // refused.
        clickIn(item(debits, 0), R.id.tv_card_master);
        assertEquals("设置成功", toast());
        assertEquals("主卡", text(item(debits, 0), R.id.tv_card_master));
        clickIn(item(debits, 1), R.id.iv_bank_delete);
        assertEquals("删除成功", toast());
        assertEquals(1, debits.getAdapter().getItemCount());
        // The server is queried as well as the adapter: exactly one debit card must remain, and it
        // must be …0009.
        assertEquals(1, cards(2).size());
        assertEquals("6222020000000009", newest(2, "card_no"));
        // With a debit card already bound, the add button must pass isFirst false. The default of
        // true makes a missing extra fail this check.
        clickIn(page(a, 1), R.id.btn_bank_add);
        assertFalse(opened(BindDepositCardActivity.class).getBooleanExtra("isFirst", true));
    }

    @Test
    public void mainCardIsNotDeleted() throws IOException {
        verified();
        debit("6222020000000001");
        debit("6222020000000009");
        RecyclerView debits = cardList(cardScreen(), 1);
        // Row 1 holds …0001, which is still the main card because nothing was switched. The
        // refusal must leave both cards on the server.
        clickIn(item(debits, 1), R.id.iv_bank_delete);
        assertEquals("主卡不能删除", toast());
        assertEquals(2, cards(2).size());
    }

    @Test
    public void bindDebitCard() throws IOException {
        verified();
        BindDepositCardActivity b = launch(BindDepositCardActivity.class); // as certification opens it
        assertEquals("添加储蓄卡", text(b, R.id.tv_title_text));
        fillDebit(b, "6225880000000003", "13900000000");
        // The rows now show the picks carried back from the two picker screens.
        assertEquals("招商银行", right(b, R.id.ll_certification_bank_name));
        assertEquals("招商银行深圳南山支行", right(b, R.id.ll_certification_bank_address));
        click(b, R.id.btn_certification_sure);
        assertEquals("添加储蓄卡成功", toast());
        // After a successful bind the screen moves on to the credit-card form; next asserts that
        // this was the last screen started.
        next(BindCreditCardActivity.class);
        assertEquals("招商银行", newest(2, "bank_name"));
    }

    @Test
    public void debitCardChecks() throws IOException {
        verified();
        debit("6225880000000003");
        BindDepositCardActivity b = launch(BindDepositCardActivity.class);
        click(b, R.id.btn_certification_sure);
        assertEquals("请拍摄银行卡正面照", toast());
        click(b, R.id.ll_certification_bank_name);
        assertEquals("请输入银行卡号", toast());
        click(b, R.id.iv_bank_card_front);
        // No permission dialog is shown here, so a denial is delivered by calling the activity's
        // callback directly; the screen must answer with a toast.
        b.onRequestPermissionsResult(101, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请打开相机权限", toast());
        // A seven-digit phone gets past the empty checks but fails the format check on submit.
        fillDebit(b, "6225880000000003", "1390000");
        click(b, R.id.btn_certification_sure);
        assertEquals("手机号格式不对", toast());
        typeRow(b, R.id.ll_certification_phone, "13900000000");
        click(b, R.id.btn_certification_sure);
        assertEquals("该卡已绑定", toast());
        assertFalse(b.isFinishing());
    }

    @Test
    public void branchSearchChecks() throws IOException {
        verified();
        // Opens the branch screen directly, carrying only a cardNumber extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BankCardAddressActivity.class).putExtra("cardNumber", "6225880000000003");
        BankCardAddressActivity a = launch(intent, BankCardAddressActivity.class);
        click(a, R.id.tv_title_right);
        assertEquals("请输入开户行地址", toast());
        // The empty search is refused first; "上海" is then searched and must match no branch.
        type(a, R.id.et_bank_address, "上海");
        click(a, R.id.tv_title_right);
        assertEquals("未搜索到支行", toast());
    }

    @Test
    public void bindCreditCard() throws IOException {
        verified();
        // Tab 0 is the credit tab, so its add button opens the credit form.
        clickIn(page(cardScreen(), 0), R.id.btn_bank_add);
        BindCreditCardActivity c = next(BindCreditCardActivity.class);
        assertEquals("添加信用卡", text(c, R.id.tv_title_text));
        typeRow(c, R.id.ll_bind_card_number, "6225880000000004");
        typeRow(c, R.id.ll_bind_phone, "13900000000");
        click(c, R.id.btn_bind_sure);
        assertEquals("添加信用卡成功", toast());
        // A successful credit bind closes the form. The new number must be the newest credit card
        // (type 1) on the server.
        assertTrue(c.isFinishing());
        assertEquals("6225880000000004", newest(1, "card_no"));
    }

    @Test
    public void creditCardChecks() throws IOException {
        // Uses signIn rather than verified, so every field check can pass and the final refusal
        // comes from the missing certification.
        signIn(); // no real name yet
        BindCreditCardActivity c = launch(BindCreditCardActivity.class);
        click(c, R.id.btn_bind_sure);
        assertEquals("请输入银行卡号", toast());
        typeRow(c, R.id.ll_bind_card_number, "6225880000000004");
        click(c, R.id.btn_bind_sure);
        assertEquals("请输入手机号码", toast());
        typeRow(c, R.id.ll_bind_phone, "139000");
        click(c, R.id.btn_bind_sure);
        assertEquals("手机号码格式不对", toast());
        typeRow(c, R.id.ll_bind_phone, "13900000000");
        click(c, R.id.btn_bind_sure);
        assertEquals("请先实名认证", toast());
    }
}
