/*
 * Supports adding a countersign. Its two actions run separately: it loads the contract type
 * dictionary for the form, and it submits the new countersign through the inherited uploadFlowRule
 * flow.
 */
package com.garleza.compactmanager.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.compactmanager.CompactManagerApi;
import com.garleza.compactmanager.bean.CompactCounterSignAddBean;
import com.garleza.compactmanager.bean.CompactDictItemBean;
import com.garleza.compactmanager.contract.CompactTypeContract.CompactTypeView;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.util.List;

/**
 * The view is a CompactTypeView, which must accept the type list passed to initCompactTypeSuccess.
 */
public class CounterSignAddPresenter extends WorkflowUploadPresenter<CompactTypeView> {

    public void addCounterSign(ApproverFlowView approverFlowView, CompactCounterSignAddBean counterSignAddBean) {
        // Delegates the bean, the approver flow view and the fixed endpoint path to
        // uploadFlowRule. No request is built through CompactManagerApi here.
        uploadFlowRule(counterSignAddBean, approverFlowView, "mc/supplychainmanage/countersign/addCounterSign");
    }

    /**
     * 初始化合同类型
     */
    public void initCompactType() {
        // This is the same type-dictionary request used by the list and type presenters, delivered
        // to this screen's view.
        subscribe(createService(CompactManagerApi.class).queryPurchaseContractItem(ApiParams.baseParams()), new BaseSubscriber<ResponseBean<List<CompactDictItemBean>>, CompactTypeView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<List<CompactDictItemBean>> listResponseBean) {
                view.initCompactTypeSuccess(listResponseBean.data);
            }
        }, true);
    }
}
