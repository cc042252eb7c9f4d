/*
 * Binds the fragment's RecyclerView and Button fields to views found in the inflated layout and
 * sends the button's clicks to onViewClicked. unbind undoes both steps and clears the stored
 * target, so it can succeed only once per binding.
 */
package com.milalio.molikabao.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalio.molikabao.R;

public class BankCardFragment_ViewBinding implements Unbinder {
    private BankCardFragment target;

    private View view2131296306;

    @UiThread
    public BankCardFragment_ViewBinding(final BankCardFragment target, View source) {
        this.target = target;

        View view;
        target.rvBank = Utils.findRequiredViewAsType(source, R.id.rv_bank_card, "field 'rvBank'", RecyclerView.class);
        // The button view is looked up once and serves both the field and the click listener,
        // which is why the error text names both.
        view = Utils.findRequiredView(source, R.id.btn_bank_add, "field 'btnBank' and method 'onViewClicked'");
        target.btnBank = Utils.castView(view, R.id.btn_bank_add, "field 'btnBank'", Button.class);
        // Kept so that unbind can remove the listener later.
        view2131296306 = view;
        // The debouncing listener drops clicks that arrive in rapid succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BankCardFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the other cleanup makes any repeat unbind hit the check above.
        this.target = null;

        target.rvBank = null;
        target.btnBank = null;

        view2131296306.setOnClickListener(null);
        view2131296306 = null;
    }
}
