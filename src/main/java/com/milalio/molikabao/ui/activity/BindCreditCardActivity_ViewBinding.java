/*
 * Binds BindCreditCardActivity's four HorizontalInformation fields and its confirm button to views
 * found under a root view, and clears them again in unbind. The one-argument constructor uses the
 * window's decor view as that root. Each lookup is required, so a layout missing one of these ids
 * fails at bind time rather than later. The confirm click reaches onViewClicked through a
 * DebouncingOnClickListener.
 */
package com.milalio.molikabao.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalio.molikabao.R;
import com.milalio.molikabao.ui.widget.HorizontalInformation;

public class BindCreditCardActivity_ViewBinding implements Unbinder {
  private BindCreditCardActivity target;

  /**
   * Holds the confirm button so that unbind can remove its listener, since the activity keeps no
   * field for it.
   */
  private View view2131296307;

  @UiThread
  public BindCreditCardActivity_ViewBinding(BindCreditCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindCreditCardActivity_ViewBinding(final BindCreditCardActivity target, View source) {
    this.target = target;

    View view;
    target.llRealName = Utils.findRequiredViewAsType(source, R.id.ll_bind_real_name, "field 'llRealName'", HorizontalInformation.class);
    target.llIdCard = Utils.findRequiredViewAsType(source, R.id.ll_bind_id_card, "field 'llIdCard'", HorizontalInformation.class);
    target.llCardNumber = Utils.findRequiredViewAsType(source, R.id.ll_bind_card_number, "field 'llCardNumber'", HorizontalInformation.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_bind_phone, "field 'llPhone'", HorizontalInformation.class);
    view = Utils.findRequiredView(source, R.id.btn_bind_sure, "method 'onViewClicked'");
    view2131296307 = view;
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
    BindCreditCardActivity target = this.target;
    // A second unbind is rejected. target is cleared first, so the activity's fields and the click
    // listener are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRealName = null;
    target.llIdCard = null;
    target.llCardNumber = null;
    target.llPhone = null;

    view2131296307.setOnClickListener(null);
    view2131296307 = null;
  }
}
