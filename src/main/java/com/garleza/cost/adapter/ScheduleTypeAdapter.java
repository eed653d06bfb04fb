/*
 * Binds expandable schedule rows for either personnel or machinery cost details, chosen by the
 * schedule type code given at construction. Each bind opens the detail section and wires the
 * header to toggle it and its arrow. The item is then cast to the detail class for that code and
 * filled with a two-colour title, a labelled whole-number count, an image grid and a remark.
 */
package com.garleza.cost.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.BaseResources;
import com.garleza.base.util.ViewUtils;
import com.garleza.cost.CostResources;
import com.garleza.cost.bean.CostFormBean;
import com.garleza.cost.bean.MachineCostFormBean;
import com.garleza.takephotoview.ImagePreviewAdapter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.ExpandGridView;
import com.garleza.ui.views.text.StyledTextBuilder;

import java.util.List;

/**
 * Raw type: items arrive as Object, and the cast in convert must match scheduleType or it throws
 * ClassCastException.
 */
public class ScheduleTypeAdapter extends BaseEmptyAdapter {

    /**
     * Decides for the whole list how every item is read, so items of both kinds cannot be mixed in
     * one adapter.
     */
    private int scheduleType;

    public ScheduleTypeAdapter(@Nullable List data, int scheduleType) {
        super(CostResources.CostLayoutResource.cost_base_item_schedule_type, data);
        this.scheduleType = scheduleType;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        TextView tvScheduleType = (TextView) helper.getView(CostResources.CostIdResource.tv_schedule_type);
        final View hide = helper.getView(CostResources.CostIdResource.ll_hide);
        final ImageView iv = (ImageView) helper.getView(CostResources.CostIdResource.iv_expand);
        // Reset here because the section and arrow belong to a recycled view that may have been
        // collapsed for an earlier item.
        hide.setVisibility(View.VISIBLE);
        iv.setImageResource(CostResources.CostDrawableResource.cost_base_ic_arrow_top);
        View llScheduleType = helper.getView(CostResources.CostIdResource.ll_schedule_type);
        // Expansion lives only in the view, not in the item, so every bind starts the row
        // expanded.
        llScheduleType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int resId;
                // The toggle reads the live visibility, so the arrow always flips to match what
                // the tap produced.
                if (hide.getVisibility() == View.GONE) {
                    hide.setVisibility(View.VISIBLE);
                    resId = CostResources.CostDrawableResource.cost_base_ic_arrow_top;
                } else {
                    hide.setVisibility(View.GONE);
                    resId = CostResources.CostDrawableResource.cost_base_ic_arrow_bottom;
                }
                iv.setImageResource(resId);
            }
        });

        // 3020101: 用工, 3020102: 机械
        switch (scheduleType) {
            case 3020101:
                CostFormBean.PersonnelCostDetail dataWorkerCost = (CostFormBean.PersonnelCostDetail) item;

                int color = ViewUtils.getColorById(CostResources.CostColorResource.black);
                // The title is the scheduling name plus two spaces in black, followed by the
                // formatted creation time in blue; a null name shows as the text null.
                tvScheduleType.setText(new StyledTextBuilder(dataWorkerCost.schedulingName + "  ",
                        new ForegroundColorSpan(ViewUtils.getColorById(CostResources.CostColorResource.black)))
                        .appendWithSpan(DateUtil.formatDate(dataWorkerCost.createTime),
                                new ForegroundColorSpan(Color.parseColor("#1196ea"))));
                // The label and count are laid out with the shared table label width, and the
                // count is truncated by toIntString, so "2.5" shows as 2.
                StyledTextBuilder sb = ViewUtils.createColoredSpan("用工数量", ExpandItemAdapter.toIntString(dataWorkerCost.workNumber),
                        (int) ViewUtils.getAppResources().getDimension(BaseResources.dimen.ui_table_left_text_width), color, color);
                helper.setText(CostResources.CostIdResource.tv_worker_count, sb);

                ExpandGridView gridview = (ExpandGridView) helper.getView(CostResources.CostIdResource.gridview);
                // A fresh preview adapter per bind keeps the grid from showing a recycled row's
                // images.
                gridview.setAdapter(new ImagePreviewAdapter(mContext, dataWorkerCost.costAttachList));

                helper.setText(CostResources.CostIdResource.tv_remark_content, dataWorkerCost.remarks);
                helper.setText(CostResources.CostIdResource.tv_remark_title, "用途备注");
                break;
            case 3020102:
                // Machine details take their images from costMachineImg instead of costAttachList;
                // otherwise this branch mirrors the personnel branch.
                MachineCostFormBean.MachineCostDetail dataMachine = (MachineCostFormBean.MachineCostDetail) item;

                int colorItem = ViewUtils.getColorById(CostResources.CostColorResource.black);
                tvScheduleType.setText(new StyledTextBuilder(dataMachine.schedulingName + "  ",
                        new ForegroundColorSpan(ViewUtils.getColorById(CostResources.CostColorResource.black)))
                        .appendWithSpan(DateUtil.formatDate(dataMachine.createTime),
                                new ForegroundColorSpan(Color.parseColor("#1196ea"))));
                StyledTextBuilder sbMachine = ViewUtils.createColoredSpan("机械数量", ExpandItemAdapter.toIntString(dataMachine.workNumber),
                        (int) ViewUtils.getAppResources().getDimension(BaseResources.dimen.ui_table_left_text_width), colorItem, colorItem);
                helper.setText(CostResources.CostIdResource.tv_worker_count, sbMachine);

                ExpandGridView gridviewMachine = (ExpandGridView) helper.getView(CostResources.CostIdResource.gridview);
                gridviewMachine.setAdapter(new ImagePreviewAdapter(mContext, dataMachine.costMachineImg));

                helper.setText(CostResources.CostIdResource.tv_remark_content, dataMachine.remarks);
                helper.setText(CostResources.CostIdResource.tv_remark_title, "用途备注");
                break;
            // Any other code fills nothing, leaving only the expand wiring done above.
            default:
                break;
        }

    }

}
