/*
 * A ScrollView that lets its single child be dragged past the top or bottom edge and springs it
 * back on release. While the scroll position sits at either edge, each move shifts the child's
 * layout by two thirds of the finger travel, and the child's original bounds are kept in
 * originalRect. Lifting or cancelling restores those bounds with a short translate animation. A
 * downward drag that pushes the child's top below half the view's height resets the child and then
 * calls onBounce.
 */
package com.garleza.ui.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

/**
 * @Describe ScrollView回弹，在边缘下拉超过一半高度时回调
 */

public class BounceScrollView extends ScrollView {
    private View contentView;
    private Rect originalRect = new Rect();
    /**
     * firstMove makes the first move of each gesture count as zero travel, because lastY still
     * holds the previous gesture's position.
     */
    private boolean callbackFired, firstMove = true;
    private OnBounceListener callBack;
    private int lastY;

    public BounceScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        // Only the first child is moved; with no child, touches pass straight to ScrollView.
        if (getChildCount() > 0)
            contentView = getChildAt(0);
        super.onFinishInflate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (contentView != null) {
            handleTouch(ev);
        }
        return super.onTouchEvent(ev);
    }

    private void handleTouch(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int nowY = (int) ev.getY();
                int deltaY = nowY - lastY;
                if (firstMove) {
                    deltaY = 0;
                    firstMove = false;
                }
                lastY = nowY;
                if (isAtEdge()) {
                    // Bounds are saved only at the start of an overscroll; an empty rect means the
                    // child is at its normal place.
                    if (originalRect.isEmpty()) {// 将正常的布局位置保存起来
                        originalRect.set(contentView.getLeft(),
                                contentView.getTop(), contentView.getRight(),
                                contentView.getBottom());
                    }
                    // Moves the child by two thirds of the travel in integer math: a 30 px move
                    // shifts it 20 px, and a 1 px move shifts it 0.
                    contentView.layout(contentView.getLeft(),
                            contentView.getTop() + deltaY * 2 / 3,
                            contentView.getRight(),
                            contentView.getBottom() + deltaY * 2 / 3);
                    if (shouldCallBack(deltaY)) {
                        if (callBack != null && !callbackFired) {
                            callbackFired = true;
                            resetPosition();
                            callBack.onBounce();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!originalRect.isEmpty()) {
                    resetPosition();
                }
                firstMove = true;
                break;
        }
    }

    private boolean shouldCallBack(int delta) {
        // True only for downward moves once the child's top is more than half the view's height
        // down; in a 1000 px view the top must pass 500.
        return delta > 0 && contentView.getTop() > getHeight() / 2;
    }

    /**
     * Lays the child back at its saved bounds, plays a 200 ms translate animation, and clears the
     * saved rect and per-gesture flags so the next drag starts fresh.
     */
    private void resetPosition() {
        TranslateAnimation anim = new TranslateAnimation(0, 0,
                contentView.getTop(), originalRect.top);
        anim.setDuration(200);
        anim.setFillAfter(true);
        contentView.startAnimation(anim);
        contentView.layout(originalRect.left, originalRect.top,
                originalRect.right, originalRect.bottom);
        originalRect.setEmpty();
        firstMove = true;
        callbackFired = false;
    }

    public boolean isAtEdge() {
        // Maximum scroll offset; the view counts as at an edge at 0 (top) or at exactly this value
        // (bottom).
        int absolutelyHeight = contentView.getMeasuredHeight() - getHeight();
        int scrollViewY = getScrollY();
        return scrollViewY == 0 || scrollViewY == absolutelyHeight;
    }

    public void setCallBack(OnBounceListener callBack) {
        this.callBack = callBack;
    }

    interface OnBounceListener {
        void onBounce();
    }


}
