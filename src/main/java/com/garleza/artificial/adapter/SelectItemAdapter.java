/*
 * Lists workers by name and marks the one whose name matches the name given at construction.
 */
package com.garleza.artificial.adapter;

import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.artificial.bean.WorkerBean;
import com.garleza.cost.CostResources;

public class SelectItemAdapter extends BaseQuickAdapter<WorkerBean, BaseViewHolder> {
    private String selectedName;

    /**
     * selectedName is fixed for the adapter's life; a null value matches any worker whose name is
     * also null, since TextUtils.equals treats two nulls as equal.
     */
    public SelectItemAdapter(@LayoutRes int layoutResId, String selectedName) {
        super(layoutResId);
        this.selectedName = selectedName;
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkerBean item) {
        // The flag is shown for the selected item and hidden otherwise, so recycled rows never
        // show a stale flag.
        helper.getView(CostResources.CostIdResource.iv_select_flag).setVisibility(
                TextUtils.equals(selectedName, item.workerName) ? View.VISIBLE : View.GONE);
        helper.setText(CostResources.CostIdResource.tv_program_name, item.workerName);
    }
}
