/*
 * Lists projects for handling and opens the handling records screen. Clicking a project passes
 * that project's id, name and user id with searchType 1. The title's right-hand button opens the
 * same screen with only searchType 2.
 */
package com.garleza.datum.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseActivity;
import com.garleza.datum.R;
import com.garleza.datum.handle.activity.DatumHandleRecordActivity;
import com.garleza.ui.views.TitleView;
import com.qdtect.project.ProjectBean;
import com.qdtect.project.ProjectListFragment;
import com.qdtect.project.ProjectSelector;

public class DatumObjectListActivity extends BaseActivity implements ProjectListFragment.OnProjectClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.datum_activity_project_list;
    }

    @Override
    protected void initViews() {
        // The fragment is created with its title and registers this activity for item clicks
        // before it is placed in the container.
        ProjectListFragment fragment = ProjectSelector.newFragment("资料办理");
        fragment.setOnProjectClickListener(this);
        replaceFragment(fragment);

        TitleView titleView = (TitleView) findViewById(R.id.tv_datum_title);
        titleView.setRightText("我办理的");
        titleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openHandledRecords();
            }
        });
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.fl_content;
    }

    @Override
    public void onBackPressed() {
        popBackStack();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, ProjectBean projectBean, int position) {
        Intent intent = new Intent(this, DatumHandleRecordActivity.class);
        intent.putExtra("projectId", projectBean.projectId);
        intent.putExtra("projectName", projectBean.projectName);
        intent.putExtra("userId", projectBean.userId);
        intent.putExtra("searchType", 1);
        startActivity(intent);
    }

    /**
     * Sends only searchType 2, so no project fields reach the record screen on this path.
     */
    private void openHandledRecords() {
        Intent intent = new Intent(this, DatumHandleRecordActivity.class);
        intent.putExtra("searchType", 2);//表示我已办理
        startActivity(intent);
    }
}
