/*
 * A GridView that measures itself tall enough for all its rows, so it does not scroll and can sit
 * inside another scrolling container.
 */
package com.garleza.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class ExpandGridView extends GridView {
    public ExpandGridView(Context context) {
        super(context);
    }

    public ExpandGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    /**
     * The size is shifted right by two because a MeasureSpec keeps its mode in the top two bits.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    /* 设置不滚动 */
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
