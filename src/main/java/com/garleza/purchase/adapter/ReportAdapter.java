/*
 * Lists plan summaries for a report: the project, the item text, a plan state coloured through
 * PurStateColorHelper, and the creator with the creation time.
 */
package com.garleza.purchase.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.purchase.PurStateColorHelper;
import com.garleza.purchase.bean.PurPlanSummaryBean;
import com.garleza.resource.R;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class ReportAdapter extends BaseEmptyAdapter<PurPlanSummaryBean>
{
    public ReportAdapter()
    {
        super(R.layout.pur_item_report, false);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurPlanSummaryBean item)
    {
        helper.setText(R.id.tv_project_name, item.projectName);
        helper.setText(R.id.tv_content, item.iteamName);
        helper.setText(R.id.tv_state, item.planStateName);
        // The same state-to-colour mapping as the plan list.
        helper.setTextColor(R.id.tv_state, ViewUtils.getColorById(PurStateColorHelper.statusColor(item.planState)));
        // Creator and time are joined by two spaces in one text view.
        helper.setText(R.id.tv_detail_name, item.createUser + "  " + item.createTime);
    }
}
