/*
 * Binds VipActivity's views from a root view. Six fields are looked up by id and cast to their
 * types. Three views, the title-right text, the pay button and the help icon, get debouncing click
 * listeners that all route to onViewClicked. Those three views are kept so unbind can remove their
 * listeners; unbind also nulls the fields and works only once.
 */
package com.milalio.molikabao.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhouwei.mzbanner.MZBannerView;
import com.milalio.molikabao.R;

public class VipActivity_ViewBinding implements Unbinder {
  private VipActivity target;

  /**
   * Each of the three clickable views is stored only so unbind can detach its listener.
   */
  private View view2131296738;

  private View view2131296757;

  private View view2131296446;

  @UiThread
  public VipActivity_ViewBinding(VipActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set; otherwise the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    View view;
    // tv_title_right is both a field and a click target, so it is looked up once and cast
    // separately instead of using findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvPurchaseRecords' and method 'onViewClicked'");
    target.tvPurchaseRecords = Utils.castView(view, R.id.tv_title_right, "field 'tvPurchaseRecords'", TextView.class);
    view2131296738 = view;
    // The debouncing listener collapses rapid repeated clicks into one call of onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvVipCombo = Utils.findRequiredViewAsType(source, R.id.rv_vip, "field 'rvVipCombo'", RecyclerView.class);
    target.tvVipTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_vip_total_money, "field 'tvVipTotalMoney'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.vp_vip, "field 'viewpager'", MZBannerView.class);
    target.noVIP = Utils.findRequiredViewAsType(source, R.id.ll_vip_no, "field 'noVIP'", LinearLayout.class);
    target.tvDiscountConfig = Utils.findRequiredViewAsType(source, R.id.tv_discount_config, "field 'tvDiscountConfig'", TextView.class);
    // The pay button and help icon are bound only for clicks; no field keeps them.
    view = Utils.findRequiredView(source, R.id.tv_vip_pay, "method 'onViewClicked'");
    view2131296757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vip_help, "method 'onViewClicked'");
    view2131296446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipActivity target = this.target;
    // One-shot: target is nulled before clearing, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPurchaseRecords = null;
    target.rvVipCombo = null;
    target.tvVipTotalMoney = null;
    target.viewpager = null;
    target.noVIP = null;
    target.tvDiscountConfig = null;

    // Removing the listeners stops the views from calling back into the released activity.
    view2131296738.setOnClickListener(null);
    view2131296738 = null;
    view2131296757.setOnClickListener(null);
    view2131296757 = null;
    view2131296446.setOnClickListener(null);
    view2131296446 = null;
  }
}
