/*
 * Drives the account screens end to end through the JobTest helpers. Each test launches
 * activities, types into fields and clicks views, then checks the toast shown, the screen state,
 * the stored UserInfo and App's login id. Accounts come from register() or signIn(), or are
 * created through the screens.
 */
package com.milalio.molikabao;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import cn.jpush.android.api.JPushInterface;

import com.milalio.molikabao.entity.db.UserInfo;
import com.milalio.molikabao.ui.activity.CertificationActivity;
import com.milalio.molikabao.ui.activity.FindPasswordActivity;
import com.milalio.molikabao.ui.activity.LoginActivity;
import com.milalio.molikabao.ui.activity.MainActivity;
import com.milalio.molikabao.ui.activity.MessageCenterActivity;
import com.milalio.molikabao.ui.activity.MessageDetailActivity;
import com.milalio.molikabao.ui.activity.RegisterActivity;
import com.milalio.molikabao.ui.activity.SettingActivity;
import com.milalio.molikabao.ui.activity.UserInformationActivity;
import com.milalio.molikabao.ui.fragment.MyFragment;
import com.milalio.molikabao.util.UserUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Log in, register, reset password, show/hide password, settings, messages, user information. */
public class AccountTest extends JobTest {

    private static String myName(MainActivity main) {
        // Reads the name label on the main screen's MyFragment. It holds the logged-out text
        // before login and the member level afterwards.
        return text(page(main, MyFragment.class), R.id.tv_my_name);
    }

    @Test
    public void logInFromMyPage() throws IOException {
        // The account made here logs in with abc123 below, so that is its password.
        String phone = register();
        MainActivity main = launch(MainActivity.class);
        // Before login the name label shows the logged-out text.
        assertEquals("未登录", myName(main));
        page(main, MyFragment.class).findViewById(R.id.ll_my_user_info).performClick();
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.et_login_phone, phone);
        type(login, R.id.et_login_password, "abc123");
        click(login, R.id.btn_login);
        // A successful login closes the login screen.
        assertTrue(login.isFinishing());
        UserInfo user = UserUtils.getUserInfo();
        assertEquals(phone, user.getPhone());
        assertFalse(user.getUser_id().isEmpty());
        assertEquals(user.getUser_id(), App.getInstance().getLoginUserId());
        // Logging in sets the push alias to the phone number.
        assertEquals(phone, JPushInterface.alias);
        assertEquals("普通会员", myName(main));
        // Same result as SecretTextUtil.showPhone on an 11-digit number: 3 + 4 characters are
        // kept, so four asterisks cover positions 3 to 6 and substring(7) is the last four digits.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7),
                text(page(main, MyFragment.class), R.id.tv_my_phone));
    }

    @Test
    public void logInChecksThenServerMessage() throws IOException {
        String phone = register();
        // Each row holds a phone, a password and the expected toast. The first five fail local
        // checks: an empty field, a seven-digit number, and 5 and 17 characters against the 6-16
        // range. Only the last, one character off abc123, reaches the server.
        String[][] cases = {{"", "abc123", "请输入手机号"}, {phone, "", "请输入密码"}, {"1234567", "abc123", "手机号格式不正确"},
                {phone, "abc12", "密码长度为6-16位"}, {phone, "abcdefghij1234567", "密码长度为6-16位"},
                {phone, "abc124", "手机号或密码错误"}};
        for (String[] c : cases) {
            LoginActivity login = logIn(c[0], c[1]);
            assertEquals(c[2], toast());
            assertFalse(login.isFinishing());
        }
        // No failed attempt may leave a login behind, either in App or in the table.
        assertTrue(App.getInstance().getLoginUserId().isEmpty());
        // getUserInfo returns an empty UserInfo here, so its user_id is null.
        assertNull(UserUtils.getUserInfo().getUser_id());
    }

    @Test
    public void registerThroughTheScreens() {
        String phone = newPhone();
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_login_register);
        RegisterActivity reg = next(RegisterActivity.class);
        type(reg, R.id.et_register_phone, phone);
        // Step one accepts the phone only once the agreement is ticked, as
        // registerChecksThenServerMessages shows.
        click(reg, R.id.ll_register_agreement);
        click(reg, R.id.btn_register_next);
        // The page label reading 2 shows that the form moved on to step two.
        assertEquals("2", text(reg, R.id.tv_register_page));
        click(reg, R.id.btn_register_verification_code);
        assertEquals("发送验证码成功", toast());
        // The code button is disabled right after a successful send.
        assertFalse(reg.findViewById(R.id.btn_register_verification_code).isEnabled());
        type(reg, R.id.et_register_verify, server.smsCode(phone, 1));
        type(reg, R.id.et_register_password, "pass123");
        click(reg, R.id.btn_register);
        assertEquals("注册成功", toast());
        assertTrue(reg.isFinishing()); // back on the login screen
        // The login screen that opened registration is still under it, so the same LoginActivity
        // is reused for the login.
        type(login, R.id.et_login_phone, phone);
        type(login, R.id.et_login_password, "pass123");
        click(login, R.id.btn_login);
        assertTrue(login.isFinishing());
    }

    @Test
    public void registerChecksThenServerMessages() throws IOException {
        RegisterActivity reg = launch(RegisterActivity.class);
        // The step-one rows are an empty number, a ten-digit number, and a valid new number with
        // the agreement never ticked. Each one keeps step one visible.
        String[][] step1 = {{"", "请输入手机号"}, {"2380000000", "手机号格式不正确"}, {newPhone(), "请先同意用户协议"}};
        for (String[] c : step1) {
            type(reg, R.id.et_register_phone, c[0]);
            click(reg, R.id.btn_register_next);
            assertEquals(c[1], toast());
            assertEquals(View.VISIBLE, reg.findViewById(R.id.ll_register_one).getVisibility());
        }
        // This phone now belongs to an existing account, so the server refuses to send a code for
        // it.
        String phone = register();
        type(reg, R.id.et_register_phone, phone);
        // The agreement is ticked only here; the step-one loop never ticks it.
        click(reg, R.id.ll_register_agreement);
        click(reg, R.id.btn_register_next);
        click(reg, R.id.btn_register_verification_code);
        assertEquals("该手机号已注册", toast());
        // The first three step-two rows fail local checks. The last passes them and gets the
        // server's already-registered message again.
        String[][] step2 = {{"", "pass123", "请输入验证码"}, {"123456", "", "请输入密码"}, {"123456", "pass1", "密码长度为6-16位"},
                {"123456", "pass123", "该手机号已注册"}};
        for (String[] c : step2) {
            type(reg, R.id.et_register_verify, c[0]);
            type(reg, R.id.et_register_password, c[1]);
            click(reg, R.id.btn_register);
            assertEquals(c[2], toast());
        }
        click(reg, R.id.iv_title_return); // back from step 2 to step 1
        assertEquals("1", text(reg, R.id.tv_register_page));
        // Return on step two only goes back a step, and the activity stays open.
        assertFalse(reg.isFinishing());
    }

    @Test
    public void resetPassword() throws IOException {
        String phone = register();
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_login_forget_password);
        FindPasswordActivity find = next(FindPasswordActivity.class);
        type(find, R.id.et_find_password_phone, phone);
        click(find, R.id.btn_find_password_verification_code);
        assertEquals("发送验证码成功", toast());
        // The verification code is read back from the test server for this phone.
        type(find, R.id.et_find_password_verify, server.smsCode(phone, 2));
        type(find, R.id.et_find_password_password, "new456");
        click(find, R.id.btn_find_password_sure);
        assertEquals("重置密码成功", toast());
        assertTrue(find.isFinishing());
        // The new password now logs in.
        assertTrue(logIn(phone, "new456").isFinishing());
    }

    @Test
    public void resetChecksThenServerMessages() throws IOException {
        FindPasswordActivity find = launch(FindPasswordActivity.class);
        // Three digits fail the format check, and the code button stays enabled after this
        // refusal.
        type(find, R.id.et_find_password_phone, "138");
        click(find, R.id.btn_find_password_verification_code);
        assertEquals("手机号格式不正确", toast());
        assertTrue(find.findViewById(R.id.btn_find_password_verification_code).isEnabled());
        // unknown has no account, so the server refuses to send a code for it.
        String unknown = newPhone(), phone = register();
        type(find, R.id.et_find_password_phone, unknown);
        click(find, R.id.btn_find_password_verification_code);
        assertEquals("该手机号未注册", toast());
        // Each row holds a phone, a code, a password and the expected toast. The first four stop
        // at local checks in field order; the last reaches the server with a wrong code.
        String[][] cases = {{"", "", "", "请输入手机号"}, {phone, "", "new456", "请输入验证码"}, {phone, "1", "", "请输入密码"},
                {phone, "1", "new4", "密码长度为6-16位"}, {phone, "000000", "new456", "验证码错误"}};
        for (String[] c : cases) {
            type(find, R.id.et_find_password_phone, c[0]);
            type(find, R.id.et_find_password_verify, c[1]);
            type(find, R.id.et_find_password_password, c[2]);
            click(find, R.id.btn_find_password_sure);
            assertEquals(c[3], toast());
            assertFalse(find.isFinishing());
        }
        // After all the failures the account's original password still works.
        assertTrue(logIn(phone, "abc123").isFinishing());
    }

    @Test
    public void showHidePassword() {
        Activity[] screens = {launch(LoginActivity.class), launch(RegisterActivity.class), launch(FindPasswordActivity.class)};
        // Each row pairs a screen's password field with its eye icon, in the same order as
        // screens.
        int[][] ids = {{R.id.et_login_password, R.id.iv_login_visible_password},
                {R.id.et_register_password, R.id.iv_register_visible_password},
                {R.id.et_find_password_password, R.id.iv_find_password_visible_password}};
        for (int i = 0; i < 3; i++) {
            EditText password = screens[i].findViewById(ids[i][0]);
            password.setText("abc123");
            // The password is hidden by default, shown after one click and hidden again after a
            // second click.
            assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
            click(screens[i], ids[i][1]);
            assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
            click(screens[i], ids[i][1]);
            assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        }
    }

    @Test
    public void settings() throws IOException {
        signIn();
        MainActivity main = launch(MainActivity.class);
        assertEquals("普通会员", myName(main));
        // 2048 zero bytes written to the cache dir make the size read 2048 / 1024 = 2.00KB.
        try (FileOutputStream out = new FileOutputStream(new File(main.getCacheDir(), "page.tmp"))) {
            out.write(new byte[2048]);
        }
        SettingActivity setting = launch(SettingActivity.class);
        assertEquals("V 1.3.0", text(setting, R.id.tv_setting_version));
        assertEquals("2.00KB", right(setting, R.id.ll_setting_clear_cache));
        click(setting, R.id.ll_setting_clear_cache);
        // After clearing, the cache size reads 0B.
        assertEquals("0B", right(setting, R.id.ll_setting_clear_cache));
        // Logout closes settings and clears both App's id and the stored user, the same state
        // UserUtils.logout clears.
        click(setting, R.id.btn_setting_logout);
        assertTrue(setting.isFinishing());
        // main was launched before logout, yet it now shows the logged-out text, so MyFragment
        // picks up the change.
        assertEquals("未登录", myName(main));
        assertTrue(App.getInstance().getLoginUserId().isEmpty());
        assertNull(UserUtils.getUserInfo().getPhone());
    }

    @Test
    public void messages() throws IOException {
        String phone = signIn();
        MessageCenterActivity center = launch(MessageCenterActivity.class);
        // The signed-in account already has a system message and an active message with these
        // titles.
        assertEquals("注册成功", text(center, R.id.tv_system_message_title));
        assertEquals("会员限时优惠", text(center, R.id.tv_active_message_title));
        click(center, R.id.rl_system_message);
        MessageDetailActivity detail = next(MessageDetailActivity.class);
        assertEquals("系统消息", text(detail, R.id.tv_title_text));
        RecyclerView list = detail.findViewById(R.id.rv_message_detail);
        assertEquals(2, list.getAdapter().getItemCount()); // with the notice for everyone
        // 21 more messages for this phone make 23 items: a first page of 20 on refresh, then 3 on
        // the next load.
        for (int i = 1; i <= 21; i++) server.sendMessage(phone, "通知" + i);
        SmartRefreshLayout refresh = detail.findViewById(R.id.refresh_message_detail);
        refresh.autoRefresh();
        idle();
        // The refresh must end rather than stay spinning.
        assertFalse(refresh.isRefreshing());
        assertEquals(20, list.getAdapter().getItemCount());
        list.scrollBy(0, 100000); // to the end: the next page
        idle();
        assertEquals(23, list.getAdapter().getItemCount());
        list.scrollBy(0, 100000); // an empty page ends paging
        idle();
        // The count stays at 23 after the empty page.
        assertEquals(23, list.getAdapter().getItemCount());
    }

    @Test
    public void messagesRefusedEndTheRefresh() {
        MessageDetailActivity detail = launch(MessageDetailActivity.class); // nobody logged in
        // Without a login, the screen shows a log-in prompt as soon as it opens.
        assertEquals("请先登录", toast());
        SmartRefreshLayout refresh = detail.findViewById(R.id.refresh_message_detail);
        refresh.autoRefresh();
        idle();
        // The refresh must stop even when the request is refused.
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void userInformation() throws IOException {
        String phone = signIn();
        UserInformationActivity info = launch(UserInformationActivity.class);
        // The phone shows with the same 3 + 4 mask as on MyFragment.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), right(info, R.id.ll_user_phone));
        assertEquals("普通会员", text(info, R.id.tv_user_level));
        click(info, R.id.btn_user_verify);
        // The verify button opens the certification screen.
        opened(CertificationActivity.class);
        UserInfo user = UserUtils.getUserInfo(); // as certification stores it
        user.setName("张三");
        user.setId_no("110101199003074512");
        UserUtils.setUserInfo(user);
        info = launch(UserInformationActivity.class);
        assertEquals("张三", right(info, R.id.ll_user_name));
        // Same result as SecretTextUtil.showIDCard: 18 characters keep 4 + 4, so 10 asterisks
        // cover positions 4 to 13.
        assertEquals("1101**********4512", right(info, R.id.ll_user_id_card));
        // Once a name and an ID number are stored, the verify button is hidden.
        assertEquals(View.GONE, info.findViewById(R.id.btn_user_verify).getVisibility());
    }
}
