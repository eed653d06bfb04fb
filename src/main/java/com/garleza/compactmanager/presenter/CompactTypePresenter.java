package com.garleza.compactmanager.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.compactmanager.CompactManagerApi;
import com.garleza.compactmanager.bean.CompactDictItemBean;
import com.garleza.compactmanager.bean.CompactSubmitBean;
import com.garleza.compactmanager.contract.CompactTypeListContract.CompactTypeListView;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.util.List;

/**
 * 合同类型选择界面
 */
public class CompactTypePresenter extends WorkflowUploadPresenter<CompactTypeListView> {

    /**
     * 合同类型和类型请求
     */
    public void initCompactType() {
        // Requests the contract type dictionary with only the base parameters and passes the list
        // to the view unchanged.
        subscribe(createService(CompactManagerApi.class).queryPurchaseContractItem(ApiParams.baseParams()), new BaseSubscriber<ResponseBean<List<CompactDictItemBean>>, CompactTypeListView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<List<CompactDictItemBean>> listResponseBean) {
                view.initCompactTypeSuccess(listResponseBean.data);
            }
        }, true);
    }

    /**
     * Serializes the whole submit bean to JSON and sends it together with the current user
     * identity. Completion is reported through the inherited uploadWithCallback flow rather than
     * through a subscriber defined here.
     */
    public void saveCompact(CompactSubmitBean submitInfo) {
        uploadWithCallback(createService(CompactManagerApi.class).addPurchaseContract(ApiParams.jsonBody(GsonUtils.toJson(submitInfo)), UserPrefs.getUserIdentity()), true);
    }
}
