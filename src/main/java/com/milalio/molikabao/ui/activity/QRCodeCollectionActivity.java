/*
 * Shows an amount field, a rate label and a swipeable banner of two fixed code pages built from
 * local images and text. The presenter is attached in initData and detached in onDestroy. The help
 * icon in the title bar opens an instruction page in WebActivity.
 */
package com.milalio.molikabao.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.milalio.molikabao.R;
import com.milalio.molikabao.common.ActivityComponent;
import com.milalio.molikabao.common.BaseActivity;
import com.milalio.molikabao.contract.QRCodeCollectionContract;
import com.milalio.molikabao.entity.QRCodeCollection;
import com.milalio.molikabao.presenter.QRCodeCollectionPresenter;
import com.milalio.molikabao.ui.adapter.QRCodeViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.melrenor.quickcore.core.HasDaggerInject;

public class QRCodeCollectionActivity extends BaseActivity implements QRCodeCollectionContract.View, HasDaggerInject<ActivityComponent> {
    @BindView(R.id.et_collection_money)
    EditText etMoney;
    @BindView(R.id.vp_collection)
    MZBannerView viewpager;
    @BindView(R.id.iv_title_right)
    ImageView ivHelp;
    @BindView(R.id.tv_collection_rate)
    TextView tvRate;
    @Inject
    QRCodeCollectionPresenter presenter;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_collection;
    }

    @Override
    protected void initView() {
        setTitleText(R.string.qr_code_collection);
        findViewById(R.id.tv_collection_arrive_time).setVisibility(View.VISIBLE);
        // The title bar's right-hand image view is reused here as a help button.
        ivHelp.setImageResource(R.mipmap.helping);
        initViewpager();
    }

    private void initViewpager() {
        viewpager.setIndicatorRes(R.drawable.shape_gray_indicator, R.drawable.shape_blue_indicator);
        List<QRCodeCollection> list = new ArrayList<>();
        // Each page holds a background image, an icon, a title and a status text; both pages show
        // the same status text.
        list.add(new QRCodeCollection(R.mipmap.weixinbg, R.mipmap.weixin, "微信扫码", "维护中，请等待开启通知"));
        list.add(new QRCodeCollection(R.mipmap.zhifubaobg, R.mipmap.zhifubao, "支付宝扫码", "维护中，请等待开启通知"));
        // The banner gets its page views from a new QRCodeViewHolder made by this creator.
        viewpager.setPages(list, new MZHolderCreator<QRCodeViewHolder>() {
            @Override
            public QRCodeViewHolder createViewHolder() {
                return new QRCodeViewHolder();
            }
        });
    }

    @Override
    protected void initData() {
        presenter.attachView(this);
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


    @OnClick({R.id.btn_collection_create, R.id.iv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_collection_create:
                break;
            case R.id.iv_title_right:
                // WebActivity reads the page address from the "url" key of this bundle.
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://app.example:8111/h5/specification/scanCodePay.html");
                doIntent(WebActivity.class, bundle);
                break;
        }
    }

}
