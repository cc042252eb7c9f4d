/*
 * Runs a two-step sign-up screen. Step one takes a phone number and agreement consent, and step
 * two takes a verification code and password and asks the presenter to register. The current step
 * is shown by which of llRegisterOne and llRegisterTwo is visible, together with the tvPage label.
 * The phone number read in step one is kept in phone and reused when the verification button's
 * timer starts, which sends the code, and when registering. The injected presenter is attached in
 * initData, detached in onDestroy, and reports back through onVerificationSuccess and
 * onRegisterSuccess.
 */
package com.milalio.molikabao.ui.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.milalio.molikabao.R;
import com.milalio.molikabao.common.ActivityComponent;
import com.milalio.molikabao.common.BaseActivity;
import com.milalio.molikabao.contract.RegisterContract;
import com.milalio.molikabao.presenter.RegisterPresenter;
import com.milalio.molikabao.ui.widget.VerificationButton;
import com.milalio.molikabao.util.RegexUtils;
import com.milalio.molikabao.util.StringUtil;
import com.milalio.molikabao.util.ToastUtils;

import javax.inject.Inject;

import me.melrenor.quickcore.core.HasDaggerInject;

public class RegisterActivity extends BaseActivity implements
    RegisterContract.View, HasDaggerInject<ActivityComponent>,VerificationButton.VerificationTimerListener{

    @BindView(R.id.tv_register_page)
    TextView tvPage;

    @BindView(R.id.et_register_phone)
    EditText etPhone;

    @BindView(R.id.iv_register_agreement)
    ImageView ivAgreement;

    @BindView(R.id.ll_register_one)
    LinearLayout llRegisterOne;

    @BindView(R.id.et_register_verify)
    EditText etVerify;

    @BindView(R.id.btn_register_verification_code)
    VerificationButton btnVerificationCode;

    @BindView(R.id.et_register_password)
    EditText etPassword;

    @BindView(R.id.iv_register_visible_password)
    ImageView ivVisiblePassword;

    @BindView(R.id.ll_register_two)
    LinearLayout llRegisterTwo;

    @Inject
    RegisterPresenter presenter;

    /**
     * Set on every Next click, even when the number then fails validation. onTimerStart and the
     * register click read it later.
     */
    private String phone;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        // Registers this activity so that the button's timer start calls onTimerStart, which
        // triggers sending the code.
        btnVerificationCode.setTimerListener(this);
    }

    @Override
    protected void initData() {
        presenter.attachView(this);
    }

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public boolean verify() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detached after super.onDestroy so the presenter stops holding this view once the screen
        // is gone.
        presenter.detachView();
    }

    @Override
    public void onReturn() {
        // Back from step one leaves the screen. Back from step two returns to step one and resets
        // the page label instead of closing.
        if(llRegisterOne.getVisibility() == View.VISIBLE){
            super.onReturn();
        }else{
            tvPage.setText("1");
            llRegisterOne.setVisibility(View.VISIBLE);
            llRegisterTwo.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_register_to_login, R.id.btn_register, R.id.iv_register_visible_password,
                R.id.btn_register_next, R.id.ll_register_agreement, R.id.tv_register_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_register_to_login:
                finish();
                break;
            case R.id.btn_register:
                // Both values are read through VdsAgent.trackEditTextSilent and turned into
                // strings with toString before they are checked.
                String verification = VdsAgent.trackEditTextSilent(etVerify).toString();
                String password = VdsAgent.trackEditTextSilent(etPassword).toString();
                if(registerVerify(verification,password)){
                    // Loading is shown only once the local checks pass. onRegisterSuccess
                    // dismisses it.
                    showLoading();
                    presenter.register(phone,verification,password);
                }
                break;
            case R.id.iv_register_visible_password:
                visiblePassword();
                break;
            case R.id.btn_register_next:
                verifyPhone();
                break;
            case R.id.ll_register_agreement:
                agreeAgreement();
                break;
            case R.id.tv_register_agreement:
                Bundle bundle = new Bundle();
                bundle.putString("url","http://app.example:8111/h5/agreementCard/userUse.html");
                doIntent(WebActivity.class,bundle);
                break;
        }
    }

    /**
     * Checks run in order: code empty, then password empty, then password length outside 6 to 16,
     * and only the first failure is toasted. For example, a 5-character or a 17-character password
     * gives password_error, while 6 or 16 characters pass.
     */
    private boolean registerVerify(String verification,String password){
        int messageId;
        if(TextUtils.isEmpty(verification)){
            messageId = R.string.verification_code_empty;
        }else if(TextUtils.isEmpty(password)){
            messageId = R.string.password_empty;
        }else if(password.length()<6 || password.length()>16){
            messageId = R.string.password_error;
        }else{
            return true;
        }
        ToastUtils.shortToast(this,messageId);
        return false;
    }

    private void visiblePassword() {
        // A tag of "0" means hidden, so the click shows the password and sets the tag to "1". Any
        // other tag, including none at all, takes the else branch, which hides the password and
        // sets the tag to "0".
        if ("0".equals(ivVisiblePassword.getTag())) {
            ivVisiblePassword.setTag("1");
            ivVisiblePassword.setImageResource(R.mipmap.visible);
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            ivVisiblePassword.setTag("0");
            ivVisiblePassword.setImageResource(R.mipmap.invisibility);
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    private void verifyPhone() {
        // Stored before validation, so phone always holds the last entered text even when a toast
        // is shown.
        phone = VdsAgent.trackEditTextSilent(etPhone).toString();
        if(StringUtil.isEmpty(phone)){
            ToastUtils.shortToast(this,R.string.phone_empty);
        }else if(!RegexUtils.isMobileSimple(phone)){
            ToastUtils.shortToast(this,R.string.phone_error);
        }else if("0".equals(ivAgreement.getTag())){
            ToastUtils.shortToast(this,R.string.agree_agreement);
        }else{
            // Switches to step two by updating the page label and swapping which layout is
            // visible, the reverse of onReturn.
            tvPage.setText("2");
            llRegisterOne.setVisibility(View.GONE);
            llRegisterTwo.setVisibility(View.VISIBLE);
        }
    }

    private void agreeAgreement() {
        // Toggles the consent tag between "1" and "0" and swaps the image to match. Any tag other
        // than "1", including none, becomes "1".
        if ("1".equals(ivAgreement.getTag())) {
            ivAgreement.setTag("0");
            ivAgreement.setImageResource(R.mipmap.noagreed);
        } else {
            ivAgreement.setTag("1");
            ivAgreement.setImageResource(R.mipmap.agreed);
        }
    }

    @Override
    public void onVerificationSuccess() {
        ToastUtils.shortToast(this,"发送验证码成功");
    }

    @Override
    public void onRegisterSuccess() {
        dismissLoading();
        ToastUtils.shortToast(this,"注册成功");
        // The screen closes after success, so there is no return to the form.
        finish();
    }

    @Override
    public void onTimerStart() {
        // Sends the code to the number stored by the most recent Next click.
        presenter.sendVerificationCode(phone);
    }
}
