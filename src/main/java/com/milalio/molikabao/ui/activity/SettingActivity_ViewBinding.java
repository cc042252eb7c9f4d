/*
 * Connects a SettingActivity to its layout. The constructor stores the version text and both
 * HorizontalInformation rows in the activity's fields and sets debounced click listeners on the
 * two rows and the logout button. Every listener forwards to target.onViewClicked, which picks the
 * action by view id. unbind clears the fields and listeners and throws if it is called again.
 */
package com.milalio.molikabao.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalio.molikabao.R;
import com.milalio.molikabao.ui.widget.HorizontalInformation;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null after unbind, which lets a second call be detected.
   */
  private SettingActivity target;

  /**
   * Kept so unbind can detach the listeners. The logout button appears only here, not as an
   * activity field.
   */
  private View llSettingClearCacheView;

  private View llSettingUpdateView;

  private View btnSettingLogoutView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_setting_version, "field 'tvVersion'", TextView.class);
    // One lookup serves both the llClearCache field and its click binding. castView then checks
    // the view is a HorizontalInformation and fails otherwise.
    view = Utils.findRequiredView(source, R.id.ll_setting_clear_cache, "field 'llClearCache' and method 'onViewClicked'");
    target.llClearCache = Utils.castView(view, R.id.ll_setting_clear_cache, "field 'llClearCache'", HorizontalInformation.class);
    llSettingClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_update, "field 'llUpdate' and method 'onViewClicked'");
    target.llUpdate = Utils.castView(view, R.id.ll_setting_update, "field 'llUpdate'", HorizontalInformation.class);
    llSettingUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The logout button is bound only for clicks, so its id must exist in the layout but the
    // activity keeps no reference to it.
    view = Utils.findRequiredView(source, R.id.btn_setting_logout, "method 'onViewClicked'");
    btnSettingLogoutView = view;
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
    SettingActivity target = this.target;
    // The target is moved to a local and the field nulled first, so a repeated unbind throws
    // rather than clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.llClearCache = null;
    target.llUpdate = null;

    // Listeners are removed before the references are dropped, so the views stop referencing the
    // activity through them.
    llSettingClearCacheView.setOnClickListener(null);
    llSettingClearCacheView = null;
    llSettingUpdateView.setOnClickListener(null);
    llSettingUpdateView = null;
    btnSettingLogoutView.setOnClickListener(null);
    btnSettingLogoutView = null;
  }
}
