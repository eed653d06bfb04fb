/*
 * Binds one cost row of any of four record kinds (personnel, machine, material or fee) into the
 * pc_item_cost layout. convert tests the item's runtime class and copies its creator, time and
 * formatted amount. It then builds a type label from that kind's mode code. An item of any other
 * class leaves all four texts as empty strings.
 */
package com.garleza.projectcost.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.NumberUtil;
import com.garleza.projectcost.R;
import com.garleza.projectcost.bean.FeeCost;
import com.garleza.projectcost.bean.MachineCost;
import com.garleza.projectcost.bean.MaterialCost;
import com.garleza.projectcost.bean.PersonnelCost;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class CostItemAdapter extends BaseEmptyAdapter {
    public CostItemAdapter() {
        super(R.layout.pc_item_cost);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        String createUser = "";
        String createTime = "";
        String costAmount = "";
        String content = "";

        if (item instanceof PersonnelCost) {
            PersonnelCost cost = (PersonnelCost) item;
            createUser = cost.createUser;
            createTime = cost.createTime;
            costAmount = NumberUtil.formatCurrencyValue(cost.costAmount);
            // Work mode 1 gives the first label followed by the work type name, and 3 gives a
            // fixed label with no name. Every other value, including 0 from a missing JSON field,
            // gives the second label with the name.
            content = cost.workMode == 1 ? "计时  " + cost.workTypeName : cost.workMode == 3 ? "一次性报销" : "包工  " + cost.workTypeName;
        } else if (item instanceof MachineCost) {
            MachineCost cost = (MachineCost) item;
            createUser = cost.createUser;
            createTime = cost.createTime;
            costAmount = NumberUtil.formatCurrencyValue(cost.costAmount);
            // Same three-way mapping as the personnel branch, keyed on machineWorkMode and
            // appending the machine name instead.
            content = cost.machineWorkMode == 1 ? "计时  " + cost.machineName : cost.machineWorkMode == 3 ? "一次性报销" : "包工  " + cost.machineName;
        } else if (item instanceof MaterialCost) {
            MaterialCost cost = (MaterialCost) item;
            createUser = cost.createUser;
            createTime = cost.createTime;
            costAmount = NumberUtil.formatCurrencyValue(cost.costAmount);
            content = cost.costType == 1 ? "记录预报销" : cost.costType == 2 ? "一次性报销" : "包料进场验报";
        } else if (item instanceof FeeCost) {
            FeeCost cost = (FeeCost) item;
            createUser = cost.createUser;
            createTime = cost.createTime;
            costAmount = NumberUtil.formatCurrencyValue(cost.costAmount);
            content = cost.projectName;
        }

        helper.setText(R.id.tv_name, createUser);
        helper.setText(R.id.tv_date, createTime);
        helper.setText(R.id.tv_cost, costAmount);
        helper.setText(R.id.tv_type, content);
    }
}
