/*
 * Shows a paged list of messages of one type, chosen by the "type" extra, with pull-to-refresh and
 * load-more. The page field is shared state. Refresh resets it to 1, load-more increments it, and
 * onMessageSuccess reads it to choose between replacing the list and appending to it. Load-more is
 * turned off when a page comes back empty and back on by refresh. Each result and each toast
 * message ends the refresh layout's loading state.
 */
package com.milalio.molikabao.ui.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.milalio.molikabao.R;
import com.milalio.molikabao.common.ActivityComponent;
import com.milalio.molikabao.common.BaseActivity;
import com.milalio.molikabao.common.Constants;
import com.milalio.molikabao.contract.MessageCenterContract;
import com.milalio.molikabao.entity.RecordsBean;
import com.milalio.molikabao.presenter.MessageCenterPresenter;
import com.milalio.molikabao.ui.adapter.MessageDetailAdapter;
import com.milalio.molikabao.ui.widget.DividerItemDecoration;
import com.milalio.molikabao.util.RefreshUtils;
import com.milalio.molikabao.util.ScreenUtils;

import java.util.List;

import javax.inject.Inject;

import me.melrenor.quickcore.core.HasDaggerInject;

public class MessageDetailActivity extends BaseActivity implements MessageCenterContract.View, HasDaggerInject<ActivityComponent>, OnRefreshLoadmoreListener {
    @BindView(R.id.refresh_message_detail)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_message_detail)
    RecyclerView recyclerView;
    @Inject
    MessageCenterPresenter presenter;
    /**
     * Message type taken from the intent; 0 if the extra is absent.
     */
    private int type;
    /**
     * Page number of the latest request; starts at 1.
     */
    private int page = 1;
    private MessageDetailAdapter adapter;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected void initView() {
        // Must run first, since the title depends on type; an unknown type leaves the title unset.
        getIntentData();
        // message type 0: system, 1: active
        if (type == Constants.SYSTEM_MESSAGE_TYPE) {
            setTitleText(R.string.system_message);
        } else if (type == Constants.ACTIVE_MESSAGE_TYPE) {
            setTitleText(R.string.active_message);
        }
        refreshLayout.setOnRefreshLoadmoreListener(this);
        initRecycler();
    }

    @Override
    protected void initData() {
        presenter.attachView(this);
        getData();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives 0.
            type = intent.getIntExtra("type", 0);
        }
    }

    private void initRecycler() {
        adapter = new MessageDetailAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(0, ScreenUtils.dip2px(10), ContextCompat.getColor(this, R.color.background)));
        // The empty view appears whenever the adapter holds no items, such as after a first page
        // with no records.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.item_nothing, null));
    }

    private void getData() {
        presenter.getMessageList(type, page, Constants.PAGE_SIZE);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // The page advances before the request, so onMessageSuccess sees the new number. Example:
        // after page 1, load-more asks for page 2 and appends it.
        page = page + 1;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Page 1 makes the result replace the whole list.
        page = 1;
        getData();
        // Turned back on because an earlier empty page may have disabled load-more.
        this.refreshLayout.setEnableLoadmore(true);
    }

    @Override
    public void onMessageSuccess(List<RecordsBean> data) {
        if (data.size() > 0) {
            // Page 1 replaces the items; later pages are appended.
            if (page == 1) {
                adapter.replaceData(data);
            } else {
                adapter.addData(data);
            }
        } else {
            // An empty first page clears old items so the empty view shows; an empty later page
            // keeps what is already shown.
            if (page == 1) {
                adapter.replaceData(data);
            }
            // No more data, so further load-more is blocked until the next refresh.
            refreshLayout.setEnableLoadmore(false);
        }
        RefreshUtils.finishLoad(refreshLayout);
    }

    @Override
    public void showToastMsg(String msg) {
        super.showToastMsg(msg);
        // A toast message also ends any running refresh or load-more, so the indicator does not
        // keep spinning.
        RefreshUtils.finishLoad(refreshLayout);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }
}
