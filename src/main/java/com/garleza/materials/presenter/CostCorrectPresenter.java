/*
 * Supplies the cost-correction endpoints to the shared approval flow and loads a correction record
 * for display. The overrides give ApprovalPresenter the operator-confirm path and the delete path,
 * and loadCostCorrect sends the fetched bean to the view's initDetail.
 */
package com.garleza.materials.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.materials.callback.CostCorrectContract;
import com.garleza.materials.model.api.MaterialApi;
import com.garleza.materials.model.bean.CostCorrectBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.workflow.approval.ApprovalPresenter;

import java.util.Map;

public class CostCorrectPresenter extends ApprovalPresenter<CostCorrectContract.CostCorrectView> {

    @Override
    protected String getOperatorUrl() {
        return "/mc/constructManage/fourcost/costCorrect/operatorConfirm";
    }

    /**
     * Puts the id under correctId in the caller's params map and returns the delete path that
     * those params go with.
     */
    @Override
    protected String buildDeleteCondition(Map<String, Object> params, String id) {
        params.put("correctId", id);
        return "/mc/constructManage/fourcost/costCorrect/deleteCostCorrect";
    }

    public void loadCostCorrect(String id) {
        MaterialApi api = createService(MaterialApi.class);
        subscribe(api.queryApproveById(id),
                new BaseSubscriber<ResponseBean<CostCorrectBean>, CostCorrectContract.CostCorrectView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<CostCorrectBean> data) {
                        view.initDetail(data.data);
                    }
                }, true);
    }
}
