/*
 * Shows the steps of a plan's history: who acted and when, plus a label and icon for the step
 * type.
 */
package com.garleza.purchase.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.purchase.bean.PurProcessBean;
import com.garleza.resource.R;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class PlanningProcessAdapter extends BaseEmptyAdapter<PurProcessBean>
{
    public PlanningProcessAdapter()
    {
        super(R.layout.pur_item_planning_process);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurProcessBean item)
    {
        // Creator and time are set for every type, including unknown ones.
        helper.setText(R.id.tv_name, item.createUser);
        helper.setText(R.id.tv_time, item.createTime);
        // Types 1 to 4 are application, supply, acceptance and replenishment; any other value sets
        // neither label nor icon, so those views keep what they held before.
        switch (item.processType)
        {
            case 1:
                helper.setText(R.id.tv_process_type, "发起采购申请");
                helper.setImageResource(R.id.iv_icon, R.drawable.pur_ic_pur);
                break;
            case 2:
                helper.setText(R.id.tv_process_type, "发起供货");
                helper.setImageResource(R.id.iv_icon, R.drawable.pur_ic_furnish);
                break;
            case 3:
                helper.setText(R.id.tv_process_type, "发起验收");
                helper.setImageResource(R.id.iv_icon, R.drawable.pur_ic_verify);
                break;
            case 4:
                helper.setText(R.id.tv_process_type, "发起补货");
                helper.setImageResource(R.id.iv_icon, R.drawable.pur_ic_supply);
                break;
            default:
                break;
        }
    }
}
