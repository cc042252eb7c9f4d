/*
 * A plain dialog holding only a progress spinner. Outside taps do not close it, and other ways of
 * cancelling keep the Dialog defaults.
 */
package com.milalio.molikabao.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/** A spinner shown while a request runs. */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        setCanceledOnTouchOutside(false);
    }
}
