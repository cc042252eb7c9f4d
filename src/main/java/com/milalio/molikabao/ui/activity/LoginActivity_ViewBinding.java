/*
 * Binds LoginActivity's phone field, password field and eye icon, and sends clicks on four views
 * to onViewClicked. The login button and the two text links are kept only in this class's view
 * fields, not in the activity. unbind reverses everything once, and a second call throws.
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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131296427;

  private View view2131296315;

  private View view2131296716;

  private View view2131296717;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws if et_login_phone is missing or is not an EditText.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etPassword'", EditText.class);
    // The eye icon is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.iv_login_visible_password, "field 'ivVisiblePassword' and method 'onViewClicked'");
    target.ivVisiblePassword = Utils.castView(view, R.id.iv_login_visible_password, "field 'ivVisiblePassword'", ImageView.class);
    view2131296427 = view;
    // Each listener debounces, so a quick double tap on login reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The login button only gets a click handler, and view2131296315 holds it so the listener can
    // be removed.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    view2131296315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_forget_password, "method 'onViewClicked'");
    view2131296716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_register, "method 'onViewClicked'");
    view2131296717 = view;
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
    LoginActivity target = this.target;
    // target is nulled right after this check, which makes any second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPassword = null;
    target.ivVisiblePassword = null;

    // Detaching the listeners removes their references to the final target, so the views no longer
    // keep the activity reachable through them.
    view2131296427.setOnClickListener(null);
    view2131296427 = null;
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
    view2131296716.setOnClickListener(null);
    view2131296716 = null;
    view2131296717.setOnClickListener(null);
    view2131296717 = null;
  }
}
