package com.garleza.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.garleza.indexlib.IndexBar.bean.BaseIndexBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表右侧的索引条：竖排显示索引字母，触摸时回调触到的字母和它的序号，当前选中的字母高亮
 */
public class SideBar extends View {

    public interface OnSideBarTouchListener {
        void onSideBarTouch(View view, MotionEvent event, String tag, int position);
    }

    private final List<String> tags = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSideBarTouchListener listener;
    private int selectPosition = -1;
    private int textColor = Color.parseColor("#666666");
    private int selectColor = Color.parseColor("#1E88E5");

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSideBarTouchListener(OnSideBarTouchListener listener) {
        this.listener = listener;
    }

    public void setData(List<String> data) {
        tags.clear();
        if (data != null) {
            tags.addAll(data);
        }
        if (selectPosition >= tags.size()) {
            selectPosition = -1;
        }
        invalidate();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int position) {
        if (position != selectPosition) {
            selectPosition = position;
            invalidate();
        }
    }

    /**
     * 索引字母在索引条上的序号，没有时为 -1
     */
    public int getTagIndex(String tag) {
        return tag == null ? -1 : tags.indexOf(tag);
    }

    /**
     * 数据中第一个属于该索引字母的项的位置，没有时为 -1
     */
    public int getPositionForTag(String tag, List<? extends BaseIndexBean> data) {
        if (tag != null && data != null) {
            for (int i = 0; i < data.size(); i++) {
                if (tag.equals(data.get(i).getBaseIndexTag())) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = tags.size();
        if (size == 0) {
            return;
        }
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) size;
        float x = getWidth() / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float offset = (fm.descent - fm.ascent) / 2 - fm.descent;
        for (int i = 0; i < size; i++) {
            paint.setColor(i == selectPosition ? selectColor : textColor);
            float y = getPaddingTop() + itemHeight * i + itemHeight / 2 + offset;
            canvas.drawText(tags.get(i), x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int size = tags.size();
        if (size == 0) {
            return super.onTouchEvent(event);
        }
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) size;
        int position = itemHeight <= 0 ? 0 : (int) ((event.getY() - getPaddingTop()) / itemHeight);
        position = Math.max(0, Math.min(size - 1, position));
        if (listener != null) {
            // The listener compares with the old selection before it is updated.
            listener.onSideBarTouch(this, event, tags.get(position), position);
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            setSelectPosition(position);
        }
        return true;
    }
}
