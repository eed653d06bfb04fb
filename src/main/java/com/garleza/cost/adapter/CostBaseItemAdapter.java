/*
 * Binds one worker-cost row in a list, filling the title, work mode, worker count and supplier
 * name, then styling the row by its state code. State 1 shows a started badge, hides the count and
 * offers an action icon whose taps reach the adapter's child-click listener; that icon is shown
 * only when the current user created the record. State 2 shows a finished badge and a query icon.
 */
package com.garleza.cost.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.cost.CostResources;
import com.garleza.cost.bean.WorkerCostBean;
import com.garleza.model.util.StringUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class CostBaseItemAdapter extends BaseEmptyAdapter<WorkerCostBean> {

    public CostBaseItemAdapter() {
        super(CostResources.CostLayoutResource.cost_base_item_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkerCostBean item) {
        helper.setText(CostResources.CostIdResource.tv_title, StringUtils.objectToString((Object) item.getTitle()));
        helper.setText(CostResources.CostIdResource.tv_workMode, item.getMode());
        helper.setText(CostResources.CostIdResource.tv_workercount, item.getWorkersAndNum());
        TextView tvSupplierName = (TextView) helper.getView(CostResources.CostIdResource.tv_SupplierName);
        String supplierName = item.getSupplierName();
        // A null supplier name hides the line; an empty string still shows it, blank.
        if (supplierName == null) {
            tvSupplierName.setVisibility(View.GONE);
        } else {
            tvSupplierName.setVisibility(View.VISIBLE);
            tvSupplierName.setText(supplierName);
        }
        // Other states detach the icon's listener and make it unclickable, because a recycled
        // holder may still carry the listener added for a state-1 row.
        if (1 == item.getState()) {
            helper.addOnClickListener(CostResources.CostIdResource.iv_check_state);
        } else {
            View checkState = helper.getView(CostResources.CostIdResource.iv_check_state);
            checkState.setOnClickListener(null);
            checkState.setClickable(false);
        }
        // Runs after the supplier block so it overrides it: for personType 2 the worker text moves
        // into the supplier line and the count line is cleared, even when the supplier name was
        // null.
        if (item.personType == 2) {
            helper.setText(CostResources.CostIdResource.tv_workercount, "");
            tvSupplierName.setVisibility(View.VISIBLE);
            tvSupplierName.setText(item.getWorkersAndNum());
        }

        ImageView ivSearchStatus = (ImageView) helper.getView(CostResources.CostIdResource.iv_check_state);
        ImageView iv = (ImageView) helper.getView(CostResources.CostIdResource.iv_state);
        // 1: 进行中, 2: 已结束
        if (1 == item.getState()) {
            helper.getView(CostResources.CostIdResource.tv_workercount).setVisibility(View.INVISIBLE);
            iv.setImageResource(CostResources.CostDrawableResource.cost_base_ic_starting);
            iv.setVisibility(View.VISIBLE);
            ivSearchStatus.setImageResource(CostResources.CostDrawableResource.cost_base_ic_more);
            // TextUtils.equals treats two nulls as equal, so a record with no creator id matches a
            // user with no stored id.
            if (TextUtils.equals(item.getCreateUserId(), UserPrefs.getUserId())) {
                ivSearchStatus.setVisibility(View.VISIBLE);
            } else {
                ivSearchStatus.setVisibility(View.GONE);
            }
        } else if (2 == item.getState()) {
            helper.getView(CostResources.CostIdResource.tv_workercount).setVisibility(View.VISIBLE);
            iv.setImageResource(CostResources.CostDrawableResource.cost_base_ic_finish);
            ivSearchStatus.setVisibility(View.VISIBLE);
            ivSearchStatus.setImageResource(CostResources.CostDrawableResource.cost_base_ic_searchstate);
        }
    }


}
