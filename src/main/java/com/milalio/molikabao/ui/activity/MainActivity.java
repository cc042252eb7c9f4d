/*
 * Builds the home screen: a pager of fragments with a tab strip whose tabs and icons come from the
 * Banner rows stored in the local database. Both the pager and the tab strip walk the same row
 * list. The first row maps to HomeFragment, the last to MyFragment, and each middle row of skip
 * type 2 to a WebFragment between them. Each tab's icon is fetched in two chained image loads
 * before its custom view is set. Choosing a middle tab without a logged-in user opens the login
 * screen and returns to the previous tab. An EventBus message of type 1 jumps to the last tab.
 */
package com.milalio.molikabao.ui.activity;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jaeger.library.StatusBarUtil;
import com.milalio.molikabao.App;
import com.milalio.molikabao.R;
import com.milalio.molikabao.common.ActivityComponent;
import com.milalio.molikabao.common.BaseActivity;
import com.milalio.molikabao.contract.MainContract;
import com.milalio.molikabao.entity.db.Banner;
import com.milalio.molikabao.entity.event.IntentEvent;
import com.milalio.molikabao.presenter.MainPresenter;
import com.milalio.molikabao.ui.adapter.HomePagerAdapter;
import com.milalio.molikabao.ui.fragment.HomeFragment;
import com.milalio.molikabao.ui.fragment.MyFragment;
import com.milalio.molikabao.ui.fragment.WebFragment;
import com.milalio.molikabao.ui.widget.NoScrollViewPager;
import com.milalio.molikabao.util.GreenDaoHelper;
import com.milalio.molikabao.util.StringUtil;
import com.milalio.molikabao.util.UmUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.melrenor.quickcore.core.HasDaggerInject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements MainContract.View, HasDaggerInject<ActivityComponent>, TabLayout.OnTabSelectedListener {


    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @Inject
    MainPresenter presenter;

    /**
     * Banner rows loaded in initView; the list order decides the tab order, and it must be set
     * before initViewPager and initTabLayout index into it.
     */
    private List<Banner> tabList;
    /**
     * Position of the tab that last lost selection, written by onTabUnselected and used to go back
     * after a blocked selection; starts at 0, the home tab.
     */
    private int selected = 0;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        presenter.attachView(this);
        // Loaded before the pager and tabs are built, because both of those methods read tabList.
        tabList = GreenDaoHelper.getBannerDao().loadAll();
        initViewPager();
        initTabLayout();
    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy, so onMessage receives events only while
        // the activity is alive.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntentBundle();
        if (bundle != null) {
            String url = bundle.getString("url");
            // A launch bundle with a non-empty "url" is passed whole to WebActivity, so the web
            // page opens on top of the home screen.
            if (!StringUtil.isEmpty(url)) {
                doIntent(WebActivity.class,bundle);
            }
        }

    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(IntentEvent intentEvent) {
        // Only type 1 is handled; any other type is ignored.
        switch (intentEvent.getType()) {
            case 1:
                // The last tab holds MyFragment.
                tabLayout.getTabAt(tabLayout.getTabCount() - 1).select();
                break;
        }
    }



    private void initViewPager(){
        // Keeps up to three pages on each side of the current one alive, so switching among nearby
        // tabs does not rebuild their fragments.
        viewPager.setOffscreenPageLimit(3);
        List<Fragment> fragmentList = new ArrayList<>();
        HomeFragment firstPage = new HomeFragment();
        MyFragment lastPage = new MyFragment();
        fragmentList.add(firstPage);
        // Example: with 5 rows, size - 2 is 3, so rows 1, 2 and 3 are checked. With 2 or fewer
        // rows only the home and my pages are added.
        int size = tabList.size();
        if (size > 2) {
            for (int i = 0; i <size - 2; i++) {
                // The i+1 offset skips the first row, which belongs to HomeFragment, and the loop
                // stops before the last row, which belongs to MyFragment.
                Banner banner = tabList.get(i+1);
                // skip type 2: the tab shows a web page
                if (banner.getSkip_type() == 2) {
                    WebFragment fragment = new WebFragment();
                    Bundle bundle = new Bundle();
                    // The banner's skip content becomes the page URL under the key "url".
                    bundle.putString("url",banner.getSkip_content());
                    fragment.setArguments(bundle);
                    fragmentList.add(fragment);
                }
            }
        }
        fragmentList.add(lastPage);
        HomePagerAdapter vpAdapter = new HomePagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(vpAdapter);
        // Creates one tab per adapter page, before initTabLayout puts custom views on those tabs.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // Every selection is reported with its position, before any login check.
        UmUtils.homeEvent(this,position);
        // The first and last tabs need no login; every middle tab does.
        if (position != 0 && position != tabLayout.getTabCount() - 1) {
            if (StringUtil.isEmpty(App.getInstance().getLoginUserId())) {
                doIntent(LoginActivity.class);
                // The tab strip reports the old tab as unselected before the new one as selected,
                // so selected already holds the previous position. The 300 ms delay lets the
                // current selection finish before switching back.
                tabLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tabLayout.getTabAt(selected).select();
                    }
                },300);
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Records the tab being left, so onTabSelected can return to it.
        selected = tab.getPosition();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    private void initTabLayout() {
        // Counts only rows that got a page, so it matches the tab positions created by
        // setupWithViewPager. Example: rows [home, type 1, type 2, my] fill tabs 0, 1 and 2 from
        // rows 0, 2 and 3.
        int tab = 0;
        for (int i = 0; i < tabList.size(); i++) {
            // A fresh drawable for each row collects its selected and unselected icons from the
            // two loads below.
            StateListDrawable iconItem = new StateListDrawable();
            Banner banner = tabList.get(i);
            // A middle row of another skip type has no page, so no tab.
            if (i == 0 || i == tabList.size() - 1 || banner.getSkip_type() == 2) {
                loadHitIcon(banner,tab++,iconItem);
            }
        }
        tabLayout.addOnTabSelectedListener(this);
    }

    /**
     * Loads the selected-state icon, then chains to loadIcon, so a tab's custom view is set only
     * after both icons arrive. If this load never succeeds, the tab keeps its default view.
     */
    private void loadHitIcon(final Banner banner, final int position, final StateListDrawable iconItem) {
        Glide.with(this)
                .asDrawable()
                .load(banner.getAndroid_hit_url())
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // StateListDrawable matches its entries in the order they were added, so
                        // this selected entry must go in before the unselected one.
                        iconItem.addState(new int[]{android.R.attr.state_selected},resource);
                        loadIcon(banner,position,iconItem);
                    }
                });
    }

    /**
     * Loads the unselected icon, then installs the tab's custom view with the combined drawable
     * and the banner name.
     */
    private void loadIcon(final Banner banner, final int position,final StateListDrawable iconItem) {
        Glide.with(this)
                .asDrawable()
                .load(banner.getAndroid_url())
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // A negated attribute id matches when the view is not selected.
                        iconItem.addState(new int[]{-android.R.attr.state_selected},resource);
                        TabLayout.Tab tab = tabLayout.getTabAt(position);
                        // Null when no tab exists at this position; the loaded icons are then
                        // dropped.
                        if (tab != null) {
                            tab.setCustomView(R.layout.item_tab_main);
                            TextView titleTv = tab.getCustomView().findViewById(R.id.tv_item_tab_main);
                            ImageView imageView = tab.getCustomView().findViewById(R.id.iv_item_tab_main);
                            imageView.setImageDrawable(iconItem);
                            titleTv.setText(banner.getBanner_name());
                        }
                    }
                });
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the presenter and unregistering from the bus stop callbacks into this
        // destroyed activity.
        presenter.detachView();
        EventBus.getDefault().unregister(this);
    }


}
