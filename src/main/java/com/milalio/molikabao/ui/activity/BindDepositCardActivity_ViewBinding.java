/*
 * Wires BindDepositCardActivity's seven view fields and four click targets to views found under a
 * root, which the one-argument constructor takes from the window's decor view. The card image,
 * address row and bank name row are both fields and click targets, so each is looked up once, cast
 * to its field type and given a listener. The confirm button is a click target only. Each listener
 * is a DebouncingOnClickListener that forwards the clicked view to onViewClicked, which switches
 * on its id. unbind clears fields and listeners and refuses a second call.
 */
package com.milalio.molikabao.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalio.molikabao.R;
import com.milalio.molikabao.ui.widget.HorizontalInformation;

public class BindDepositCardActivity_ViewBinding implements Unbinder {
  private BindDepositCardActivity target;

  /**
   * These hold the four clickable views so that unbind can detach their listeners. The confirm
   * button is reachable only through its holder here, since the activity has no field for it.
   */
  private View view2131296402;
  private View view2131296463;
  private View view2131296464;
  private View view2131296309;

  @UiThread
  public BindDepositCardActivity_ViewBinding(BindDepositCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindDepositCardActivity_ViewBinding(final BindDepositCardActivity target, View source) {
    this.target = target;

    View view;
    target.llRealName = Utils.findRequiredViewAsType(source, R.id.ll_certification_real_name, "field 'llRealName'", HorizontalInformation.class);
    target.llIdCard = Utils.findRequiredViewAsType(source, R.id.ll_certification_id_card, "field 'llIdCard'", HorizontalInformation.class);
    view = Utils.findRequiredView(source, R.id.iv_bank_card_front, "field 'ivBankCardFront' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView, so a layout with another view type
    // under this id fails here during binding.
    target.ivBankCardFront = Utils.castView(view, R.id.iv_bank_card_front, "field 'ivBankCardFront'", ImageView.class);
    view2131296402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view passed on is the clicked one, so its id selects the branch in onViewClicked.
        target.onViewClicked(p0);
      }
    });
    target.llCardNumber = Utils.findRequiredViewAsType(source, R.id.ll_certification_card_number, "field 'llCardNumber'", HorizontalInformation.class);
    view = Utils.findRequiredView(source, R.id.ll_certification_bank_address, "field 'llBankAddress' and method 'onViewClicked'");
    target.llBankAddress = Utils.castView(view, R.id.ll_certification_bank_address, "field 'llBankAddress'", HorizontalInformation.class);
    view2131296463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_certification_phone, "field 'llPhone'", HorizontalInformation.class);
    view = Utils.findRequiredView(source, R.id.ll_certification_bank_name, "field 'llName' and method 'onViewClicked'");
    target.llName = Utils.castView(view, R.id.ll_certification_bank_name, "field 'llName'", HorizontalInformation.class);
    view2131296464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_certification_sure, "method 'onViewClicked'");
    view2131296309 = view;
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
    BindDepositCardActivity target = this.target;
    // this.target is nulled before the fields are cleared, so a repeated unbind throws instead of
    // touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRealName = null;
    target.llIdCard = null;
    target.ivBankCardFront = null;
    target.llCardNumber = null;
    target.llBankAddress = null;
    target.llPhone = null;
    target.llName = null;

    view2131296402.setOnClickListener(null);
    view2131296402 = null;
    view2131296463.setOnClickListener(null);
    view2131296463 = null;
    view2131296464.setOnClickListener(null);
    view2131296464 = null;
    view2131296309.setOnClickListener(null);
    view2131296309 = null;
  }
}
