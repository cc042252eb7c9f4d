/*
 * Connects a RegisterActivity to its layout. The constructor finds nine views into the activity's
 * fields and wires six clickable views, and every listener forwards to target.onViewClicked, whose
 * switch on the view id picks the action. Of the clickable views, only ivVisiblePassword is also
 * an activity field. unbind nulls the fields, detaches all six listeners, and throws if it is
 * called a second time.
 */
package com.milalio.molikabao.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalio.molikabao.R;
import com.milalio.molikabao.ui.widget.VerificationButton;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, which is how a repeated unbind is caught.
   */
  private RegisterActivity target;

  /**
   * These six fields keep the clicked views so unbind can detach their listeners. Five of them
   * have no matching activity field.
   */
  private View ivVisiblePasswordView;

  private View btnRegisterNextView;

  private View btnRegisterView;

  private View llRegisterAgreementView;

  private View tvRegisterAgreementView;

  private View tvRegisterToLoginView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType fails with an exception if the id is missing or the view is not
    // of the given class.
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_register_page, "field 'tvPage'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'etPhone'", EditText.class);
    target.ivAgreement = Utils.findRequiredViewAsType(source, R.id.iv_register_agreement, "field 'ivAgreement'", ImageView.class);
    target.llRegisterOne = Utils.findRequiredViewAsType(source, R.id.ll_register_one, "field 'llRegisterOne'", LinearLayout.class);
    target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_register_verify, "field 'etVerify'", EditText.class);
    // The type check is against the app's VerificationButton, so the layout must use that class
    // for this id.
    target.btnVerificationCode = Utils.findRequiredViewAsType(source, R.id.btn_register_verification_code, "field 'btnVerificationCode'", VerificationButton.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_register_password, "field 'etPassword'", EditText.class);
    // One lookup serves both the field and the click binding, and castView then verifies that the
    // view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_register_visible_password, "field 'ivVisiblePassword' and method 'onViewClicked'");
    target.ivVisiblePassword = Utils.castView(view, R.id.iv_register_visible_password, "field 'ivVisiblePassword'", ImageView.class);
    ivVisiblePasswordView = view;
    // DebouncingOnClickListener ignores a further click that arrives before the current one has
    // been handled, then passes the view to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRegisterTwo = Utils.findRequiredViewAsType(source, R.id.ll_register_two, "field 'llRegisterTwo'", LinearLayout.class);
    // The Next button is bound only for clicks. The activity reads step visibility through the
    // llRegisterOne and llRegisterTwo fields instead.
    view = Utils.findRequiredView(source, R.id.btn_register_next, "method 'onViewClicked'");
    btnRegisterNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewClicked'");
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_register_agreement, "method 'onViewClicked'");
    llRegisterAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The agreement text opens the web page through the same onViewClicked switch as the other
    // five views.
    view = Utils.findRequiredView(source, R.id.tv_register_agreement, "method 'onViewClicked'");
    tvRegisterAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_to_login, "method 'onViewClicked'");
    tvRegisterToLoginView = view;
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
    RegisterActivity target = this.target;
    // Nulling target before clearing makes a second unbind throw instead of touching the activity
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPage = null;
    target.etPhone = null;
    target.ivAgreement = null;
    target.llRegisterOne = null;
    target.etVerify = null;
    target.btnVerificationCode = null;
    target.etPassword = null;
    target.ivVisiblePassword = null;
    target.llRegisterTwo = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold the
    // anonymous listeners that reference the activity.
    ivVisiblePasswordView.setOnClickListener(null);
    ivVisiblePasswordView = null;
    btnRegisterNextView.setOnClickListener(null);
    btnRegisterNextView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    llRegisterAgreementView.setOnClickListener(null);
    llRegisterAgreementView = null;
    tvRegisterAgreementView.setOnClickListener(null);
    tvRegisterAgreementView = null;
    tvRegisterToLoginView.setOnClickListener(null);
    tvRegisterToLoginView = null;
  }
}
