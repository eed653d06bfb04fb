/*
 * Lets the user pick a work type from a list and returns the choice to the caller as a result.
 * setupList reads the current work type from the Intent, sets the title and hides the search box.
 * loadPage asks the ListPresenter for the list. Tapping a row sends that item's dictionary name
 * and value back with RESULT_OK and closes the screen.
 */
package com.garleza.artificial.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.artificial.adapter.ProgramSelectAdapter;
import com.garleza.artificial.bean.DictItemBean2;
import com.garleza.artificial.contract.EmptyContract;
import com.garleza.artificial.presenter.ListPresenter;
import com.garleza.base.activity.BaseSearchListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.cost.CostResources;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**选择工种
 */
public class WorkTypeListActivity extends BaseSearchListActivity implements BaseQuickAdapter.OnItemClickListener, EmptyContract.EmptyView {


    private ProgramSelectAdapter adapter;
    /**
     * The current selection, passed in by the caller under "workType"; it is handed to the adapter
     * when the adapter is first created.
     */
    private String workType;

    @Override
    protected MvpPresenter createPresenter() {
        return createWorkTypePresenter();
    }

    @Override
    protected void setupList() {
        super.setupList();
        workType = getIntent().getStringExtra("workType");
        titleView.setMiddleTextRes(CostResources.CostStringResource.cost_art_work_type);
        searchView.setVisibility(View.GONE);
    }

    protected ListPresenter createWorkTypePresenter() {
        return new ListPresenter();
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // Created once and then reused, so later calls return the same adapter with its click
        // listener already attached.
        if (adapter == null) {
            adapter = new ProgramSelectAdapter(CostResources.CostLayoutResource.cost_base_item_select,workType);
            adapter.setOnItemClickListener(this);
        }
        return adapter;
    }

    /**
     * The page number is ignored: every load requests the whole list through loadList.
     */
    @Override
    protected void loadPage(int page) {
        ((ListPresenter) presenter).loadList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent data = new Intent();
        // Reads the tapped row from the adapter field's data by position. The caller receives the
        // name under name_work_type and the value under value_work_type.
        data.putExtra("name_work_type", this.adapter.getData().get(position).getDictItemName());
        data.putExtra("value_work_type", this.adapter.getData().get(position).getDictItemValue());
        setResult(RESULT_OK,data);
        finish();
    }
}
