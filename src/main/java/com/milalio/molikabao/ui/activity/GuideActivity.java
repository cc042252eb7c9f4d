/*
 * Shows a banner of guide pages whose list comes from ConfigureTabPresenter, or goes straight on
 * to MainActivity when that list is empty or a message is reported. initData attaches both
 * presenters before it asks for the tabs of the guide location, and onDestroy detaches them. The
 * results come back through onTabSuccess, listEmpty or showToastMsg. No call to GuidePresenter is
 * shown here beyond attaching and detaching it.
 */
package com.milalio.molikabao.ui.activity;

import butterknife.BindView;

import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.milalio.molikabao.R;
import com.milalio.molikabao.common.ActivityComponent;
import com.milalio.molikabao.common.BaseActivity;
import com.milalio.molikabao.common.Constants;
import com.milalio.molikabao.contract.ConfigureTabContract;
import com.milalio.molikabao.contract.GuideContract;
import com.milalio.molikabao.entity.db.Banner;
import com.milalio.molikabao.presenter.ConfigureTabPresenter;
import com.milalio.molikabao.presenter.GuidePresenter;
import com.milalio.molikabao.ui.adapter.GuideViewHolder;

import java.util.List;

import javax.inject.Inject;

import me.melrenor.quickcore.core.HasDaggerInject;

public class GuideActivity extends BaseActivity implements GuideContract.View, HasDaggerInject<ActivityComponent> , ConfigureTabContract.View{

    @BindView(R.id.vp_guide)
    MZBannerView pagerGuide;
    @Inject
    GuidePresenter presenter;
    @Inject
    ConfigureTabPresenter tabPresenter;

    @Override
    protected void initView() {
        // The banner's page indicator is hidden.
        pagerGuide.setIndicatorVisible(false);
    }

    @Override
    protected void initData() {
        presenter.attachView(this);
        tabPresenter.attachView(this);
        // tab type of the guide pages
        tabPresenter.getTab(Constants.LOCATION_GUIDE);
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_guide;
    }

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        tabPresenter.detachView();
    }

    @Override
    public void onTabSuccess(final List<Banner> list, int type) {
        // Every holder the banner creates receives the size of the list captured here, so with 3
        // banners each holder is built with 3.
        pagerGuide.setPages(list, new MZHolderCreator<GuideViewHolder>() {
            @Override
            public GuideViewHolder createViewHolder() {
                return new GuideViewHolder(list.size());
            }
        });
    }

    @Override
    public void listEmpty(int type) {
        // An empty list skips the guide completely.
        toMain();
    }

    @Override
    public void showToastMsg(String msg) {
        // A message from a presenter also ends the guide, right after the toast is shown.
        super.showToastMsg(msg);
        toMain();
    }

    private void toMain(){
        doIntent(MainActivity.class);
        // The guide is finished after MainActivity starts, so Back from MainActivity does not
        // return to it.
        finish();
    }
}
