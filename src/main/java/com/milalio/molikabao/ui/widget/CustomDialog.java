/*
 * Shows a message with one confirm button and can only be built through the nested Builder. The
 * Builder collects the texts, listeners and outside-touch flag, then passes itself to the private
 * constructor. The confirm button does not close the dialog; it hands the dialog to the listener,
 * which decides whether to dismiss.
 */
package com.milalio.molikabao.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.milalio.molikabao.R;

/** A message with one confirm button, built with CustomDialog.Builder. */
public class CustomDialog extends Dialog {

    /**
     * Receives the dialog, so the handler can dismiss it or leave it open.
     */
    public interface OnConfirmClickListener {
        void doConfirm(CustomDialog dialog);
    }

    /**
     * The texts and flags are read once here, but the confirm listener is read from the builder at
     * click time, so reusing the builder can change it.
     */
    private CustomDialog(final Builder builder) {
        super(builder.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom);
        ((TextView) findViewById(R.id.tv_custom_dialog_message)).setText(builder.message);
        Button confirm = findViewById(R.id.btn_custom_dialog_confirm);
        confirm.setText(builder.confirmText);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setConfirmButton must have been called before build, because the listener is
                // used here without a null check.
                builder.confirmListener.doConfirm(CustomDialog.this);
            }
        });
        // A null dismiss listener simply means nothing runs on dismiss.
        setOnDismissListener(builder.dismissListener);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
    }

    public static class Builder {
        private final Context context;
        private String message;
        private String confirmText;
        private OnConfirmClickListener confirmListener;
        private DialogInterface.OnDismissListener dismissListener;
        /**
         * Outside taps close the dialog unless a caller turns this off.
         */
        private boolean canceledOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setDismissListener(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setConfirmButton(String text, OnConfirmClickListener listener) {
            this.confirmText = text;
            this.confirmListener = listener;
            return this;
        }

        /**
         * Each call builds a new dialog, and every dialog from the same builder shares that
         * builder's listener reference.
         */
        public CustomDialog build() {
            return new CustomDialog(this);
        }
    }
}
