/*
 * Shows a list of arrangement types to pick from and hands the tapped one back to the caller.
 * onCreate reads the work mode and machine flag from the intent. loadPage passes them to
 * SchedulingTypePresenter to fetch the types. ArrangeTypeAdapter ticks the row whose name matches
 * the name passed in, and a tap returns that item's name and value with RESULT_OK.
 */
package com.garleza.artificial.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.artificial.adapter.ArrangeTypeAdapter;
import com.garleza.artificial.bean.DictItemBean;
import com.garleza.artificial.presenter.SchedulingTypePresenter;
import com.garleza.artificial.contract.ArtificialBaseContract;
import com.garleza.base.activity.BaseSearchListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.cost.CostResources;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * 安排类型选择界面
 */

public class ArrangeSelectActivity extends BaseSearchListActivity implements BaseQuickAdapter.OnItemClickListener, ArtificialBaseContract
        .ArtificialBaseView {
    public static final String IS_MACHINE = "isMachine";
    private int workMode;
    private String arrangeTypeName;
    private ArrangeTypeAdapter adapter;
    private boolean isMachine;

    @Override
    protected MvpPresenter createPresenter() {
        return newArrangePresenter();
    }

    protected SchedulingTypePresenter newArrangePresenter() {
        return new SchedulingTypePresenter();
    }

    @Override
    protected void setupList() {
        super.setupList();
        titleView.setMiddleTextRes(CostResources.CostStringResource.cost_art_type_arrange);
        searchView.setVisibility(View.GONE);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Both extras are read before super.onCreate, so the fields already hold them when the
        // base class's creation runs; a missing work mode falls back to 1 and a missing machine
        // flag to true.
        workMode = intent.getIntExtra("work_mode", 1);
        isMachine = intent.getBooleanExtra(IS_MACHINE, true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        arrangeTypeName = getIntent().getStringExtra("name_arrange_type");
        // The adapter is built on the first call only, so it keeps the selected name that was read
        // on that call.
        if (adapter == null) {
            adapter = new ArrangeTypeAdapter(CostResources.CostLayoutResource.cost_base_item_select, arrangeTypeName);
            adapter.setOnItemClickListener(this);
        }
        return adapter;
    }

    /**
     * The page number is not used; every load asks for the whole type list for the stored mode and
     * machine flag.
     */
    @Override
    protected void loadPage(int page) {
        ((SchedulingTypePresenter) presenter).loadSchedulingTypes(workMode, isMachine);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DictItemBean item = (DictItemBean) adapter.getData().get(position);
        // A null entry is ignored and the screen stays open.
        if (item != null) {
            Intent intent = new Intent();
            // The name goes back under the same key this screen reads as the preselected name, so
            // a caller can pass it straight back in to show the tick when the screen reopens.
            intent.putExtra("name_arrange_type", item.dictItemName);
            intent.putExtra("value_arrange_type", item.dictItemValue);
            setResult(RESULT_OK,intent);
            finish();
        }
    }
}
