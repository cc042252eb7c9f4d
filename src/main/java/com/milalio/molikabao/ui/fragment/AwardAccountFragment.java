/*
 * Shows one kind of reward account, chosen by the "accountKind" argument, as a paged list of award
 * records with a total above it. lazyLoad attaches the presenter, sets up the list, reads the
 * argument and starts a refresh; the presenter answers through awardRecordSuccess and
 * awardAmountSuccess. The page counter links the two sides: onRefresh resets it to 1, onLoadmore
 * advances it, and the callback reads it to choose between replacing and appending rows. Only the
 * "0" kind shows the transfer button, whose click confirms and asks the presenter to move the
 * balance, after which the total and the list reload.
 */
package com.milalio.molikabao.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.milalio.molikabao.R;
import com.milalio.molikabao.common.ActivityComponent;
import com.milalio.molikabao.common.BaseFragment;
import com.milalio.molikabao.common.Constants;
import com.milalio.molikabao.contract.AwardAccountContract;
import com.milalio.molikabao.entity.AwardRecord;
import com.milalio.molikabao.presenter.AwardAccountPresenter;
import com.milalio.molikabao.ui.adapter.AwardRecordAdapter;
import com.milalio.molikabao.ui.widget.DividerItemDecoration;
import com.milalio.molikabao.ui.widget.ShapeTextView;
import com.milalio.molikabao.util.RefreshUtils;
import com.milalio.molikabao.util.ScreenUtils;
import com.milalio.molikabao.util.ToastUtils;

import java.util.List;

import javax.inject.Inject;

import me.melrenor.quickcore.core.HasDaggerInject;

public class AwardAccountFragment extends BaseFragment
        implements AwardAccountContract.View, HasDaggerInject<ActivityComponent>,
        OnRefreshLoadmoreListener {

    @Inject
    AwardAccountPresenter presenter;
    @BindView(R.id.rv_account)
    RecyclerView rvAccount;
    @BindView(R.id.refresh_award)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_account_type)
    TextView tvAccountHint;
    @BindView(R.id.tv_account_money)
    TextView tvAccountMoney;
    @BindView(R.id.tv_transfer_accounts)
    ShapeTextView tvTransferAccount;
    private AwardRecordAdapter adapter;
    /**
     * Filter sent with every amount and record request; it stays empty for kind "0" and becomes
     * "9999" or "-9999" for kinds "1" and "2".
     */
    private String accountKind = "";
    private int page = 1;

    @Override
    protected int setContentViewId() {
        return R.layout.fragment_account_classify;
    }

    @Override
    protected void lazyLoad() {
        // Attaching first gives the presenter a view to deliver to; initRecycler must run before
        // onRefresh because the callbacks write into the adapter, and getBundleData must run
        // before it so the first requests carry the filter.
        presenter.attachView(this);
        initRecycler();
        getBundleData();
        onRefresh(refreshLayout);
    }

    private void getListData() {
        presenter.getAwardRecord(accountKind, page, Constants.PAGE_SIZE);
    }

    private void getBundleData() {
        Bundle bundle = getBundle();
        String classify = bundle.getString("accountKind");
        // Any argument other than "0", "1" or "2", including none, leaves the filter empty and the
        // hint and button as laid out.
        if("0".equals(classify)){
            tvAccountHint.setText("奖励余额：");
            tvTransferAccount.setVisibility(View.VISIBLE);
        }else if("1".equals(classify)){
            accountKind = "9999";
            tvAccountHint.setText("累计收入：");
        }else if("2".equals(classify)){
            accountKind = "-9999";
            tvAccountHint.setText("累计支出：");
        }
    }

    /**
     * The amount is captured when the dialog opens, so confirming transfers the value shown at
     * that moment.
     */
    private void showDialog(final String money){
        new AlertDialog.Builder(getActivity())
                .setMessage("奖励余额转出至账户余额？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        dialog.dismiss();
                        presenter.transferAccount(money);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void initRecycler() {
        refreshLayout.setOnRefreshLoadmoreListener(this);
        adapter = new AwardRecordAdapter();
        rvAccount.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvAccount.addItemDecoration(new DividerItemDecoration(0,
                2, ContextCompat.getColor(getActivity(),R.color.line_gray), ScreenUtils.dip2px(16)));
        rvAccount.setAdapter(adapter);
        adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.item_nothing, null));
    }

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }


    @OnClick(R.id.tv_transfer_accounts)
    public void onViewClicked() {
        String money = tvAccountMoney.getText().toString();
        // The balance is read back from the displayed text that awardAmountSuccess wrote; only an
        // exact 0 is refused with a toast, and any other value opens the confirmation.
        double accountMoney = Double.valueOf(money);
        if(accountMoney == 0){
            ToastUtils.shortToast(getActivity(), "奖励余额不足");
        }else{
            showDialog(money);
        }
    }

    private void addHeader() {
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.header_account_amount, null);
        adapter.addHeaderView(headView);
    }

    @Override
    public void awardRecordSuccess(List<AwardRecord> awardRecords) {
        // A null or empty page switches load-more off until the next onRefresh turns it back on,
        // and leaves the rows already shown as they are.
        if(awardRecords != null && awardRecords.size() > 0){
            // Page 1 replaces the list so a refresh drops stale rows; after one load-more the page
            // is 2 and its rows go under the first page.
            if(page == 1) {
                adapter.setNewData(awardRecords);
            }else{
                adapter.addData(awardRecords);
            }
        }else{
            refreshLayout.setEnableLoadmore(false);
        }
        // Runs on both branches so the refresh or load-more indicator always stops.
        RefreshUtils.finishLoad(refreshLayout);
    }

    @Override
    public void awardAmountSuccess(String amount) {
        tvAccountMoney.setText(amount);
    }

    @Override
    public void onTransferAccountSuccess() {
        ToastUtils.shortToast(getActivity(), "转到余额成功");
        presenter.getAwardAmount(accountKind);
        // autoRefresh runs the refresh listener, so the list restarts from page 1 after the
        // transfer.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Advanced before the request so awardRecordSuccess sees the new page number and appends.
        page++;
        getListData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        presenter.getAwardAmount(accountKind);
        refreshLayout.setEnableLoadmore(true);
        getListData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching stops the presenter from calling into views that are being torn down.
        presenter.detachView();
    }

}
