/*
 * Binds UserInformationActivity's view fields and its verify-button click. The one-argument
 * constructor uses the activity's window decor view as the root. The two-argument constructor
 * looks up each id under source and wires the button to onViewClicked. unbind nulls every bound
 * field and removes the click listener, and it works only once.
 */
package com.milalio.molikabao.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalio.molikabao.R;
import com.milalio.molikabao.ui.widget.HorizontalInformation;

public class UserInformationActivity_ViewBinding implements Unbinder {
  private UserInformationActivity target;

  /**
   * Kept separately because unbind nulls target.btnVerify, and the listener still has to be
   * removed afterwards.
   */
  private View btnVerifyView;

  @UiThread
  public UserInformationActivity_ViewBinding(UserInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInformationActivity_ViewBinding(final UserInformationActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view is not of the
    // declared type, so a layout mismatch fails here.
    target.ivLevelIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_level_icon, "field 'ivLevelIcon'", ImageView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_user_level, "field 'tvLevel'", TextView.class);
    target.tvLevelTime = Utils.findRequiredViewAsType(source, R.id.tv_user_level_time, "field 'tvLevelTime'", TextView.class);
    target.llrPhone = Utils.findRequiredViewAsType(source, R.id.ll_user_phone, "field 'llrPhone'", HorizontalInformation.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_user_name, "field 'llName'", HorizontalInformation.class);
    target.llrIdCard = Utils.findRequiredViewAsType(source, R.id.ll_user_id_card, "field 'llrIdCard'", HorizontalInformation.class);
    // A single lookup serves both the field and the click handler; castView then checks that the
    // view is a Button.
    view = Utils.findRequiredView(source, R.id.btn_user_verify, "field 'btnVerify' and method 'onViewClicked'");
    target.btnVerify = Utils.castView(view, R.id.btn_user_verify, "field 'btnVerify'", Button.class);
    btnVerifyView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps opens
    // CertificationActivity once.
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
    UserInformationActivity target = this.target;
    // A null target means unbind already ran, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above catches any later call.
    this.target = null;

    target.ivLevelIcon = null;
    target.tvLevel = null;
    target.tvLevelTime = null;
    target.llrPhone = null;
    target.llName = null;
    target.llrIdCard = null;
    target.btnVerify = null;

    btnVerifyView.setOnClickListener(null);
    btnVerifyView = null;
  }
}
