/*
 * Shows the user's balance account, as total balance, income or withdrawals according to the
 * "accountKind" argument, as a paged list with a figure above it. Two presenters share the
 * fragment: BalanceAccountPresenter pages records into onRecordSuccess, and MyPresenter loads the
 * user account into onUserAccountSuccess, which picks the figure for the kind. onRefresh resets
 * the page to 1 and requests both; onLoadmore advances it and requests only the next record page.
 * Tapping a record opens a detail screen chosen by its order type.
 */
package com.milalio.molikabao.ui.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.milalio.molikabao.App;
import com.milalio.molikabao.R;
import com.milalio.molikabao.common.ActivityComponent;
import com.milalio.molikabao.common.BaseFragment;
import com.milalio.molikabao.common.Constants;
import com.milalio.molikabao.contract.BalanceAccountContract;
import com.milalio.molikabao.contract.MyContract;
import com.milalio.molikabao.entity.BalanceAccountBean;
import com.milalio.molikabao.entity.UserAccount;
import com.milalio.molikabao.presenter.BalanceAccountPresenter;
import com.milalio.molikabao.presenter.MyPresenter;
import com.milalio.molikabao.ui.activity.CollectionDetailActivity;
import com.milalio.molikabao.ui.activity.WithdrawDetailActivity;
import com.milalio.molikabao.ui.adapter.BalanceAccountAdapter;
import com.milalio.molikabao.ui.widget.DividerItemDecoration;
import com.milalio.molikabao.util.RefreshUtils;
import com.milalio.molikabao.util.ScreenUtils;

import java.util.List;

import javax.inject.Inject;

import me.melrenor.quickcore.core.HasDaggerInject;

public class BalanceAccountFragment extends BaseFragment
        implements BalanceAccountContract.View, HasDaggerInject<ActivityComponent>,
        OnRefreshLoadmoreListener, MyContract.View {

    @Inject
    BalanceAccountPresenter presenter;
    /**
     * Supplies the user account behind the figure above the list; its other callback,
     * onCouponNumberSuccess, is left empty here.
     */
    @Inject
    MyPresenter balancePresenter;
    @BindView(R.id.rv_account)
    RecyclerView rvAccount;
    @BindView(R.id.refresh_award)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_account_type)
    TextView tvAccountHint;
    @BindView(R.id.tv_account_money)
    TextView tvAccountMoney;
    private BalanceAccountAdapter adapter;
    /**
     * Serves as both record filter and figure selector: "" for balance, "1" for income, "2" for
     * withdrawals.
     */
    private String accountKind = "";
    private int page = 1;


    @Override
    protected int setContentViewId() {
        return R.layout.fragment_account_classify;
    }

    @Override
    protected void lazyLoad() {
        // Views and filter are in place before either presenter is attached and before the first
        // refresh, so every callback finds the adapter and the right kind.
        initRecycler();
        getBundleData();
        presenter.attachView(this);
        balancePresenter.attachView(this);
        onRefresh(refreshLayout);
    }

    private void initRecycler() {
        refreshLayout.setOnRefreshLoadmoreListener(this);
        adapter = new BalanceAccountAdapter();
        rvAccount.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvAccount.addItemDecoration(new DividerItemDecoration(0,
                2, ContextCompat.getColor(getActivity(),R.color.line_gray), ScreenUtils.dip2px(16)));
        rvAccount.setAdapter(adapter);
        adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.item_nothing, null));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BalanceAccountBean record = (BalanceAccountBean) adapter.getItem(position);
                if(record != null){
                    int orderType = record.getOrder_type();
                    Bundle bundle = new Bundle();
                    bundle.putString("id",record.getOrder_no());
                    // Type 1 opens the collection detail and type 3 the withdrawal detail, each
                    // with the order number under "id"; other types do nothing.
                    if(orderType == 1){
                        doIntent(CollectionDetailActivity.class, bundle);
                    }else if(orderType == 3){
                        doIntent(WithdrawDetailActivity.class, bundle);
                    }
                }

            }
        });
    }

    private void getBundleData() {
        Bundle bundle = getBundle();
        String classify = bundle.getString("accountKind");
        // A missing or unknown argument keeps the filter at "", so requests and the figure behave
        // like the balance kind while the hint stays as laid out.
        if("0".equals(classify)){
            accountKind = "";
            tvAccountHint.setText("账户余额：");
        }else if("1".equals(classify)){
            accountKind = "1";
            tvAccountHint.setText("累计收入：");
        }else if("2".equals(classify)){
            accountKind = "2";
            tvAccountHint.setText("累计提现：");
        }
    }

    private void getListData() {
        presenter.getBalanceRecord(page, Constants.PAGE_SIZE, accountKind);
    }

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    private void addHeader() {
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.header_account_amount, null);
        tvAccountHint = headView.findViewById(R.id.tv_account_type);
        tvAccountMoney = headView.findViewById(R.id.tv_account_money);
        adapter.addHeaderView(headView);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Advanced before the request so onRecordSuccess hands RefreshUtils the page number just
        // fetched.
        page++;
        getListData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        balancePresenter.getUserAccount();
        // Turns paging back on so it can resume after a refresh.
        refreshLayout.setEnableLoadmore(true);
        getListData();
    }

    @Override
    public void onRecordSuccess(List<BalanceAccountBean> list) {
        // Row handling is delegated to RefreshUtils.loadData, together with the page counter set
        // by onRefresh or onLoadmore.
        RefreshUtils.loadData(list, adapter, page, refreshLayout);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
        // Both presenters are detached, matching the two attaches in lazyLoad.
        balancePresenter.detachView();
    }

    @Override
    public void onUserAccountSuccess(UserAccount account) {
        String money = "";
        // Only the balance kind also stores the amount on the App instance; with kind "1", for
        // example, total income is shown and nothing is stored.
        if("".equals(accountKind)){
            money = String.valueOf(account.getAmt_balance());
            App.getInstance().setUserBalance(account.getAmt_balance());
        }else if("1".equals(accountKind)){
            money = String.valueOf(account.getTotalIncome());
        }else if("2".equals(accountKind)){
            money = String.valueOf(account.getTotalExpend());
        }
        tvAccountMoney.setText(money);
    }

    @Override
    public void onCouponNumberSuccess(String couponsCount) {
    }
}
