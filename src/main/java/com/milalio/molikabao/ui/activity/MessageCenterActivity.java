/*
 * Shows the newest system message and the newest active message, each as a title and a time, and
 * opens the detail list for either type when tapped. initData asks the presenter for one record of
 * each type. Each result comes back through onMessageSuccess, which chooses the row to fill from
 * the message type of the first record.
 */
package com.milalio.molikabao.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalio.molikabao.R;
import com.milalio.molikabao.common.ActivityComponent;
import com.milalio.molikabao.common.BaseActivity;
import com.milalio.molikabao.common.Constants;
import com.milalio.molikabao.contract.MessageCenterContract;
import com.milalio.molikabao.entity.RecordsBean;
import com.milalio.molikabao.presenter.MessageCenterPresenter;
import com.milalio.molikabao.util.TimeUtils;

import java.util.List;

import javax.inject.Inject;

import me.melrenor.quickcore.core.HasDaggerInject;

public class MessageCenterActivity extends BaseActivity implements MessageCenterContract.View, HasDaggerInject<ActivityComponent> {
    @BindView(R.id.tv_system_message_title)
    TextView tvSystemMessageTitle;
    @BindView(R.id.tv_system_message_time)
    TextView tvSystemMessageTime;
    @BindView(R.id.tv_active_message_title)
    TextView tvActiveMessageTitle;
    @BindView(R.id.tv_active_message_time)
    TextView tvActiveMessageTime;
    @Inject
    MessageCenterPresenter presenter;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_message_center;
    }

    @Override
    protected void initView() {
        setTitleText(R.string.message_center);
    }

    @Override
    protected void initData() {
        presenter.attachView(this);
        // message type 0: system, 1: active
        presenter.getMessageList(Constants.SYSTEM_MESSAGE_TYPE, 1, 1);
        presenter.getMessageList(Constants.ACTIVE_MESSAGE_TYPE, 1, 1);
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onMessageSuccess(List<RecordsBean> data) {
        // A null or empty list leaves both rows unchanged.
        if (data != null && data.size() > 0) {
            RecordsBean bean = data.get(0);
            String title = bean.getMsg_title();
            // The create time is read as milliseconds and shown as year-month-day hours:minutes.
            String time = TimeUtils.millis2String(bean.getCreate_time(), "yyyy-MM-dd HH:mm");
            // The record's own type, not the order of the requests, picks the row to fill; any
            // other type is ignored.
            if (bean.getMsg_type() == Constants.ACTIVE_MESSAGE_TYPE) {
                tvActiveMessageTitle.setText(title);
                tvActiveMessageTime.setText(time);
            } else if (bean.getMsg_type() == Constants.SYSTEM_MESSAGE_TYPE) {
                tvSystemMessageTitle.setText(title);
                tvSystemMessageTime.setText(time);
            }
        }
    }

    @OnClick({R.id.rl_system_message, R.id.rl_active_message})
    public void onViewClicked(View view) {
        // MessageDetailActivity reads the "type" extra to choose both the list it loads and its
        // title.
        Intent intent = new Intent(this, MessageDetailActivity.class);
        switch (view.getId()) {
            case R.id.rl_system_message:
                intent.putExtra("type", Constants.SYSTEM_MESSAGE_TYPE);
                break;
            case R.id.rl_active_message:
                intent.putExtra("type", Constants.ACTIVE_MESSAGE_TYPE);
                break;
        }
        startActivity(intent);
    }

}
