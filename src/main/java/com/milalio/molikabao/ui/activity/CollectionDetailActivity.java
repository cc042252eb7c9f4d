/*
 * Shows the details of one collection order, fetched by its id. initView reads the id from the
 * launching intent's bundle under "id". initData then attaches this view to the injected presenter
 * and asks it for that order. The presenter answers through onDetailSuccess, which fills the
 * labels.
 */
package com.milalio.molikabao.ui.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.milalio.molikabao.R;
import com.milalio.molikabao.common.ActivityComponent;
import com.milalio.molikabao.common.BaseActivity;
import com.milalio.molikabao.contract.CollectionDetailContract;
import com.milalio.molikabao.entity.BalanceAccountBean;
import com.milalio.molikabao.presenter.CollectionDetailPresenter;
import com.milalio.molikabao.ui.widget.HorizontalInformation;
import com.milalio.molikabao.util.TimeUtils;

import javax.inject.Inject;

import me.melrenor.quickcore.core.HasDaggerInject;

public class CollectionDetailActivity extends BaseActivity implements CollectionDetailContract.View, HasDaggerInject<ActivityComponent> {
    @BindView(R.id.tv_collection_number)
    TextView tvCollectionNumber;
    @BindView(R.id.tv_collection_state)
    TextView tvCollectionState;
    @BindView(R.id.ll_collection_way)
    HorizontalInformation llCollectionWay;
    @BindView(R.id.ll_collection_money)
    HorizontalInformation llCollectionMoney;
    @BindView(R.id.ll_collection_to_account_money)
    HorizontalInformation llCollectionToAccountMoney;
    @BindView(R.id.ll_collection_credit_card)
    HorizontalInformation llCollectionCreditCard;
    @BindView(R.id.ll_collection_time)
    HorizontalInformation llCollectionTime;

    private String orderId;
    /**
     * Set through inject before use. It is attached in initData and detached in onDestroy.
     */
    @Inject
    CollectionDetailPresenter presenter;
    @Override
    protected int setContentViewId() {
        return R.layout.collection_detail;
    }

    @Override
    protected void initView() {
        setTitleText(R.string.collection_detail);
        orderId = getIntentBundle().getString("id");
    }

    @Override
    protected void initData() {
        presenter.attachView(this);
        // orderId is read in initView, so that step must run before this request.
        presenter.getDetail(orderId);
    }

    private void setView(BalanceAccountBean data){
        // A null result leaves every label as laid out, and no message is shown.
        if (data != null){
            tvCollectionNumber.setText(data.getOrder_no());
            llCollectionMoney.setRightText(String.valueOf(data.getOrder_amount()));
            // The amount received is the order amount minus the service fee, so an order of 100
            // with a fee of 1 shows 99, formatted by String.valueOf.
            llCollectionToAccountMoney.setRightText(String.valueOf(data.getOrder_amount() - data.getService_poundage()));
            llCollectionWay.setRightText(data.getMark());
            // create_time is passed as milliseconds to TimeUtils.millis2String for display.
            llCollectionTime.setRightText(TimeUtils.millis2String(data.getCreate_time()));
            llCollectionCreditCard.setRightText(data.getShow_bank_name());

            String state;
            // 2：处理中 3：成功 4：失败，其余按处理中显示
            switch (data.getOrder_state()){
                case 2:
                    state = "处理中";
                    break;
                case 3:
                    state = "成功";
                    break;
                case 4:
                    state = "失败";
                    break;
                default:
                    state = "处理中";
                    break;
            }
            tvCollectionState.setText(state);
        }
    }


    @Override
    public void onDetailSuccess(BalanceAccountBean balanceAccountBean) {
        setView(balanceAccountBean);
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
