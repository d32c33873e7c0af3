package com.google.android.material.textfield;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Stand-in for Material's text input layout, which no registry here serves: a row that holds the
 * field, then a drop-down arrow as its end icon, and keeps its android:hint.
 */
public class TextInputLayout extends LinearLayout {
    private boolean hintEnabled = true;
    private final CharSequence hint;
    private final ImageView endIconView;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] { android.R.attr.hint });
        hint = a.getText(0);
        a.recycle();
        endIconView = new ImageView(context);
        endIconView.setImageResource(android.R.drawable.arrow_down_float);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(endIconView);
    }

    public void setHintEnabled(boolean hintEnabled) {
        this.hintEnabled = hintEnabled;
    }

    public boolean isProvidingHint() {
        return hintEnabled;
    }

    /**
     * Gives the hint even when disabled, unlike Material, which gives null.
     */
    public CharSequence getHint() {
        return hint;
    }

    public View getEndIconView() {
        return endIconView;
    }
}
