/*
 * Finds AccountActivity's tab strip and pager by id, stores them in its fields, and clears them
 * again in unbind. The one-argument constructor searches the window's decor view, so it has to run
 * after the content view is set.
 */
package com.milalio.molikabao.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalio.molikabao.R;

public class AccountActivity_ViewBinding implements Unbinder {
  private AccountActivity target;

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different class; the
    // quoted field name goes into that error.
    target.tabAccount = Utils.findRequiredViewAsType(source, R.id.tab_account, "field 'tabAccount'", TabLayout.class);
    target.vpAccount = Utils.findRequiredViewAsType(source, R.id.vp_account, "field 'vpAccount'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabAccount = null;
    target.vpAccount = null;
  }
}
