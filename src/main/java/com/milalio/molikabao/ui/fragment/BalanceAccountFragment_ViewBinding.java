/*
 * ButterKnife binding that looks up the list, the refresh layout and two text views by id and
 * stores them in the fragment; with no click bindings, unbind only clears those fields.
 */
package com.milalio.molikabao.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.milalio.molikabao.R;

public class BalanceAccountFragment_ViewBinding implements Unbinder {
  private BalanceAccountFragment target;

  @UiThread
  public BalanceAccountFragment_ViewBinding(BalanceAccountFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type.
    target.rvAccount = Utils.findRequiredViewAsType(source, R.id.rv_account, "field 'rvAccount'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_award, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvAccountHint = Utils.findRequiredViewAsType(source, R.id.tv_account_type, "field 'tvAccountHint'", TextView.class);
    target.tvAccountMoney = Utils.findRequiredViewAsType(source, R.id.tv_account_money, "field 'tvAccountMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceAccountFragment target = this.target;
    // Clearing target on the first unbind makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAccount = null;
    target.refreshLayout = null;
    target.tvAccountHint = null;
    target.tvAccountMoney = null;
  }
}
