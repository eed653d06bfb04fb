/*
 * Entry screen that shows the project picker and opens a project's log list. initViews builds a
 * frame container in code and places a ProjectListFragment in it. Tapping a project starts
 * ConstructionLogListActivity with that project's id and name.
 */
package com.bratevex.constructionlog.activity;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bratevex.constructionlog.R;
import com.garleza.base.activity.BaseActivity;
import com.garleza.base.util.ViewUtils;
import com.qdtect.project.ProjectBean;
import com.qdtect.project.ProjectListFragment;
import com.qdtect.project.ProjectSelector;

public class ConstructionMainActivity extends BaseActivity implements ProjectListFragment.OnProjectClickListener {

    @Override
    protected void initViews() {
        setContentView(ViewUtils.createFrameLayout(this, getFragmentContainerId()));
        ProjectListFragment fragment = ProjectSelector.newFragment("施工日志");
        fragment.setOnProjectClickListener(this);
        replaceFragment(fragment);
    }

    @Override
    protected int getLayoutId() {
        // No layout resource is used; the content view is built in initViews.
        return 0;
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.fl_content;
    }

    @Override
    public void onBackPressed() {
        // Back goes through popBackStack instead of the default handling.
        popBackStack();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, ProjectBean projectBean, int position) {
        Intent intent = new Intent(this, ConstructionLogListActivity.class);
        intent.putExtra("projectId", projectBean.projectId);
        intent.putExtra("projectName", projectBean.projectName);
        startActivity(intent);
    }
}
