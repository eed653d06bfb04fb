package com.garleza.materials.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.cost.R;
import com.garleza.materials.adapter.ProgramSelectAdapter;
import com.garleza.materials.callback.MaterialListContract;
import com.garleza.materials.model.bean.DictItemBean;
import com.garleza.materials.presenter.MaterialListPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * 材料类型选择：列出材料明细项，选中的名称和值以 "materials_type"、"materials_id" 返回
 */
public class MaterialsSelectActivity extends BaseListActivity<MaterialListPresenter>
        implements MaterialListContract.MaterialListView, BaseQuickAdapter.OnItemClickListener {

    private ProgramSelectAdapter adapter;

    @Override
    protected MaterialListPresenter createPresenter() {
        return new MaterialListPresenter();
    }

    @Override
    protected void setupList() {
        titleView.setMiddleText("材料类型");
        initLoadData();
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        if (adapter == null) {
            // the type picked before comes in as "materials_type" and is marked in the list
            adapter = new ProgramSelectAdapter(getIntent().getStringExtra("materials_type"));
            adapter.setOnItemClickListener(this);
        }
        return adapter;
    }

    @Override
    protected void loadPage(int page) {
        presenter.loadMaterialList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        DictItemBean item = adapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra("materials_type", item.dictItemName);
        intent.putExtra("materials_id", item.dictItemValue);
        setResult(RESULT_OK, intent);
        finish();
    }
}
