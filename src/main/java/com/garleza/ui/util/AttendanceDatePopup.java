/*
 * Shows a drop-down PopupWindow that lists dates in a RecyclerView and passes the tapped entry, as
 * a String, to an OnDateSelectListener. The first call to getPopupWindow builds the content view,
 * the adapter and the measured size. show dims the host Activity window, and the dismiss listener
 * restores full opacity. A supplied adapter has to be set through setAdapter before the first
 * show; otherwise a TimeAdapter over DateUtil's list is created. dismiss drops the PopupWindow but
 * keeps the content view, so the next show wraps the same list in a new window.
 */
package com.garleza.ui.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.ui.R;
import com.garleza.ui.adapter.TimeAdapter;

import java.util.List;

public class AttendanceDatePopup {

    private Context context;
    private View contentView;
    //监听
    private OnDateSelectListener selectListener;
    private PopupWindow popupWindow;
    /**
     * A value of -1 marks this as unset, and show then falls back to a dim of 0.5.
     */
    private float backgroundAlpha = -1;

    // 添加一个adapter变量
    BaseQuickAdapter adapter;
    /**
     * True when initContentView created the default TimeAdapter itself; it picks which height
     * formula initContentView uses.
     */
    private boolean ownsAdapter;

    /**
     * Pixel sizes that stay -1 until initContentView measures the list; they survive dismiss, so
     * later windows reuse them.
     */
    private int popupHeight = -1;
    private int popupWidth = -1;

    public AttendanceDatePopup(Context context) {
        this.context = context;
    }

    /**
     * Returns the cached window or builds one; the width is the measured list width plus
     * DensityUtils.dp2px(10f).
     */
    public PopupWindow getPopupWindow() {
        if (popupWindow != null) {
            return popupWindow;
        }
        if (contentView == null) {
            initContentView();
        }
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .MATCH_PARENT);
        popupWindow.setContentView(contentView);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set so that touches outside the window can close it, and
        // transparent keeps the list's own look.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setWidth(popupWidth + DensityUtils.dp2px(10f));
        popupWindow.setHeight(popupHeight);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the dim applied in show however the popup closes, including outside
                // touches and the back key.
                setBackgroundAlpha(1f);
            }
        });
        return popupWindow;
    }

    private void initContentView() {
        // Inflated with a null parent, so the root's layout params come only from the PopupWindow.
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_attendance_date_popupwin, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        if (adapter == null) {
            ownsAdapter = true;
            adapter = createAdapter();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(contentView.getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // The listener is set on whichever adapter is installed, so any item click listener
        // already on a supplied adapter is replaced.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Concatenating with an empty string turns the item into text, and a null item
                // becomes "null".
                String date = adapter.getItem(position) + "";
                if (selectListener != null) {
                    selectListener.onDateSelected(date);
                }
                popupWindow.dismiss();
            }
        });
        //测量列表尺寸，设定popup的size
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The list is measured with UNSPECIFIED specs before it is attached, so it reports its
        // full content size, which the size fields are taken from.
        int padding = recyclerView.getPaddingTop();
        if (popupHeight == -1) {
            // For the default adapter the height is three times the top padding plus a third of
            // the list, e.g. 10px padding and a 900px list give 330px; a supplied adapter gets the
            // full measured height.
            popupHeight = ownsAdapter ? padding * 3 + recyclerView.getMeasuredHeight() / 3 : recyclerView
                    .getMeasuredHeight();
        }
        if (popupWidth == -1) {
            popupWidth = recyclerView.getMeasuredWidth();
        }
    }

    @NonNull
    private TimeAdapter createAdapter() {
        return new TimeAdapter(R.layout.item_attendance_popupwin, DateUtil.getDateList(12));
    }

    //添加数据
    public AttendanceDatePopup setData(List<String> data) {
        adapter.setNewData(data);
        return this;
    }

    /**
     * 设置选中监听器
     */
    public AttendanceDatePopup setOnDateSelectListener(OnDateSelectListener listener) {
        selectListener = listener;
        return this;
    }

    /**
     * 更改背景透明度
     */
    private void setBackgroundAlpha(float bgAlpha) {
        // context must be an Activity, or this cast throws ClassCastException; alpha 1 is opaque.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    public void show(View anchor) {
        setBackgroundAlpha(backgroundAlpha == -1 ? 0.5f : backgroundAlpha);
        // The dim is applied before getPopupWindow builds and measures the list on first use.
        getPopupWindow().showAsDropDown(anchor);
    }

    public void dismiss() {
        dismissPopup();
        // Clearing the field makes the next show build a fresh PopupWindow around the kept content
        // view.
        popupWindow = null;
    }

    /**
     * 隐藏Popuwindow
     */
    private void dismissPopup() {
        // The isShowing check makes repeated calls do nothing once the window is closed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * 给AttendancePopup提供adapter
     */
    public AttendanceDatePopup setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    /**
     * 每个时间的Click事件
     */
    public interface OnDateSelectListener {

        void onDateSelected(String date);
    }

    /**
     * Redraws the current list after its data changed in place; with no adapter yet it does
     * nothing.
     */
    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

}
