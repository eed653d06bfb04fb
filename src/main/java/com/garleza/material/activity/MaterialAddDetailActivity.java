/*
 * Shows the detail of one stock-in workflow record. When the header layout is inflated, its text
 * rows and image grid are looked up and the flow list is shown. The activity then posts itself as
 * a Runnable to MainHandler, and run asks the CycleRecordPresenter to load the record for flowId
 * with code 3050201. setDetail fills the rows from the returned MaterialDetail. The same load runs
 * again after an approve or refuse succeeds. onDestroy removes the posted Runnable, so a load that
 * is still pending does not run after the activity is gone.
 */
package com.garleza.material.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.material.R;
import com.garleza.material.bean.MaterialDetail;
import com.garleza.material.contract.DetailContract;
import com.garleza.material.presenter.CycleRecordPresenter;
import com.garleza.model.util.StringUtils;
import com.garleza.ui.views.ExpandGridView;
import com.garleza.ui.views.text.StyledTextBuilder;
import com.garleza.workflow.activity.BaseWorkFlowDetailActivity;

/**
 * 入库详情
 */
public class MaterialAddDetailActivity extends BaseWorkFlowDetailActivity implements DetailContract.DetailView, Runnable {

    private TextView addressText;//地址
    private TextView typeText;//材料类型
    private TextView modelText;//材料规格
    private TextView materialNameText;//材料名称
    private TextView countText;//数量
    private TextView unitText;//单位
    private TextView remarksText;//备注
    private ExpandGridView imageGrid;//附件
    /**
     * Label above the attachment grid; it is hidden together with the grid when the record has no
     * list images.
     */
    private TextView imageListText;

    @Override
    protected MvpPresenter createPresenter() {
        // Delegates to newPresenter so a subclass can swap the presenter; run and
        // onRefuseOrAggreeSuccess cast it to CycleRecordPresenter.
        return newPresenter();
    }

    @Override
    protected int getHeaderLayoutRes() {
        return R.layout.material_activity_adddetail;
    }

    @Override
    protected void onHeaderInflated(View view) {
        setTitleText(R.string.material_add_detail);
        addressText = (TextView) view.findViewById(R.id.tv_putplace);
        typeText = (TextView) view.findViewById(R.id.tv_material_type);
        modelText = (TextView) view.findViewById(R.id.tv_model);
        materialNameText = (TextView) view.findViewById(R.id.tv_material_name);
        countText = (TextView) view.findViewById(R.id.tv_count);
        unitText = (TextView) view.findViewById(R.id.tv_unit);
        remarksText = (TextView) view.findViewById(R.id.tv_remaks);
        imageGrid = (ExpandGridView) view.findViewById(R.id.gridview);
        imageListText = (TextView) view.findViewById(R.id.tv_listimg);
        showFlowList();

        // Posting defers the first load until after header setup returns; the posted Runnable is
        // this activity, whose run performs the request.
        MainHandler.sendMessage(this);
    }

    @Override
    public void setDetail(MaterialDetail materialDetail) {
        addressText.setText(buildDetailText(StringUtils.getStringRes(R.string.material_address_put), materialDetail.fromAddress));
        typeText.setText(buildDetailText(StringUtils.getStringRes(R.string.material_type), materialDetail.materialTypeName));
        modelText.setText(buildDetailText(StringUtils.getStringRes(R.string.material_size), materialDetail.stockNorm));
        materialNameText.setText(buildDetailText(StringUtils.getStringRes(R.string.material_name), materialDetail.stocklName));
        remarksText.setText(buildDetailText(StringUtils.getStringRes(R.string.material_remaks), materialDetail.remarks));

        // Only deviceType 0 shows the count and unit rows, with the count formatted by
        // NumberUtil.formatPlain; any other value hides both rows.
        if (materialDetail.deviceType == 0) {
            countText.setText(buildDetailText(StringUtils.getStringRes(R.string.material_deviceNums), NumberUtil.formatPlain(materialDetail.deviceNum)));
            unitText.setText(buildDetailText(StringUtils.getStringRes(R.string.material_unit), materialDetail.stockUnit));
        } else {
            countText.setVisibility(View.GONE);
            unitText.setVisibility(View.GONE);
        }

        // listImg must be non-null here. An empty list hides both the grid and its label instead
        // of binding an empty grid.
        if (!materialDetail.listImg.isEmpty()) {
            bindFileGrid(imageGrid, materialDetail.listImg);
        } else {
            imageListText.setVisibility(View.GONE);
            imageGrid.setVisibility(View.GONE);
        }

        // stockImg is shown through showFileUrls whether or not listImg had entries.
        showFileUrls(materialDetail.stockImg);

        showFlowDetail(materialDetail.createUser, materialDetail.createTime, materialDetail.flowInstance);
    }

    protected CycleRecordPresenter newPresenter() {
        return new CycleRecordPresenter();
    }

    /**
     * Reloads the record after an approval action so the displayed flow state reflects the change.
     */
    @Override
    public void onRefuseOrAggreeSuccess() {
        ((CycleRecordPresenter) presenter).loadCycleRecordDetail(flowId, 3050201);
    }

    /**
     * Runs from the MainHandler message posted in onHeaderInflated.
     */
    @Override
    public void run() {
        ((CycleRecordPresenter) presenter).loadCycleRecordDetail(flowId, 3050201);
    }

    /**
     * Entry point for other screens; the flow id travels under the "ID" extra.
     */
    public static void startActivity(Context context, String flowId) {
        Intent intent = new Intent(context, MaterialAddDetailActivity.class);
        intent.putExtra("ID", flowId);
        context.startActivity(intent);
    }

    /**
     * Builds one "label: value" styled line for a detail row.
     */
    private StyledTextBuilder buildDetailText(String key, String value) {
        return ViewUtils.buildDetailSpan(key, value);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the posted load so it cannot run against a destroyed activity.
        MainHandler.removeCallbacks(this);
    }

}
