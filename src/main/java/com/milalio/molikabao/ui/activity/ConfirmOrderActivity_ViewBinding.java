/*
 * Binds the confirm-order screen's views into ConfirmOrderActivity's fields and wires two click
 * handlers; unbind undoes all of it. The constructor looks up each view by id under a root view,
 * and ButterKnife's Utils throws if a required view is missing or has the wrong type. The two
 * clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners. unbind may run only once per binding, and afterwards every bound field on the
 * activity is null.
 */
package com.milalio.molikabao.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalio.molikabao.R;
import com.milalio.molikabao.ui.widget.HorizontalInformation;
import com.milalio.molikabao.ui.widget.VerificationButton;

/**
 * ConfirmOrder页面 ButterKnife View绑定
 */
public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is also how a repeated unbind is detected.
   */
  private ConfirmOrderActivity target;

  /**
   * Coupon view, kept here so unbind can still remove its listener after the activity's field is
   * cleared.
   */
  private View view2131296675;

  /**
   * Next button; the activity has no field for it, so this reference is the only handle for
   * removing its listener.
   */
  private View view2131296311;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Uses the window's decor view as the search root, so every id can be anywhere in the
    // activity's window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_confirm_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvArriveMoney = Utils.findRequiredViewAsType(source, R.id.tv_confirm_arrive_money, "field 'tvArriveMoney'", TextView.class);
    target.tvDepositCard = Utils.findRequiredViewAsType(source, R.id.tv_confirm_deposit_card, "field 'tvDepositCard'", TextView.class);
    target.tvCreditCard = Utils.findRequiredViewAsType(source, R.id.tv_confirm_credit_card, "field 'tvCreditCard'", TextView.class);
    target.llLastThree = Utils.findRequiredViewAsType(source, R.id.ll_confirm_last_there, "field 'llLastThree'", HorizontalInformation.class);
    target.llValidity = Utils.findRequiredViewAsType(source, R.id.ll_confirm_validity, "field 'llValidity'", HorizontalInformation.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_confirm_phone, "field 'llPhone'", HorizontalInformation.class);
    target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_confirm_verify, "field 'etVerify'", EditText.class);
    target.btnVerificationCode = Utils.findRequiredViewAsType(source, R.id.btn_confirm_verification_code, "field 'btnVerificationCode'", VerificationButton.class);
    target.llRebate = Utils.findRequiredViewAsType(source, R.id.ll_confirm_rebate, "field 'llRebate'", LinearLayout.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tv_confirm_rebate_money, "field 'tvRebate'", TextView.class);
    // The coupon view is both a field and a click source, so it is found once as a plain View and
    // then cast; the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_coupon_info, "field 'tvCoupon' and method 'onCouponClick'");
    target.tvCoupon = Utils.castView(view, R.id.tv_coupon_info, "field 'tvCoupon'", TextView.class);
    view2131296675 = view;
    // A DebouncingOnClickListener ignores further clicks until the current one has been posted, so
    // a quick double tap calls onCouponClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCouponClick();
      }
    });
    // Only a method is bound for this id, so the view is never cast or stored on the activity.
    view = Utils.findRequiredView(source, R.id.btn_confirm_next, "method 'onViewClicked'");
    view2131296311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayMoney = null;
    target.tvArriveMoney = null;
    target.tvDepositCard = null;
    target.tvCreditCard = null;
    target.llLastThree = null;
    target.llValidity = null;
    target.llPhone = null;
    target.etVerify = null;
    target.btnVerificationCode = null;
    target.llRebate = null;
    target.tvRebate = null;
    target.tvCoupon = null;

    // Clearing the listeners drops the anonymous listeners, which capture target, before the view
    // references are released.
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
    view2131296311.setOnClickListener(null);
    view2131296311 = null;
  }
}
