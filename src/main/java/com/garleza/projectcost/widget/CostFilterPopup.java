/*
 * Wraps a PopupWindow holding a RecyclerView with enter and reset buttons, shown just below an
 * anchor view and stretched down to the bottom of the activity's content area. The buttons are
 * public so callers attach their own click handlers. Tapping the spare area or calling
 * dismissAndNotify closes the popup and then calls the dismiss listener when one is set.
 */
package com.garleza.projectcost.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garleza.projectcost.R;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * 筛选项列表popup
 */
public class CostFilterPopup {

    private PopupWindow popupWindow;
    private RecyclerView recyclerView;
    public TextView enterButton;
    public TextView resetButton;
    private Activity activity;

    private OnDismissListener dismissListener;


    public CostFilterPopup(Activity activity) {
        this.activity = activity;
        // Starts full width with wrap-content height; showAt later replaces the height.
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(createContentView());
        // Not focusable, so the window does not take key focus from the activity.
        popupWindow.setFocusable(false);
        // A translucent background drawable is set on the window.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x88000000));
    }

    /**
     * 显示在指定view以下
     *
     * @param view
     */
    public void showAt(View view) {
        Rect outRect = new Rect();
        view.getGlobalVisibleRect(outRect);
        // Screen y of the anchor's bottom edge, where the popup's top will sit.
        int top = outRect.bottom;
        //获取contentView的可视区域
        View contentView = activity.findViewById(android.R.id.content);
        contentView.getGlobalVisibleRect(outRect);
        // Fills the space from the anchor down to the content bottom; for example, an anchor
        // bottom of 300 and content bottom of 1800 gives a height of 1500.
        int height = outRect.bottom - top;
        popupWindow.setHeight(height);
        popupWindow.showAsDropDown(view);
    }

    public void setAdapter(BaseEmptyAdapter filterAdapter) {
        // A new LinearLayoutManager is set on every call, so the list always stacks vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(filterAdapter);
    }

    private View createContentView() {
        View root = LayoutInflater.from(activity).inflate(R.layout.pc_layout_list, null);
        // Fields are filled while the constructor builds the content view, so setAdapter and the
        // buttons can be used right after construction.
        recyclerView = root.findViewById(R.id.recycler);
        enterButton = root.findViewById(R.id.tv_enter);
        resetButton = root.findViewById(R.id.tv_reset);
        //点击空余处dismiss
        root.findViewById(R.id.space).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAndNotify();
            }
        });
        return root;
    }

    /**
     * The listener is called after the dismiss, and only when it is non-null.
     */
    public void dismissAndNotify() {
        popupWindow.dismiss();
        if (null != dismissListener) {
            dismissListener.onDismissed();
        }
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public interface OnDismissListener {
        void onDismissed();
    }

}
