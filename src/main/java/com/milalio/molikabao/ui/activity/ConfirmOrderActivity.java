/*
 * The activity acts as the view for two presenters. ConfirmOrderPresenter handles the SMS code and
 * the payment, while CreditCardCollectionPresenter only re-creates the order after a failed
 * payment. createOrder is the shared state: it is read from the intent, shown by setView, used by
 * every request, and replaced when a new order arrives. The same verifyInput checks gate both the
 * SMS request, through the VerificationButton callbacks, and the pay button.
 */
package com.milalio.molikabao.ui.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalio.molikabao.App;
import com.milalio.molikabao.R;
import com.milalio.molikabao.common.ActivityComponent;
import com.milalio.molikabao.common.BaseActivity;
import com.milalio.molikabao.contract.ConfirmOrderContract;
import com.milalio.molikabao.contract.CreditCardCollectionContract;
import com.milalio.molikabao.entity.CreateOrder;
import com.milalio.molikabao.entity.UserRate;
import com.milalio.molikabao.entity.event.IntentEvent;
import com.milalio.molikabao.presenter.ConfirmOrderPresenter;
import com.milalio.molikabao.presenter.CreditCardCollectionPresenter;
import com.milalio.molikabao.ui.widget.HorizontalInformation;
import com.milalio.molikabao.ui.widget.NoticeDialog;
import com.milalio.molikabao.ui.widget.VerificationButton;
import com.milalio.molikabao.util.ToastUtils;

import javax.inject.Inject;

import me.melrenor.quickcore.core.HasDaggerInject;

import org.greenrobot.eventbus.EventBus;

/**
 * Confirms a card collection order. It shows the passed CreateOrder, takes llLastThree, the
 * validity and an SMS code, and pays through ConfirmOrderPresenter. If payment fails, it asks
 * CreditCardCollectionPresenter for a new order.
 */
public class ConfirmOrderActivity extends BaseActivity implements ConfirmOrderContract.View, HasDaggerInject<ActivityComponent>, VerificationButton.VerificationTimerListener, CreditCardCollectionContract.View{

    @BindView(R.id.tv_confirm_arrive_money)
    TextView tvArriveMoney;
    @BindView(R.id.tv_confirm_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_confirm_deposit_card)
    TextView tvDepositCard;//存入的卡号
    @BindView(R.id.tv_confirm_credit_card)
    TextView tvCreditCard;//绑定的信用卡号
    @BindView(R.id.ll_confirm_phone)
    HorizontalInformation llPhone;//绑定的手机号
    /**
     * Holds the three digits from the back of the card. Its right-side image opens a NoticeDialog.
     */
    @BindView(R.id.ll_confirm_last_there)
    HorizontalInformation llLastThree;
    @BindView(R.id.et_confirm_verify)
    EditText etVerify;
    @BindView(R.id.btn_confirm_verification_code)
    VerificationButton btnVerificationCode;//验证码
    /**
     * Card validity, entered as digits. It is only checked for being non-empty.
     */
    @BindView(R.id.ll_confirm_validity)
    HorizontalInformation llValidity;
    @BindView(R.id.tv_confirm_rebate_money)
    TextView tvRebate;
    @BindView(R.id.ll_confirm_rebate)
    LinearLayout llRebate;
    @Inject
    ConfirmOrderPresenter presenter;
    @Inject
    CreditCardCollectionPresenter collectionPresenter;

    @BindView(R.id.tv_coupon_info)
    TextView tvCoupon;

    /**
     * The current order. onCreateSuccess replaces it, so later SMS and pay calls use the new order
     * number and card id.
     */
    private CreateOrder createOrder;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void initView() {
        setTitleText(R.string.ensure_information);
        // Gives numeric keyboards to the two fields the user types into.
        llLastThree.setRightTextInput(InputType.TYPE_CLASS_NUMBER);
        llValidity.setRightTextInput(InputType.TYPE_CLASS_NUMBER);
        llLastThree.setRightTextGravity(Gravity.LEFT);
        llValidity.setRightTextGravity(Gravity.LEFT);
        llPhone.setRightTextGravity(Gravity.LEFT);
        // The launching bundle carries the order as a Parcelable under "order". setView finishes
        // the screen when the order is absent.
        createOrder = getIntentBundle().getParcelable("order");
        setView();
    }

    @Override
    protected void initData() {
        // Both presenters report back to this activity, each through its own contract.
        presenter.attachView(this);
        collectionPresenter.attachView(this);
    }

    private void setView(){
        if (createOrder != null){
            tvPayMoney.setText(String.valueOf(createOrder.getOrder_amount()));//支付金额
            tvArriveMoney.setText(String.valueOf(createOrder.getReceivables_amount()));//到账金额
            tvDepositCard.setText(createOrder.getReceivables_acct());
            tvCreditCard.setText(createOrder.getPay_cards_no());
            llPhone.setRightText(createOrder.getPay_cards_phone());
            // The rebate row is made visible only for a rebate above zero. At zero it keeps the
            // visibility set in the layout.
            if (createOrder.getOrder_rebate() > 0){
                llRebate.setVisibility(View.VISIBLE);
                tvRebate.setText(String.valueOf(createOrder.getOrder_rebate()));//返利金额
            }
        }else{
            finish();
        }
        // Registering as the timer listener lets the code button call verify and onTimerStart on
        // this activity.
        btnVerificationCode.setTimerListener(this);

        llLastThree.setRightImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NoticeDialog dialog = new NoticeDialog(ConfirmOrderActivity.this);
                dialog.show();
            }
        });

        if (createOrder != null){
            tvCoupon.setText(createOrder.getCoupon_info());
        }
    }

    @OnClick(R.id.tv_confirm_ensure)
    public void onViewClicked() {
        String code = etVerify.getText().toString();
        // The card fields are checked before the code, so when every field is empty the user first
        // sees the prompt for the back digits.
        if (verifyInput()){
            if (TextUtils.isEmpty(code)){
                ToastUtils.shortToast(ConfirmOrderActivity.this, "请输入验证码");
            }else{
                // The loading indicator shown here is dismissed by onPaySuccess. After a failure
                // it is dismissed by onCreateSuccess or onCreateFail of the re-created order.
                showLoading();
                presenter.creditCardPay(createOrder.getOrder_no(), createOrder.getCards_id()
                        , llLastThree.getRightText(), llValidity.getRightText(), code);
            }
        }
    }

    @OnClick(R.id.tv_url_rules)
    public void onCouponClick(){
        Bundle bundle = new Bundle();
        // Appends the current user's id as a query parameter, so for user 42 a coupon_url of X
        // opens as X?user_id=42.
        bundle.putString("url", createOrder.getCoupon_url() + "?user_id=" + App.getInstance().getLoginUserId());
        doIntent(WebActivity.class, bundle);
    }

    /**
     * Returns true only when both fields are filled and llLastThree is exactly three characters
     * long. The validity length is not checked. A toast shows only the first problem found.
     */
    private boolean verifyInput(){//校验
        String lastThree = llLastThree.getRightText();
        String validity = llValidity.getRightText();
        if (TextUtils.isEmpty(lastThree)){
            ToastUtils.shortToast(ConfirmOrderActivity.this, "请输入背面末三位数字");
        }else{
                if (TextUtils.isEmpty(validity)){
                    ToastUtils.shortToast(ConfirmOrderActivity.this, "请输入有效期");
                }else{
                    // For example, "12" or "1234" reach this branch and fail even when the
                    // validity field is filled.
                    if (lastThree.length() != 3){
                        ToastUtils.shortToast(ConfirmOrderActivity.this, "请正确输入背面末三位数字");
                    }else {
                        return true;
                    }
                }
        }
        return false;
    }

    @Override
    public void onCreateSuccess(CreateOrder order) {
        // This order comes from the re-creation after a failed payment. The inputs are cleared so
        // the user enters them again for the new order.
        dismissLoading();
        createOrder = order;
        llLastThree.setRightText("");
        llValidity.setRightText("");
        etVerify.setText("");
    }

    @Override
    public void onReturn() {
        // Opens the collection screen before the default return behaviour runs.
        doIntent(CreditCardCollectionActivity.class);
        super.onReturn();
    }

    @Override
    public void onCreateFail(String msg) {
        dismissLoading();
        ToastUtils.shortToast(ConfirmOrderActivity.this, msg);
    }

    @Override
    public void onPaySuccess() {
        dismissLoading();
        ToastUtils.shortToast(ConfirmOrderActivity.this, "收款成功，请稍后查看余额");
        // Posts IntentEvent(1) on the default EventBus so subscribers elsewhere can react before
        // this screen closes.
        EventBus.getDefault().post(new IntentEvent(1));
        finish();
    }

    @Override
    public void onPayFail(String msg) {
        ToastUtils.shortToast(ConfirmOrderActivity.this, msg);
        // Requests a new order for the same card and the amount shown in tvPayMoney. The result
        // comes back through onCreateSuccess or onCreateFail.
        collectionPresenter.createOrder(1, 1, tvPayMoney.getText().toString(), "1", createOrder.getCards_id());
    }

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        // Detaches both presenters, matching the two attachView calls in initData.
        collectionPresenter.detachView();
    }

    @Override
    public void onTimerStart() {
        // The SMS request carries the same order, card and entered fields that the payment will
        // use.
        presenter.sendSmsCode(createOrder.getOrder_no(), createOrder.getCards_id(),
                llLastThree.getRightText(), llValidity.getRightText());
    }

    @Override
    public boolean verify() {
        // Runs the same checks as the pay button, so an invalid card entry stops the code request
        // with the same toast.
        return verifyInput();
    }

    @Override
    public void onSmsSuccess() {

    }

    @Override
    public void onRateSuccess(UserRate userRate) {

    }
}
