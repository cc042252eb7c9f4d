/*
 * Lets the user search for bank branches by address for one card number and pick a result. The
 * card number comes from the intent bundle in initData. Tapping the title-bar search action sends
 * it, with the typed text, to the presenter, which replies through onSearchSuccess. Picking a row
 * posts that BankAddress on the default EventBus with type 1 and closes the screen.
 * BankNameActivity posts the same event class with type 2, so a receiver can tell the two sources
 * apart.
 */
package com.milalio.molikabao.ui.activity;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.milalio.molikabao.R;
import com.milalio.molikabao.common.ActivityComponent;
import com.milalio.molikabao.common.BaseActivity;
import com.milalio.molikabao.contract.BankCardAddressContract;
import com.milalio.molikabao.entity.event.BankAddress;
import com.milalio.molikabao.presenter.BankCardAddressPresenter;
import com.milalio.molikabao.ui.adapter.BankAddressAdapter;
import com.milalio.molikabao.ui.widget.DividerItemDecoration;
import com.milalio.molikabao.util.StringUtil;
import com.milalio.molikabao.util.ToastUtils;

import java.util.List;

import javax.inject.Inject;

import me.melrenor.quickcore.core.HasDaggerInject;

import org.greenrobot.eventbus.EventBus;

/**
 * 开户行地址
 */

public class BankCardAddressActivity extends BaseActivity implements BankCardAddressContract.View, HasDaggerInject<ActivityComponent>, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.et_bank_address)
    EditText etAddress;
    @BindView(R.id.rv_bank)
    RecyclerView rvBank;
    @Inject
    BankCardAddressPresenter presenter;
    /**
     * Read once in initData, and reused for every search.
     */
    private String cardNumber;
    private BankAddressAdapter adapter;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_bank_card_address;
    }

    @Override
    protected void initView() {
        setTitleText(R.string.bank_open_address);
        tvTitleRight.setText(getString(R.string.search));
        tvTitleRight.setTextColor(ContextCompat.getColor(this, R.color.text_blue));
        adapter = new BankAddressAdapter();
        rvBank.setAdapter(adapter);
        rvBank.addItemDecoration(new DividerItemDecoration(this, 0));
        rvBank.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shows this view whenever its list is empty, including before the first
        // search.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.item_nothing, null));
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        presenter.attachView(this);
        // The second argument is used when the bundle has no "cardNumber" key.
        cardNumber = getIntentBundle().getString("cardNumber", "");
    }

    @Override
    public void onSearchSuccess(List<BankAddress> bankAddresses) {
        // Hides the indicator shown in onViewClicked before the search started.
        dismissLoading();
        // A null or empty result still goes to setNewData after the toast, replacing whatever the
        // list held before.
        if (bankAddresses == null || bankAddresses.size() == 0) {
            showToastMsg("未搜索到支行");
        }
        adapter.setNewData(bankAddresses);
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


    @OnClick(R.id.tv_title_right)
    public void onViewClicked() {
        // The field's text is read through VdsAgent.trackEditTextSilent before it is checked.
        String address = VdsAgent.trackEditTextSilent(etAddress).toString();
        // Empty input only shows a toast, with no loading indicator and no request.
        if (StringUtil.isEmpty(address)) {
            ToastUtils.shortToast(this, "请输入开户行地址");
        } else {
            showLoading();
            presenter.getBankAddress(cardNumber, address);
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BankAddress bankAddress = (BankAddress) adapter.getItem(position);
        if (bankAddress != null) {
            // Type 1 marks this event as a branch chosen from the search.
            bankAddress.setType(1);
            EventBus.getDefault().post(bankAddress);
        }
        // finish runs even when getItem gives null, so any tap closes the screen.
        finish();

    }
}
