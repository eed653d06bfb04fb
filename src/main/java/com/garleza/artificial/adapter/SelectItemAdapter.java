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
     * Unlike the other select adapters, this uses the constructor without the extra flag.
     */
    public SelectItemAdapter(@LayoutRes int layoutResId, String selectedName) {
        super(layoutResId);
        this.selectedName = selectedName;
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkerBean item) {
        // The flag is only made visible here and never reset, so recycled rows can show a stale
        // flag.
        if (TextUtils.equals(selectedName, item.workerName)) {
            helper.getView(CostResources.CostIdResource.iv_select_flag).setVisibility(View.VISIBLE);
        }
        helper.setText(CostResources.CostIdResource.tv_program_name, item.workerName);
    }
}
