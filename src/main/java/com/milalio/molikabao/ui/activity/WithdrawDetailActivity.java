/*
 * Shows the details of one withdrawal order. initView reads the order id from the launch bundle,
 * and initData attaches this view to the presenter and asks it for that order. The presenter
 * answers through onDetailSuccess, which fills in the order number, the amount received, the card,
 * the time and the state. The presenter is set through inject before initData uses it, and it is
 * detached in onDestroy.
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

public class WithdrawDetailActivity extends BaseActivity implements CollectionDetailContract.View,HasDaggerInject<ActivityComponent> {

    @Inject
    CollectionDetailPresenter presenter;
    @BindView(R.id.tv_collection_number)
    TextView tvCollectionNumber;
    @BindView(R.id.tv_collection_state)
    TextView tvCollectionState;
    @BindView(R.id.ll_collection_to_account_money)
    HorizontalInformation llCollectionToAccountMoney;
    @BindView(R.id.ll_collection_credit_card)
    HorizontalInformation llCollectionCreditCard;
    @BindView(R.id.ll_collection_time)
    HorizontalInformation llCollectionTime;
    /**
     * Order id taken from the "id" extra; Bundle.getString yields null when that key is absent.
     */
    private String orderId;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_withdraw_detail;
    }

    @Override
    protected void initView() {
        setTitleText(R.string.withdraw_detail);
        orderId = getIntentBundle().getString("id");
    }

    @Override
    protected void initData() {
        // The view is attached before getDetail so it is already registered when the request
        // starts.
        presenter.attachView(this);
        presenter.getDetail(orderId);
    }

    private void setView(BalanceAccountBean data) {
        // A null result leaves every field as the layout set it.
        if(data!=null){
            tvCollectionNumber.setText(data.getOrder_no());
            // Shows the order amount minus the service fee, for example an amount of 100 and a fee
            // of 2 show 98, in the form String.valueOf gives the getters' numeric type.
            llCollectionToAccountMoney.setRightText(String.valueOf(data.getOrder_amount()-data.getService_poundage()));
            llCollectionTime.setRightText(TimeUtils.millis2String(data.getCreate_time()));
            llCollectionCreditCard.setRightText(data.getShow_bank_name());
            int state = data.getOrder_state();
            // Any state other than 2, 3 or 4 keeps the default 处理中 ("processing"), 3 shows 成功
            // ("success") and 4 shows 失败 ("failed").
            String stateText = "处理中";
            switch (state) {
                case 2:
                    stateText = "处理中";
                    break;
                case 3:
                    stateText = "成功";
                    break;
                case 4:
                    stateText= "失败";
                    break;
            }
            tvCollectionState.setText(stateText);
        }
    }

    @Override
    public void inject(ActivityComponent component) {
        // Hands this activity to the component so it fills the @Inject presenter field.
        component.inject(this);
    }


    @Override
    public void onDetailSuccess(BalanceAccountBean data) {
        setView(data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached after super.onDestroy so it drops its reference to the
        // finished activity.
        presenter.detachView();
    }

}
