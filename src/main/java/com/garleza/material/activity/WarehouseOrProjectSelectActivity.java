/*
 * Search list for picking either a warehouse or a project, chosen by the "type" extra (1
 * warehouse, 2 project, default 1). Each load searches the current keyword through the presenter
 * with that type. Tapping a row returns its name and id to the caller with RESULT_OK and closes
 * the screen. Both kinds use the same "projectName" and "projectId" keys, so callers read one pair
 * whatever was picked.
 */
package com.garleza.material.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseSearchListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.material.adapter.WarehouseSelectAdapter;
import com.garleza.material.bean.WarehouseListBean;
import com.garleza.material.contract.WarehouseContract;
import com.garleza.material.presenter.MaterialNamePresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class WarehouseOrProjectSelectActivity extends BaseSearchListActivity implements BaseQuickAdapter.OnItemClickListener, WarehouseContract.WarehouseView {
    private int type;//1:仓库 2：项目
    private WarehouseSelectAdapter adapter;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    protected MaterialNamePresenter newPresenter() {
        return new MaterialNamePresenter();
    }

    @Override
    protected void setupList() {
        super.setupList();
        // A type other than 1 or 2 keeps the base title and hint but is still passed to the
        // search.
        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            titleView.setMiddleText("选择仓库");
            searchView.setHint("选择仓库");
        } else if (type == 2) {
            titleView.setMiddleText("选择项目");
            searchView.setHint("选择项目");
        }
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // The "ID" extra is read on every call but used only when the adapter is first built.
        String id = getIntent().getStringExtra("ID");
        if (adapter == null) {
            adapter = new WarehouseSelectAdapter(id);
        }
        return adapter;
    }

    /**
     * The page number p is not passed on; each load searches by keyword and type alone.
     */
    @Override
    protected void loadPage(int p) {
        ((MaterialNamePresenter) presenter).searchByName(keyword, type);
    }


    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Intent intent = new Intent();
        // A row of neither bean type still returns RESULT_OK, with an intent that carries no
        // extras.
        if (adapter.getData().get(i) instanceof WarehouseListBean.WarehouseBean) {
            WarehouseListBean.WarehouseBean bean = (WarehouseListBean.WarehouseBean) adapter.getData().get(i);
            intent.putExtra("projectName", bean.chattelWarehouseName);
            intent.putExtra("projectId", bean.chattelWarehouseId);
        } else if (adapter.getData().get(i) instanceof WarehouseListBean.ProjectBean) {
            WarehouseListBean.ProjectBean bean = (WarehouseListBean.ProjectBean) adapter.getData().get(i);
            intent.putExtra("projectName", bean.projectName);
            intent.putExtra("projectId", bean.projectId);
        }
        setResult(RESULT_OK, intent);
        finish();
    }
}
