/*
 * Connects a QRCodeCollectionActivity to its layout. The constructor finds four views by id,
 * stores them in the activity's fields, and gives the title-right image and the create button
 * debounced click listeners. Both listeners forward to target.onViewClicked, which tells the two
 * apart by view id. unbind reverses this by clearing the fields and detaching the listeners, and
 * it can succeed only once because it nulls target first.
 */
package com.milalio.molikabao.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhouwei.mzbanner.MZBannerView;
import com.milalio.molikabao.R;

public class QRCodeCollectionActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields. It is null once unbind has run, which is how a
   * second call is detected.
   */
  private QRCodeCollectionActivity target;

  /**
   * Holds the same view as ivHelp, so unbind can still remove its listener after the activity
   * field has been nulled.
   */
  private View ivTitleRightView;

  private View btnCollectionCreateView;

  @UiThread
  public QRCodeCollectionActivity_ViewBinding(QRCodeCollectionActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRCodeCollectionActivity_ViewBinding(final QRCodeCollectionActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is absent from the hierarchy or the
    // view is of another type.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.vp_collection, "field 'viewpager'", MZBannerView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_collection_money, "field 'etMoney'", EditText.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_collection_rate, "field 'tvRate'", TextView.class);
    // One lookup serves both the ivHelp field and its click listener, and castView then checks the
    // view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'ivHelp' and method 'onViewClicked'");
    target.ivHelp = Utils.castView(view, R.id.iv_title_right, "field 'ivHelp'", ImageView.class);
    ivTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The create button gets a listener but no activity field, so this binding holds the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.btn_collection_create, "method 'onViewClicked'");
    btnCollectionCreateView = view;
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
    QRCodeCollectionActivity target = this.target;
    // The target is copied to a local and the field nulled before anything is cleared, so a
    // repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.etMoney = null;
    target.tvRate = null;
    target.ivHelp = null;

    // Removing the listeners stops these views from keeping the anonymous listeners, and through
    // them the activity, reachable.
    ivTitleRightView.setOnClickListener(null);
    ivTitleRightView = null;
    btnCollectionCreateView.setOnClickListener(null);
    btnCollectionCreateView = null;
  }
}
