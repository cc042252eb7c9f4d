/*
 * Shows a fixed notice layout with no title bar; its close button only dismisses the dialog.
 */
package com.milalio.molikabao.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.milalio.molikabao.R;

/** Explains where the CVN2 code is found. */
public class NoticeDialog extends Dialog {

    public NoticeDialog(Context context) {
        super(context);
        // Has to come before setContentView, or the window refuses the feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_notice);
        findViewById(R.id.btn_notice_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
