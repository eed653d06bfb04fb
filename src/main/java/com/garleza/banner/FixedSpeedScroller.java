/*
 * A Scroller whose two startScroll calls ignore any requested duration and always use
 * fixedDuration, or 0 when instant is set, so each scroll it drives takes the same time whatever
 * distance it covers.
 */
package com.garleza.banner;

import android.content.Context;
import android.widget.Scroller;

/**
 * 固定速度的{@link Scroller}
 * <p/>
 * 即使在调用了{@link #startScroll(int, int, int, int, int)} 或 {@link #startScroll(int, int, int, int)} 时指定了滚动时间也不会被使用
 */
public class FixedSpeedScroller extends Scroller {

    private boolean instant;

    /**
     * Default of 800 milliseconds; Banner changes it through setScrollDuration.
     */
    private int fixedDuration = 800;

    public FixedSpeedScroller(Context context) {
        super(context);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, instant ? 0 : fixedDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, instant ? 0 : fixedDuration);
    }

    public int getFixedDuration() {
        return fixedDuration;
    }

    public void setFixedDuration(int duration) {
        this.fixedDuration = duration;
    }

}
