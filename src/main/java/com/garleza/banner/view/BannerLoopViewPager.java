package com.garleza.banner.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.garleza.banner.adapter.BannerPagerAdapter;
import com.garleza.banner.listener.OnBannerItemClickListener;

/**
 * Banner 使用的 ViewPager：单击回调当前页数据；可禁止手动滑动；循环时在首页再右滑到末页、在末页再左滑回到首页
 */
public class BannerLoopViewPager extends ViewPager {

    private OnBannerItemClickListener itemClickListener;
    private boolean canScroll = true;
    private boolean loop = true;
    private float downX;
    private final int touchSlop;
    private final GestureDetector gestureDetector;

    public BannerLoopViewPager(Context context) {
        this(context, null);
    }

    public BannerLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                performItemClick();
                return true;
            }
        });
    }

    public void setAdapter(PagerAdapter adapter, boolean loop) {
        this.loop = loop;
        setAdapter(adapter);
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setOnItemClickListener(OnBannerItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * 当前页在数据中的位置，没有数据时为 0
     */
    public int getRealItem() {
        int count = getAdapter() == null ? 0 : getAdapter().getCount();
        return count == 0 ? 0 : getCurrentItem() % count;
    }

    @SuppressWarnings("unchecked")
    private void performItemClick() {
        if (itemClickListener != null && getAdapter() instanceof BannerPagerAdapter) {
            BannerPagerAdapter adapter = (BannerPagerAdapter) getAdapter();
            if (adapter.getDataSource() != null && adapter.getCount() > 0) {
                int position = getRealItem();
                itemClickListener.onItemClick(adapter.getDataSource().getItem(position), position);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        gestureDetector.onTouchEvent(ev);
        if (!canScroll) {
            return true;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
                // The pager settles the lift first; only a swipe it could not follow (past the
                // first or last page) wraps around.
                int item = getCurrentItem();
                boolean handled = super.onTouchEvent(ev);
                if (getCurrentItem() == item) {
                    wrapAround(ev.getX() - downX);
                }
                return handled;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void wrapAround(float dx) {
        int count = getAdapter() == null ? 0 : getAdapter().getCount();
        if (!loop || count < 2) {
            return;
        }
        if (dx < -touchSlop && getCurrentItem() == count - 1) {
            setCurrentItem(0, false);
        } else if (dx > touchSlop && getCurrentItem() == 0) {
            setCurrentItem(count - 1, false);
        }
    }
}
