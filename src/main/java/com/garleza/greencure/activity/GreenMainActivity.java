/*
 * Entry screen that builds a frame container in code and hosts a project list fragment in it.
 * Tapping a project opens GreenLogActivity with that project's id and name. getLayoutId returns 0
 * because initViews sets the content view directly. Back presses are routed to the fragment back
 * stack.
 */
package com.garleza.greencure.activity;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseActivity;
import com.garleza.base.util.ViewUtils;
import com.garleza.greencure.GreenResource;
import com.qdtect.project.ProjectBean;
import com.qdtect.project.ProjectListFragment;
import com.qdtect.project.ProjectSelector;

/**
 * Des: 绿化养护
 */
public class GreenMainActivity extends BaseActivity implements ProjectListFragment.OnProjectClickListener {


    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initViews() {
        // The container's id must equal getFragmentContainerId so that replaceFragment can find
        // it.
        setContentView(ViewUtils.createFrameLayout(this,getFragmentContainerId()));
        ProjectListFragment fragment = ProjectSelector.newFragment("绿化养护");
        fragment.setOnProjectClickListener(this);
        replaceFragment(fragment);
    }

    @Override
    protected int getFragmentContainerId() {
        return GreenResource.id.fl_content;
    }

    @Override
    public void onBackPressed() {
        // Delegates back handling to the base popBackStack instead of the default behaviour.
        popBackStack();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, ProjectBean t, int position) {
        // Uses the "projectId" and "projectName" keys, the same keys GreenLogRecordListActivity
        // reads.
        Intent intent = new Intent(this, GreenLogActivity.class);
        intent.putExtra("projectId", t.projectId);
        intent.putExtra("projectName", t.projectName);
        startActivity(intent);
    }
}
