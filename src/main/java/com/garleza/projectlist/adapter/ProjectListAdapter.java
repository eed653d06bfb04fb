/*
 * Recycler adapter that renders project and warehouse summaries in one shared item layout. convert
 * treats any item that is not a ProjectSummaryBean as a WarehouseSummaryBean. It then takes name,
 * icon, creator, responsible person and role label from that item. The role label and the creator
 * label each get a coloured span, followed by the name in gray, built with StyledTextBuilder.
 */
package com.garleza.projectlist.adapter;

import android.graphics.Color;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.util.StringUtils;
import com.garleza.projectlist.R;
import com.garleza.projectlist.bean.ProjectSummaryBean;
import com.garleza.projectlist.bean.WarehouseSummaryBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.text.StyledTextBuilder;

/**
 * 项目及仓库列表
 */

public class ProjectListAdapter extends BaseEmptyAdapter {
    /**
     * Colours are resolved once in the constructor and reused for every row that is bound.
     */
    private final int primaryColor;
    private final int grayColor;
    private final int redColor;

    public ProjectListAdapter() {
        super(R.layout.ui_item_project_list);
        primaryColor = Color.parseColor("#12B1F5");
        grayColor = ViewUtils.getColorById(R.color.ui_gray_9a);
        redColor = Color.parseColor("#FA7171");
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        ImageView image = (ImageView) helper.getView(R.id.iv_image);
        TextView principal = (TextView) helper.getView(R.id.tv_principal);
        TextView creater = (TextView) helper.getView(R.id.tv_creater);

        //设置样式
        String proName;
        int icon;
        String creatorName;
        String principalName;
        String principalRole;
        // Any other item type reaches the else branch and fails its cast with a
        // ClassCastException.
        if (item instanceof ProjectSummaryBean) {
            ProjectSummaryBean projectSummaryBean = (ProjectSummaryBean) item;
            proName = projectSummaryBean.projectName;
            icon = R.mipmap.project_ic_project;
            creatorName = projectSummaryBean.createUser;
            principalName = projectSummaryBean.projectUser;
            principalRole = "负责人：";
        } else {
            WarehouseSummaryBean warehouseSummaryBean = (WarehouseSummaryBean) item;
            proName = warehouseSummaryBean.warehouseName;
            icon = R.mipmap.project_ic_warehouse;
            creatorName = warehouseSummaryBean.createUser;
            principalName = warehouseSummaryBean.warehouseUser;
            principalRole = "仓管员：";
        }

        image.setImageResource(icon);
        helper.setText(R.id.tv_project_name, proName);

        // For example, a project whose projectUser is "X" shows "负责人：" in primaryColor followed by
        // "X" in gray.
        principal.setText(new StyledTextBuilder(principalRole, new ForegroundColorSpan(primaryColor))
                .appendWithSpan(principalName, new ForegroundColorSpan(grayColor))
        );
        // The creator line uses the same two-span pattern, with the label from a string resource
        // in redColor.
        creater.setText(new StyledTextBuilder(
                StringUtils.getStringRes(R.string.project_creater_colon), new ForegroundColorSpan(redColor)
        ).appendWithSpan(creatorName, new ForegroundColorSpan(grayColor)));
    }
}
