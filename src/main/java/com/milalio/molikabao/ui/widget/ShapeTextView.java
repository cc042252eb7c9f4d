/*
 * Adds no behaviour to TextView, and only the two-argument constructor exists, so it can only be
 * inflated from layouts.
 */
package com.milalio.molikabao.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView whose shape comes from the background the layout gives it. */
public class ShapeTextView extends TextView {

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
