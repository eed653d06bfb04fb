/*
 * Renders one row per project item with the project name and two labelled totals, the figures
 * coloured blue. The constructor's type picks the label pair: type 1 takes both labels from
 * sumLabels, and any other type takes both from workHourLabels.
 */
package com.garleza.labor.adapter;

import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.labor.R;
import com.garleza.labor.bean.LaborSummary;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.text.StyledTextBuilder;

public class ProjectListAdapter extends BaseEmptyAdapter<LaborSummary.ProjectItem> {

    private static String[] sumLabels = new String[]{"总计时工日：", "总包工工日："};
    private static String[] workHourLabels = new String[]{"总计时工作时长(H)：", "总包工工作时长(H)："};

    /**
     * Fixed for the adapter's lifetime, so showing the other type needs a new adapter.
     */
    private int type;

    public ProjectListAdapter(int type) {
        super(R.layout.labor_item_project);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, LaborSummary.ProjectItem item) {
        helper.setText(R.id.tv_name, item.projectName);
        String sumText, workHourText;
        if (type == 1) {
            sumText = sumLabels[0];
            workHourText = sumLabels[1];
        } else {
            sumText = workHourLabels[0];
            workHourText = workHourLabels[1];
        }
        // Adding an empty string turns the number into text, so a sumPerson of 12 shows as the
        // label followed by 12 in blue.
        StyledTextBuilder styledTextBuilder = new StyledTextBuilder(sumText)
                .appendWithSpan(item.sumPerson + "", new ForegroundColorSpan(ViewUtils.getColorById(R.color.ui_blue)));
        helper.setText(R.id.tv_project_sum_number, styledTextBuilder);

        styledTextBuilder = new StyledTextBuilder(workHourText).
                appendWithSpan(item.sumWorkDays + "", new ForegroundColorSpan(ViewUtils.getColorById(R.color.ui_blue)));
        helper.setText(R.id.tv_project_work_day, styledTextBuilder);
    }

}
