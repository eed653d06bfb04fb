package com.qdtect.project;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseActivity;

/**
 * 选择项目，选中的项目以 "projectId"、"projectName" 返回
 */
public class ProjectChooseActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, ProjectListFragment.OnProjectClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.project_activity_choose;
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.fl_content;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        ProjectListFragment fragment = ProjectListFragment.newInstance(
                intent.getStringExtra("title") == null ? "选择项目" : intent.getStringExtra("title"),
                intent.getStringExtra("ID"), intent.getBooleanExtra("searchable", false));
        fragment.setOnProjectClickListener(this);
        replaceFragment(fragment);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, ProjectBean bean, int position) {
        onItemClick(adapter, (View) null, position);
    }

    /**
     * 返回选中的项目
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ProjectBean bean = (ProjectBean) adapter.getItem(position);
        if (bean == null) {
            return;
        }
        Intent data = new Intent();
        data.putExtra("projectId", bean.projectId);
        data.putExtra("projectName", bean.projectName);
        setResult(RESULT_OK, data);
        finish();
    }
}
