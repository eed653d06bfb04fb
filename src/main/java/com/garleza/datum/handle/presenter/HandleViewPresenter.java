/*
 * Loads the stored detail of one document by handleId and hands the DocumentViewBean straight to
 * the view.
 */
package com.garleza.datum.handle.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.datum.DatumService;
import com.garleza.datum.handle.bean.DocumentViewBean;
import com.garleza.datum.handle.contract.HandleViewContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.util.Map;

/**
 * Extends WorkflowUploadPresenter, but the only request made here is the detail load.
 */
public class HandleViewPresenter extends WorkflowUploadPresenter<HandleViewContract.HandleDataView> {


    public void loadViewData(String handleId){
        Map<String, Object> params = ApiParams.baseParams();
        params.put("handleId", handleId);
        // Base parameters plus handleId go to getDocumentHandleById; on success result.data is
        // passed to setViewData without changes.
        subscribe(createService(DatumService.class).getDocumentHandleById(params), new BaseSubscriber<ResponseBean<DocumentViewBean>, HandleViewContract.HandleDataView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<DocumentViewBean> result) {
                view.setViewData(result.data);
            }
        }, true);
    }
}
