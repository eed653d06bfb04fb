package com.qdtect.project;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * 项目列表项，已选择的项目显示勾选
 */
class ProjectAdapter extends BaseEmptyAdapter<ProjectBean> {

    private final String selectedId;

    ProjectAdapter(String selectedId) {
        super(R.layout.project_item_project);
        this.selectedId = selectedId;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectBean item) {
        helper.setText(R.id.tv_project_name, item.projectName);
        helper.getView(R.id.iv_selected).setVisibility(
                selectedId != null && TextUtils.equals(selectedId, item.projectId) ? View.VISIBLE : View.GONE);
    }
}
