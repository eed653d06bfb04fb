/*
 * Shows a list of strings in a popup and reports taps on them. The two factories inflate the popup
 * layout. The constructor finds the RecyclerView in that layout and fills it through a private
 * adapter that puts each string into one row's text view. It also hands the caller's listener to
 * that adapter, and touching the surrounding layout dismisses the popup.
 */
package com.garleza.cost.activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.util.ViewUtils;
import com.garleza.cost.CostResources.CostIdResource;
import com.garleza.cost.CostResources.CostLayoutResource;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.BasePopupWindow;

import java.util.Arrays;
import java.util.List;

public class StringPopupWindow extends BasePopupWindow {

    /**
     * Arrays.asList wraps the array as a fixed-size list backed by it, so rows follow the array's
     * order; a null array throws before any view is built.
     */
    public static StringPopupWindow createFromArray(Context context, String[] items, BaseQuickAdapter.OnItemClickListener listener) {
        return create(context, Arrays.asList(items), listener);
    }

    public static StringPopupWindow create(Context context, List<String> items, BaseQuickAdapter.OnItemClickListener listener) {
        View view = View.inflate(context, CostLayoutResource.cost_base_popupwindow, null);
        return new StringPopupWindow(view, items, listener);
    }

    public StringPopupWindow(View layout, List<String> items, BaseQuickAdapter.OnItemClickListener listener) {
        super(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The layout must hold a RecyclerView with id recyclerView and a RelativeLayout with id
        // tv_content; otherwise the casts fail or the later calls on a null view throw.
        RecyclerView recyclerView = (RecyclerView) layout.findViewById(CostIdResource.recyclerView);
        RelativeLayout relativeLayout = (RelativeLayout) layout.findViewById(CostIdResource.tv_content);
        ViewUtils.initLinearRecyclerView(recyclerView);
        StringAdapter adapter = new StringAdapter();
        // The listener gets the clicked row's position, which equals the index in items because
        // the adapter shows them in list order.
        adapter.setOnItemClickListener(listener);
        adapter.setNewData(items);
        recyclerView.setAdapter(adapter);

        setTouchable(true);
        setOutsideTouchable(true);
        // touching the area around the list closes the popup
        relativeLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return false;
            }
        });
    }

    private static class StringAdapter extends BaseEmptyAdapter<String> {

        private StringAdapter() {
            super(CostLayoutResource.cost_base_item_popupwindow);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(CostIdResource.tv_text, item);
        }
    }

}
