/*
 * Posts supply or acceptance records for a purchase plan and loads the plan's supplier detail rows
 * into the view. Submissions go through FileUploadPresenter.uploadWithCallback, while the supplier
 * list is fetched with a plain subscription.
 */
package com.garleza.purchase.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.FileUploadPresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.network.ApiService;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.purchase.PurchaseApi;
import com.garleza.purchase.bean.PurApplyDetailBean;
import com.garleza.purchase.contract.ApplyDetailContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description: 供应商
 */
public class SupplierPresenter extends FileUploadPresenter<ApplyDetailContract.ApplyDetailView> {

    public void submitAcceptance(Object postBean, int planType) {
        String url = "";
        // planType 2 or 4 posts to the supply-plan endpoint; any other value, for example 1 or 3,
        // posts to the acceptance endpoint.
        boolean isStorage = planType == 2 || planType == 4;
        if (isStorage) {
            url = "mc/supplychainmanage/purchaseplan/addPurchaseSupplyPlan";
        } else {
            url = "mc/supplychainmanage/purchaseplan/addPurchaseAcceptance";
        }
        // postBean is serialised whole by Gson and sent as the JSON body to the chosen path
        // through the generic ApiService.postJson.
        uploadWithCallback(createService(ApiService.class).postJson(ApiParams.jsonBody(GsonUtils.toJson(postBean)), url), true);
    }

    /**
     * 加载供货商
     *
     * @param purchaseId
     */
    public void loadSupplierData(String purchaseId) {
        // Only purchaseId is sent; base parameters are not added.
        Map<String, Object> params = new HashMap<>();
        params.put("purchaseId", purchaseId);
        subscribe(createService(PurchaseApi.class).querySupplyDetails(params), new BaseSubscriber<ResponseBean<List<PurApplyDetailBean.DetailListBean>>, ApplyDetailContract.ApplyDetailView>(getView()) {

            @Override
            public void onSuccess(ResponseBean<List<PurApplyDetailBean.DetailListBean>> data) {
                view.initSupplierData(data.data);
            }
        }, true);
    }
}
