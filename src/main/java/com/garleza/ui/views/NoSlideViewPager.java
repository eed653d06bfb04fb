/*
 * View pager whose swiping is switched off. While swipeEnabled is false it neither intercepts nor
 * handles touches, so its children still get them and pages change only through setCurrentItem.
 * Without a smoothScroll argument, setCurrentItem jumps with no animation.
 */
package com.garleza.ui.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 不能滑动的 ViewPager
 */
public class NoSlideViewPager extends ViewPager {

    /**
     * 标识是否可以滑动，默认为false，即不能滑动
     */
    private boolean swipeEnabled = false;

    public NoSlideViewPager(Context context) {
        super(context);
    }

    public NoSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (swipeEnabled) {
            return super.onTouchEvent(ev);
        }
        // Returning false reports the touch as unhandled, so it goes back up to the parent.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (swipeEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        // Not intercepting leaves every gesture to the child views of the current page.
        return false;
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        // The one-argument form forces smoothScroll to false, so the page switches without a
        // scroll animation.
        super.setCurrentItem(item, false);
    }
}
