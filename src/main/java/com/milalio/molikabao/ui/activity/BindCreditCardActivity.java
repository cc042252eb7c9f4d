/*
 * Collects a credit card number and phone number for the signed-in user, checks them on the
 * device, and passes them to the injected presenter to bind the card. The name and ID number come
 * from the cached user record and are only shown. The presenter is attached in initData and
 * detached in onDestroy. In between, it answers through bindCardSuccess or showToastMsg, and both
 * of those end the loading indicator that a confirm tap started.
 */
package com.milalio.molikabao.ui.activity;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalio.molikabao.R;
import com.milalio.molikabao.common.ActivityComponent;
import com.milalio.molikabao.common.BaseActivity;
import com.milalio.molikabao.contract.BindCreditCardContract;
import com.milalio.molikabao.entity.BindCard;
import com.milalio.molikabao.entity.db.UserInfo;
import com.milalio.molikabao.presenter.BindCreditCardPresenter;
import com.milalio.molikabao.ui.widget.HorizontalInformation;
import com.milalio.molikabao.util.RegexUtils;
import com.milalio.molikabao.util.StringUtil;
import com.milalio.molikabao.util.ToastUtils;
import com.milalio.molikabao.util.UserUtils;

import javax.inject.Inject;

import me.melrenor.quickcore.core.HasDaggerInject;

public class BindCreditCardActivity extends BaseActivity implements BindCreditCardContract.View,HasDaggerInject<ActivityComponent>{

    @BindView(R.id.ll_bind_real_name)
    HorizontalInformation llRealName;
    @BindView(R.id.ll_bind_id_card)
    HorizontalInformation llIdCard;
    @BindView(R.id.ll_bind_card_number)
    HorizontalInformation llCardNumber;
    @BindView(R.id.ll_bind_phone)
    HorizontalInformation llPhone;
    @Inject
    BindCreditCardPresenter presenter;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_bind_credit_card;
    }

    @Override
    protected void initView() {
        setTitleText(R.string.add_credit_card);
        UserInfo userInfo = UserUtils.getUserInfo();
        llRealName.setRightText(userInfo.getName());
        llIdCard.setRightText(userInfo.getId_no());
    }

    @Override
    protected void initData() {
        presenter.attachView(this);
    }

    @OnClick(R.id.btn_bind_sure)
    public void onViewClicked() {
        String cardNumber = llCardNumber.getRightText();
        String phone = llPhone.getRightText();
        if (verify(cardNumber,phone)){
            showLoading();
            presenter.bindCreditCard(cardNumber,phone);
        }
    }

    /**
     * Checks the fields in a fixed order and shows one toast for the first failure: an empty card
     * number, then an empty phone, then a phone that fails RegexUtils.isMobileSimple. For example,
     * an empty card number with a malformed phone reports only the missing card number. Returns
     * true, with no toast, only when all checks pass.
     */
    private boolean verify(String cardNumber, String phone) {
        String toastMsg = null;
        if (StringUtil.isEmpty(cardNumber)){
            toastMsg = "请输入银行卡号";
        }else if (StringUtil.isEmpty(phone)){
            toastMsg = "请输入手机号码";
        }else if (RegexUtils.isMobileSimple(phone)){
            return true;
        }else {
            toastMsg = "手机号码格式不对";
        }
        ToastUtils.shortToast(this,toastMsg);
        return false;
    }

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in initData.
        presenter.detachView();
    }

    @Override
    public void showToastMsg(String msg) {
        super.showToastMsg(msg);
        dismissLoading();
    }

    @Override
    public void bindCardSuccess(BindCard bindCard) {
        dismissLoading();
        // Only info_status is copied from the reply into the cached user record before it is saved
        // back, so the other cached fields stay as they were read.
        UserInfo userInfo = UserUtils.getUserInfo();
        userInfo.setInfo_status(bindCard.getInfo_status());
        UserUtils.setUserInfo(userInfo);
        ToastUtils.shortToast(this,"添加信用卡成功");
        finish();
    }
}
