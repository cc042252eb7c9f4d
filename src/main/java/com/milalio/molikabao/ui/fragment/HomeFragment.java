/*
 * Builds the home screen from sections that load one by one. lazyLoad attaches both injected
 * presenters, and getData asks one for the marquee text and the other for seven tab locations.
 * Each reply comes back through onTabSuccess or listEmpty, which switch on the location code to
 * show, fill or hide the matching section and then call onComplete. Pull-to-refresh reruns
 * getData, so every init method can run again on the same views. Card lists parse JSON kept in
 * banner fields with Gson and open the card link in a web page, while grid taps go to
 * ConfigItemUtils.clickControl.
 */
package com.milalio.molikabao.ui.fragment;

import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sunfusheng.marqueeview.MarqueeView;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.milalio.molikabao.R;
import com.milalio.molikabao.common.ActivityComponent;
import com.milalio.molikabao.common.BaseFragment;
import com.milalio.molikabao.common.Constants;
import com.milalio.molikabao.contract.ConfigureTabContract;
import com.milalio.molikabao.contract.HomeContract;
import com.milalio.molikabao.entity.HomeBankCard;
import com.milalio.molikabao.entity.HomeCreditCard;
import com.milalio.molikabao.entity.HomeLoanCard;
import com.milalio.molikabao.entity.db.Banner;
import com.milalio.molikabao.presenter.ConfigureTabPresenter;
import com.milalio.molikabao.presenter.HomePresenter;
import com.milalio.molikabao.ui.activity.WebActivity;
import com.milalio.molikabao.ui.adapter.HomeAdViewHolder;
import com.milalio.molikabao.ui.adapter.HomeBankCardAdapter;
import com.milalio.molikabao.ui.adapter.HomeCreditCardAdapter;
import com.milalio.molikabao.ui.adapter.HomeFunctionAdapter;
import com.milalio.molikabao.ui.adapter.HomeLoanCardAdapter;
import com.milalio.molikabao.ui.adapter.HomeReceiptAdapter;
import com.milalio.molikabao.ui.adapter.HomeVipViewHolder;
import com.milalio.molikabao.ui.widget.AdDialog;
import com.milalio.molikabao.ui.widget.DividerItemDecoration;
import com.milalio.molikabao.util.ConfigItemUtils;
import com.milalio.molikabao.util.GlideImageLoader;
import com.milalio.molikabao.util.ImageUtils;
import com.milalio.molikabao.util.RefreshUtils;
import com.milalio.molikabao.util.ScreenUtils;
import com.milalio.molikabao.util.UmUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.melrenor.quickcore.core.HasDaggerInject;

/**
 * Implements both presenter view contracts so the presenters can call back into it, and the
 * refresh listener so a pull sends the same requests as the first load.
 */
public class HomeFragment extends BaseFragment implements ConfigureTabContract.View, HasDaggerInject<ActivityComponent>, OnRefreshListener, HomeContract.View {

    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_home_rollingView)
    MarqueeView tvRollingView;
    @BindView(R.id.rv_home_receipt)
    RecyclerView rvReceipt;
    @BindView(R.id.rv_home_function)
    RecyclerView rvFunction;
    @BindView(R.id.ll_home_vip)
    LinearLayout llVip;
    @BindView(R.id.tv_home_vip)
    TextView tvVip;
    @BindView(R.id.pager_home_vip)
    MZBannerView pagerVip;
    @BindView(R.id.tv_home_ad)
    TextView tvAD;
    @BindView(R.id.pager_home_ad)
    MZBannerView pagerAd;
    @BindView(R.id.ll_credit_card_pay)
    RelativeLayout llCreditCard;
    @BindView(R.id.rv_credit_card_pay)
    RecyclerView rvCreditCard;
    @BindView(R.id.rl_loan_card_repay)
    RelativeLayout rlLoanCardRepay;
    @BindView(R.id.tv_home_loan_card)
    TextView tvHomeLoanCardLab;
    @BindView(R.id.rv_loan_card_repay)
    RecyclerView rvLoanCardRepay;
    @BindView(R.id.ll_bank_card)
    LinearLayout llBankCard;
    @BindView(R.id.tv_home_bank_card)
    TextView tvBankCard;
    @BindView(R.id.rv_bank_card)
    RecyclerView rvBankCard;
    @BindView(R.id.tv_home_credit_card)
    TextView tvCreditCard;
    @Inject
    ConfigureTabPresenter presenter;
    @Inject
    HomePresenter homePresenter;
    @BindView(R.id.iv_credit_mark)
    ImageView ivCreditMark;
    @BindView(R.id.iv_loan_mark)
    ImageView ivLoanMark;

    /**
     * Set once an ad dialog has been shown and never reset here, so a refresh does not show the
     * dialog again while this fragment instance lives.
     */
    private boolean dialogShown = false;

    @Override
    protected int setContentViewId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        refreshLayout.setOnRefreshListener(this);

        // Height is the screen width minus a 32dp margin, scaled by 25/69. The multiply comes
        // before the divide so integer division does not turn the ratio into zero: at 1080px wide
        // and density 3, (1080 - 96) * 25 / 69 = 356px.
        pagerVip.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (ScreenUtils.getScreenWidth() - ScreenUtils.dip2px(32)) * 25 / 69));
        // Same margin rule with a 3/10 ratio, so the example above gives (1080 - 96) * 3 / 10 =
        // 295px.
        pagerAd.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (ScreenUtils.getScreenWidth() - ScreenUtils.dip2px(32)) * 3 / 10));
    }

    @Override
    protected void lazyLoad() {
        // Both presenters are attached before any request so their callbacks have a view to
        // deliver to; onDestroyView detaches them again.
        presenter.attachView(this);
        homePresenter.attachView(this);
        getData();
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        // The marquee view may not be bound yet when a resume arrives, so the start is skipped
        // instead of dereferencing null.
        if (null != tvRollingView) {
            tvRollingView.startFlipping();
        }
    }

    @Override
    protected void onFragmentPause() {
        super.onFragmentPause();
        // Stops flipping while the fragment is paused, with the same null guard as on resume.
        if (null != tvRollingView) {
            tvRollingView.stopFlipping();
        }
    }

    private void getData() {
        // The loading indicator is shown once for the whole batch; onComplete runs after each tab
        // reply, so dismissLoading is called once per location that answers.
        showLoading();
        homePresenter.getScrollText();
        // tabs: 2 receipt, 3 function, 4 vip, 5 ad, 8 bank card, 14 credit card, 13 loan card
        presenter.getTab(Constants.LOCATION_HOME_RECEIPT);
        presenter.getTab(Constants.LOCATION_HOME_FUNCTION);
        presenter.getTab(Constants.LOCATION_HOME_VIP);
        presenter.getTab(Constants.LOCATION_HOME_EVENT);
        presenter.getTab(Constants.LOCATION_HOME_BANK_CARD);
        presenter.getTab(Constants.LOCATION_HOME_CREDIT_CARD);
        presenter.getTab(Constants.LOCATION_HOME_LOAN_CARD);
    }

    private void initScrollText(List<String> data) {
        tvRollingView.startWithList(data);
    }

    /**
     * 初始化快速入账
     *
     * @param data
     */
    private void initReceiptRecycler(List<Banner> data) {
        HomeReceiptAdapter adapter = new HomeReceiptAdapter();
        // The span count equals the item count, so every entry sits in a single row; four banners
        // give four equal columns.
        rvReceipt.setLayoutManager(new GridLayoutManager(getActivity(), data.size()));
        adapter.setOnItemClickListener(onItemClickListener);
        rvReceipt.setAdapter(adapter);
        adapter.setNewData(data);
    }

    /**
     * 初始化功能列表
     *
     * @param data
     */
    private void initFunctionRecycler(List<Banner> data) {
        HomeFunctionAdapter adapter = new HomeFunctionAdapter();
        // Same single-row grid as the receipt section, with the span count following the number of
        // function entries.
        rvFunction.setLayoutManager(new GridLayoutManager(getActivity(), data.size()));
        adapter.setOnItemClickListener(onItemClickListener);
        rvFunction.setAdapter(adapter);
        adapter.setNewData(data);
    }

    private void initVIPRecycler(List<Banner> data) {
        // The section title comes from the first banner, so the list must hold at least one entry.
        tvVip.setText(data.get(0).getBanner_name());
        pagerVip.setPages(data, new MZHolderCreator<HomeVipViewHolder>() {
            @Override
            public HomeVipViewHolder createViewHolder() {
                return new HomeVipViewHolder();
            }
        });
        pagerVip.setIndicatorVisible(false);
    }

    private void initADRecycler(List<Banner> data) {
        pagerAd.setPages(data, new MZHolderCreator<HomeAdViewHolder>() {
            @Override
            public HomeAdViewHolder createViewHolder() {
                return new HomeAdViewHolder();
            }
        });
        // Keeps the caption under the ad pager in step with the selected page by reading the
        // pager's own data rather than the captured list.
        pagerAd.addPageChangeLisnter(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (null != pagerAd) {
                    List banners = pagerAd.getData();
                    if (null != banners) {
                        Banner bean = (Banner) banners.get(position);
                        tvAD.setText(bean.getBanner_name());
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        pagerAd.setIndicatorVisible(false);

        // Sets the caption for the first page, since the listener above updates it only when the
        // selection changes.
        tvAD.setText(data.get(0).getBanner_name());
    }


    private void initCreditCard(List<Banner> banners) {

        // Any failure while parsing or binding lands in the catch and hides the whole credit card
        // section. For example, a null description makes Gson return null, and the setter call
        // that follows then throws.
        try {
            List<HomeCreditCard> creditCardList = new ArrayList<>();
            Gson gson = new Gson();
            Type type = new TypeToken<HomeCreditCard>() {
            }.getType();
            for (Banner banner : banners) {
                // Each banner's description holds the card fields as JSON; the icon and click
                // target come from other banner fields and replace whatever the JSON held.
                HomeCreditCard creditCard = gson.fromJson(banner.getDescription(), type);
                creditCard.setIconUrl(banner.getAndroid_url());
                creditCard.setHitUrl(banner.getSkip_content());
                creditCardList.add(creditCard);
            }

            rvCreditCard.setLayoutManager(new LinearLayoutManager(getActivity()));
            // init runs again on every refresh against the same RecyclerView, so the divider is
            // added only the first time instead of adding one more each refresh.
            if (rvCreditCard.getItemDecorationCount() == 0) {
                RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
                rvCreditCard.addItemDecoration(itemDecoration);
            }
            rvCreditCard.setNestedScrollingEnabled(false);

            HomeCreditCardAdapter adapter = new HomeCreditCardAdapter();
            rvCreditCard.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    HomeCreditCard item = (HomeCreditCard) adapter.getItem(position);
                    if (item != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", item.getHitUrl());
                        // The target activity comes from ConfigItemUtils.getLoginClass given
                        // WebActivity, and the card's hit URL travels under the "url" key.
                        doIntent(ConfigItemUtils.getLoginClass(WebActivity.class), bundle);
                    }
                }
            });

            if (creditCardList.size() > 0)
                adapter.setNewData(creditCardList);

        } catch (Exception e) {
            llCreditCard.setVisibility(View.GONE);
        }
    }

    private void initLoanCard(List<Banner> banners) {
        try {
            List<HomeLoanCard> loanCardList = new ArrayList<>();
            Gson gson = new Gson();
            Type type = new TypeToken<HomeLoanCard>() {
            }.getType();
            for (Banner banner : banners) {
                // Same parsing rules as the credit cards: fields from the description JSON, and
                // the icon and link from the banner.
                HomeLoanCard loanCard = gson.fromJson(banner.getDescription(), type);
                loanCard.setIconUrl(banner.getAndroid_url());
                loanCard.setHitUrl(banner.getSkip_content());
                loanCardList.add(loanCard);
            }

            LinearLayoutManager loanCardLayoutManager = new LinearLayoutManager(getActivity());
            loanCardLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvLoanCardRepay.setLayoutManager(loanCardLayoutManager);
            // Same divider guard as the credit cards, so repeated refreshes add no duplicates.
            if (rvLoanCardRepay.getItemDecorationCount() == 0) {
                RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
                rvLoanCardRepay.addItemDecoration(itemDecoration);
            }
            rvLoanCardRepay.setNestedScrollingEnabled(false);

            HomeLoanCardAdapter adapter = new HomeLoanCardAdapter();
            rvLoanCardRepay.setAdapter(adapter);

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    HomeLoanCard item = (HomeLoanCard) adapter.getItem(position);
                    if (item != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", item.getHitUrl());
                        doIntent(ConfigItemUtils.getLoginClass(WebActivity.class), bundle);
                    }
                }
            });

            if (loanCardList.size() > 0)
                adapter.setNewData(loanCardList);

        } catch (Exception e) {
            // A parse or binding failure hides the whole loan section.
            rlLoanCardRepay.setVisibility(View.GONE);
        }
    }

    private void initBankCard(List<Banner> banners) {
        try {
            // Stays empty when no card is added, which leaves the bank card header blank.
            String title = "";
            List<HomeBankCard> bankCardList = new ArrayList<>();
            Gson gson = new Gson();
            Type type = new TypeToken<HomeBankCard>() {
            }.getType();

            for (Banner bank : banners) {
                // Bank cards read their JSON from the hot content field; the banner description is
                // copied onto the card afterwards.
                HomeBankCard bankCard = gson.fromJson(bank.getHot_content(), type);
                // Each card carries its own display limit, and the loop ends at the first banner
                // whose limit the cards already taken have reached. With showNum 2 on every entry,
                // two cards are added and the third banner ends the loop, so banner order decides
                // which cards appear.
                if (bankCard.getShowNum() <= bankCardList.size()) {
                    break;
                }
                bankCard.setDescription(bank.getDescription());
                bankCard.setHitUrl(bank.getSkip_content());
                bankCard.setName(bank.getBanner_name());
                bankCardList.add(bankCard);
                // The header ends up with the title of the last card added.
                title = bankCard.getTitle();
            }

            HomeBankCardAdapter adapter = new HomeBankCardAdapter();
            rvBankCard.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvBankCard.setNestedScrollingEnabled(false);

            if (rvBankCard.getItemDecorationCount() == 0) {
                // Adds 8dp spacing in white between bank cards, guarded like the other lists so a
                // refresh does not add it twice.
                rvBankCard.addItemDecoration(new DividerItemDecoration(0, ScreenUtils
                        .dip2px(8), ContextCompat.getColor(getActivity(), R.color.white)));
            }
            rvBankCard.setAdapter(adapter);

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    HomeBankCard item = (HomeBankCard) adapter.getItem(position);
                    if (item != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", item.getHitUrl());
                        doIntent(ConfigItemUtils.getLoginClass(WebActivity.class), bundle);
                    }
                }
            });
            tvBankCard.setText(title);
            if (bankCardList.size() > 0)
                adapter.setNewData(bankCardList);
        } catch (Exception e) {
            // A parse or binding failure hides the bank card section.
            llBankCard.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull reruns the full request set, so every section is rebuilt from fresh data.
        getData();
    }

    private void showDialog(List<Banner> banners) {
        // Only the first call that finds a hot type 2 banner shows anything. Within that call each
        // such banner opens its own dialog, because the loop keeps going after the flag is set.
        if (!dialogShown) {
            for (Banner banner : banners) {
                if (banner.getHot_type() == 2) {
                    dialogShown = true;
                    new AdDialog(getActivity(), banner).show();
                }
            }
        }
    }

    /**
     * 数据获取成功
     *
     * @param data
     * @param tab
     */
    @Override
    public void onTabSuccess(List<Banner> data, int tab) {

        switch (tab) {
            case Constants.LOCATION_HOME_BANK_CARD:
                // Sections are made visible before they are filled, so a section hidden by an
                // earlier listEmpty or a failed parse can reappear after a refresh; the init
                // methods may hide it again if parsing fails.
                llBankCard.setVisibility(View.VISIBLE);
                initBankCard(data);
                break;
            case Constants.LOCATION_HOME_EVENT:
                initADRecycler(data);
                showDialog(data);
                break;
            case Constants.LOCATION_HOME_CREDIT_CARD:
                llCreditCard.setVisibility(View.VISIBLE);
                initCreditCard(data);
                // The label is the part of the location name after the first hyphen: "Home-Credit"
                // gives "Credit". A name with no hyphen stays whole, because indexOf returns -1
                // and the start becomes 0.
                String creditText = data.get(0).getLocation_name();
                tvCreditCard.setText(creditText.substring(creditText.indexOf("-") + 1, creditText.length()));
                // The mark image URL comes from the first banner's hot content, passed through
                // ImageUtils.paramUrl.
                GlideImageLoader.displayImage(getContext(), ivCreditMark, ImageUtils.paramUrl(data.get(0).getHot_content()));
                break;
            case Constants.LOCATION_HOME_LOAN_CARD:
                rlLoanCardRepay.setVisibility(View.VISIBLE);
                initLoanCard(data);
                String loanText = data.get(0).getLocation_name();
                tvHomeLoanCardLab.setText(loanText.substring(loanText.indexOf("-") + 1, loanText.length()));
                GlideImageLoader.displayImage(getContext(), ivLoanMark, ImageUtils.paramUrl(data.get(0).getHot_content()));
                break;
            case Constants.LOCATION_HOME_VIP:
                llVip.setVisibility(View.VISIBLE);
                initVIPRecycler(data);
                break;
            case Constants.LOCATION_HOME_FUNCTION:
                rvFunction.setVisibility(View.VISIBLE);
                initFunctionRecycler(data);
                break;
            case Constants.LOCATION_HOME_RECEIPT:
                // The receipt grid's visibility is never changed here; it keeps whatever the
                // layout set.
                initReceiptRecycler(data);
                break;
        }
        // Runs for every location, including codes with no case, so each reply ends the refresh
        // and loading state.
        onComplete();
    }

    @Override
    public void listEmpty(int tab) {
        // For an empty location, the sections that can be hidden are hidden. The event ad pager
        // and the receipt grid are left as they were, keeping what an earlier load showed.
        switch (tab) {
            case Constants.LOCATION_HOME_BANK_CARD:
                llBankCard.setVisibility(View.GONE);
                break;
            case Constants.LOCATION_HOME_EVENT:
                break;
            case Constants.LOCATION_HOME_CREDIT_CARD:
                llCreditCard.setVisibility(View.GONE);
                break;
            case Constants.LOCATION_HOME_LOAN_CARD:
                rlLoanCardRepay.setVisibility(View.GONE);
                break;
            case Constants.LOCATION_HOME_VIP:
                llVip.setVisibility(View.GONE);
                break;
            case Constants.LOCATION_HOME_FUNCTION:
                rvFunction.setVisibility(View.GONE);
                break;
            case Constants.LOCATION_HOME_RECEIPT:
                break;
        }
        onComplete();
    }

    @Override
    public void onScrollTextSuccess(List<String> data) {
        // A null or empty list leaves the marquee as it was.
        if (data != null && data.size() > 0)
            initScrollText(data);
    }

    /**
     * Shared by the success, empty and message callbacks, so it runs once for each tab reply and
     * each reported message.
     */
    private void onComplete() {
        RefreshUtils.finishLoad(refreshLayout);
        dismissLoading();
    }

    /**
     * Shared by the receipt and function grids, whose items are raw Banner entries;
     * ConfigItemUtils.clickControl decides from the banner what a tap does.
     */
    private BaseQuickAdapter.OnItemClickListener onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            Banner item = (Banner)adapter.getItem(position);
            if (item != null) {
                ConfigItemUtils.clickControl(getActivity(), item);
            }
        }
    };

    public void setStatusBarColor(@ColorInt int color) {
        // Works only once the view is bound, because statusBar is set by view binding.
        statusBar.setBackgroundColor(color);
    }

    @Override
    public void showToastMsg(String msg) {
        super.showToastMsg(msg);
        // Messages reported through the view also end the refresh and loading state, so a request
        // that ends with a message does not leave them running.
        onComplete();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the attach calls in lazyLoad.
        presenter.detachView();
        homePresenter.detachView();
    }

    @Override
    public void inject(ActivityComponent component) {
        // Hands this fragment to the activity component, which fills the two @Inject presenter
        // fields; this has to happen before lazyLoad uses them.
        component.inject(this);
    }

    @OnClick(R.id.iv_app_qq)
    public void onViewClicked() {
        // Logs the tap as an analytics event, then opens the fixed page directly in WebActivity,
        // without the getLoginClass step that the card clicks use.
        UmUtils.onEventValue(getActivity(),"home_qq_c");
        Bundle bundle = new Bundle();
        bundle.putString("url", "http://q.url.cn/CDJNTO?_type=wpa&qidian=true");
        doIntent(WebActivity.class, bundle);
    }
}
