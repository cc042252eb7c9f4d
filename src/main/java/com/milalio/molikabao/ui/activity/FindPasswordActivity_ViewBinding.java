/*
 * Binds views from FindPasswordActivity's layout to its fields and sends clicks on the eye icon
 * and the confirm button to onViewClicked. The constructor looks up each view, and unbind reverses
 * this by clearing the fields and removing the listeners. unbind may run only once per binding.
 */
package com.milalio.molikabao.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalio.molikabao.R;
import com.milalio.molikabao.ui.widget.VerificationButton;

public class FindPasswordActivity_ViewBinding implements Unbinder {
  private FindPasswordActivity target;

  private View visiblePasswordView;

  private View sureView;

  @UiThread
  public FindPasswordActivity_ViewBinding(FindPasswordActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPasswordActivity_ViewBinding(final FindPasswordActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws; the quoted text names the field in that
    // error.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_find_password_phone, "field 'etPhone'", EditText.class);
    target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_find_password_verify, "field 'etVerify'", EditText.class);
    target.btnVerificationCode = Utils.findRequiredViewAsType(source, R.id.btn_find_password_verification_code, "field 'btnVerificationCode'", VerificationButton.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_find_password_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_find_password_visible_password, "field 'ivVisiblePassword' and method 'onViewClicked'");
    target.ivVisiblePassword = Utils.castView(view, R.id.iv_find_password_visible_password, "field 'ivVisiblePassword'", ImageView.class);
    // Kept so unbind can remove this view's listener.
    visiblePasswordView = view;
    // The debouncing listener drops taps that arrive before an earlier tap has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_find_password_sure, "method 'onViewClicked'");
    sureView = view;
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
    FindPasswordActivity target = this.target;
    // Setting target to null marks the bindings as cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etVerify = null;
    target.btnVerificationCode = null;
    target.etPassword = null;
    target.ivVisiblePassword = null;

    // The anonymous listeners hold the activity, so they are removed to stop the views from
    // keeping it alive.
    visiblePasswordView.setOnClickListener(null);
    visiblePasswordView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
