/*
 * Draws grouped, sticky section headers for a RecyclerView whose rows are backed by a list of
 * Suspensible items. getItemOffsets reserves a band of suspensionHeight pixels above each row that
 * starts a new tag group, and onDraw paints the tag header into that band. onDrawOver paints a
 * pinned header for the first visible item at the top of the list and pushes it upward as the next
 * group's row arrives. All three map adapter layout positions to list indexes by subtracting
 * headerCount, and onDrawOver requires a LinearLayoutManager.
 */
package com.garleza.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import java.util.List;

/**
 * 悬浮摘要类
 */
public class SuspensionDecoration extends android.support.v7.widget.RecyclerView.ItemDecoration {

    /**
     * Indexed by layout position minus headerCount; a null or empty list turns off every offset
     * and header.
     */
    private List<? extends Suspensible> items;
    private int suspensionHeight;
    /**
     * The size and both colours are static, so they are shared by every instance, and each
     * constructor call overwrites textSize.
     */
    private static int textSize;
    private static int suspensionBgColor = Color.parseColor("#ECEDEE");
    private static int suspensionTextColor = Color.parseColor("#3f3f3f");
    private Paint paint;
    private Rect textBounds;
    /**
     * While this is zero, onDraw falls back to the parent's left padding for the header's left
     * edge.
     */
    private int leftPadding;
    /**
     * Count of leading adapter rows with no backing item; for example, with 1 header, layout
     * position 3 reads items index 2.
     */
    private int headerCount = 0;

    public int getHeaderCount() {
        return headerCount;
    }

    public SuspensionDecoration setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
        return this;
    }

    public SuspensionDecoration(Context mContext, List<? extends Suspensible> items) {
        this.items = items;
        paint = new Paint();
        textBounds = new Rect();
        // 30dp and 16sp are converted to pixels; at density 2.0 the band is 60 px tall.
        suspensionHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, mContext.getResources().getDisplayMetrics());
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, mContext.getResources().getDisplayMetrics());
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int left = 0;
        if (leftPadding == 0) {
            left = parent.getPaddingLeft();
        } else {
            left = leftPadding;
        }

        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final android.support.v7.widget.RecyclerView.LayoutParams params = (android.support.v7.widget.RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // Header rows give negative positions and trailing rows give positions past the list
            // end; the check below skips both.
            int position = params.getViewLayoutPosition() - getHeaderCount();
            if (items == null || items.isEmpty() || position > items.size() - 1 || position < 0)
                continue;
            if (!items.get(position).isShowSuspension()) {
                continue;
            }
            if (position > -1) {
                // A null tag never gets a header, at index 0 as at any other.
                if (items.get(position).getSuspensionTag() == null) {
                    continue;
                }
                // A header is drawn only on the first item or where the tag differs from the
                // previous item's, so adjacent equal tags share one header.
                if (position == 0) {
                    drawSuspension(c, left, right, child, params, position);
                } else {
                    if (!items.get(position).getSuspensionTag()
                            .equals(items.get(position - 1).getSuspensionTag())) {
                        drawSuspension(c, left, right, child, params, position);
                    }
                }
            }

        }
    }

    /**
     * Fills the band reserved by getItemOffsets, from suspensionHeight above the child's top
     * margin edge down to that edge. The text baseline sits (suspensionHeight/2 − textHeight/2)
     * above the band's bottom: with a 60 px band and 30 px text, the baseline is 15 px up.
     */
    private void drawSuspension(Canvas c, int left, int right, View child,
                                android.support.v7.widget.RecyclerView.LayoutParams params, int position) {
        paint.setColor(suspensionBgColor);
        c.drawRect(left, child.getTop() - params.topMargin - suspensionHeight, right,
                child.getTop() - params.topMargin, paint);
        paint.setColor(suspensionTextColor);
        paint.getTextBounds(items.get(position).getSuspensionTag(), 0, items.get(position)
                .getSuspensionTag().length(), textBounds);
        c.drawText(items.get(position).getSuspensionTag(), child.getPaddingLeft(),
                child.getTop() - params.topMargin - (suspensionHeight / 2 - textBounds.height() / 2),
                paint);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        LinearLayoutManager manager = (LinearLayoutManager) parent.getLayoutManager();
        // Casts without a check, so any other layout manager throws ClassCastException here.
        int position = manager.findFirstVisibleItemPosition() - getHeaderCount();
        if (items == null || items.isEmpty() || position > items.size() - 1 || position < 0)
            return;
        if (!items.get(position).isShowSuspension())
            return;
        String tag = items.get(position).getSuspensionTag();
        if (tag == null)
            return;
        View child = parent.findViewHolderForLayoutPosition(position + getHeaderCount()).itemView;
        boolean flag = false;
        // When the next item starts a new group and the first visible row's bottom (top + height)
        // is above suspensionHeight, the canvas shifts up by the shortfall. For example, height
        // 100 and top −50 give bottom 50, and with a 60 px band the shift is −10.
        if ((position + 1) < items.size()) {
            if (tag != null && !tag.equals(items.get(position + 1).getSuspensionTag())) {
                Log.d("decoration", "onDrawOver() called with: c = [" + child.getTop());
                if (child.getHeight() + child.getTop() < suspensionHeight) {
                    // save is paired with the restore at the end only when flag is set, so the
                    // translation never leaks into later drawing.
                    c.save();// 保存画布当前的偏移位置
                    flag = true;
                    c.translate(0, child.getHeight() + child.getTop() - suspensionHeight);
                }
            }
        }
        paint.setColor(suspensionBgColor);
        // The pinned band spans the parent's padded width at the parent's top padding, whatever
        // the scroll offset.
        c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getRight()
                - parent.getPaddingRight(), parent.getPaddingTop() + suspensionHeight, paint);
        paint.setColor(suspensionTextColor);
        // The tag is non-null here, since a null tag returns before any drawing.
        paint.getTextBounds(tag, 0, tag.length(), textBounds);
        c.drawText(tag, child.getPaddingLeft(), parent.getPaddingTop() + suspensionHeight
                - (suspensionHeight / 2 - textBounds.height() / 2), paint);
        if (flag) {
            c.restore();// 恢复画布到之前保存的状态
        }

    }

    /**
     * Reserves top space only where onDraw can place a header, so rows never overlap the header
     * bands.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        android.support.v7.widget.RecyclerView.LayoutParams params = (android.support.v7.widget.RecyclerView.LayoutParams) view
                .getLayoutParams();
        int position = params.getViewLayoutPosition() - getHeaderCount();
        if (items == null || items.isEmpty() || position > items.size() - 1 || position < 0)
            return;
        if (position > -1) {
            Suspensible info = items.get(position);
            if (!info.isShowSuspension()) {
                return;
            }
            if (position == 0) {
                // The first item gets the band whenever isShowSuspension is true, without checking
                // its tag.
                outRect.set(0, suspensionHeight, 0, 0);
            } else {
                if (info.getSuspensionTag() != null) {
                    String tag = info.getSuspensionTag();
                    // This mirrors onDraw's condition; the two must change together or the bands
                    // and the headers will fall out of step.
                    if (!tag.equals(items.get(position - 1).getSuspensionTag())) {
                        outRect.set(0, suspensionHeight, 0, 0);
                    }
                }
            }
        }
    }
}
