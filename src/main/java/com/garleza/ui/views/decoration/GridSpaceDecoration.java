package com.garleza.ui.views.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格各项之间留出间距：每项四周各留一半，相邻两项之间合起来为一个间距
 */
public class GridSpaceDecoration extends RecyclerView.ItemDecoration {
    private final int halfSpace;

    public GridSpaceDecoration(Context context) {
        halfSpace = (int) (5 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(halfSpace, halfSpace, halfSpace, halfSpace);
    }
}
