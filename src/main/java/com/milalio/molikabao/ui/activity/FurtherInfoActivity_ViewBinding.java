/*
 * Connects the views of a FurtherInfoActivity layout to the activity's fields and sends clicks on
 * six views to its onClick method, then undoes all of this in unbind. The constructor looks up
 * each required view under the given source view and casts it to the field's type. For each
 * clickable view it also keeps the view in one of this class's own view fields, so unbind can
 * later remove the listener. unbind may run only once, because a second call throws, and both the
 * constructor and unbind are marked for the UI thread.
 */
package com.milalio.molikabao.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalio.molikabao.R;
import com.milalio.molikabao.ui.widget.HorizontalInformation;

public class FurtherInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private FurtherInfoActivity target;

  /**
   * The six view fields below exist only so unbind can find each click target again and detach its
   * listener.
   */
  private View view2131296409;

  private View view2131296408;

  private View view2131296418;

  private View view2131296705;

  private View view2131296682;

  private View view2131296308;

  @UiThread
  public FurtherInfoActivity_ViewBinding(FurtherInfoActivity target) {
    // The window's decor view is the search root, so every id below must exist somewhere in the
    // activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FurtherInfoActivity_ViewBinding(final FurtherInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.mRealNameView = Utils.findRequiredViewAsType(source, R.id.ll_real_name, "field 'mRealNameView'", HorizontalInformation.class);
    target.mIdCardView = Utils.findRequiredViewAsType(source, R.id.ll_id_card, "field 'mIdCardView'", HorizontalInformation.class);
    target.mDepositCardView = Utils.findRequiredViewAsType(source, R.id.ll_deposit_card, "field 'mDepositCardView'", HorizontalInformation.class);
    target.mPhotoParentView = Utils.findRequiredViewAsType(source, R.id.ll_photo_parent, "field 'mPhotoParentView'", LinearLayout.class);
    // The lookup is split into findRequiredView and castView so one View object can fill the field
    // and also receive the listener.
    view = Utils.findRequiredView(source, R.id.iv_deposit_card_front, "field 'mDepositCardFrontView' and method 'onClick'");
    target.mDepositCardFrontView = Utils.castView(view, R.id.iv_deposit_card_front, "field 'mDepositCardFrontView'", ImageView.class);
    view2131296409 = view;
    // Butter Knife's debouncing listener ignores further clicks until the current one has been
    // handled and clicks are re-enabled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onClick, so that method has to tell the clicked view
        // apart by p0's id.
        target.onClick(p0);
      }
    });
    target.mLabDepositCardFrontView = Utils.findRequiredViewAsType(source, R.id.tv_lab_deposit_card_front, "field 'mLabDepositCardFrontView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_deposit_card_back, "field 'mDepositCardBackView' and method 'onClick'");
    target.mDepositCardBackView = Utils.castView(view, R.id.iv_deposit_card_back, "field 'mDepositCardBackView'", ImageView.class);
    view2131296408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLabDepositCardBackView = Utils.findRequiredViewAsType(source, R.id.tv_lab_deposit_card_back, "field 'mLabDepositCardBackView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_id_card_hand, "field 'mIdCardHandView' and method 'onClick'");
    target.mIdCardHandView = Utils.castView(view, R.id.iv_id_card_hand, "field 'mIdCardHandView'", ImageView.class);
    view2131296418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLabIdCardHandView = Utils.findRequiredViewAsType(source, R.id.tv_lab_id_card_hand, "field 'mLabIdCardHandView'", TextView.class);
    target.mLabCreditCardView = Utils.findRequiredViewAsType(source, R.id.tv_lab_credit_card, "field 'mLabCreditCardView'", TextView.class);
    target.mCvn2ParentView = Utils.findRequiredViewAsType(source, R.id.ll_cvn2, "field 'mCvn2ParentView'", LinearLayout.class);
    target.mCreditCardNumberView = Utils.findRequiredViewAsType(source, R.id.ll_credit_card, "field 'mCreditCardNumberView'", HorizontalInformation.class);
    target.mCreditCardCvn2View = Utils.findRequiredViewAsType(source, R.id.ll_card_cvn2, "field 'mCreditCardCvn2View'", HorizontalInformation.class);
    target.mCreditCardLimitDayView = Utils.findRequiredViewAsType(source, R.id.ll_limit_day, "field 'mCreditCardLimitDayView'", HorizontalInformation.class);
    target.mCreditCardInfoParentView = Utils.findRequiredViewAsType(source, R.id.ll_credit_card_info, "field 'mCreditCardInfoParentView'", LinearLayout.class);
    target.mCreditCardLimitView = Utils.findRequiredViewAsType(source, R.id.ll_credit_card_limit, "field 'mCreditCardLimitView'", HorizontalInformation.class);
    target.mCreditCardBillDayView = Utils.findRequiredViewAsType(source, R.id.ll_bill_day, "field 'mCreditCardBillDayView'", HorizontalInformation.class);
    target.mCreditCardRepayDayView = Utils.findRequiredViewAsType(source, R.id.ll_repay_day, "field 'mCreditCardRepayDayView'", HorizontalInformation.class);
    target.mCreditCardPhoneView = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'mCreditCardPhoneView'", HorizontalInformation.class);
    target.mVerifyCodeView = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mVerifyCodeView'", EditText.class);
    target.mConfirmInsuranceView = Utils.findRequiredViewAsType(source, R.id.cb_confirm_insurance, "field 'mConfirmInsuranceView'", CheckBox.class);
    // The insurance link fills a field and is also a click target, like the three image views
    // above.
    view = Utils.findRequiredView(source, R.id.tv_insurance_link, "field 'mInsuranceLinkView' and method 'onClick'");
    target.mInsuranceLinkView = Utils.castView(view, R.id.tv_insurance_link, "field 'mInsuranceLinkView'", TextView.class);
    view2131296705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mInsuranceParent = Utils.findRequiredViewAsType(source, R.id.rl_insurance_parent, "field 'mInsuranceParent'", RelativeLayout.class);
    target.mInsuranceLabView = Utils.findRequiredViewAsType(source, R.id.tv_lab_insurance, "field 'mInsuranceLabView'", TextView.class);
    // This view only gets a click handler and fills no activity field, so view2131296682 is the
    // only reference kept to it.
    view = Utils.findRequiredView(source, R.id.tv_get_verify_code, "method 'onClick'");
    view2131296682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The next button is also bound only for its click, and view2131296308 holds it for unbind.
    view = Utils.findRequiredView(source, R.id.btn_certification_next, "method 'onClick'");
    view2131296308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FurtherInfoActivity target = this.target;
    // target is cleared right after this check, so a second unbind fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields are null, and any activity code that
    // still reads them would get a NullPointerException.
    target.mRealNameView = null;
    target.mIdCardView = null;
    target.mDepositCardView = null;
    target.mPhotoParentView = null;
    target.mDepositCardFrontView = null;
    target.mLabDepositCardFrontView = null;
    target.mDepositCardBackView = null;
    target.mLabDepositCardBackView = null;
    target.mIdCardHandView = null;
    target.mLabIdCardHandView = null;
    target.mLabCreditCardView = null;
    target.mCvn2ParentView = null;
    target.mCreditCardNumberView = null;
    target.mCreditCardCvn2View = null;
    target.mCreditCardLimitDayView = null;
    target.mCreditCardInfoParentView = null;
    target.mCreditCardLimitView = null;
    target.mCreditCardBillDayView = null;
    target.mCreditCardRepayDayView = null;
    target.mCreditCardPhoneView = null;
    target.mVerifyCodeView = null;
    target.mConfirmInsuranceView = null;
    target.mInsuranceLinkView = null;
    target.mInsuranceParent = null;
    target.mInsuranceLabView = null;

    // Removing the listeners drops the anonymous classes that hold the final target reference, so
    // the views no longer keep the activity reachable through them.
    view2131296409.setOnClickListener(null);
    view2131296409 = null;
    view2131296408.setOnClickListener(null);
    view2131296408 = null;
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
    view2131296705.setOnClickListener(null);
    view2131296705 = null;
    view2131296682.setOnClickListener(null);
    view2131296682 = null;
    view2131296308.setOnClickListener(null);
    view2131296308 = null;
  }
}
