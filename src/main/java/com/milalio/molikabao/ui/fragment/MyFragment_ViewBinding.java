/*
 * Binds MyFragment's function list and refresh layout from its inflated layout through
 * ButterKnife. unbind clears both fields and throws if called a second time.
 */
package com.milalio.molikabao.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.milalio.molikabao.R;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  @UiThread
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    // Only these two views are bound here; the header views come from a separately inflated layout
    // and are found in MyFragment.addHeader.
    target.rvFunction = Utils.findRequiredViewAsType(source, R.id.rv_my_function, "field 'rvFunction'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFunction = null;
    target.refreshLayout = null;
  }
}
