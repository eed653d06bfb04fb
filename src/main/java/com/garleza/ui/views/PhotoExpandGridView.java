/*
 * Grid view measured tall enough to show every row at once, instead of the height its parent would
 * allow.
 */
package com.garleza.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 一个defineheightGridView
 */
public class PhotoExpandGridView extends GridView {


    public PhotoExpandGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 以最大可用高度测量，使所有行全部展开
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        // The largest size that still fits in a MeasureSpec's size bits is about a quarter of the
        // int range, hence the shift by two; AT_MOST caps nothing in practice.
        super.onMeasure(widthMeasureSpec, expandSpec);

    }


}
