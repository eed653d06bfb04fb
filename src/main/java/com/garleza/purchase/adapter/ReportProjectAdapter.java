/*
 * Lists projects to pick from as a report filter, highlighting the one whose id matches the id
 * given at construction.
 */
package com.garleza.purchase.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.purchase.bean.PurReportProjectBean;
import com.garleza.resource.R;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class ReportProjectAdapter extends BaseEmptyAdapter<PurReportProjectBean>
{
    private String projectId;

    public ReportProjectAdapter(String projectId)
    {
        super(R.layout.pur_item_report_state, false);
        this.projectId = projectId;
    }

    @Override
    protected void convert(BaseViewHolder helper, PurReportProjectBean item)
    {
        helper.setText(R.id.tv_content, item.projectName);
        // The default colour is reset first because a recycled row may still be blue from an
        // earlier item.
        helper.setTextColor(R.id.tv_content, ViewUtils.getColorById(R.color.ui_black_3f));
        // TextUtils.equals treats two nulls as equal, so a null id highlights projects that have
        // none.
        if (TextUtils.equals(item.projectId, projectId))
            helper.setTextColor(R.id.tv_content, ViewUtils.getColorById(R.color.ui_blue));
    }
}
