/*
 * Credit card collection screen: the user picks one of their cards in a swipeable banner, enters
 * an amount and starts an order. The order is then routed to an in-app confirm page, a web page or
 * an info-completion page. initData attaches five presenters to this activity and requests the VIP
 * banner tab, the card list and the user's rates. Their callbacks fill the ad image, the card
 * pager and the rate texts. The selected card is read from the pager on demand through
 * getCurrentCreditCardId, so the pager's data and current item are the state every step of the
 * order chain depends on.
 */
package com.milalio.molikabao.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.milalio.molikabao.App;
import com.milalio.molikabao.R;
import com.milalio.molikabao.common.ActivityComponent;
import com.milalio.molikabao.common.BaseActivity;
import com.milalio.molikabao.common.Constants;
import com.milalio.molikabao.contract.BankCardListContract;
import com.milalio.molikabao.contract.ConfigureTabContract;
import com.milalio.molikabao.contract.CreditCardCollectionContract;
import com.milalio.molikabao.contract.UseRecordContract;
import com.milalio.molikabao.contract.UserInfoIntegrityContract;
import com.milalio.molikabao.entity.BankCard;
import com.milalio.molikabao.entity.CreateOrder;
import com.milalio.molikabao.entity.FurtherInfoBean;
import com.milalio.molikabao.entity.NewCreateOrder;
import com.milalio.molikabao.entity.UserRate;
import com.milalio.molikabao.entity.db.Banner;
import com.milalio.molikabao.presenter.BankCardListPresenter;
import com.milalio.molikabao.presenter.ConfigureTabPresenter;
import com.milalio.molikabao.presenter.CreditCardCollectionPresenter;
import com.milalio.molikabao.presenter.UseRecordPresenter;
import com.milalio.molikabao.presenter.UserInfoIntegrityPresenter;
import com.milalio.molikabao.ui.adapter.CreditCardViewHolder;
import com.milalio.molikabao.util.ConfigItemUtils;
import com.milalio.molikabao.util.GlideImageLoader;
import com.milalio.molikabao.util.ImageUtils;
import com.milalio.molikabao.util.ScreenUtils;
import com.milalio.molikabao.util.StringUtil;
import com.milalio.molikabao.util.ToastUtils;

import java.util.List;

import javax.inject.Inject;

import me.melrenor.quickcore.core.HasDaggerInject;

/**
 * 信用卡收款页面
 */
public class CreditCardCollectionActivity extends BaseActivity implements BankCardListContract.View,
        CreditCardCollectionContract.NewView ,UseRecordContract.View, ConfigureTabContract.View, UserInfoIntegrityContract.View, HasDaggerInject<ActivityComponent> {
    /**
     * Card pager; its data and current item decide which card id each step of the order uses.
     */
    @BindView(R.id.vp_collection)
    MZBannerView viewpager;
    @BindView(R.id.et_collection_money)
    EditText etMoney;
    @BindView(R.id.tv_collection_rate)
    TextView tvRate;
    @BindView(R.id.iv_title_right)
    ImageView ivHelp;
    @BindView(R.id.btn_collection_create)
    Button btnNext;
    @BindView(R.id.tv_collection_vip_rate)
    TextView tvVipRate;
    @BindView(R.id.iv_collection_vip)
    ImageView ivAD;

    /**
     * Each presenter receives this activity as its view and reports back through one of the
     * contract callbacks implemented below.
     */
    @Inject
    BankCardListPresenter cardListPresenter;
    @Inject
    CreditCardCollectionPresenter presenter;
    @Inject
    UseRecordPresenter useRecordPresenter;
    @Inject
    ConfigureTabPresenter tabPresenter;
    @Inject
    UserInfoIntegrityPresenter infoIntegrityPresenter;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_collection;
    }

    @Override
    protected void initView() {
        setTitleText(R.string.credit_card_collection);
        btnNext.setText(R.string.next);
        ivHelp.setImageResource(R.mipmap.helping);
        viewpager.setIndicatorRes(R.drawable.shape_gray_indicator, R.drawable.shape_blue_indicator);
    }

    @Override
    protected void initData() {
        // Views are attached before any request below is made, so each presenter has a view to
        // deliver its result to.
        cardListPresenter.attachView(this);
        useRecordPresenter.attachView(this);
        presenter.attachView(this);
        tabPresenter.attachView(this);
        infoIntegrityPresenter.attachView(this);

        // Three separate requests whose results arrive through onTabSuccess, onBankSuccess and
        // onRateSuccess.
        tabPresenter.getTab(Constants.LOCATION_HOME_VIP);
        cardListPresenter.getBankList(1);
        presenter.getRate();
    }

    /**
     * 初始化信用卡滑动
     */
    private void initViewpager(List<BankCard> data) {
        // Replaces the pager's pages with the given cards; the creator supplies a fresh
        // CreditCardViewHolder for each page.
        viewpager.setPages(data, new MZHolderCreator<CreditCardViewHolder>() {
            @Override
            public CreditCardViewHolder createViewHolder() {
                return new CreditCardViewHolder();
            }
        });
    }

    /**
     * Order flow: amount check, then getUserInfoIntegrity, onGetInfoSuccess, uploadUseRecord,
     * onUploadSuccess, newCreateOrder, and finally onNewCreateSuccess.
     */
    @OnClick({R.id.btn_collection_create, R.id.iv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The title-bar help icon opens WebActivity with a fixed page url.
            case R.id.iv_title_right:
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://web.example:8111/h5/specification/creditPay.html");
                doIntent(WebActivity.class, bundle);
                break;
            case R.id.btn_collection_create:
                // Only an empty amount is rejected; this class does no other check and passes the
                // text as typed to newCreateOrder.
                if (TextUtils.isEmpty(etMoney.getText().toString())) {
                    ToastUtils.shortToast(this, "请输入收款金额");
                } else {
                    // The loading indicator stays up across the request chain and is dismissed by
                    // the callbacks that end it.
                    showLoading();
                    getUserInfoIntegrity();
                }
                break;
        }
    }

    @Override
    public void onRateSuccess(UserRate userRate) {
        // With a rate of 0.6 and a fixed fee of 2, this shows 0.6%+2. The VIP line pairs the VIP
        // minimum rate with the same user fixed fee.
        tvRate.setText(userRate.getUser_credit_card_rate() + "%" + "+" + userRate
                .getUser_fixed_fee());
        tvVipRate.setText("VIP最低费率" + userRate.getVip_min_credit_card_rate() + "%" + "+" + userRate
                .getUser_fixed_fee());
    }

    @Override
    public void onBankSuccess(List<BankCard> data) {
        // The card list only seeds the pager; the selected card is read from the pager later.
        initViewpager(data);
    }

    @Override
    public void listEmpty(int code) {

    }

    @Override
    public void onCreateSuccess(CreateOrder order) {

    }

    @Override
    public void onNewCreateSuccess(NewCreateOrder order) {
        dismissLoading();
        // TextUtils.equals also accepts a null jump type, which then matches none of the three
        // branches.
        if (TextUtils.equals(order.getJump_type(), "APP")) {
            Bundle bundle = new Bundle();
            // Result data is passed as a Parcelable under the key order. In every branch this
            // screen finishes after navigating.
            bundle.putParcelable("order", order.getResult_data());
            doIntent(ConfirmOrderActivity.class, bundle);
            finish();
        } else if (TextUtils.equals(order.getJump_type(), "WEB")) {
            //跳转网页,因为这里可能会出现登录情况,所以拦截一下
            String jump_url = order.getResult_data().getJump_url();
            // An is_add_userid of 1 makes StringUtil.appendUserIDAndAPPKey append the logged-in
            // user id to the url; any other value leaves the url unchanged.
            if (order.getResult_data().getIs_add_userid() == 1) {//需要拼接userId
                jump_url = StringUtil.appendUserIDAndAPPKey(jump_url, App.getInstance().getLoginUserId());
            }
            Bundle bundle = new Bundle();
            bundle.putString("url", jump_url);
            // The class to open comes from ConfigItemUtils.getLoginClass, given WebActivity,
            // rather than being WebActivity directly.
            doIntent(ConfigItemUtils.getLoginClass(WebActivity.class), bundle);
            finish();
        } else if (TextUtils.equals(order.getJump_type(), "ADD_USER_DATA")) {
            //跳转信息完善
            Bundle bundle = new Bundle();
            // Type 1 and the card id of the pager's current page are handed to
            // FurtherInfoActivity.
            bundle.putString("info_integrity_type", "1");
            bundle.putString("id", getCurrentCreditCardId());
            doIntent(FurtherInfoActivity.class, bundle);
            finish();
        }
    }


    @Override
    public void onUploadSuccess(String openLogId) {
        // The card id is read from the pager again here, so if the selection changed after the
        // integrity check, the order uses the newly selected card. An empty id ends the chain with
        // a retry toast.
        if (!TextUtils.isEmpty(getCurrentCreditCardId())) {
            // The openLogId returned by the use-record upload goes into the order together with
            // the amount text and the card id.
            presenter.newCreateOrder(1,1,etMoney.getText().toString(),openLogId,getCurrentCreditCardId());
        } else {
            ToastUtils.shortToast(this, "获取失败，请重试");
            dismissLoading();
        }
    }

    @Override
    public void onCreateFail(String message) {
        // Failure ends the chain: the loading indicator is removed and the presenter's message is
        // shown.
        dismissLoading();
        ToastUtils.shortToast(this, message);
    }

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases all five presenters attached in initData.
        cardListPresenter.detachView();
        presenter.detachView();
        useRecordPresenter.detachView();
        tabPresenter.detachView();
        infoIntegrityPresenter.detachView();
    }

    @Override
    public void onTabSuccess(List<Banner> data, int tabId) {
        // Only the first banner is shown. Its android_url is passed through ImageUtils.paramUrl
        // and drawn rounded by ScreenUtils.dip2px(6) pixels.
        final Banner banner = data.get(0);
        GlideImageLoader.displayRoundImage(this, ivAD, ImageUtils.paramUrl(banner
                .getAndroid_url()), ScreenUtils.dip2px(6));
        // The listener captures this banner, so a later tab result replaces both the image and the
        // click target.
        ivAD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConfigItemUtils.clickControl(CreditCardCollectionActivity.this, banner);
            }
        });
    }

    @Override
    public void onGetInfoSuccess(FurtherInfoBean infoBean) {
        // All seven completeness flags must be true to continue to the use-record upload; a single
        // false flag stops the chain here.
        if (infoBean.is_hands_id_cards_image()
                && infoBean.is_cvn2_add()
                && infoBean.is_term_of_validity()
                && infoBean.is_bank_f_cards_image()
                && infoBean.is_bank_cards_image()
                && infoBean.is_id_f_cards_image()
                && infoBean.is_id_cards_image()) {
            useRecordPresenter.uploadUseRecord("1");
        } else {
            //未被完善
            dismissLoading();
            Bundle bundle = new Bundle();
            // The fetched bean itself is passed on, so FurtherInfoActivity receives the current
            // flags. Unlike the order branches, this screen stays open.
            bundle.putSerializable("info_integrity", infoBean);
            bundle.putString("info_integrity_type", "1");
            doIntent(FurtherInfoActivity.class, bundle);
        }
    }

    @Override
    public void getUserInfoIntegrity() {
        // The integrity request is made only for a non-empty card id; otherwise the user is asked
        // to reopen the page.
        boolean isPass = false;
        if (!TextUtils.isEmpty(getCurrentCreditCardId())) {
            infoIntegrityPresenter.getUserInfoIntegrity(getCurrentCreditCardId());
            isPass = true;
        }
        if (!isPass) {
            showToastMsg("信用卡信息丢失,请重新打开页面");
        }
    }

    /**
     * 当前选中的信用卡id
     *
     * @return 不为空代表成功
     */
    private String getCurrentCreditCardId() {
        // Returns the card id on the pager's current page, or an empty string when the pager has
        // no data or that card is null. Callers treat an empty string as failure.
        List<BankCard> datas = viewpager.getData();
        if (datas != null && datas.size() > 0) {
            BankCard card = datas.get(viewpager.getCurrentItem());
            if (card != null) {
                return card.getCard_id();
            }
        }
        return "";
    }

}
