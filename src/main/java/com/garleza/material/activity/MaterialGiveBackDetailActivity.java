/*
 * Shows the detail header for one material give-back or disposal record above the base workflow
 * screen. getHeaderLayoutRes picks the layout and action label (menuId 3050204 selects disposal),
 * and onHeaderInflated looks up the text views in that header. setDetail fills those views from a
 * MaterialDetail, then hands creator and flow data to showFlowDetail. The record is reloaded after
 * an approve or refuse, and whenever RefreshUtil runs this activity as a Runnable between register
 * in onHeaderInflated and unregister in onDestroy.
 */
package com.garleza.material.activity;

import android.view.View;
import android.widget.TextView;

import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.RefreshUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.material.R;
import com.garleza.material.bean.MaterialDetail;
import com.garleza.material.contract.ApplyContract;
import com.garleza.material.presenter.CycleRecordOperatorPresenter;
import com.garleza.model.util.StringUtils;
import com.garleza.ui.views.text.StyledTextBuilder;
import com.garleza.workflow.activity.BaseWorkFlowDetailActivity;

public class MaterialGiveBackDetailActivity extends BaseWorkFlowDetailActivity implements
        ApplyContract.ApplyDetailView, Runnable {

    private TextView tvMaterialName;
    private TextView tvMaterialType;
    private TextView tvModel;
    private TextView tvGetCount;
    private TextView tvDisposeOrReturnCount;

    private View detailView;
    /**
     * Set in getHeaderLayoutRes; onHeaderInflated and setDetail branch on it, so the layout must
     * be chosen before either runs.
     */
    private boolean isDispose;
    private String actionName;

    @Override
    protected MvpPresenter createPresenter() {
        return createDetailPresenter();
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected int getHeaderLayoutRes() {
        isDispose = menuId == 3050204;

        actionName = StringUtils.getStringRes(isDispose ? R.string.material_dispose : R.string.material_give_back);

        return isDispose ? R.layout.material_activity_dispose_detail : R.layout.material_activity_detail_giveback;
    }

    @Override
    protected void onHeaderInflated(View detailView) {
        this.detailView = detailView;
        getTitleView().setMiddleText(actionName + StringUtils.getStringRes(R.string.material_detail));

        tvMaterialName = (TextView) detailView.findViewById(R.id.tv_material_name);
        tvMaterialType = (TextView) detailView.findViewById(R.id.tv_material_type);
        tvModel = (TextView) detailView.findViewById(R.id.tv_model);
        tvGetCount = (TextView) detailView.findViewById(R.id.tv_get_count);
        // The last count row has a different id in each layout, so it is looked up with the same
        // isDispose that chose the layout.
        tvDisposeOrReturnCount = (TextView) this.detailView.findViewById(
                isDispose ? R.id.tv_dispose_num : R.id.tv_giveback_count);

        showFlowList();
        RefreshUtil.register(this);
    }


    @Override
    public void setDetail(MaterialDetail detailBean) {
        // Header rows are rewritten only while the base class's loading flag is set; the flow
        // section at the end is refreshed either way.
        if (loading) {
            tvMaterialName.setText(buildDetailText(StringUtils.getStringRes(R.string.material_material_name),
                    detailBean.stocklName));
            tvMaterialType.setText(buildDetailText(StringUtils.getStringRes(R.string.material_materials_classification),
                    detailBean.materialTypeName));
            tvModel.setText(buildDetailText(StringUtils.getStringRes(R.string.material_model), detailBean.stockNorm));

            // Defaults cover the batch case, e.g. a give-back with deviceType 1 shows the batch
            // string as taken count and the all label plus actionName as returned count.
            String countText = StringUtils.getStringRes(R.string.material_a_batch);
            String returnText = "";
            // For disposal, deviceType 1 and 2 give an all or part label and any other non-zero
            // type leaves returnText empty; for give-back every non-zero type is shown as all.
            if (isDispose) {
                if (detailBean.deviceType == 0) {
                    //按数量
                    countText = NumberUtil.formatAmount(detailBean.historyNum);
                    returnText = NumberUtil.formatAmount(detailBean.deviceNum);
                } else if (detailBean.deviceType == 1) {
                    //全部dispose
                    returnText = StringUtils.getStringRes(R.string.material_all) + actionName;
                } else if (detailBean.deviceType == 2) {
                    //部分dispose
                    returnText = String.format("%s%s", StringUtils.getStringRes(R.string.material_part), actionName);
                }
            } else {
                if (detailBean.deviceType == 0) {
                    //按数量
                    countText = NumberUtil.formatAmount(detailBean.historyNum);
                    returnText = NumberUtil.formatAmount(detailBean.deviceNum);
                } else {
                    //按批次
                    returnText = StringUtils.getStringRes(R.string.material_all) + actionName;
                }
            }

            tvGetCount.setText(buildDetailText(StringUtils.getStringRes(R.string.material_take_num), countText));

            tvDisposeOrReturnCount.setText(buildDetailText(StringUtils.getStringRes(isDispose ? R.string.material_dispose_num : R.string.material_return_num),
                    returnText));

            if (isDispose) {
                TextView tvDisposeWay = (TextView) detailView.findViewById(R.id.tv_dispose_way);
                // dealType is 1-based into the disposal-way array, e.g. dealType 2 reads index 1;
                // 0 leaves the row unset.
                if (detailBean.dealType != 0) {
                    tvDisposeWay.setText(buildDetailText(StringUtils.getStringRes(R.string.material_dispose_way),
                            ViewUtils.getStringArray2(R.array.material_dispose_way)[detailBean.dealType - 1]));
                }

                TextView tvDisposeExplain = (TextView) detailView.findViewById(R.id.tv_dispose_explain);
                tvDisposeExplain.setText(buildDetailText(StringUtils.getStringRes(R.string.material_dispose_explain), detailBean.remarks));

                ((TextView) detailView.findViewById(R.id.tv_dispose_result)).setText(buildDetailText(StringUtils.getStringRes(R.string.material_dispose_result), detailBean.dealResult));

                showFileUrls(detailBean.dealImg);
            } else {
                TextView tvGivebackAddress = (TextView) detailView.findViewById(R.id.tv_giveback_address);
                tvGivebackAddress.setText(buildDetailText(StringUtils.getStringRes(R.string.material_return_address),
                        detailBean.toAddress));
            }
        }

        showFlowDetail(detailBean.createUser, detailBean.createTime, detailBean.flowInstance);
    }

    protected CycleRecordOperatorPresenter createDetailPresenter() {
        return new CycleRecordOperatorPresenter();
    }

    /**
     * Reloads the record after an approve or refuse so the header and flow show the new state,
     * using the same call as run().
     */
    @Override
    public void onRefuseOrAggreeSuccess() {
        ((CycleRecordOperatorPresenter) presenter).loadCycleRecordOperatorDetail(flowId, menuId);
    }

    /**
     * Called through RefreshUtil while registered; reloads by flowId and menuId.
     */
    @Override
    public void run() {
        //刷新详情数据
        ((CycleRecordOperatorPresenter) presenter).loadCycleRecordOperatorDetail(flowId, menuId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onHeaderInflated.
        RefreshUtil.unregister(this);
    }

    /**
     * Formats a title and value pair with the shared detail span that every row here uses.
     */
    private StyledTextBuilder buildDetailText(String title, String text) {
        return ViewUtils.buildDetailSpan(title, text);
    }

}
