/*
 * Lists bank names supplied by the presenter. A tap posts a BankAddress built from the chosen
 * name, with type 2, on the default EventBus and then closes the screen. initData attaches the
 * presenter and requests the list right away, and onBankNameSuccess replaces the adapter's data
 * with the answer. Unlike the branch search, a tap on a row whose item is null leaves the screen
 * open.
 */
package com.milalio.molikabao.ui.activity;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.milalio.molikabao.R;
import com.milalio.molikabao.common.ActivityComponent;
import com.milalio.molikabao.common.BaseActivity;
import com.milalio.molikabao.contract.BankNameContract;
import com.milalio.molikabao.entity.BankName;
import com.milalio.molikabao.entity.event.BankAddress;
import com.milalio.molikabao.presenter.BankNamePresenter;
import com.milalio.molikabao.ui.adapter.BankNameAdapter;
import com.milalio.molikabao.ui.widget.DividerItemDecoration;
import com.milalio.molikabao.util.ScreenUtils;

import java.util.List;

import javax.inject.Inject;

import me.melrenor.quickcore.core.HasDaggerInject;

import org.greenrobot.eventbus.EventBus;

/**
 * 银行卡名称
 */

public class BankNameActivity extends BaseActivity implements BankNameContract.View,HasDaggerInject<ActivityComponent>{

    @BindView(R.id.rv_bank_name)
    RecyclerView rvBankName;
    @Inject
    BankNamePresenter presenter;
    private BankNameAdapter adapter;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_bank_name;
    }

    @Override
    protected void initView() {
        setTitleText(R.string.bank_name);
        rvBankName.setLayoutManager(new LinearLayoutManager(this));
        // The divider sizes are given in dp and turned into pixels by ScreenUtils.dip2px.
        rvBankName.addItemDecoration(new DividerItemDecoration(
                0,
                ScreenUtils.dip2px(1.0F),
                ContextCompat.getColor(this,R.color.line_gray),
                ScreenUtils.dip2px(16.0F),0));
        adapter = new BankNameAdapter();
        // The adapter shows this view while its list is empty, before data arrives or when none is
        // returned.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.item_nothing,null));
        rvBankName.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BankName bankName = (BankName) adapter.getItem(position);
                if(bankName!=null){
                    // Type 2 marks a bank-name choice, where BankCardAddressActivity uses 1 for a
                    // branch choice.
                    BankAddress bankAddress = new BankAddress(bankName.getBank_name(), 2);
                    EventBus.getDefault().post(bankAddress);
                    finish();
                }
            }
        });
    }

    @Override
    protected void initData() {
        presenter.attachView(this);
        // The request goes out only after attachView, so the presenter has a view to answer.
        presenter.getBankName();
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

    @Override
    public void onBankNameSuccess(List<BankName> bankNames) {
        // Replaces the whole list with the presenter's result.
        adapter.setNewData(bankNames);
    }
}
