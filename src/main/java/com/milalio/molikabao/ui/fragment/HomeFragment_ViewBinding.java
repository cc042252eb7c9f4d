/*
 * Wires a HomeFragment to its inflated layout through ButterKnife. The constructor looks up each
 * view by resource ID inside the given root and stores it in the fragment's fields. It then
 * attaches a debounced click handler to the service icon, which calls the fragment's
 * onViewClicked. unbind reverses this by nulling every field it set and removing that listener,
 * and it may run only once per binding.
 */
package com.milalio.molikabao.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.zhouwei.mzbanner.MZBannerView;
import com.milalio.molikabao.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment the views are written into; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private HomeFragment target;

  /**
   * The service icon view, kept so unbind can detach its click listener after the fragment's
   * fields are cleared.
   */
  private View view2131296417;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws an exception naming the quoted field if the ID is
    // missing from source or the view has another class. A layout change that drops or retypes one
    // of these views therefore fails here rather than later on a null field.
    target.rvReceipt = Utils.findRequiredViewAsType(source, R.id.rv_home_receipt, "field 'rvReceipt'", RecyclerView.class);
    target.rvFunction = Utils.findRequiredViewAsType(source, R.id.rv_home_function, "field 'rvFunction'", RecyclerView.class);
    target.llVip = Utils.findRequiredViewAsType(source, R.id.ll_home_vip, "field 'llVip'", LinearLayout.class);
    target.pagerVip = Utils.findRequiredViewAsType(source, R.id.pager_home_vip, "field 'pagerVip'", MZBannerView.class);
    target.pagerAd = Utils.findRequiredViewAsType(source, R.id.pager_home_ad, "field 'pagerAd'", MZBannerView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_home_vip, "field 'tvVip'", TextView.class);
    target.tvAD = Utils.findRequiredViewAsType(source, R.id.tv_home_ad, "field 'tvAD'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvRollingView = Utils.findRequiredViewAsType(source, R.id.tv_home_rollingView, "field 'tvRollingView'", MarqueeView.class);
    target.tvCreditCard = Utils.findRequiredViewAsType(source, R.id.tv_home_credit_card, "field 'tvCreditCard'", TextView.class);
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tv_home_bank_card, "field 'tvBankCard'", TextView.class);
    target.llCreditCard = Utils.findRequiredViewAsType(source, R.id.ll_credit_card_pay, "field 'llCreditCard'", RelativeLayout.class);
    target.llBankCard = Utils.findRequiredViewAsType(source, R.id.ll_bank_card, "field 'llBankCard'", LinearLayout.class);
    target.rvCreditCard = Utils.findRequiredViewAsType(source, R.id.rv_credit_card_pay, "field 'rvCreditCard'", RecyclerView.class);
    target.rvBankCard = Utils.findRequiredViewAsType(source, R.id.rv_bank_card, "field 'rvBankCard'", RecyclerView.class);
    // statusBar is bound as a plain View, so a view of any type under this ID is accepted.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.rlLoanCardRepay = Utils.findRequiredViewAsType(source, R.id.rl_loan_card_repay, "field 'rlLoanCardRepay'", RelativeLayout.class);
    target.tvHomeLoanCardLab = Utils.findRequiredViewAsType(source, R.id.tv_home_loan_card, "field 'tvHomeLoanCardLab'", TextView.class);
    target.rvLoanCardRepay = Utils.findRequiredViewAsType(source, R.id.rv_loan_card_repay, "field 'rvLoanCardRepay'", RecyclerView.class);
    target.ivCreditMark = Utils.findRequiredViewAsType(source, R.id.iv_credit_mark, "field 'ivCreditMark'", ImageView.class);
    target.ivLoanMark = Utils.findRequiredViewAsType(source, R.id.iv_loan_mark, "field 'ivLoanMark'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_home_service, "method 'onViewClicked'");
    view2131296417 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the first one is handled,
    // so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing the field, so the fragment's own fields can still
    // be nulled after this binding lets go of it.
    HomeFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReceipt = null;
    target.rvFunction = null;
    target.llVip = null;
    target.pagerVip = null;
    target.pagerAd = null;
    target.tvVip = null;
    target.tvAD = null;
    target.refreshLayout = null;
    target.tvRollingView = null;
    target.tvCreditCard = null;
    target.tvBankCard = null;
    target.llCreditCard = null;
    target.llBankCard = null;
    target.rvCreditCard = null;
    target.rvBankCard = null;
    target.statusBar = null;
    target.rlLoanCardRepay = null;
    target.tvHomeLoanCardLab = null;
    target.rvLoanCardRepay = null;
    target.ivCreditMark = null;
    target.ivLoanMark = null;

    // Removing the listener drops the anonymous class's reference to the fragment, which would
    // otherwise stay reachable from the view.
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
  }
}
