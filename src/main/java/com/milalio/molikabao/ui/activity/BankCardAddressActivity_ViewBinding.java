/*
 * Binds BankCardAddressActivity's title-bar text, address field and result list by id, and routes
 * clicks on the title-bar text to onViewClicked. unbind clears the three fields and also removes
 * that click listener, which is why the clicked view is kept in its own field. The one-argument
 * constructor searches the decor view, so the content view must already be set.
 */
package com.milalio.molikabao.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalio.molikabao.R;

public class BankCardAddressActivity_ViewBinding implements Unbinder {
  private BankCardAddressActivity target;

  /**
   * Kept only so unbind can remove the listener from the same view it was set on.
   */
  private View titleRightView;

  @UiThread
  public BankCardAddressActivity_ViewBinding(BankCardAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardAddressActivity_ViewBinding(final BankCardAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the error text names both.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    titleRightView = view;
    // The debouncing listener drops repeat clicks until the main thread has reset it, so a quick
    // double tap calls onViewClicked once rather than starting two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_bank_address, "field 'etAddress'", EditText.class);
    target.rvBank = Utils.findRequiredViewAsType(source, R.id.rv_bank, "field 'rvBank'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardAddressActivity target = this.target;
    // Clearing target first makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleRight = null;
    target.etAddress = null;
    target.rvBank = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
