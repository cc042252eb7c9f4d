/*
 * Bank-card management screen with two tabs, each holding a BankCardFragment. The first tab's
 * fragment gets the "type" argument 1 and the second gets 2, in the same order as the titles.
 * initView builds the pager first and then gives each tab a custom view showing its title. No data
 * is loaded here, since initData is empty.
 */
package com.milalio.molikabao.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.milalio.molikabao.R;
import com.milalio.molikabao.common.BaseActivity;
import com.milalio.molikabao.ui.adapter.HomePagerAdapter;
import com.milalio.molikabao.ui.fragment.BankCardFragment;

import java.util.ArrayList;
import java.util.List;

//银行卡管理
public class BankCardActivity extends BaseActivity {

    @BindView(R.id.tab_bank_card)
    TabLayout tabLayout;
    @BindView(R.id.vp_bank_card)
    ViewPager viewPager;
    private int type=1;//1:信用卡 2：储蓄卡

    @Override
    protected int setContentViewId() {
        return R.layout.activity_bank_card;
    }

    @Override
    protected void initView() {
        setTitleText(R.string.manager_card);
        initViewPager();
        initTabLayout();
    }

    private void initViewPager(){
        List<Fragment> list_fragment = new ArrayList<>();
        // i+1 turns indexes 0 and 1 into types 1 and 2, matching the order of the titles below.
        for(int i=0;i<2;i++){
            Bundle bundle=new Bundle();
            bundle.putInt("type",i+1);
            BankCardFragment fragment=new BankCardFragment();
            fragment.setArguments(bundle);
            list_fragment.add(fragment);
        }
        // The fragment list order fixes which page sits under which tab.
        HomePagerAdapter pagerAdapter = new HomePagerAdapter(getSupportFragmentManager(), list_fragment);
        viewPager.setAdapter(pagerAdapter);
        // Creates one tab per page; the loop in initTabLayout walks these tabs.
        tabLayout.setupWithViewPager(viewPager);
    }
    private void initTabLayout(){
        List<String> titles=new ArrayList<>();
        titles.add("信用卡");
        titles.add("储蓄卡");
        // The loop runs over the tabs that setupWithViewPager created, and each tab index i takes
        // titles.get(i).
        for (int i = 0; i <tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            // getTabAt can return null, and such a tab is skipped.
            if (tabAt != null) {
                tabAt.setCustomView(R.layout.item_tab_account);
                TextView tvTitleAccount = tabAt.getCustomView().findViewById(R.id.tv_item_tab_account);
                tvTitleAccount.setText(titles.get(i));
            }
        }

    }



    @Override
    protected void initData() {
    }



}
