/*
 * Finds the banner view vp_guide in the activity's window and stores it in pagerGuide. unbind
 * clears that field and the stored target, and a second unbind throws IllegalStateException. No
 * listeners are set, so unbind has only references to clear.
 */
package com.milalio.molikabao.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhouwei.mzbanner.MZBannerView;
import com.milalio.molikabao.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    // Throws if vp_guide is missing or is not an MZBannerView.
    target.pagerGuide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'pagerGuide'", MZBannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pagerGuide = null;
  }
}
