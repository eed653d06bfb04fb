/*
 * A RecyclerView for paged menu content that decides, on each touch event, whether its parent may
 * intercept the gesture. It blocks interception from ACTION_DOWN onward. During a move it gives
 * the gesture back to the parent only for a mostly horizontal swipe past the first or last page.
 * The owner keeps allPage and currentPage up to date through the setters.
 */
package com.garleza.workcircle.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 工作圈首页 工作菜单
 */

public class WorkMenuRecyclerView extends RecyclerView {
    /**
     * Zero turns off all interception control; see dispatchTouchEvent.
     */
    private int allPage;//总共多少页
    /**
     * Compared with 0 and allPage - 1 to detect the edge pages.
     */
    private int currentPage; //当前页

    /**
     * Raw screen coordinates from the previous ACTION_MOVE.
     */
    int lastX = -1;
    int lastY = -1;
    public WorkMenuRecyclerView(Context context) {
        super(context);
    }

    public WorkMenuRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WorkMenuRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAllPage(int allPage) {
        this.allPage = allPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // With no pages, the parent is allowed to intercept, and the event is passed on unchanged.
        if (allPage == 0) {
            getParent().requestDisallowInterceptTouchEvent(false);
            return super.dispatchTouchEvent(e);
        }
        // Raw coordinates are used so that the view's own scrolling does not shift the reference
        // point between events.
        int touchX = (int) e.getRawX();
        int touchY = (int) e.getRawY();

        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_MOVE:
                int deltaX = 0;
                int deltaY = 0;
                deltaX += Math.abs(touchX - lastX);
                deltaY += Math.abs(touchY - lastY);

                // Example: on page 0, going from (100,50) to (130,55) gives deltaX 30 > deltaY 5
                // and a rightward move, so the parent may take over. On the last page, only a
                // leftward horizontal move does the same. Every other move keeps the gesture here.
                if (currentPage == 0 && deltaX > deltaY && touchX - lastX > 0)
                    getParent().requestDisallowInterceptTouchEvent(false);
                else if (currentPage == allPage - 1 && deltaX > deltaY && touchX - lastX < 0)
                    getParent().requestDisallowInterceptTouchEvent(false);
                else
                    getParent().requestDisallowInterceptTouchEvent(true);

                // Stored so the next ACTION_MOVE measures from this point.
                lastX = touchX;
                lastY = touchY;
                break;
        }
        return super.dispatchTouchEvent(e);
    }
}
