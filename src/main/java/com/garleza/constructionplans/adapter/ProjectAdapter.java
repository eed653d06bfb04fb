package com.garleza.constructionplans.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.constructionplans.R;
import com.garleza.constructionplans.bean.ProjectInfo;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * Shows each project as one row with its name and drawing count, using a single layout and passing
 * taps to the given listener.
 */
public class ProjectAdapter extends BaseEmptyAdapter<ProjectInfo> {

    public ProjectAdapter(BaseQuickAdapter.OnItemClickListener listener) {
        super(R.layout.constructionplans_item_base);
        setOnItemClickListener(listener);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProjectInfo item) {
        holder.setText(R.id.tv_project_name, item.projectName);
        // A catalogNum of 12, for example, renders as 图纸数量(12); the %d conversion requires an
        // integer value.
        holder.setText(R.id.tv_amount, String.format("图纸数量(%d)", item.catalogNum));
    }
}
