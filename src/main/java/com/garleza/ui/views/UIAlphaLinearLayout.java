/*
 * A LinearLayout that forwards every pressed and enabled change to an AlphaViewHelper after the
 * superclass has handled it, and lets callers turn the helper's press and disable alpha behavior
 * on or off. The helper is created on first use and then reused for the life of the view.
 */
package com.garleza.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.garleza.ui.util.AlphaViewHelper;

public class UIAlphaLinearLayout extends LinearLayout {
    private AlphaViewHelper alphaHelper;

    public UIAlphaLinearLayout(Context context) {
        super(context);
    }

    public UIAlphaLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UIAlphaLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Creates the helper on first access, so every caller gets a non-null instance that is bound
     * to this layout.
     */
    private AlphaViewHelper getAlphaViewHelper() {
        if (null == alphaHelper) {
            alphaHelper = new AlphaViewHelper(this);
        }
        return alphaHelper;
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Forwarded after the superclass call, so the view's own state is already updated when the
        // helper reacts.
        getAlphaViewHelper().onPressedChanged(this, pressed);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        getAlphaViewHelper().onEnabledChanged(this, enabled);
    }

    /**
     * 按下时点击时透明度变化
     *
     * @param changeAlphaWhenPress 是否点击时透明度变化
     */
    public void setChangeAlphaWhenPress(boolean changeAlphaWhenPress) {
        getAlphaViewHelper().setChangeAlphaWhenPress(changeAlphaWhenPress);
    }

    /**
     * 不可用时透明度变化
     *
     * @param changeAlphaWhenDisable 是否不可用时透明度变化
     */
    public void setChangeAlphaWhenDisable(boolean changeAlphaWhenDisable) {
        getAlphaViewHelper().setChangeAlphaWhenDisable(changeAlphaWhenDisable);
    }
}
