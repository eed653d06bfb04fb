/*
 * Implements the calendar library's scroll-view callback by reporting whether the list held in
 * this vertical container is scrolled to its top.
 */
package com.garleza.cost;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.haibin.calendarview.CalendarLayout;

public class CalendarLinearLayout extends LinearLayout implements CalendarLayout.CalendarScrollView {

    private RecyclerView recyclerView;

    public CalendarLinearLayout(Context context) {
        super(context);
    }

    public CalendarLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Finds the list lazily on the first call that sees a second child of RecyclerView type, and
     * caches it; until then, or if that child is another kind of view, this reports false.
     */
    @Override
    public boolean isScrollToTop() {
        if (recyclerView == null && getChildCount() > 1) {
            if (getChildAt(1) instanceof RecyclerView) {
                recyclerView = (RecyclerView) getChildAt(1);
            }
        }
        return recyclerView != null && recyclerView.computeVerticalScrollOffset() == 0;
    }
}
