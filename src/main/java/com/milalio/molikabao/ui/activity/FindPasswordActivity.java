/*
 * Collects a phone number, a verification code and a new password, and asks the injected presenter
 * to reset the password. The presenter is attached in initData and detached in onDestroy, and it
 * reports back through onVerificationCodeSuccess and onFindPasswordSuccess. The activity also
 * serves as the verification button's timer listener: verify() checks only the phone, and
 * onTimerStart asks the presenter to send a code to that phone. The confirm click checks all three
 * fields in a fixed order and shows only the first failure as a toast.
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
import com.milalio.molikabao.R;
import com.milalio.molikabao.common.ActivityComponent;
import com.milalio.molikabao.common.BaseActivity;
import com.milalio.molikabao.contract.FindPasswordContract;
import com.milalio.molikabao.presenter.FindPasswordPresenter;
import com.milalio.molikabao.ui.widget.VerificationButton;
import com.milalio.molikabao.util.RegexUtils;
import com.milalio.molikabao.util.StringUtil;
import com.milalio.molikabao.util.ToastUtils;

import javax.inject.Inject;

import me.melrenor.quickcore.core.HasDaggerInject;

/**
 * Description: 找回密码 Activity
 */
public class FindPasswordActivity extends BaseActivity implements HasDaggerInject<ActivityComponent>,
        FindPasswordContract.View, VerificationButton.VerificationTimerListener{

    @BindView(R.id.et_find_password_phone)
    EditText etPhone;//手机号
    @BindView(R.id.et_find_password_verify)
    EditText etVerify;//验证码
    @BindView(R.id.btn_find_password_verification_code)
    VerificationButton btnVerificationCode;//获取验证码
    @BindView(R.id.et_find_password_password)
    EditText etPassword;//新密码
    @BindView(R.id.iv_find_password_visible_password)
    ImageView ivVisiblePassword;//密码可视化

    /**
     * Set by component.inject in inject(); it must be non-null before initData calls attachView.
     */
    @Inject
    FindPasswordPresenter presenter;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_find_password;
    }

    @Override
    protected void initView() {
        // Without this listener the button has no way to call verify or onTimerStart on this
        // activity.
        btnVerificationCode.setTimerListener(this);
    }

    @Override
    protected void initData() {
        // Attaches this view so the presenter can call back; onDestroy undoes this with
        // detachView.
        presenter.attachView(this);
    }

    @OnClick({R.id.btn_find_password_sure, R.id.iv_find_password_visible_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_find_password_visible_password://密码可视化
                visiblePassword();
                break;
            case R.id.btn_find_password_sure://确定
                // Text is read at click time and not trimmed, so spaces count toward the phone
                // pattern and the password length.
                String phone = VdsAgent.trackEditTextSilent(etPhone).toString();
                String password = VdsAgent.trackEditTextSilent(etPassword).toString();
                String verify = VdsAgent.trackEditTextSilent(etVerify).toString();
                // The presenter request is made only when every check passes; otherwise verify has
                // already shown a toast.
                if (verify(phone, password, verify)) {
                    presenter.findPassword(phone, password, verify);
                }
                break;
        }
    }

    /**
     * 验证手机号是否为空，是否符合规则
     */
    private boolean verifyPhone() {
        // The listener's verify() takes no arguments, so the phone is read here; it gives the same
        // two messages as the first two checks of verify(phone, password, verify).
        String phone = VdsAgent.trackEditTextSilent(etPhone).toString();
        if (StringUtil.isEmpty(phone)) {
            ToastUtils.shortToast(this, R.string.phone_empty);
        } else if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.shortToast(FindPasswordActivity.this, R.string.phone_error);
        } else {
            return true;
        }
        return false;
    }

    /**
     * 验证手机号、验证码、密码是否为空，手机号是否符合规则，密码长度是否符合要求
     */
    private boolean verify(String phone, String password, String verify) {
        // Checks run in order and the first failure picks the message. Example: valid phone, empty
        // code, password "123" gives verification_code_empty, and the short password is not
        // reported.
        int messageId;
        if (TextUtils.isEmpty(phone)) {
            messageId = R.string.phone_empty;
        } else if (!RegexUtils.isMobileSimple(phone)) {
            messageId = R.string.phone_error;
        } else if (TextUtils.isEmpty(verify)) {
            messageId = R.string.verification_code_empty;
        } else if (TextUtils.isEmpty(password)) {
            messageId = R.string.password_empty;
        } else if (password.length() < 6 || password.length() > 16) {
            messageId = R.string.password_error;
        } else {
            return true;
        }
        ToastUtils.shortToast(this, messageId);
        return false;
    }

    /**
     * 密码可视化
     */
    private void visiblePassword() {
        // The tag holds the state. Only "0" switches to visible; any other tag, including none,
        // masks the password and sets "0".
        if ("0".equals(ivVisiblePassword.getTag())) {
            ivVisiblePassword.setTag("1");
            ivVisiblePassword.setImageResource(R.mipmap.visible);
            etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            ivVisiblePassword.setTag("0");
            ivVisiblePassword.setImageResource(R.mipmap.invisibility);
            etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // The cursor is put back at the end of the text after the display mode changes.
        CharSequence text = VdsAgent.trackEditTextSilent(etPassword);
        if (text != null) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
        etPassword.postInvalidate();
    }

    @Override
    public void onTimerStart() {
        // Uses whatever is in the phone field at this moment as the destination for the code.
        presenter.sendVerificationCode(VdsAgent.trackEditTextSilent(etPhone).toString());
    }

    @Override
    public boolean verify() {
        // Only the phone is checked here, so a code can be requested before the other fields are
        // filled.
        return verifyPhone();
    }

    @Override
    public void onVerificationCodeSuccess() {
        //发送验证码成功
        ToastUtils.shortToast(this, "发送验证码成功");
    }

    @Override
    public void onFindPasswordSuccess() {
        //找回密码成功
        ToastUtils.shortToast(this, "重置密码成功");
        // Closes the screen after the success toast, since the reset is done.
        finish();
    }

    @Override
    public void inject(ActivityComponent component) {
        // Filling the presenter field here is what gives the @Inject field its value.
        component.inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view that initData attached.
        presenter.detachView();
    }
}
