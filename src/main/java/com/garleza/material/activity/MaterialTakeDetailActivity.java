/*
 * Shows the detail of one take (领用) request on the workflow detail screen. Once the base class
 * inflates the header, its views are looked up, the flow list is shown, and a short delayed post
 * calls run, which asks the presenter to load the record. The presenter answers through setDetail.
 * setDetail fills the header text, chooses the stock and quantity wording from deviceType and
 * binds the two photo grids. A successful approve or refuse runs the same load again, and
 * onDestroy removes any pending post.
 */
package com.garleza.material.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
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
import com.garleza.workflow.activity.BaseWorkFlowDetailActivity;

/**
 * 领用详情
 */
public class MaterialTakeDetailActivity extends BaseWorkFlowDetailActivity implements DetailContract.DetailView, Runnable {

    TextView tvMaterialType;
    /**
     * 资料名称
     */
    TextView tvMaterialName;
    /**
     * 规格型号
     */
    TextView tvMaterialSize;
    /**
     * 库存数量
     */
    TextView tvStockNum;
    /**
     * 领用日期
     */
    TextView tvTakeTime;
    /**
     * 领用至
     */
    TextView tvTakeTo;
    /**
     * 领用数量
     */
    TextView tvTakeNum;
    TextView tvRemarkTitle;
    TextView tvRemarkContent;

    /**
     * gridView shows the take images (useImg) and stockGridView the stock images (repertoryImg);
     * photoLayout is hidden when deviceType is 0.
     */
    ExpandGridView gridView;
    ExpandGridView stockGridView;
    LinearLayout photoLayout;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Being protected, this can be overridden, but run casts presenter to CycleRecordPresenter, so
     * any override must still return that type.
     */
    protected CycleRecordPresenter newPresenter() {
        return new CycleRecordPresenter();
    }

    @Override
    protected int getHeaderLayoutRes() {
        return R.layout.material_activity_take_detail;
    }

    @Override
    protected void onHeaderInflated(View headerView) {
        initViews(headerView);
        showFlowList();
        MainHandler.postDelayedShort(this);
    }

    private void initViews(View headerView) {
        getTitleView().setMiddleText(StringUtils.getStringRes(R.string.material_take_detail));
        tvMaterialName = (TextView) headerView.findViewById(R.id.tv_material_name);
        tvMaterialType = (TextView) headerView.findViewById(R.id.tv_material_type);
        tvMaterialSize = (TextView) headerView.findViewById(R.id.tv_material_size);
        tvStockNum = (TextView) headerView.findViewById(R.id.tv_stock_num);
        tvTakeTime = (TextView) headerView.findViewById(R.id.tv_take_time);
        tvTakeTo = (TextView) headerView.findViewById(R.id.tv_take_to);
        tvTakeNum = (TextView) headerView.findViewById(R.id.tv_take_num);
        tvRemarkTitle = (TextView) headerView.findViewById(R.id.tv_remark_title);
        tvRemarkContent = (TextView) headerView.findViewById(R.id.tv_remark_content);
        gridView = (ExpandGridView) headerView.findViewById(R.id.gridview);
        stockGridView = (ExpandGridView) headerView.findViewById(R.id.gv_stock_list);
        photoLayout = (LinearLayout) headerView.findViewById(R.id.ll_photo);
    }


    /**
     * Starts this screen from another activity, passing the record id as the "ID" string extra.
     */
    public static void startActivity(Activity activity, String id) {
        Intent intent = new Intent(activity, MaterialTakeDetailActivity.class);
        intent.putExtra("ID", id);
        activity.startActivity(intent);
    }

    @Override
    public void onRefuseOrAggreeSuccess() {
        run();
    }

    /**
     * Called from the delayed post and again after approve or refuse; it reloads the detail for
     * flowId, passing the fixed code 3050202 to the presenter unchanged.
     */
    @Override
    public void run() {
        ((CycleRecordPresenter) presenter).loadCycleRecordDetail(flowId, 3050202);
    }

    @Override
    protected void onDestroy() {
        // Removing the callback keeps a post that has not yet run from starting a load for a
        // destroyed activity.
        super.onDestroy();
        MainHandler.removeCallbacks(this);
    }

    /**
     * Every view written here must already have been found by initViews; a null field would make
     * setText throw.
     */
    @Override
    public void setDetail(MaterialDetail materialDetail) {
        tvMaterialName.setText(ViewUtils.buildDetailSpan(StringUtils.getStringRes(R.string.material_name), materialDetail.stocklName));
        tvMaterialType.setText(ViewUtils.buildDetailSpan(StringUtils.getStringRes(R.string.material_type), materialDetail.materialTypeName));
        tvMaterialSize.setText(ViewUtils.buildDetailSpan(StringUtils.getStringRes(R.string.material_size), materialDetail.stockNorm));
        tvTakeTime.setText(ViewUtils.buildDetailSpan(StringUtils.getStringRes(R.string.material_take_time), materialDetail.createTime));
        tvTakeTo.setText(ViewUtils.buildDetailSpan(StringUtils.getStringRes(R.string.material_take_to), materialDetail.toAddress));

        // For deviceType 0, the stock and take amounts come from historyNum and deviceNum,
        // formatted by NumberUtil. Types 1 and 2 show the material_a_batch label for stock, with
        // material_all_receive or material_part_receive for the take amount. Any other value
        // leaves both views as they were.
        switch (materialDetail.deviceType) {
            case 0:
                tvStockNum.setText(ViewUtils.buildDetailSpan(StringUtils.getStringRes(R.string.material_stock_num), NumberUtil.formatAmount(materialDetail.historyNum)));
                tvTakeNum.setText(ViewUtils.buildDetailSpan(StringUtils.getStringRes(R.string.material_take_num), NumberUtil.formatAmount(materialDetail.deviceNum)));
                break;
            case 1:
                tvStockNum.setText(ViewUtils.buildDetailSpan(StringUtils.getStringRes(R.string.material_stock_num), StringUtils.getStringRes(R.string.material_a_batch)));
                tvTakeNum.setText(ViewUtils.buildDetailSpan(StringUtils.getStringRes(R.string.material_take_num), StringUtils.getStringRes(R.string.material_all_receive)));
                break;
            case 2:
                tvStockNum.setText(ViewUtils.buildDetailSpan(StringUtils.getStringRes(R.string.material_stock_num), StringUtils.getStringRes(R.string.material_a_batch)));
                tvTakeNum.setText(ViewUtils.buildDetailSpan(StringUtils.getStringRes(R.string.material_take_num), StringUtils.getStringRes(R.string.material_part_receive)));
                break;
        }

        tvRemarkTitle.setText(StringUtils.getStringRes(R.string.material_take_reason));
        tvRemarkTitle.setTextColor(ViewUtils.getColorById(R.color.ui_detail_left_color));
        // A null or empty reason hides the content view, but its text is still set below.
        if (TextUtils.isEmpty(materialDetail.reason)) {
            tvRemarkContent.setVisibility(View.GONE);
        }
        tvRemarkContent.setText(materialDetail.reason);
        tvRemarkContent.setTextColor(ViewUtils.getColorById(R.color.black));

        // Hands the creator, creation time and flow instance to the base class, which renders the
        // approval flow.
        showFlowDetail(materialDetail.createUser, materialDetail.createTime, materialDetail.flowInstance);
        // Photos appear only for non-zero deviceType; 0 hides the whole photo area.
        photoLayout.setVisibility(materialDetail.deviceType == 0 ? View.GONE : View.VISIBLE);
        // A null or empty image list skips binding and leaves the grid untouched.
        if (materialDetail.useImg != null && materialDetail.useImg.size() > 0) {
            bindFileGrid(gridView, materialDetail.useImg);
        }
        if (materialDetail.repertoryImg != null && materialDetail.repertoryImg.size() > 0) {
            bindFileGrid(stockGridView, materialDetail.repertoryImg);
        }
    }
}
