/*
 * Finds BankNameActivity's list by id, stores it in rvBankName, and clears it in unbind. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set.
 */
package com.milalio.molikabao.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalio.molikabao.R;

public class BankNameActivity_ViewBinding implements Unbinder {
  private BankNameActivity target;

  @UiThread
  public BankNameActivity_ViewBinding(BankNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankNameActivity_ViewBinding(BankNameActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView, naming the field.
    target.rvBankName = Utils.findRequiredViewAsType(source, R.id.rv_bank_name, "field 'rvBankName'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankNameActivity target = this.target;
    // Clearing target first makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBankName = null;
  }
}
