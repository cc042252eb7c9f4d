/*
 * Binds the seven views of the collection detail screen into CollectionDetailActivity's fields and
 * clears them again on unbind. There are no click listeners, so unbind only has to null the
 * fields. It can be called once; after that the binding throws.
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

public class CollectionDetailActivity_ViewBinding implements Unbinder {
  private CollectionDetailActivity target;

  @UiThread
  public CollectionDetailActivity_ViewBinding(CollectionDetailActivity target) {
    // The decor view is the search root, so the content layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionDetailActivity_ViewBinding(CollectionDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing from
    // the layout or if the view is not of the requested class.
    target.tvCollectionNumber = Utils.findRequiredViewAsType(source, R.id.tv_collection_number, "field 'tvCollectionNumber'", TextView.class);
    target.tvCollectionState = Utils.findRequiredViewAsType(source, R.id.tv_collection_state, "field 'tvCollectionState'", TextView.class);
    target.llCollectionWay = Utils.findRequiredViewAsType(source, R.id.ll_collection_way, "field 'llCollectionWay'", HorizontalInformation.class);
    target.llCollectionMoney = Utils.findRequiredViewAsType(source, R.id.ll_collection_money, "field 'llCollectionMoney'", HorizontalInformation.class);
    target.llCollectionToAccountMoney = Utils.findRequiredViewAsType(source, R.id.ll_collection_to_account_money, "field 'llCollectionToAccountMoney'", HorizontalInformation.class);
    target.llCollectionCreditCard = Utils.findRequiredViewAsType(source, R.id.ll_collection_credit_card, "field 'llCollectionCreditCard'", HorizontalInformation.class);
    target.llCollectionTime = Utils.findRequiredViewAsType(source, R.id.ll_collection_time, "field 'llCollectionTime'", HorizontalInformation.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionDetailActivity target = this.target;
    // target is cleared before the fields, so any second call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCollectionNumber = null;
    target.tvCollectionState = null;
    target.llCollectionWay = null;
    target.llCollectionMoney = null;
    target.llCollectionToAccountMoney = null;
    target.llCollectionCreditCard = null;
    target.llCollectionTime = null;
  }
}
