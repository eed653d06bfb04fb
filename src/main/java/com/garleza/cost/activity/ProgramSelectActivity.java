/*
 * Lists projects for selection and filters them by the keyword in the search view through
 * ProjectSearchPresenter. Tapping a row returns that project's name and id with RESULT_OK and
 * closes the screen. An optional incoming projectId is passed to the adapter when the adapter is
 * first created.
 */
package com.garleza.cost.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseSearchListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.cost.CostResources;
import com.garleza.cost.adapter.ProgramSelectAdapter;
import com.garleza.cost.bean.ProjectBean;
import com.garleza.cost.contract.ActionContract;
import com.garleza.cost.presenter.ProjectSearchPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * 项目列表
 */
@Deprecated
public class ProgramSelectActivity extends BaseSearchListActivity implements BaseQuickAdapter.OnItemClickListener, ActionContract.ActionView {

    private ProgramSelectAdapter adapter;
    private String projectId;

    @Override
    protected MvpPresenter createPresenter() {
        return createSelectPresenter();
    }

    @Override
    protected void setupList() {
        super.setupList();
        titleView.setMiddleTextRes(CostResources.CostStringResource.cost_base_program_list);
        searchView.setHint("按项目名称搜索");
    }

    protected ProjectSearchPresenter createSelectPresenter() {
        return new ProjectSearchPresenter();
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // The extra is reread on every call, but the adapter is built only once, so only the value
        // present at first creation reaches it.
        projectId = getIntent().getStringExtra("projectId");
        if (adapter == null) {
            adapter = new ProgramSelectAdapter(projectId);
            adapter.setOnItemClickListener(this);
        }
        return adapter;
    }

    @Override
    protected void loadPage(int page) {
        ((ProjectSearchPresenter) presenter).searchProjects(keyword);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent i = new Intent();
        // The row is read from this activity's own adapter field by position, and the callback's
        // adapter parameter is not used.
        i.putExtra("projectName", this.adapter.getData().get(position).projectName);
        i.putExtra("projectId", this.adapter.getData().get(position).projectId);
        // The caller receives "projectName" and "projectId" in the result intent under the request
        // code it chose.
        setResult(RESULT_OK, i);
        finish();
    }

    public final static void startActivity(Activity activity, String projectId, int requestCode) {
        Intent intent = new Intent(activity, ProgramSelectActivity.class);
        // A null or empty id is left out, so getStringExtra later returns null.
        if (!TextUtils.isEmpty(projectId)) {
            intent.putExtra("projectId", projectId);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
