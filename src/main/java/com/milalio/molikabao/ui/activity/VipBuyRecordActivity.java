/*
 * Shows VIP purchase history. Startup requests the total spent and the first page of cost records.
 * Pull-to-refresh resets to page 1, and load-more moves to the next page. Both results return
 * through vipCostSuccess and recordSuccess; each page of records is passed with the current page
 * number to RefreshUtils.loadData, which updates the adapter and the refresh layout.
 */
package com.milalio.molikabao.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.milalio.molikabao.R;
import com.milalio.molikabao.common.ActivityComponent;
import com.milalio.molikabao.common.BaseActivity;
import com.milalio.molikabao.common.Constants;
import com.milalio.molikabao.contract.VipBuyRecordContract;
import com.milalio.molikabao.entity.VipCost;
import com.milalio.molikabao.entity.VipCostRecord;
import com.milalio.molikabao.presenter.VipBuyRecordPresenter;
import com.milalio.molikabao.ui.adapter.VipCostAdapter;
import com.milalio.molikabao.ui.widget.DividerItemDecoration;
import com.milalio.molikabao.util.RefreshUtils;

import java.util.List;

import javax.inject.Inject;

import me.melrenor.quickcore.core.HasDaggerInject;

/**
 * VIP购买记录
 */
public class VipBuyRecordActivity extends BaseActivity implements VipBuyRecordContract.View,
        HasDaggerInject<ActivityComponent>, OnRefreshLoadmoreListener {
    @Inject
    VipBuyRecordPresenter presenter;
    @BindView(R.id.tv_vip_money)
    TextView tvMoney;//金额
    @BindView(R.id.rv_vip)
    RecyclerView rvVip;
    @BindView(R.id.refresh_vip)
    SmartRefreshLayout refresh;

    private VipCostAdapter adapter;
    /**
     * A 1-based page number shared by getData and both refresh callbacks.
     */
    private int page = 1;

    @Override
    protected void initView() {
        setTitleText(R.string.buy_record);
        initRecycler();
    }

    private void initRecycler() {
        adapter = new VipCostAdapter();
        rvVip.setAdapter(adapter);
        rvVip.setLayoutManager(new LinearLayoutManager(this));
        rvVip.addItemDecoration(new DividerItemDecoration(this, 0));
        refresh.setOnRefreshLoadmoreListener(this);
    }

    @Override
    protected void initData() {
        // Attach first, because both requests report back through this view.
        presenter.attachView(this);
        presenter.getVipCost();
        getData();
    }

    /**
     * Every page request uses the current page with Constants.PAGE_SIZE; for example, page 3 asks
     * for the third block of that size.
     */
    private void getData() {
        presenter.getCostRecord(page, Constants.PAGE_SIZE);
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_vip_buy_record;
    }

    @Override
    public void vipCostSuccess(VipCost data) {
        tvMoney.setText(data.getTotalPrice());
    }

    @Override
    public void recordSuccess(List<VipCostRecord.RecordsBean> beans) {
        // The current page is passed along with the records, adapter and refresh layout, so
        // loadData receives the same page number that was requested.
        RefreshUtils.loadData(beans, adapter, page, refresh);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The page is raised before the request is sent; for example, 1 becomes 2, and page 2 is
        // fetched.
        page++;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Refresh returns to page 1 and re-enables load-more, which may have been turned off after
        // an earlier load.
        page = 1;
        getData();
        refresh.setEnableLoadmore(true);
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
