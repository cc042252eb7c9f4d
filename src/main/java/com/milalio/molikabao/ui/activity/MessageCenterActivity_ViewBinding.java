/*
 * Finds MessageCenterActivity's four text views and two clickable rows under a root view, and
 * clears them again in unbind. Both rows forward clicks to onViewClicked through a debouncing
 * listener. The row views are kept in fields so that unbind can remove their listeners.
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

public class MessageCenterActivity_ViewBinding implements Unbinder {
  private MessageCenterActivity target;

  private View view2131296558;

  private View view2131296551;

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    // With no root given, lookups start at the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type, naming the field in the message.
    target.tvSystemMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_system_message_title, "field 'tvSystemMessageTitle'", TextView.class);
    target.tvSystemMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_system_message_time, "field 'tvSystemMessageTime'", TextView.class);
    target.tvActiveMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_active_message_title, "field 'tvActiveMessageTitle'", TextView.class);
    target.tvActiveMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_active_message_time, "field 'tvActiveMessageTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_system_message, "method 'onViewClicked'");
    view2131296558 = view;
    // The debouncing listener ignores further clicks until a reset posted after the first click
    // has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_active_message, "method 'onViewClicked'");
    view2131296551 = view;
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
    MessageCenterActivity target = this.target;
    // A second unbind is an error, caught through the cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSystemMessageTitle = null;
    target.tvSystemMessageTime = null;
    target.tvActiveMessageTitle = null;
    target.tvActiveMessageTime = null;

    // Removing the listeners stops the rows from calling into the activity after unbind.
    view2131296558.setOnClickListener(null);
    view2131296558 = null;
    view2131296551.setOnClickListener(null);
    view2131296551 = null;
  }
}
