/*
 * Looks up the five display views of the withdrawal detail screen by id, stores them in the
 * activity's fields and clears them again in unbind. Each lookup throws if the id is missing from
 * the layout or the view has another type. A layout change that drops one of these views therefore
 * fails at bind time, not when the view is first used. No click listeners are attached, so unbind
 * only has fields to clear.
 */
package com.milalio.molikabao.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalio.molikabao.R;
import com.milalio.molikabao.ui.widget.HorizontalInformation;

public class WithdrawDetailActivity_ViewBinding implements Unbinder {
  private WithdrawDetailActivity target;

  @UiThread
  public WithdrawDetailActivity_ViewBinding(WithdrawDetailActivity target) {
    // The decor view is the search root, so the lookups cover the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawDetailActivity_ViewBinding(WithdrawDetailActivity target, View source) {
    this.target = target;

    target.tvCollectionNumber = Utils.findRequiredViewAsType(source, R.id.tv_collection_number, "field 'tvCollectionNumber'", TextView.class);
    target.tvCollectionState = Utils.findRequiredViewAsType(source, R.id.tv_collection_state, "field 'tvCollectionState'", TextView.class);
    target.llCollectionToAccountMoney = Utils.findRequiredViewAsType(source, R.id.ll_collection_to_account_money, "field 'llCollectionToAccountMoney'", HorizontalInformation.class);
    target.llCollectionCreditCard = Utils.findRequiredViewAsType(source, R.id.ll_collection_credit_card, "field 'llCollectionCreditCard'", HorizontalInformation.class);
    target.llCollectionTime = Utils.findRequiredViewAsType(source, R.id.ll_collection_time, "field 'llCollectionTime'", HorizontalInformation.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawDetailActivity target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCollectionNumber = null;
    target.tvCollectionState = null;
    target.llCollectionToAccountMoney = null;
    target.llCollectionCreditCard = null;
    target.llCollectionTime = null;
  }
}
