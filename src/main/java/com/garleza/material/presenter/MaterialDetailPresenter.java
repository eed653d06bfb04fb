/*
 * Serves a screen for an actual material draw. It loads the stored draw record by id and posts an
 * edited transfer bean as JSON to a path the caller supplies. Both calls use StockApi and report
 * to the same MaterialDetailView. The upload passes true as the third subscribe argument and the
 * load does not.
 */
package com.garleza.material.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.material.StockApi;
import com.garleza.material.bean.MaterialInfoBean;
import com.garleza.material.bean.TransferUploadBean;
import com.garleza.material.contract.MaterialDetailContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 资源实际领料的详情
 */

public class MaterialDetailPresenter extends WorkflowUploadPresenter<MaterialDetailContract.MaterialDetailView> {

    /**
     * Uses the base parameters plus stockActualityId. The response data goes unchecked to
     * setMaterialDetail.
     */
    public void loadMaterialDetail(String stockActualityId) {
        Map<String, Object> map = ApiParams.baseParams();
        map.put("stockActualityId", stockActualityId);
        subscribe(createService(StockApi.class)
                .queryStockDetail(map), new BaseSubscriber<ResponseBean<MaterialInfoBean>, MaterialDetailContract.MaterialDetailView>(getView()) {

            @Override
            public void onSuccess(ResponseBean<MaterialInfoBean> materialInfoResponse) {
                view.setMaterialDetail(materialInfoResponse.data);
            }
        });
    }

    public void uploadFile(TransferUploadBean uploadBean, String url) {
        // The bean is serialised with Gson into a JSON request body, and url picks the endpoint,
        // so one method serves several server actions.
        RequestBody body = ApiParams.jsonBody(GsonUtils.toJson(uploadBean));
        subscribe(createService(StockApi.class).applyStockUse(body, url), new BaseSubscriber<ResponseBean<String>, MaterialDetailContract.MaterialDetailView>(getView()) {

            @Override
            public void onSuccess(ResponseBean<String> stringResponseBean) {
                // The whole ResponseBean, not just its data, reaches the view, so the view can
                // inspect the server's reply itself.
                view.uploadSuccess(stringResponseBean);
            }
        }, true);
    }
}
