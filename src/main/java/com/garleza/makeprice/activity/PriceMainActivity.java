/*
 * Shows a project list fragment in a frame built in code, and opens the pricing record list for
 * whichever project is tapped, passing its id and name as extras.
 */
package com.garleza.makeprice.activity;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseActivity;
import com.garleza.base.util.ViewUtils;
import com.garleza.makeprice.PriceResources;
import com.qdtect.project.ProjectBean;
import com.qdtect.project.ProjectListFragment;
import com.qdtect.project.ProjectSelector;

public class PriceMainActivity extends BaseActivity implements ProjectListFragment.OnProjectClickListener {


    @Override
    protected void initViews() {
        // No layout resource is used, so the container is built in code with the id from
        // getFragmentContainerId, where replaceFragment places the fragment.
        setContentView(ViewUtils.createFrameLayout(this, getFragmentContainerId()));

        // The "menuName" extra is passed to the fragment factory unchanged.
        ProjectListFragment fragment = ProjectSelector.newFragment(getIntent().getStringExtra("menuName"));
        fragment.setOnProjectClickListener(this);
        replaceFragment(fragment);
    }

    @Override
    protected int getLayoutId() {
        // Returns 0 because the content view is set in code in initViews.
        return 0;
    }

    @Override
    protected int getFragmentContainerId() {
        return PriceResources.id.fl_content;
    }


    @Override
    public void onBackPressed() {
        // Back is handed to popBackStack instead of the default behaviour.
        popBackStack();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, ProjectBean data, int position) {
        Intent intent = new Intent(this, PriceRecordListActivity.class);
        intent.putExtra("projectId", data.projectId);
        intent.putExtra("projectName", data.projectName);
        startActivity(intent);
    }
}
