/*
 * Shows the user's bank cards of one kind in a list and lets them add a card, delete a card or
 * make one the master card. The "type" read from the fragment's arguments picks the button label,
 * the adapter mode, the list request and which bind screen opens: 1 leads to the credit-card
 * screen, any other value to the deposit-card one. Both presenters are attached in onViewCreated
 * and detached in onDestroy. The list is requested again on every resume and after each successful
 * delete or master change, and onBankSuccess replaces the adapter's data with the result.
 */
package com.milalio.molikabao.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.milalio.molikabao.R;
import com.milalio.molikabao.common.ActivityComponent;
import com.milalio.molikabao.common.BaseFragment;
import com.milalio.molikabao.contract.BankCardContract;
import com.milalio.molikabao.contract.BankCardListContract;
import com.milalio.molikabao.entity.BankCard;
import com.milalio.molikabao.presenter.BankCardListPresenter;
import com.milalio.molikabao.presenter.BankCardPresenter;
import com.milalio.molikabao.ui.activity.BindCreditCardActivity;
import com.milalio.molikabao.ui.activity.BindDepositCardActivity;
import com.milalio.molikabao.ui.adapter.BankCardAdapter;
import com.milalio.molikabao.ui.widget.DividerItemDecoration;
import com.milalio.molikabao.util.ScreenUtils;
import com.milalio.molikabao.util.ToastUtils;

import java.util.List;

import javax.inject.Inject;

import me.melrenor.quickcore.core.HasDaggerInject;

public class BankCardFragment extends BaseFragment implements BankCardContract.View, HasDaggerInject<ActivityComponent>, BankCardListContract.View, BaseQuickAdapter.OnItemChildClickListener {
    @Inject
    BankCardPresenter presenter;
    @Inject
    BankCardListPresenter cardListPresenter;
    @BindView(R.id.rv_bank_card)
    RecyclerView rvBank;
    @BindView(R.id.btn_bank_add)
    Button btnBank;

    private BankCardAdapter adapter;
    /**
     * The default of 1 is overwritten in onViewCreated; Bundle.getInt gives 0 when the "type" key
     * is absent, and 0 takes every non-1 branch.
     */
    private int type = 1;

    @Override
    protected int setContentViewId() {
        return R.layout.fragment_bank_card;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getBundle();
        type = bundle.getInt("type");
        // Must run after type is read, since the label and the adapter both depend on it.
        initView();
        presenter.attachView(this);
        cardListPresenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here also refreshes the list after returning from a bind screen opened by
        // onViewClicked.
        getData();
    }

    private void getData() {
        cardListPresenter.getBankList(type);
    }

    private void initView() {
        if (type == 1) {
            btnBank.setText("+ 添加信用");
        } else {
            btnBank.setText("+ 添加储蓄卡");
        }
        adapter = new BankCardAdapter(type);
        // The 15dp spacing is converted to pixels for the divider between cards.
        rvBank.addItemDecoration(new DividerItemDecoration(0, ScreenUtils.dip2px(15.0F), ContextCompat.getColor(getActivity(), R.color.background)));
        rvBank.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvBank.setAdapter(adapter);
        // BaseQuickAdapter shows this layout in place of rows whenever the data list is empty.
        adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.item_nothing, null));
        adapter.setOnItemChildClickListener(this);
    }


    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void onBankSuccess(List<BankCard> data) {
        adapter.setNewData(data);
    }

    @Override
    public void onDeleteSuccess() {
        showToastMsg("删除成功");
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        cardListPresenter.detachView();
    }

    @Override
    public void onMasterSuccess() {
        showToastMsg("设置成功");
        getData();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A position with no backing item yields null, so the click is ignored.
        BankCard card = (BankCard) adapter.getItem(position);
        if (card == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_bank_delete:
                // The master card cannot be deleted
                if (card.getMaster() == 0) {
                    presenter.deleteCard(card.getCard_id());
                } else {
                    ToastUtils.shortToast(getActivity(), "主卡不能删除");
                }
                break;
            case R.id.tv_card_master:
                // A master value of 0 marks a non-master card; tapping the control on the current
                // master sends no request.
                if (card.getMaster() == 0) {
                    presenter.setCardMaster(card.getCard_id());
                }
                break;
        }
    }

    @OnClick(R.id.btn_bank_add)
    public void onViewClicked() {
        if (type == 1) {
            doIntent(BindCreditCardActivity.class);
        } else {
            Bundle bundle = new Bundle();
            // The deposit bind screen is told this is not the user's first card; the credit screen
            // gets no arguments.
            bundle.putBoolean("isFirst", false);
            doIntent(BindDepositCardActivity.class, bundle);
        }
    }
}
