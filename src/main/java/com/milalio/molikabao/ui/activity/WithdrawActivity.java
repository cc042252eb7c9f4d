/*
 * Lets the user withdraw part of the cached balance to a chosen bank card. The card list loads
 * into a banner at start. Pressing next validates the amount and uploads a use record, then the
 * returned record id, the amount and the banner's current card go to the withdraw call. Loading
 * stays visible from the click until withdrawal success, a presenter toast or an empty card list
 * ends it.
 */
package com.milalio.molikabao.ui.activity;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.milalio.molikabao.App;
import com.milalio.molikabao.R;
import com.milalio.molikabao.common.ActivityComponent;
import com.milalio.molikabao.common.BaseActivity;
import com.milalio.molikabao.contract.BankCardListContract;
import com.milalio.molikabao.contract.UseRecordContract;
import com.milalio.molikabao.contract.WithdrawContract;
import com.milalio.molikabao.entity.BankCard;
import com.milalio.molikabao.presenter.BankCardListPresenter;
import com.milalio.molikabao.presenter.UseRecordPresenter;
import com.milalio.molikabao.presenter.WithdrawPresenter;
import com.milalio.molikabao.ui.adapter.CreditCardViewHolder;
import com.milalio.molikabao.ui.widget.MoneyValueFilter;
import com.milalio.molikabao.util.ToastUtils;

import java.util.List;

import javax.inject.Inject;

import me.melrenor.quickcore.core.HasDaggerInject;

public class WithdrawActivity extends BaseActivity implements WithdrawContract.View, HasDaggerInject<ActivityComponent>, BankCardListContract.View, UseRecordContract.View {

    @BindView(R.id.et_collection_money)
    EditText etMoney;
    @BindView(R.id.vp_collection)
    MZBannerView viewpager;
    @BindView(R.id.tv_withdraw_can_money)
    TextView tvCanMoney;

    @Inject
    WithdrawPresenter presenter;
    @Inject
    BankCardListPresenter cardListPresenter;
    @Inject
    UseRecordPresenter useRecordPresenter;

    /**
     * Balance is read once from App in initView; both the check and the withdraw-all button use
     * this value, not a refreshed one.
     */
    private double balance;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void initView() {
        setTitleText(R.string.want_withdraw);
        balance = App.getInstance().getUserBalance();
        tvCanMoney.setText(String.valueOf(balance));
        viewpager.setIndicatorRes(R.drawable.shape_gray_indicator, R.drawable.shape_blue_indicator);
        // MoneyValueFilter limits what can be typed into the amount field.
        etMoney.setFilters(new InputFilter[]{new MoneyValueFilter()});
    }

    @Override
    protected void initData() {
        presenter.attachView(this);
        useRecordPresenter.attachView(this);
        cardListPresenter.attachView(this);
        // Requests the card list with argument 2; onBankSuccess then fills the banner.
        cardListPresenter.getBankList(2);
    }

    private void initViewpager(List<BankCard> list) {
        viewpager.setPages(list, new MZHolderCreator<CreditCardViewHolder>() {
            @Override
            public CreditCardViewHolder createViewHolder() {
                return new CreditCardViewHolder();
            }
        });
    }

    @OnClick({R.id.btn_withdraw_next, R.id.tv_withdraw_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_withdraw_next:
                if (verify(etMoney.getText().toString())) {
                    showLoading();
                    // The withdrawal itself waits for onUploadSuccess, because it needs the record
                    // id.
                    useRecordPresenter.uploadUseRecord("1");
                }
                break;
            case R.id.tv_withdraw_all:
                // Fills in the whole balance as Double text, so 250.5 becomes "250.5".
                etMoney.setText(String.valueOf(balance));
                break;
            default:
                break;
        }
    }

    /**
     * Empty input, or an amount above the balance, shows a message and returns false. With balance
     * 100.0, "100" passes and "100.5" fails, so the full balance is allowed.
     */
    private boolean verify(String value) {
        String msg = "";
        if (TextUtils.isEmpty(value))
            msg = "请输入提现金额";
        else if (Double.valueOf(value) > balance)
            msg = "输入金额应小于可用余额";
        else
            return true;
        ToastUtils.shortToast(this, msg);
        return false;
    }

    @Override
    public void onBankSuccess(List<BankCard> list) {
        initViewpager(list);
    }

    @Override
    public void onWithdrawSuccess() {
        dismissLoading();
        ToastUtils.shortToast(this, "提现成功");
        finish();
    }

    @Override
    public void onUploadSuccess(String openLogId) {
        List<BankCard> list = viewpager.getData();
        if (list != null && list.size() > 0) {
            // The card is the one the banner currently shows, taken from the banner's own data.
            BankCard bankCard = list.get(viewpager.getCurrentItem());
            presenter.withdraw(etMoney.getText().toString(), String.valueOf(bankCard.getCard_id()), openLogId);
        } else {
            // With no cards, nothing is withdrawn and only the loading is closed.
            dismissLoading();
        }
    }

    @Override
    public void showToastMsg(String msg) {
        // Any presenter message also ends the loading, so failures do not leave it spinning.
        super.showToastMsg(msg);
        dismissLoading();
    }

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All three presenters attached in initData are detached here.
        presenter.detachView();
        cardListPresenter.detachView();
        useRecordPresenter.detachView();
    }
}
