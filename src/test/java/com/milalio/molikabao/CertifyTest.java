/*
 * Covers real-name certification and the further-information form against the replacement server.
 * The ID-card scans and photos run the scan and camera screens in Robolectric, and their results
 * are fed back to the form by hand. The back-side upload finishes later, so the tests poll the
 * activity's private uploadBack flag with await before going on. The checks tests tap submit
 * through the local next helper and assert each toast in the order the form raises them.
 * Successful submits are confirmed by the screen started next and by asking the server directly.
 */
package com.milalio.molikabao;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.megvii.idcardlib.IDCardScanActivity;
import com.milalio.molikabao.ui.activity.BindDepositCardActivity;
import com.milalio.molikabao.ui.activity.CertificationActivity;
import com.milalio.molikabao.ui.activity.FurtherInfoActivity;
import com.milalio.molikabao.ui.activity.WebActivity;
import com.milalio.molikabao.ui.widget.CustomDialog;
import com.milalio.molikabao.util.UserUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CertifyTest extends JobTest {

    @Test
    public void certification() throws Exception {
        String phone = signIn();
        CertificationActivity a = launch(CertificationActivity.class);
        // Tapping the front slot before the scanner is ready only shows a toast, so no
        // activity-for-result may be pending.
        click(a, R.id.rl_certification_front);
        assertEquals("正在初始化，请稍后重试", toast());
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        scan(a, 0);
        scan(a, 1);
        // uploadBack is private, so it is read by reflection. The looper is idled until it turns
        // true, within JobTest.await's time limit.
        await(() -> Boolean.TRUE.equals(org.robolectric.util.ReflectionHelpers.getField(a, "uploadBack")));
        camera(a, R.id.iv_re_in_hand);
        info(a, R.id.ll_certification_real_name, "张三");
        info(a, R.id.ll_certification_id_card, "110101199001011237");
        // With the insurance box ticked, a successful submit first shows a notice dialog; its
        // confirm button is what moves on to the debit-card form.
        click(a, R.id.cb_confirm_insurance);
        click(a, R.id.btn_certification_next);
        await(() -> ShadowDialog.getLatestDialog() instanceof CustomDialog);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(text(notice.findViewById(R.id.tv_custom_dialog_message)).startsWith("恭喜您获得账户安全险\n"));
        notice.findViewById(R.id.btn_custom_dialog_confirm).performClick();
        idle();
        next(BindDepositCardActivity.class);
        assertTrue(a.isFinishing());
        // Success is checked on both sides: locally the user info holds the name, and a fresh
        // login at the server returns the ID number with info_status 1.
        assertEquals("张三", UserUtils.getUserInfo().getName());
        String user = post("/reg/UserLogin", "phone=" + phone + "&password=abc123");
        assertTrue(user, user.contains("\"id_no\":\"110101199001011237\"") && user.contains("\"info_status\":\"1\""));
    }

    /** The example pop-up, the insurance link, the checks of "next" in their order, and no notice without insurance. */
    @Test
    public void certificationChecks() throws Exception {
        signIn();
        CertificationActivity a = launch(CertificationActivity.class);
        click(a, R.id.iv_example);
        // Robolectric records the last popup window shown, and tapping its content must dismiss
        // it.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        pop.getContentView().performClick();
        assertFalse(pop.isShowing());
        click(a, R.id.tv_insurance_link);
        assertEquals(server.url() + "/h5/insurance.html", next(WebActivity.class).getIntent().getStringExtra("url"));
        // From here each submit must name the first missing item. The item is then supplied so the
        // following check can be reached.
        next(a, "请拍摄身份证人像面");
        scan(a, 0);
        next(a, "请拍摄身份证国徽面");
        scan(a, 1);
        await(() -> Boolean.TRUE.equals(org.robolectric.util.ReflectionHelpers.getField(a, "uploadBack")));
        next(a, "请拍摄手持身份证照片");
        camera(a, R.id.iv_re_in_hand);
        next(a, "请输入真实姓名");
        info(a, R.id.ll_certification_real_name, "张三");
        next(a, "请输入身份证号");
        // A 17-character number fails the format check; the 18-character one below passes.
        info(a, R.id.ll_certification_id_card, "11010119900101123");
        next(a, "身份证号格式不对");
        info(a, R.id.ll_certification_id_card, "110101199001011237");
        click(a, R.id.btn_certification_next); // no insurance chosen: no notice
        // There is no dialog to confirm, so the screen finishes on its own once the answer
        // arrives; await covers that delay.
        await(a::isFinishing);
        next(BindDepositCardActivity.class);
    }

    /** Reached with only a card id (jump type ADD_USER_DATA): the form is filled from the server. */
    @Test
    public void furtherInfo() throws Exception {
        // cardholder(false) leaves out the CVN2, the validity and the debit card's back, which
        // this form must collect.
        String card = cardholder(false);
        FurtherInfoActivity a = launch(new Intent(RuntimeEnvironment.getApplication(), FurtherInfoActivity.class)
                .putExtra("info_integrity_type", "1").putExtra("id", card), FurtherInfoActivity.class);
        assertEquals("张三", right(a, R.id.ll_real_name));
        assertEquals("4392250000005678", right(a, R.id.ll_credit_card));
        // Only the debit card's back is asked for; its front slot is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.iv_deposit_card_front).getVisibility());
        camera(a, R.id.iv_deposit_card_back);
        info(a, R.id.ll_card_cvn2, "123");
        // The validity is typed as 1230, the same value cardholder(true) sends as
        // term_of_validity.
        info(a, R.id.ll_limit_day, "1230");
        click(a, R.id.cb_confirm_insurance);
        click(a, R.id.btn_certification_next);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof CustomDialog && notice.isShowing());
        assertEquals("恭喜您获得账户安全险\n保单将以短信通知您", text(notice.findViewById(R.id.tv_custom_dialog_message)));
        notice.findViewById(R.id.btn_custom_dialog_confirm).performClick();
        idle();
        assertTrue(a.isFinishing());
        // Asks the server about completeness for this user and card. The test expects no false in
        // the answer once the form has been sent.
        String info = post("/v2/userdata/complete", "user_id=" + App.getInstance().getLoginUserId() + "&cards_id=" + card);
        assertFalse(info, info.contains("false"));
    }

    /** What is missing is asked for in order; without a card id nothing can be fetched. */
    @Test
    public void furtherInfoChecks() throws Exception {
        String card = cardholder(false);
        FurtherInfoActivity a = launch(new Intent(RuntimeEnvironment.getApplication(), FurtherInfoActivity.class)
                .putExtra("info_integrity_type", "1").putExtra("id", card), FurtherInfoActivity.class);
        next(a, "请上传储蓄卡反面照");
        camera(a, R.id.iv_deposit_card_back);
        next(a, "请输入CVN2码");
        info(a, R.id.ll_card_cvn2, "123");
        next(a, "请输入信用卡有效期");
        // Launched without the id extra, the screen has no card to fetch and says so immediately.
        launch(FurtherInfoActivity.class);
        assertEquals("信用卡信息丢失,请重新打开页面", toast());
    }

    /**
     * Overloads JobTest.next with a different meaning: this one taps the submit button and asserts
     * the toast that follows.
     */
    private static void next(Activity a, String expected) {
        click(a, R.id.btn_certification_next);
        assertEquals(expected, toast());
    }

    /** The ID-card scan screen's result, delivered as if the licence had let it open. */
    private static void scan(CertificationActivity a, int side) {
        // The test launches the scanner itself with the side extra instead of letting the form
        // start it.
        IDCardScanActivity scan = launch(new Intent(a, IDCardScanActivity.class).putExtra("side", side), IDCardScanActivity.class);
        ((ViewGroup) scan.findViewById(android.R.id.content)).getChildAt(0).performClick();
        // The scan's result is handed to the form's onActivityResult with request code 100, which
        // the form is expected to use for scans.
        shadowOf(a).callOnActivityResult(100, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        idle();
    }
}
