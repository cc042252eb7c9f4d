/*
 * Turns a button into a guarded 60-second cooldown. onClick first checks the listener, then starts
 * a CountDownTimer that rewrites the label every second, then notifies the listener. The original
 * label is saved at click time and restored when the timer ends.
 */
package com.milalio.molikabao.ui.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

/**
 * The "get code" button: a click asks the listener to verify the input; if it passes, the button
 * counts down 60 seconds (disabled) and the listener sends the code.
 */
public class VerificationButton extends Button implements View.OnClickListener {

    public interface VerificationTimerListener {
        boolean verify();

        void onTimerStart();
    }

    /**
     * Without a listener, clicks do nothing.
     */
    private VerificationTimerListener listener;
    private CharSequence normalText;

    public VerificationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setTimerListener(VerificationTimerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener == null || !listener.verify()) {
            return;
        }
        // Saved before the first tick overwrites the label, so onFinish can put it back.
        normalText = getText();
        setEnabled(false);
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: 59500 ms left shows 60s and 500 ms shows 1s, so the
                // label never shows 0s before onFinish.
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                setText(normalText);
                setEnabled(true);
            }
        }.start();
        // Runs after the countdown has started, so the button is already disabled while the code
        // is being sent.
        listener.onTimerStart();
    }
}
