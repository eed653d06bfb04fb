/*
 * Hosts the project list used to enter the contract module: it builds a plain frame container in
 * code and places a ProjectListFragment there. The fragment comes from ProjectSelector and is
 * created with the menu name taken from the intent. Tapping a project opens
 * CompactRecordListActivity for that project, passing its id and name.
 */
package com.garleza.compactmanager.activity;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseActivity;
import com.garleza.base.util.ViewUtils;
import com.garleza.compactmanager.CompactResource;
import com.qdtect.project.ProjectBean;
import com.qdtect.project.ProjectListFragment;
import com.qdtect.project.ProjectSelector;

/**
 * 合同模块  显示项目列表
 */
public class CompactProjectListMainActivity extends BaseActivity implements ProjectListFragment.OnProjectClickListener {


    @Override
    protected int getLayoutId() {
        // No layout resource is returned; initViews builds the content view itself.
        return 0;
    }

    @Override
    protected void initViews() {


        String menuName = getIntent().getStringExtra("menuName");
        // The container must be set before replaceFragment, which puts the fragment into
        // getFragmentContainerId.
        setContentView(ViewUtils.createFrameLayout(this, getFragmentContainerId()));

        ProjectListFragment f = ProjectSelector.newFragment(menuName);
        f.setOnProjectClickListener(this);
        replaceFragment(f);
    }

    @Override
    protected int getFragmentContainerId() {
        return CompactResource.IdRes2.fl_content;
    }

    @Override
    public void onBackPressed() {
        // Back is handed to popBackStack instead of the default finish.
        popBackStack();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, ProjectBean item, int position) {
        Intent intent = new Intent(this, CompactRecordListActivity.class);
        // The keys "ID" and "title" must match those CompactRecordListActivity.initViews reads.
        intent.putExtra("ID", item.projectId);
        intent.putExtra("title", item.projectName);
        startActivity(intent);
    }
}
