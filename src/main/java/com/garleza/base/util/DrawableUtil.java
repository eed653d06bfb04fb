/*
 * Builds a two-state StateListDrawable from resource ids: the first drawable for the selected
 * state, the second for any state without selected.
 */
package com.garleza.base.util;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.support.annotation.DrawableRes;

public class DrawableUtil {

    /**
     * 创建selector样式的Drawable
     * @param selected 设置selected=true时的Drawable
     * @param normal 其他状态的Drawable
     */
    public static final Drawable createSelectorDrawable(@DrawableRes int selected, @DrawableRes int normal) {
        StateListDrawable checkedPW = new StateListDrawable();
        Drawable selectedDrawable = ViewUtils.getDrawableById(selected);
        Drawable normalDrawable = ViewUtils.getDrawableById(normal);
        checkedPW.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);
        // The negated attribute matches any state set that lacks state_selected.
        checkedPW.addState(new int[]{-android.R.attr.state_selected}, normalDrawable);
        // Bounds are set from the reported minimum size so callers need not set them.
        checkedPW.setBounds(0, 0, checkedPW.getMinimumWidth(), checkedPW.getMinimumHeight());
        return checkedPW;
    }

}
