/*
 * Shows account details as three swipeable tabs. Every page is an AwardAccountFragment or every
 * page is a BalanceAccountFragment, chosen by the "type" int extra (1 for earnings detail, any
 * other value for balance detail). initView reads the extra first because the title, the fragment
 * class and the third tab label all depend on it. It builds the pager before styling the tabs,
 * since the tabs only exist after setupWithViewPager. The injected presenter is attached in
 * initData and detached in onDestroy.
 */
package com.milalio.molikabao.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.milalio.molikabao.R;
import com.milalio.molikabao.common.ActivityComponent;
import com.milalio.molikabao.common.BaseActivity;
import com.milalio.molikabao.contract.AccountContract;
import com.milalio.molikabao.presenter.AccountPresenter;
import com.milalio.molikabao.ui.adapter.HomePagerAdapter;
import com.milalio.molikabao.ui.fragment.AwardAccountFragment;
import com.milalio.molikabao.ui.fragment.BalanceAccountFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.melrenor.quickcore.core.HasDaggerInject;

/**
 * 账户明细
 */
public class AccountActivity extends BaseActivity  implements AccountContract.View ,HasDaggerInject<ActivityComponent> {


    @Inject
    AccountPresenter presenter;
    @BindView(R.id.tab_account)
    TabLayout tabAccount;
    @BindView(R.id.vp_account)
    ViewPager vpAccount;
    /**
     * Stays 1 when there is no intent or no extra, so the earnings view is the default.
     */
    private int type=1;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_account;
    }

    @Override
    protected void initView() {
        getIntentData();
        setTitleText();
        initViewPager();
        initTabLayout();
    }

    @Override
    protected void initData() {
        presenter.attachView(this);

    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            type=intent.getIntExtra("type",1);
        }
    }


    private void setTitleText() {
        //1为收益明细
        if(type==1){
            setTitleText(R.string.award_account);
        }else{//2为结余明细
            setTitleText(R.string.balance_account);
        }
    }

    private void initViewPager() {
        // A limit of 2 keeps the pages on either side alive, so none of the three pages is torn
        // down while swiping.
        vpAccount.setOffscreenPageLimit(2);
        List<Fragment> fragments = new ArrayList<>();
        // Each page gets "accountKind" as the strings "0", "1" and "2", in the same order as the
        // titles built in initTabLayout.
        for (int i = 0; i < 3; i++) {
            Bundle bundle=new Bundle();
            bundle.putString("accountKind",String.valueOf(i));
            if(type==1){
                AwardAccountFragment accountFragment = new AwardAccountFragment();
                accountFragment.setArguments(bundle);
                fragments.add(accountFragment);
            }else{
                BalanceAccountFragment accountFragment = new BalanceAccountFragment();
                accountFragment.setArguments(bundle);
                fragments.add(accountFragment);
            }
        }
        HomePagerAdapter pagerAdapter = new HomePagerAdapter(getSupportFragmentManager(), fragments);
        vpAccount.setAdapter(pagerAdapter);
        // Creates the tabs from the adapter's pages; initTabLayout depends on these tabs already
        // existing.
        tabAccount.setupWithViewPager(vpAccount);
    }

    private void initTabLayout() {
        List<String> titles = new ArrayList<>();
        titles.add("全部");
        titles.add("收入");
        if(type==1){
            titles.add("支出");
        }else{
            titles.add("提现");
        }

        // titles holds three entries, one per page, so tab i gets label i; getTabAt gives null
        // past the last tab, and such indexes are skipped.
        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tabAt = tabAccount.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(R.layout.item_tab_account);
                TextView tvTitleAccount = tabAt.getCustomView().findViewById(R.id.tv_item_tab_account);
                tvTitleAccount.setText(titles.get(i));
            }
        }
    }


    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in initData.
        presenter.detachView();
    }


}
