/*
 * Binds the certification screen's views into CertificationActivity's fields and wires six
 * clickable views to its one onViewClicked handler. The two-argument constructor looks up each
 * view by id under the given source and casts it to the field's type. It also keeps the clickable
 * views in its own fields so that unbind can later remove their listeners. unbind clears both the
 * activity's fields and those listeners, and it may be called only once per binding.
 */
package com.milalio.molikabao.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalio.molikabao.R;
import com.milalio.molikabao.ui.widget.HorizontalInformation;

public class CertificationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private CertificationActivity target;

  /**
   * These clickable views are kept only so unbind can detach their listeners. Each one is non-null
   * from the constructor until unbind.
   */
  private View rlFrontView;

  private View rlBackView;

  private View ivReInHandView;

  private View ivExampleView;

  private View tvInsuranceLinkView;

  private View btnNextView;

  @UiThread
  public CertificationActivity_ViewBinding(CertificationActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found first, cast into the activity's field,
    // remembered in this binding, and then given a listener.
    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // missing from the layout, and the cast fails when the view has another type.
    target.llRealName = Utils.findRequiredViewAsType(source, R.id.ll_certification_real_name, "field 'llRealName'", HorizontalInformation.class);
    target.llIdCard = Utils.findRequiredViewAsType(source, R.id.ll_certification_id_card, "field 'llIdCard'", HorizontalInformation.class);
    view = Utils.findRequiredView(source, R.id.rl_certification_front, "field 'rlFront' and method 'onViewClicked'");
    target.rlFront = Utils.castView(view, R.id.rl_certification_front, "field 'rlFront'", RelativeLayout.class);
    rlFrontView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled. It then hands the clicked view to the activity, so one handler can tell all six
    // sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivReFront = Utils.findRequiredViewAsType(source, R.id.iv_re_front, "field 'ivReFront'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_certification_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_certification_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivReBack = Utils.findRequiredViewAsType(source, R.id.iv_re_back, "field 'ivReBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_re_in_hand, "field 'ivReInHand' and method 'onViewClicked'");
    target.ivReInHand = Utils.castView(view, R.id.iv_re_in_hand, "field 'ivReInHand'", ImageView.class);
    ivReInHandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'parent'", LinearLayout.class);
    target.rlInHandParent = Utils.findRequiredViewAsType(source, R.id.rl_hand_parent, "field 'rlInHandParent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_example, "field 'ivReInHandHelp' and method 'onViewClicked'");
    target.ivReInHandHelp = Utils.castView(view, R.id.iv_example, "field 'ivReInHandHelp'", ImageView.class);
    ivExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbConfirmInsurance = Utils.findRequiredViewAsType(source, R.id.cb_confirm_insurance, "field 'cbConfirmInsurance'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_insurance_link, "field 'mInsuranceLinkView' and method 'onViewClicked'");
    target.mInsuranceLinkView = Utils.castView(view, R.id.tv_insurance_link, "field 'mInsuranceLinkView'", TextView.class);
    tvInsuranceLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mInsuranceParent = Utils.findRequiredViewAsType(source, R.id.rl_insurance_parent, "field 'mInsuranceParent'", RelativeLayout.class);
    target.mInsuranceLabView = Utils.findRequiredViewAsType(source, R.id.tv_lab_insurance, "field 'mInsuranceLabView'", TextView.class);
    // This button has no field on the activity. It is found only to attach the click handler and
    // is kept so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.btn_certification_next, "method 'onViewClicked'");
    btnNextView = view;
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
    CertificationActivity target = this.target;
    // A second call fails here because the first call cleared target before touching anything
    // else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRealName = null;
    target.llIdCard = null;
    target.rlFront = null;
    target.ivReFront = null;
    target.rlBack = null;
    target.ivReBack = null;
    target.ivReInHand = null;
    target.parent = null;
    target.rlInHandParent = null;
    target.ivReInHandHelp = null;
    target.cbConfirmInsurance = null;
    target.mInsuranceLinkView = null;
    target.mInsuranceParent = null;
    target.mInsuranceLabView = null;

    // Removing the listeners drops the references their anonymous classes hold to the activity.
    rlFrontView.setOnClickListener(null);
    rlFrontView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    ivReInHandView.setOnClickListener(null);
    ivReInHandView = null;
    ivExampleView.setOnClickListener(null);
    ivExampleView = null;
    tvInsuranceLinkView.setOnClickListener(null);
    tvInsuranceLinkView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
