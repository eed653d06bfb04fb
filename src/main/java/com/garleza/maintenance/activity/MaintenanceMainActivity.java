/*
 * Entry screen that lists projects in a fragment and opens ProjectTabTypeActivity for the project
 * the user taps. There is no layout resource: initViews builds a frame container with the fragment
 * container id and shows the project list fragment in it. Back navigation always goes through the
 * fragment back stack.
 */
package com.garleza.maintenance.activity;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseActivity;
import com.garleza.base.util.ViewUtils;
import com.garleza.maintenance.R;
import com.qdtect.project.ProjectBean;
import com.qdtect.project.ProjectListFragment;
import com.qdtect.project.ProjectSelector;

public class MaintenanceMainActivity extends BaseActivity implements ProjectListFragment.OnProjectClickListener {

    @Override
    protected int getLayoutId() {
        // 0 means no layout resource; initViews builds the container view itself.
        return 0;
    }

    @Override
    protected void initViews() {
        // The frame layout's id must match getFragmentContainerId, because replaceFragment places
        // the fragment in that container.
        setContentView(ViewUtils.createFrameLayout(this, getFragmentContainerId()));
        ProjectListFragment projectListFragment = ProjectSelector.newFragment("维保管理");
        projectListFragment.setOnProjectClickListener(this);
        replaceFragment(projectListFragment);
    }
    @Override
    protected int getFragmentContainerId() {
        return R.id.fl_content;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so leaving the screen depends on what popBackStack
        // does when the stack is empty.
        popBackStack();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, ProjectBean data, int position) {
        // The project id travels as "ID" and the name as "title", which ProjectTabTypeActivity
        // reads for its own heading.
        Intent intent=new Intent(this, ProjectTabTypeActivity.class);
        intent.putExtra("ID", data.projectId);
        intent.putExtra("title", data.projectName);
        startActivity(intent);
    }
}
