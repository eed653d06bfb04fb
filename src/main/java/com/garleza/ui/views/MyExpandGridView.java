/*
 * Grid view whose height is measured to fit all of its rows, ignoring the height limit the parent
 * offers.
 */
package com.garleza.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyExpandGridView extends GridView {

    public MyExpandGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 以最大可用高度测量，使所有行全部展开
        int expandSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        // Shifting right by two keeps the size inside the bits a MeasureSpec can hold; AT_MOST
        // lets the grid take only what its rows need.
        super.onMeasure(widthMeasureSpec, expandSpec);

    }
}
