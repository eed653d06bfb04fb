/*
 * Lists plan states to pick from as a report filter, highlighting the entry whose state code
 * equals the one given at construction.
 */
package com.garleza.purchase.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.purchase.bean.PurReportStateBean;
import com.garleza.resource.R;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class ReportStateAdapter extends BaseEmptyAdapter<PurReportStateBean>
{
    private int state;

    public ReportStateAdapter(int state)
    {
        super(R.layout.pur_item_report_state, true);
        this.state = state;
    }

    @Override
    protected void convert(BaseViewHolder helper, PurReportStateBean item)
    {
        helper.setText(R.id.tv_content, item.stateName);
        // Reset to the default colour first so a recycled row does not stay highlighted.
        helper.setTextColor(R.id.tv_content, ViewUtils.getColorById(R.color.ui_black_3f));
        if (state == item.state)
            helper.setTextColor(R.id.tv_content, ViewUtils.getColorById(R.color.ui_blue));
    }
}
