/*
 * Lets the user pick one scheduling type from a list passed in the intent and returns the choice
 * to the caller. The list arrives as a serializable extra under "listdata", and the current name
 * arrives under "name_arrange_type". Tapping a row puts that row's dictionary name and value into
 * the result and finishes.
 */
package com.garleza.cost.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.artificial.bean.SchedulingTypeListBean;
import com.garleza.base.activity.BaseActivity;
import com.garleza.base.util.ViewUtils;
import com.garleza.cost.CostResources;
import com.garleza.cost.R;
import com.garleza.cost.adapter.SchedulingTypeAdapter;

import java.util.List;

public class ChooseArrangeActivity extends BaseActivity {



    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private SchedulingTypeAdapter adapter;
    private String arrangeType;

    @Override
    protected int getLayoutId() {
        return CostResources.CostLayoutResource.cost_base_activity_arrange_choose;
    }

    @Override
    protected void initViews() {
        Intent intent = this.getIntent();
        arrangeType = intent.getStringExtra("name_arrange_type");
        // Unchecked cast, so the extra must hold a list of SchedulingTypeListBean.
        List<SchedulingTypeListBean> list = (List<SchedulingTypeListBean>) intent.getSerializableExtra("listdata");

        ViewUtils.initLinearRecyclerView(mRecyclerView);
        // The adapter gets the current name along with the row layout.
        adapter = new SchedulingTypeAdapter(CostResources.CostLayoutResource.cost_base_item_select,arrangeType);
        mRecyclerView.setAdapter(adapter);
        adapter.setNewData(list);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Intent intent = new Intent();
                // The result reuses the "name_arrange_type" key from the input and adds the value
                // under "value_arrange_type".
                intent.putExtra("name_arrange_type", adapter.getData().get(i).dictItemName);
                intent.putExtra("value_arrange_type", adapter.getData().get(i).dictItemValue);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back leaves without calling setResult, so the caller gets RESULT_CANCELED and no choice.
        super.onBackPressed();

        finish();
    }

}
