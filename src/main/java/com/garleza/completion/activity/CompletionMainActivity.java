/*
 * Entry screen for completion management. It shows a shared project list fragment and, when a
 * project is tapped, opens the record list with that project's id and name as extras.
 */
package com.garleza.completion.activity;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseActivity;
import com.garleza.base.util.ViewUtils;
import com.garleza.completion.R;
import com.qdtect.project.ProjectBean;
import com.qdtect.project.ProjectListFragment;
import com.qdtect.project.ProjectSelector;

public class CompletionMainActivity extends BaseActivity implements ProjectListFragment.OnProjectClickListener {
    @Override
    public void onItemClick(BaseQuickAdapter adapter, ProjectBean bean, int position) {
        Intent intent = new Intent(this, CompletionRecordListActivity.class);
        intent.putExtra("projectId", bean.projectId);
        intent.putExtra("projectName", bean.projectName);
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Zero means there is no layout resource, because initViews builds the content view
        // itself.
        return 0;
    }

    @Override
    protected void initViews() {
        // The frame layout gets the fragment container id, so replaceFragment places the project
        // list inside it.
        setContentView(ViewUtils.createFrameLayout(this, getFragmentContainerId()));
        //项目列表fragment
        ProjectListFragment projectListFragment = ProjectSelector.newFragment("竣工管理");
        projectListFragment.setOnProjectClickListener(this);
        replaceFragment(projectListFragment);
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.fl_content;
    }

    @Override
    public void onBackPressed() {
        popBackStack();
    }
}
