/*
 * Binds VipBuyRecordActivity's three fields, the amount text, the record list and the refresh
 * layout, by id and type from a root view; there are no click bindings. unbind nulls those fields
 * and can run only once.
 */
package com.milalio.molikabao.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.milalio.molikabao.R;

public class VipBuyRecordActivity_ViewBinding implements Unbinder {
  private VipBuyRecordActivity target;

  @UiThread
  public VipBuyRecordActivity_ViewBinding(VipBuyRecordActivity target) {
    // The decor view is the root, so binding must follow setting the content view, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipBuyRecordActivity_ViewBinding(VipBuyRecordActivity target, View source) {
    this.target = target;

    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_vip_money, "field 'tvMoney'", TextView.class);
    target.rvVip = Utils.findRequiredViewAsType(source, R.id.rv_vip, "field 'rvVip'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh_vip, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipBuyRecordActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.rvVip = null;
    target.refresh = null;
  }
}
