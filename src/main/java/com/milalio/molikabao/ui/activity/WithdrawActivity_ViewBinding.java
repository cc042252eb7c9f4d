/*
 * Binds the withdraw screen's views to WithdrawActivity fields and sends taps on its two clickable
 * views to onViewClicked, then undoes all of it in unbind. The constructor finds each view by id
 * under the source view and throws if any is missing or has the wrong type. It keeps the two
 * clickable views so unbind can remove their listeners later. unbind may run only once, and a
 * second call throws.
 */
package com.milalio.molikabao.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhouwei.mzbanner.MZBannerView;
import com.milalio.molikabao.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  /**
   * Holds the "withdraw all" view so unbind can remove its click listener.
   */
  private View view2131296764;

  /**
   * Holds the next-step button so unbind can remove its click listener.
   */
  private View view2131296321;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // The window's decor view is the search root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.vp_collection, "field 'viewpager'", MZBannerView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_collection_money, "field 'etMoney'", EditText.class);
    target.tvCanMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_can_money, "field 'tvCanMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw_all, "method 'onViewClicked'");
    view2131296764 = view;
    // ButterKnife's debouncing listener ignores a repeat tap that comes before the main thread has
    // finished the current one, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdraw_next, "method 'onViewClicked'");
    view2131296321 = view;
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
    WithdrawActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.etMoney = null;
    target.tvCanMoney = null;

    // Listeners are removed before the references are dropped, because the anonymous listeners
    // capture the activity and the views would otherwise keep it reachable.
    view2131296764.setOnClickListener(null);
    view2131296764 = null;
    view2131296321.setOnClickListener(null);
    view2131296321 = null;
  }
}
