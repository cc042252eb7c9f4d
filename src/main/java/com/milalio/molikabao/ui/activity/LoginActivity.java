/*
 * Login screen that checks the entered phone and password on the device, then asks LoginPresenter
 * to log in. On success it replaces the stored user, records the user id, posts a UserEvent and
 * closes. One click handler also switches password visibility and opens the forgot-password and
 * register screens. The presenter is attached in initData and detached in onDestroy.
 */
package com.milalio.molikabao.ui.activity;

import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.milalio.molikabao.App;
import com.milalio.molikabao.R;
import com.milalio.molikabao.common.ActivityComponent;
import com.milalio.molikabao.common.BaseActivity;
import com.milalio.molikabao.contract.LoginContract;
import com.milalio.molikabao.entity.db.UserInfo;
import com.milalio.molikabao.entity.event.UserEvent;
import com.milalio.molikabao.presenter.LoginPresenter;
import com.milalio.molikabao.util.RegexUtils;
import com.milalio.molikabao.util.ToastUtils;
import com.milalio.molikabao.util.UmUtils;
import com.milalio.molikabao.util.UserUtils;

import javax.inject.Inject;

import me.melrenor.quickcore.core.HasDaggerInject;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity implements LoginContract.View, HasDaggerInject<ActivityComponent> {

    @BindView(R.id.et_login_phone)
    EditText etPhone;
    @BindView(R.id.et_login_password)
    EditText etPassword;
    @BindView(R.id.iv_login_visible_password)
    ImageView ivVisiblePassword;
    @Inject
    LoginPresenter presenter;

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        presenter.attachView(this);
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_login;
    }

    /**
     * The view's id selects the action, and these four ids are the ones the binding class wires to
     * this method.
     */
    @OnClick({R.id.iv_login_visible_password, R.id.btn_login, R.id.tv_login_forget_password, R.id.tv_login_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_login_visible_password:
                visiblePassword();
                break;
            case R.id.btn_login:
                // Both fields are read through VdsAgent.trackEditTextSilent, and the text is
                // turned into a String before it is checked.
                String phone = VdsAgent.trackEditTextSilent(etPhone).toString();
                String password = VdsAgent.trackEditTextSilent(etPassword).toString();
                if (loginVerify(phone, password)) {
                    // The loading indicator shows before the request, and loginSuccess dismisses
                    // it.
                    showLoading();
                    // The checks above see the password as typed, and only here is it trimmed: "
                    // abc123 " passes the length check at 8 characters and is sent as "abc123".
                    presenter.login(phone, password.trim());
                }
                break;
            case R.id.tv_login_forget_password:
                doIntent(FindPasswordActivity.class);
                break;
            case R.id.tv_login_register:
                doIntent(RegisterActivity.class);
                break;
        }
    }

    private boolean loginVerify(String phone, String password) {
        // Checks run in order and only the first failure is shown: empty phone, empty password,
        // phone format, then password length from 6 to 16 inclusive. For example, a valid phone
        // with a 5-character password shows password_error. Every failing branch sets messageId
        // before the toast, so its starting 0 is never shown.
        int messageId = 0;
        if (TextUtils.isEmpty(phone)) {
            messageId = R.string.phone_empty;
        } else if (TextUtils.isEmpty(password)) {
            messageId = R.string.password_empty;
        } else if (!RegexUtils.isMobileSimple(phone)) {
            messageId = R.string.phone_error;
        } else if (password.length() < 6 ||
                password.length() > 16) {
            messageId = R.string.password_error;
        } else {
            return true;
        }
        ToastUtils.shortToast(this, messageId);
        return false;
    }

    // Toggles the password between plain and masked text; tag "0" means masked
    private void visiblePassword() {
        // If the layout sets no tag, getTag returns null and the first tap takes the else branch,
        // which shows the masked state.
        if ("0".equals(ivVisiblePassword.getTag())) {
            ivVisiblePassword.setTag("1");
            ivVisiblePassword.setImageResource(R.mipmap.visible);
            etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            ivVisiblePassword.setTag("0");
            ivVisiblePassword.setImageResource(R.mipmap.invisibility);
            etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // After the transformation changes, the cursor is put back at the end of the text. The
        // cast works because an EditText holds Editable text, which is Spannable.
        CharSequence editable = VdsAgent.trackEditTextSilent(etPassword);
        if (editable != null) {
            Selection.setSelection((Spannable) editable, editable.length());
        }
        // Asks for a redraw so the new masking appears.
        etPassword.postInvalidate();
    }

    @Override
    public void loginSuccess(UserInfo userInfo) {
        UmUtils.onProfileSignIn(userInfo.getUser_id());
        dismissLoading();
        // The old stored user is deleted before the new one is saved, so only the latest login
        // stays stored.
        UserUtils.deleteUserInfo();
        UserUtils.setUserInfo(userInfo);
        App.getInstance().setUserId(userInfo.getUser_id());
        // UserEvent subscribers get code 1 from this path before the screen closes.
        EventBus.getDefault().post(new UserEvent(1));
        finish();
    }

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
