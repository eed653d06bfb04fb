/*
 * Offers a fixed choice between two work modes, named by the cost_art_bytime and cost_art_byworker
 * strings, and returns the pick to the caller. initViews sets the title, builds the list with the
 * caller's current selection and fills it with two WorkerBean items. Tapping one sends its name
 * and id back with RESULT_OK and finishes the screen.
 */
package com.garleza.artificial.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.artificial.adapter.SelectItemAdapter;
import com.garleza.artificial.bean.WorkerBean;
import com.garleza.base.activity.BaseActivity;
import com.garleza.cost.CostResources;
import com.garleza.cost.R;
import com.garleza.ui.views.TitleView;

import java.util.ArrayList;
import java.util.List;

/**机械用工---用工或用机方式选择
 */
public class WorkerAndMachineUseSelectActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    private SelectItemAdapter adapter;
    private String selectType;

    @Override
    protected void initViews() {
        mTitleView.setMiddleText(getString(CostResources.CostStringResource.cost_art_worker_usetype));
        // The selection passed in by the caller; null when the extra is absent, and handed to the
        // adapter unchanged.
        selectType = getIntent().getStringExtra("select_type_worker_and_machine_use");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        adapter = new SelectItemAdapter(CostResources.CostLayoutResource.cost_base_item_select,selectType);
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);

        List<WorkerBean> workerBeanList = new ArrayList<>();
        // The ids are fixed strings, "1" for the by-time entry and "2" for the other, and callers
        // receive these ids rather than list positions.
        WorkerBean workerBean = new WorkerBean("1", getString(CostResources.CostStringResource.cost_art_bytime));
        workerBeanList.add(workerBean);
        workerBean = new WorkerBean("2",getString(CostResources.CostStringResource.cost_art_byworker));
        workerBeanList.add(workerBean);
        // setNewData replaces the adapter's items with exactly these two entries.
        adapter.setNewData(workerBeanList);
    }



    @Override
    protected int getLayoutId() {
        return CostResources.CostLayoutResource.cost_art_activity_select_worker_machine;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent data = new Intent();
        // The item comes from the callback's adapter and is cast to WorkerBean, which holds
        // because only WorkerBean items are loaded above.
        WorkerBean structFormBean = (WorkerBean) adapter.getItem(position);
        data.putExtra("name_worker_and_machine_use", structFormBean.workerName);
        data.putExtra("value_worker_and_machine_use", structFormBean.workerId);
        setResult(RESULT_OK,data);
        finish();
    }
}
