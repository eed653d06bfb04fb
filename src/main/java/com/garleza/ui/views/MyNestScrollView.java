/*
 * Nested scroll view that takes a gesture away from its children once the finger has moved
 * vertically more than the system touch slop since the down event. The start point is saved on
 * ACTION_DOWN and checked on each ACTION_MOVE. Every other case falls back to the base class's
 * interception logic.
 */
package com.garleza.ui.views;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * 竖向滑动距离超过touchSlop时拦截事件的NestedScrollView
 */
public class MyNestScrollView extends NestedScrollView {
    /**
     * Raw screen coordinates of the last down event. They do not shift when this view scrolls its
     * content; only the y value is compared later.
     */
    private int downRawX;
    private int downRawY;
    /**
     * Scaled touch slop for this view's context, filled in by every constructor through
     * initTouchSlop.
     */
    private int touchSlop;

    public MyNestScrollView(Context context) {
        super(context);
        initTouchSlop(context);
    }

    private void initTouchSlop(Context context) {
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public MyNestScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop(context);
    }

    public MyNestScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTouchSlop(context);
    }

    /**
     * 什么时候会拦截呢？
     * 当滚动方向y轴滚动的距离小于了touchSlop，这时候不需要拦截，直接交给子view去处理。
     * 当滚动方向y轴滚动的距离大于了touchSlop呢，这时候viewGroup才进行拦截，自己处理滚动。
     * <p>
     * 我们在move事件里处理自己的滚动，viewGroup如果要拦截事件，只有在ACTION_MOVE事件中才有可能。
     * 所以这里的关键就是记录ACTION_DOWN的坐标，然后等ACTION_MOVE来的时候进行判断。
     * <p>
     * 注意要点：
     * viewGroup中如果拦截了ACTION_DOWN那么ACTION_MOVE和接下来的事件就都由其自身处理；
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.downRawX = (int) ev.getRawX();
                this.downRawY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveRawY = (int) ev.getRawY();
                // If the slop were 24 px, a move from y 100 to y 130 differs by 30 and is
                // intercepted, while a move to 120 is passed on. Horizontal distance is never
                // checked.
                if (Math.abs(moveRawY - this.downRawY) > this.touchSlop) {
                    return true;
                }
        }
        // Down events and moves within the slop also reach the base class, so it keeps its own
        // gesture state.
        return super.onInterceptTouchEvent(ev);
    }
}
