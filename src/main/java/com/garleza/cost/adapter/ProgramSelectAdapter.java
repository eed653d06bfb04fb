/*
 * Lists company projects for picking one, showing a flag on the row whose projectId equals the id
 * given at construction.
 */
package com.garleza.cost.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.cost.CostResources;
import com.garleza.cost.bean.ProjectBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class ProgramSelectAdapter extends BaseEmptyAdapter<ProjectBean> {

    /**
     * Fixed for the adapter's life; nothing here changes it after construction.
     */
    private String selectedProgram;

    public ProgramSelectAdapter(String selectedProgram) {
        super(CostResources.CostLayoutResource.cost_base_item_select, true);
        this.selectedProgram = selectedProgram;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectBean item) {
        ImageView iv = (ImageView) helper.itemView.findViewById(CostResources.CostIdResource.iv_select_flag);
        // Matches by id, not by name. Because TextUtils.equals treats two nulls as equal, a null
        // selection flags every project with a null id.
        if (TextUtils.equals(selectedProgram, item.projectId)) {
            iv.setVisibility(View.VISIBLE);
        } else {
            iv.setVisibility(View.GONE);
        }
        helper.setText(CostResources.CostIdResource.tv_program_name, item.projectName);
    }

}
