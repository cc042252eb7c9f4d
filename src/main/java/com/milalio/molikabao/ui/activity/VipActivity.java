/*
 * Runs the VIP page: it loads combo packages into a selectable list, shows the price of the chosen
 * combo, and shows a banner of the user's VIP entries when there are any. Paying is a chain of
 * callbacks. The pay click uploads a usage record through UseRecordPresenter, and onUploadSuccess
 * then asks VipPresenter to buy the chosen combo. onBuyVipSuccess hands the returned pay string to
 * Alipay's PayTask on a worker thread, and MyHandle processes the result map. Both presenters are
 * attached in initData before the first request and detached in onDestroy.
 */
package com.milalio.molikabao.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.milalio.molikabao.R;
import com.milalio.molikabao.common.ActivityComponent;
import com.milalio.molikabao.common.BaseActivity;
import com.milalio.molikabao.contract.UseRecordContract;
import com.milalio.molikabao.contract.VipContract;
import com.milalio.molikabao.entity.BuyVip;
import com.milalio.molikabao.entity.PayResult;
import com.milalio.molikabao.entity.UserVip;
import com.milalio.molikabao.entity.VipCombo;
import com.milalio.molikabao.presenter.UseRecordPresenter;
import com.milalio.molikabao.presenter.VipPresenter;
import com.milalio.molikabao.ui.adapter.MyVipViewHolder;
import com.milalio.molikabao.ui.adapter.VipComboAdapter;
import com.milalio.molikabao.ui.widget.DividerItemDecoration;
import com.milalio.molikabao.util.ConfigItemUtils;
import com.milalio.molikabao.util.ScreenUtils;
import com.milalio.molikabao.util.StringUtil;
import com.milalio.molikabao.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.melrenor.quickcore.core.HasDaggerInject;

/**
 * 描    述：会员页
 */
public class VipActivity extends BaseActivity implements VipContract.View,
        HasDaggerInject<ActivityComponent>, BaseQuickAdapter.OnItemClickListener
        , UseRecordContract.View {
    /**
     * Tags the message carrying the Alipay result from the pay thread to MyHandle; handleMessage
     * ignores every other code.
     */
    private static final int SDK_PAY_FLAG = 1;
    @BindView(R.id.vp_vip)
    MZBannerView viewpager;//会员列表
    @BindView(R.id.ll_vip_no)
    LinearLayout noVIP;//非会员
    @Inject
    VipPresenter presenter;
    @Inject
    UseRecordPresenter recordPresenter;
    @BindView(R.id.tv_title_right)
    TextView tvPurchaseRecords;//购买记录
    @BindView(R.id.rv_vip)
    RecyclerView rvVipCombo;//套餐列表
    @BindView(R.id.tv_vip_total_money)
    TextView tvVipTotalMoney;//实际支付金额
    @BindView(R.id.tv_discount_config)
    TextView tvDiscountConfig;

    /**
     * Holds both the combo list and the chosen index; the pay check, the price text and buyVip all
     * read the selection from here.
     */
    private VipComboAdapter comboAdapter;
    /**
     * Replaced with a new handler on every pay() call; the worker thread posts its result to
     * whichever instance was current when it started.
     */
    private MyHandle handle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        setTitleText(R.string.vip);
        // The price reads "0" until combos arrive and one is chosen.
        tvVipTotalMoney.setText(getString(R.string.price_hint, "0"));
        tvPurchaseRecords.setText(R.string.purchase_records);
        //设置recyclerview
        initRecycler();
        //初始化viewpager的圆点
        viewpager.setIndicatorRes(R.drawable.shape_gray_indicator, R.drawable.shape_blue_indicator);
    }

    private void initRecycler() {
        comboAdapter = new VipComboAdapter();
        comboAdapter.setOnItemClickListener(this);
        rvVipCombo.setLayoutManager(new LinearLayoutManager(this));
        rvVipCombo.addItemDecoration(new DividerItemDecoration(0
                , ScreenUtils.dip2px(15), ContextCompat.getColor(this, R.color.background)));
        rvVipCombo.setAdapter(comboAdapter);
    }

    /**
     * Replaces the banner pages with one page per UserVip, each drawn by a new MyVipViewHolder
     * from the creator.
     */
    private void setViewPager(List<UserVip> userVips) {
        //配置viewpager
        viewpager.setPages(userVips, new MZHolderCreator<MyVipViewHolder>() {
            @Override
            public MyVipViewHolder createViewHolder() {
                return new MyVipViewHolder();
            }
        });
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_vip;
    }

    @Override
    protected void initData() {
        // Both presenters must be attached before the combo request, because every result returns
        // through this activity's view callbacks.
        presenter.attachView(this);
        recordPresenter.attachView(this);
        presenter.getVipCombo();//获取vip套餐
    }

    @OnClick({R.id.tv_vip_pay, R.id.tv_title_right, R.id.iv_vip_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_vip_pay://支付
                // An empty combo id stops the payment with a prompt. The selection can become
                // empty when the chosen row is tapped again or after a successful payment.
                if (StringUtil.isEmpty(comboAdapter.getComboId())) {
                    ToastUtils.shortToast(this, "请选择VIP套餐");
                } else {
                    // The record upload, and with it the whole purchase chain, starts only when
                    // getLoginClass(null) returns null; otherwise the click does nothing.
                    if (ConfigItemUtils.getLoginClass(null) == null) {
                        //只有登录的情况下才记录
                        showLoading();
                        // The purchase does not start here. The order is placed from
                        // onUploadSuccess once this upload reports success, and its reply is passed on
                        // as the open_log_id.
                        recordPresenter.uploadUseRecord("1");
                    }
                }
                break;
            case R.id.tv_title_right:
                doIntent(VipBuyRecordActivity.class);
                break;
            // Opens WebActivity with a fixed page address passed under the "url" key.
            case R.id.iv_vip_help:
                Bundle bundle = new Bundle();
                bundle.putString("url","http://h5.example:8111/h5/rule/instructions_vip.html");
                doIntent(WebActivity.class,bundle);
                break;
        }
    }

    /**
     * Toggles the choice: tapping the chosen row clears it to -1, and tapping any other row
     * selects that row. For example, with choice 2, tapping row 2 gives -1, and tapping row 0
     * gives 0. The whole list is redrawn so the old and new rows both update, and then the price
     * is recomputed.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position == comboAdapter.getChoose()) {
            comboAdapter.setChoose(-1);
        } else {
            comboAdapter.setChoose(position);
        }
        adapter.notifyDataSetChanged();
        tvVipTotalMoney.setText(getString(R.string.price_hint,
                comboAdapter.getPrice()));
    }

    /**
     * Second step of the pay chain. The combo id is read now, not at click time, so a selection
     * changed while the upload was running is the one that gets bought.
     */
    @Override
    public void onUploadSuccess(String openLogId) {
        presenter.buyVip(comboAdapter.getComboId(), openLogId);
    }


    /**
     * Always hides the loading dialog. The non-VIP panel is swapped for the banner only when the
     * list is non-empty; a null or empty list leaves both views as they were.
     */
    @Override
    public void onUserVipSuccess(List<UserVip> userVips) {
        //显示
        dismissLoading();
        if (userVips != null && userVips.size() > 0) {
            //是vip
            noVIP.setVisibility(View.GONE);
            viewpager.setVisibility(View.VISIBLE);
            setViewPager(userVips);
        }
    }

    @Override
    public void onDiscountConfig(String discount) {
        // A null or empty discount keeps whatever text the view already shows.
        if (!TextUtils.isEmpty(discount))
        tvDiscountConfig.setText(String.format("(%s)", discount));
    }

    /**
     * A null list leaves the adapter untouched. Otherwise, combos with android_show_status 1 are
     * dropped and the rest replace the adapter data. For example, statuses [1, 0, 2] show two
     * combos, with the status-0 one preselected. An empty result keeps the previous price text.
     */
    @Override
    public void onVipComboSuccess(List<VipCombo> combos) {
        if (null == combos) return;
        final List<VipCombo> shownCombos = new ArrayList<>();
        for (VipCombo combo : combos) {
            if (combo.getAndroid_show_status() != 1) {
                shownCombos.add(combo);
            }
        }
        comboAdapter.setNewData(shownCombos);
        if (shownCombos.size() > 0) {
            // Preselecting the first combo lets the user pay without tapping a row.
            comboAdapter.setChoose(0);
            tvVipTotalMoney.setText(getString(R.string.price_hint,
                    comboAdapter.getPrice()));
        }
    }

    /**
     * Also hides the loading dialog, so a message reported at any step of the pay chain closes it.
     */
    @Override
    public void showToastMsg(String msg) {
        super.showToastMsg(msg);
        dismissLoading();//隐藏弹框
    }

    @Override
    public void onBuyVipSuccess(BuyVip buyVip) {
        // The order's pay_url string is passed unchanged as the order info for Alipay.
        pay(buyVip.getPay_url());
    }

    /**
     * payV2 blocks until the payment flow ends, so it runs on a new thread. MyHandle is created
     * here on the calling thread, so the result is handled on that thread's looper.
     */
    private void pay(final String data) {
        handle = new MyHandle(this);
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(VipActivity.this);
                Map<String, String> result = alipay.payV2(data, true);
                // The raw result map travels in msg.obj; MyHandle wraps it in PayResult.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                handle.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    /**
     * A static class holding only a weak reference, so a pending pay result does not keep the
     * activity alive.
     */
    private static class MyHandle extends Handler {
        private WeakReference<Context> weakReference;

        public MyHandle(Context context) {
            this.weakReference = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The activity may already be collected. The result is still parsed, but the
                    // null check below then stops all UI work.
                    VipActivity activity = (VipActivity) weakReference.get();
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 页面已被回收时不再处理
                    if (activity == null) {
                        break;
                    }
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.shortToast(weakReference.get(), "支付成功");
                        activity.presenter.getVipCombo();
                        // Clears the choice without a redraw. When the reloaded combos arrive,
                        // onVipComboSuccess replaces the data and selects the first one again.
                        activity.comboAdapter.setChoose(-1);
                    } else {
                        activity.dismissLoading();//隐藏弹框
                        ToastUtils.shortToast(weakReference.get(), "支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenters are detached after the base teardown, so neither keeps a reference to
        // this view.
        recordPresenter.detachView();
        presenter.detachView();
    }
}
