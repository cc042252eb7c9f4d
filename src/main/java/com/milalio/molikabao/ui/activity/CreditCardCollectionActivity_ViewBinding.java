/*
 * Binds the collection screen's seven views to CreditCardCollectionActivity fields. Clicks on the
 * help icon and the create button both go to onViewClicked, which tells them apart by view id.
 * Both clickable views are kept here so unbind can remove their listeners. unbind clears every
 * bound field and may run only once.
 */
package com.milalio.molikabao.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhouwei.mzbanner.MZBannerView;
import com.milalio.molikabao.R;

/**
 * CreditCardCollection页面 ButterKnife View绑定
 */
public class CreditCardCollectionActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private CreditCardCollectionActivity target;

  /**
   * Help icon, kept so unbind can remove its listener.
   */
  private View view2131296442;

  /**
   * Create button, kept so unbind can remove its listener.
   */
  private View view2131296310;

  @UiThread
  public CreditCardCollectionActivity_ViewBinding(CreditCardCollectionActivity target) {
    // Searches from the window's decor view, so the ids can be anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditCardCollectionActivity_ViewBinding(final CreditCardCollectionActivity target,
      View source) {
    this.target = target;

    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.vp_collection, "field 'viewpager'", MZBannerView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_collection_money, "field 'etMoney'", EditText.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_collection_rate, "field 'tvRate'", TextView.class);
    // Each clickable view is looked up as a View and then cast, so the same instance is stored in
    // the field and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'ivHelp' and method 'onViewClicked'");
    target.ivHelp = Utils.castView(view, R.id.iv_title_right, "field 'ivHelp'", ImageView.class);
    view2131296442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is passed through because onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_collection_create, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_collection_create, "field 'btnNext'", Button.class);
    view2131296310 = view;
    // The debouncing listener ignores a second click until the first has been posted, so a quick
    // double tap does not start the order flow twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVipRate = Utils.findRequiredViewAsType(source, R.id.tv_collection_vip_rate, "field 'tvVipRate'", TextView.class);
    target.ivAD = Utils.findRequiredViewAsType(source, R.id.iv_collection_vip, "field 'ivAD'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditCardCollectionActivity target = this.target;
    // Calling unbind again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.etMoney = null;
    target.tvRate = null;
    target.ivHelp = null;
    target.btnNext = null;
    target.tvVipRate = null;
    target.ivAD = null;

    // Removing the listeners releases the anonymous listeners, which hold target.
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
  }
}
