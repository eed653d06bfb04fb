/*
 * Renders one project's name, formatted total cost and share of overall cost into pc_item_project.
 * The share is drawn both as text and as a progress bar out of 100.
 */
package com.garleza.projectcost.adapter;

import android.text.TextUtils;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.NumberUtil;
import com.garleza.projectcost.R;
import com.garleza.projectcost.bean.ProjectCostSummary;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class ProjectCostAdapter extends BaseEmptyAdapter<ProjectCostSummary.ProjectCostItem> {

    public ProjectCostAdapter() {
        super(R.layout.pc_item_project);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectCostSummary.ProjectCostItem item) {
        helper.setText(R.id.tv_project_name, item.projectName);
        helper.setText(R.id.tv_project_cost, NumberUtil.formatCurrencyValue(item.costAmount));

        String percent = item.percent;
        helper.setText(R.id.tv_project_progress, "占总成本" + percent + "%");

        ProgressBar progressBar = (ProgressBar) helper.getView(R.id.pb_project);
        progressBar.setMax(100);
        // The percent arrives as a decimal string and the cast truncates it, so "37.8" draws 37;
        // an empty or null string draws 0.
        progressBar.setProgress(TextUtils.isEmpty(percent) ? 0 : (int) Float.parseFloat(percent));
    }
}
