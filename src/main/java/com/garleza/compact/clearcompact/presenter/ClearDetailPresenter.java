/*
 * Loads one settlement's detail by id and hands the result to the view. It also supplies the
 * settlement-specific delete parameters and endpoint paths to the inherited approval logic. The
 * overrides only fill values; the base presenter decides when they are used.
 */
package com.garleza.compact.clearcompact.presenter;

import com.garleza.base.observer.BeanSubscriber;
import com.garleza.compact.CompactApi;
import com.garleza.compact.clearcompact.bean.ClearDetailBean;
import com.garleza.compact.clearcompact.view.SettlementView;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.workflow.approval.ApprovalPresenter;

import java.util.Map;

/**
 * @desc 结算详情
 */
public class ClearDetailPresenter extends ApprovalPresenter<SettlementView.ClearDetailView> {

    //加载结算详情
    public void loadSettlementDetail(String settlementId) {
        final Map<String, Object> params = ApiParams.baseParams();
        params.put("settlementId", settlementId);
        subscribe(createService(CompactApi.class).querySettlementById(params),
                new BeanSubscriber<ResponseBean<ClearDetailBean>, SettlementView.ClearDetailView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<ClearDetailBean> data) {
                        final ClearDetailBean detail = data.data;
                        // Passes data.data through as received, so the view receives null if the
                        // response carries no data.
                        view.initSettlementDetail(detail);
                    }
                 }, true);
    }


    @Override
    protected String buildDeleteCondition(Map<String, Object> params, String id) {
        params.put("settlementId", id);
        return "officeWork/contract/settlement/deleteSettlementById";
    }

    @Override
    protected String getOperatorUrl() {
        // Settlement path the inherited approval logic uses for operator confirmation.
        return "officeWork/contract/settlement/operatorConfirm";
    }
}
