/*
 * Shows the user's account page: a header with name, masked phone, balance and a row of account
 * shortcuts, above a list of configurable function entries, with pull to refresh. onViewCreated
 * builds the function list and its header, attaches three presenters, fills the header and asks
 * for the two tab lists. Presenter callbacks then fill the views and end the refresh. When no user
 * ID is logged in, the header shows placeholder values, and a tap on an item or header button
 * opens login instead. User events received over EventBus after lazyLoad re-read the login state.
 */
package com.milalio.molikabao.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.milalio.molikabao.App;
import com.milalio.molikabao.R;
import com.milalio.molikabao.common.ActivityComponent;
import com.milalio.molikabao.common.BaseFragment;
import com.milalio.molikabao.common.Constants;
import com.milalio.molikabao.contract.ConfigureTabContract;
import com.milalio.molikabao.contract.MyContract;
import com.milalio.molikabao.contract.UserInformationContract;
import com.milalio.molikabao.entity.UserAccount;
import com.milalio.molikabao.entity.UserVip;
import com.milalio.molikabao.entity.db.Banner;
import com.milalio.molikabao.entity.db.UserInfo;
import com.milalio.molikabao.entity.event.UserEvent;
import com.milalio.molikabao.presenter.ConfigureTabPresenter;
import com.milalio.molikabao.presenter.MyPresenter;
import com.milalio.molikabao.presenter.UserInformationPresenter;
import com.milalio.molikabao.ui.activity.LoginActivity;
import com.milalio.molikabao.ui.activity.MessageCenterActivity;
import com.milalio.molikabao.ui.activity.UserInformationActivity;
import com.milalio.molikabao.ui.adapter.HomeFunctionAdapter;
import com.milalio.molikabao.ui.adapter.MyFunctionAdapter;
import com.milalio.molikabao.ui.widget.DividerItemDecoration;
import com.milalio.molikabao.util.ConfigItemUtils;
import com.milalio.molikabao.util.RefreshUtils;
import com.milalio.molikabao.util.ScreenUtils;
import com.milalio.molikabao.util.SecretTextUtil;
import com.milalio.molikabao.util.StringUtil;
import com.milalio.molikabao.util.UmUtils;
import com.milalio.molikabao.util.UserUtils;

import java.util.List;

import javax.inject.Inject;

import me.melrenor.quickcore.core.HasDaggerInject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseFragment implements MyContract.View, ConfigureTabContract.View, HasDaggerInject<ActivityComponent>
		, OnRefreshListener, UserInformationContract.View, View.OnClickListener {

	@Inject
	MyPresenter presenter;
	@Inject
	ConfigureTabPresenter tabPresenter;
	@Inject
	UserInformationPresenter userInformationPresenter;
	@BindView(R.id.rv_my_function)
	RecyclerView rvFunction;
	/**
	 * Header views, found by hand in addHeader because the header is inflated apart from the bound
	 * layout; they stay null until addHeader runs.
	 */
	ImageView ivHead;
	TextView tvName;
	TextView tvPhone;
	TextView tvBalance;
	RecyclerView rvAccount;
	@BindView(R.id.refresh)
	SmartRefreshLayout refreshLayout;

	private MyFunctionAdapter functionAdapter;

	/**
	 * Shared by the account grid and the function list, whose items are Banner entries. A null
	 * item is ignored. When logged out a click opens login; otherwise ConfigItemUtils acts on the
	 * item.
	 */
	private BaseQuickAdapter.OnItemClickListener onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
		@Override
		public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
			Banner item = (Banner) adapter.getItem(position);
			if (item != null) {
				if (StringUtil.isEmpty(App.getInstance().getLoginUserId())) {
					doIntent(LoginActivity.class);
				} else {
					ConfigItemUtils.clickControl(getActivity(), item);
				}
			}
		}
	};

	@Override
	protected int setContentViewId() {
		return R.layout.fragment_my;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// addHeader must come before initView, which writes to the header's text views. The
		// presenters are attached before any request is made through them.
		addHeader();
		refreshLayout.setOnRefreshListener(this);
		presenter.attachView(this);
		tabPresenter.attachView(this);
		userInformationPresenter.attachView(this);
		initView();
		tabPresenter.getTab(Constants.LOCATION_MY_ACCOUNT);
		tabPresenter.getTab(Constants.LOCATION_MY_CONFIGURE);

	}

	@Override
	protected void lazyLoad() {
		// The check stops a repeated lazyLoad from registering twice, which EventBus rejects with
		// an exception.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}


	/**
	 * Fills the header from the login state. When logged out, it writes placeholders, clears the
	 * coupon count held by the function adapter, and stops loading and refreshing at once, since
	 * no request is made. When logged in, it shows the stored phone masked and starts the account,
	 * VIP and coupon requests.
	 */
	private void initView() {
		if (StringUtil.isEmpty(App.getInstance().getLoginUserId())) {
			tvName.setText("未登录");
			tvPhone.setText("");
			tvBalance.setText(getString(R.string.yuan) + "0.00");
			MyFunctionAdapter.couponNumber = "";
			functionAdapter.notifyDataSetChanged();
			dismissLoading();
			if (refreshLayout.isRefreshing()) {
				refreshLayout.finishRefresh();
			}
		} else {
			UserInfo userInfo = UserUtils.getUserInfo();
			tvPhone.setText(SecretTextUtil.showPhone(userInfo.getPhone()));
			presenter.getUserAccount();
			// Default label, replaced by onMainVipSuccess when the VIP request returns data.
			tvName.setText("普通会员");
			userInformationPresenter.getUserMainVip();
			presenter.getCouponNumber();
		}
	}

	private void addHeader() {
		// The adapter must exist before the header can be added to it, so the recycler is set up
		// first.
		initFunctionRecycler();
		// Inflated with no parent, so its width and height are set explicitly below.
		View header = LayoutInflater.from(getActivity()).inflate(R.layout.header_my, null);
		header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		functionAdapter.addHeaderView(header);
		ivHead = header.findViewById(R.id.iv_my_head);
		tvName = header.findViewById(R.id.tv_my_name);
		tvPhone = header.findViewById(R.id.tv_my_phone);
		tvBalance = header.findViewById(R.id.tv_my_balance);
		rvAccount = header.findViewById(R.id.rv_my_account);
		header.findViewById(R.id.iv_my_message).setOnClickListener(this);
		header.findViewById(R.id.tv_my_withdraw).setOnClickListener(this);
		header.findViewById(R.id.ll_my_user_info).setOnClickListener(this);
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		// A logged-out user is sent to login from every header button, and no event is recorded.
		if (StringUtil.isEmpty(App.getInstance().getLoginUserId())) {
			doIntent(LoginActivity.class);
			return;
		}
		// Stays empty for the withdraw button, so the analytics call below still runs, but with an
		// empty event name.
		String event = "";
		switch (v.getId()) {
			case R.id.iv_my_message:
				event = "my_xx_c";
				doIntent(MessageCenterActivity.class);
				break;
			case R.id.tv_my_withdraw:
				ConfigItemUtils.intentActivity(getActivity(), "cashing");
				break;
			case R.id.ll_my_user_info:
				event = "my_zl_c";
				doIntent(UserInformationActivity.class);
				break;
		}
		UmUtils.onEventValue(getActivity(), event);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessage(UserEvent message) {
		// Types 1 and 2 re-read the login state into the header; any other type is ignored.
		switch (message.getType()) {
			case 1:
			case 2:
				initView();
				break;
		}

	}

	private void initAccountRecycler(List<Banner> list) {
		HomeFunctionAdapter adapter = new HomeFunctionAdapter();
		// One column per item, so all account shortcuts sit in a single row; three banners give a
		// grid of three columns.
		rvAccount.setLayoutManager(new GridLayoutManager(getActivity(), list.size()));
		rvAccount.setAdapter(adapter);
		adapter.setNewData(list);
		adapter.setOnItemClickListener(onItemClickListener);
	}

	private void initFunctionRecycler() {
		functionAdapter = new MyFunctionAdapter();
		rvFunction.setLayoutManager(new LinearLayoutManager(getActivity()));
		// The last two divider arguments are 50dp and 16dp, converted to pixels for this screen.
		rvFunction.addItemDecoration(new DividerItemDecoration(0, 2
				, ContextCompat.getColor(getActivity(), R.color.line_gray), ScreenUtils.dip2px(50), ScreenUtils.dip2px(16)));
		rvFunction.setAdapter(functionAdapter);
		functionAdapter.setOnItemClickListener(onItemClickListener);
	}

	@Override
	public void inject(ActivityComponent component) {
		component.inject(this);
	}

	@Override
	public void onTabSuccess(List<Banner> list, int type) {
		// type is the location passed to getTab, so each response goes to the list that asked for
		// it.
		switch (type) {
			case Constants.LOCATION_MY_ACCOUNT:
				initAccountRecycler(list);
				break;
			case Constants.LOCATION_MY_CONFIGURE:
				functionAdapter.replaceData(list);
				break;
		}
		// Any tab response ends the refresh indicator, even while the header requests may still be
		// running.
		RefreshUtils.finishLoad(refreshLayout);
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		// Only a list that shows no rows is fetched again. A filled list keeps its items through a
		// pull to refresh. The function list always holds its header, so its data is checked.
		if (rvAccount.getChildCount() == 0) {
			tabPresenter.getTab(Constants.LOCATION_MY_ACCOUNT);
		}
		if (functionAdapter.getData().isEmpty()) {
			tabPresenter.getTab(Constants.LOCATION_MY_CONFIGURE);
		}
		// The header data is always reloaded, unlike the two lists.
		initView();
	}

	@Override
	public void onCouponNumberSuccess(String data) {
		// A non-empty count is stored in the adapter's static field, and the configure tab is
		// fetched again so the list is rebuilt. An empty value leaves the previous count in place.
		if (this.rvFunction.getAdapter() != null) {
			if (!TextUtils.isEmpty(data)) {
				MyFunctionAdapter.couponNumber = data;
				tabPresenter.getTab(Constants.LOCATION_MY_CONFIGURE);

			}
		}
	}
	@Override
	public void onUserAccountSuccess(UserAccount userAccount) {
		// The balance is stored on App as well as shown. The view gets the raw value with no
		// currency prefix, unlike the logged-out placeholder.
		App.getInstance().setUserBalance(userAccount.getAmt_balance());
		tvBalance.setText(String.valueOf(userAccount.getAmt_balance()));
		RefreshUtils.finishLoad(refreshLayout);
	}

	/**
	 * An empty tab leaves its list as it was and only ends the refresh.
	 */
	@Override
	public void listEmpty(int tabId) {
		RefreshUtils.finishLoad(refreshLayout);
	}

	@Override
	public void showToastMsg(String msg) {
		// Ending the refresh here stops the indicator when a request reports a message instead of
		// data.
		super.showToastMsg(msg);
		RefreshUtils.finishLoad(refreshLayout);
	}

	@Override
	public void onMainVipSuccess(UserVip data) {
		if (data != null) {
			tvName.setText(data.getConfig_name());
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Detaching pairs with the attachView calls in onViewCreated. The EventBus check is needed
		// because lazyLoad, which registers, may not have run.
		presenter.detachView();
		tabPresenter.detachView();
		userInformationPresenter.detachView();
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}
}
