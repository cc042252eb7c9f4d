/*
 * Builds a form row with a left label and optional icon, a right text field with an optional icon,
 * and a bottom divider, inflated from a layout and configured from XML attributes. The constructor
 * reads the attributes into fields, inflates the child views, then pushes each field into the
 * views through the public setters, so XML and code use the same setters. The right field either
 * accepts typing or is read-only. When it is read-only, taps on the row become row clicks unless a
 * listener is set on the right icon.
 */
package com.milalio.molikabao.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.milalio.molikabao.R;

public class HorizontalInformation extends LinearLayout {
    private TextView tvLeft;
    private EditText etRight;
    private ImageView ivLeft;
    private ImageView ivRight;
    private View line;

    private String leftText;
    private String rightText;
    private int leftIconRes;
    private int rightIconRes;
    private String rightHint;
    private boolean rightEdit;
    private int rightTextLength;
    private boolean showBottomLine;
    private float textSize;
    private int textColor;
    private OnClickListener onRightClickListener;

    public HorizontalInformation(Context context) {
        this(context, null);
    }

    public HorizontalInformation(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalInformation(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Order matters: setView reads the fields filled here, and the setters need the child
        // views that initView looks up.
        initAttr(context, attrs);

        initView(context);
        setView();
    }

    private void initAttr(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HorizontalInformation);
        leftText = typedArray.getString(R.styleable.HorizontalInformation_leftText);
        rightText = typedArray.getString(R.styleable.HorizontalInformation_rightText);
        rightHint = typedArray.getString(R.styleable.HorizontalInformation_rightHint);
        // The dimension comes in pixels; setTextSize takes sp, so it is scaled back (default 14sp).
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        // For example, with a scaledDensity of 3, an attribute of 16sp arrives as 48px and is
        // divided back to 16.
        textSize = typedArray.getDimension(R.styleable.HorizontalInformation_textSize, 14 * scaledDensity) / scaledDensity;
        textColor = typedArray.getColor(R.styleable.HorizontalInformation_textColor, ContextCompat.getColor(context, R.color.text_black));
        leftIconRes = typedArray.getResourceId(R.styleable.HorizontalInformation_leftIcon, 0);
        rightIconRes = typedArray.getResourceId(R.styleable.HorizontalInformation_rightIcon, 0);
        // Rows are editable and show the divider unless the XML says otherwise, and a length of 0
        // means no limit.
        rightEdit = typedArray.getBoolean(R.styleable.HorizontalInformation_rightEdit, true);
        showBottomLine = typedArray.getBoolean(R.styleable.HorizontalInformation_bottomLine, true);
        rightTextLength = typedArray.getInt(R.styleable.HorizontalInformation_rightTextLength, 0);
        typedArray.recycle();
    }

    private void initView(Context context) {
        // The layout is inflated without a parent and then added, so the layout_ parameters on its
        // root view are not applied.
        View logicLayout = LayoutInflater.from(context).inflate(R.layout.widget_horizontal_information, null);
        tvLeft = logicLayout.findViewById(R.id.tv_information_left_text);
        etRight = logicLayout.findViewById(R.id.et_information_right_text);
        ivLeft = logicLayout.findViewById(R.id.iv_information_left_icon);
        ivRight = logicLayout.findViewById(R.id.iv_information_right_icon);
        line = logicLayout.findViewById(R.id.view_line);
        addView(logicLayout);
    }

    private void setView() {
        setLeftText(leftText);
        setRightText(rightText);
        setRightHintText(rightHint);
        setLeftIcon(leftIconRes);
        setRightIcon(rightIconRes);
        showLine(showBottomLine);
        setTextSize(textSize);
        setTextColor(textColor);
        // setRightEdit runs after the text and size setters, so it sets the field's input type; a
        // later call to setRightTextInput overrides it.
        setRightEdit(rightEdit);
        setRightTextLength(rightTextLength);
    }

    public void setRightTextGravity(int gravity) {
        // Vertical centering is always added, so Gravity.END becomes END | CENTER_VERTICAL.
        etRight.setGravity(gravity | Gravity.CENTER_VERTICAL);
    }

    public void setRightTextLength(int length) {
        // Zero or a negative length leaves the current filters in place; a positive length
        // replaces every filter on the field with a single length limit.
        if (length > 0) {
            etRight.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        }
    }

    public void setRightTextInput(int type) {
        etRight.setInputType(type);
    }

    public String getLeftText() {
        return tvLeft.getText().toString();
    }

    public String getRightText() {
        return VdsAgent.trackEditTextSilent(etRight).toString();
    }

    public void setRightEdit(boolean yes) {
        rightEdit = yes;
        // When editable, the field takes clicks and plain-text input. When read-only, the row
        // takes clicks, TYPE_NULL keeps the soft keyboard from opening, and focus is dropped. In
        // both cases any input type set earlier is replaced.
        if (yes) {
            this.setClickable(false);
            etRight.setClickable(true);

            etRight.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            this.setClickable(true);
            etRight.setClickable(false);

            etRight.setInputType(InputType.TYPE_NULL);
            etRight.clearFocus();
        }
        this.etRight.setFocusable(yes);
        this.etRight.setFocusableInTouchMode(yes);
    }

    public void setRightImageListener(OnClickListener onClickListener) {
        // The listener is kept in a field because onInterceptTouchEvent checks it to decide
        // whether the row or the icon gets the tap.
        onRightClickListener = onClickListener;
        ivRight.setOnClickListener(onRightClickListener);
    }

    public void setLeftText(String text) {
        tvLeft.setText(text);
    }

    public void setTextSize(float size) {
        tvLeft.setTextSize(size);
        etRight.setTextSize(size);
    }

    public void setTextColor(int color) {
        // Only the right field is recoloured; the left label keeps the colour from the layout.
        etRight.setTextColor(color);
    }

    public void setRightText(String text) {
        etRight.setText(text);
    }

    public void setLeftIcon(int resId) {
        if (resId != 0) {
            ivLeft.setImageResource(resId);
            ivLeft.setVisibility(VISIBLE);
        } else {
            ivLeft.setVisibility(GONE);
        }
    }

    public void setRightIcon(int resId) {
        // Unlike setLeftIcon, a 0 here neither hides nor clears the right icon, so whatever the
        // layout shows stays.
        if (resId != 0) {
            ivRight.setImageResource(resId);
        }
    }

    public void setRightHintText(String text) {
        etRight.setHint(text);
    }

    public void showLine(boolean yes) {
        // INVISIBLE keeps the divider's space, so toggling it does not change the row's height.
        line.setVisibility(yes ? VISIBLE : INVISIBLE);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // A tap on a non-editable row without an icon listener clicks the whole row
        if (isEnabled() && event.getAction() == MotionEvent.ACTION_UP) {
            if (!rightEdit) {
                if (null == onRightClickListener) {
                    // When the finger lifts, performClick fires the row's own OnClickListener; the
                    // event is still passed on to the default interception.
                    performClick();
                    return super.onInterceptTouchEvent(event);
                }
            }
        }
        // A read-only row with an icon listener leaves the gesture to its children, so the icon gets its click.
        if (!rightEdit && null != onRightClickListener) {
            return super.onInterceptTouchEvent(event);
        }
        // In every other case, the result of the row's own onTouchEvent decides whether it takes
        // the gesture from its children.
        return super.onTouchEvent(event);
    }
}
