/*
 * ButterKnife binding that, given the fragment and its inflated root view, looks up each view by
 * id, stores it in the fragment's fields and sends transfer-button clicks to onViewClicked; unbind
 * undoes all of it.
 */
package com.milalio.molikabao.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.milalio.molikabao.R;
import com.milalio.molikabao.ui.widget.ShapeTextView;

public class AwardAccountFragment_ViewBinding implements Unbinder {
  private AwardAccountFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View view2131296744;

  @UiThread
  public AwardAccountFragment_ViewBinding(final AwardAccountFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the layout lacks the id or
    // the view has another type.
    target.rvAccount = Utils.findRequiredViewAsType(source, R.id.rv_account, "field 'rvAccount'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_award, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvAccountHint = Utils.findRequiredViewAsType(source, R.id.tv_account_type, "field 'tvAccountHint'", TextView.class);
    target.tvAccountMoney = Utils.findRequiredViewAsType(source, R.id.tv_account_money, "field 'tvAccountMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_transfer_accounts, "field 'tvTransferAccount' and method 'onViewClicked'");
    target.tvTransferAccount = Utils.castView(view, R.id.tv_transfer_accounts, "field 'tvTransferAccount'", ShapeTextView.class);
    view2131296744 = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so
    // rapid taps reach onViewClicked once.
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
    AwardAccountFragment target = this.target;
    // Clearing target on the first unbind makes any second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAccount = null;
    target.refreshLayout = null;
    target.tvAccountHint = null;
    target.tvAccountMoney = null;
    target.tvTransferAccount = null;

    view2131296744.setOnClickListener(null);
    view2131296744 = null;
  }
}
