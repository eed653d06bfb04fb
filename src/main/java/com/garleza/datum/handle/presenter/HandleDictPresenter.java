/*
 * Backs the document upload screen: loadDictList fetches the type dictionary, and uploadDocument
 * posts a filled DocumentHandleVo. Both send ApiParams' base parameters and handle only onSuccess
 * here, forwarding the server's data to the view unchanged.
 */
package com.garleza.datum.handle.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.datum.DatumService;
import com.garleza.datum.handle.bean.DictItem;
import com.garleza.datum.handle.bean.DocumentHandleVo;
import com.garleza.datum.handle.contract.HandleDictContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class HandleDictPresenter extends WorkflowUploadPresenter<HandleDictContract.HandleDictView> {
    public void loadDictList() {
        Map<String, Object> params = ApiParams.baseParams();
        // Only the base parameters are sent; the whole list in result.data goes straight to
        // showDictList.
        subscribe(createService(DatumService.class).queryTypeList(params), new BaseSubscriber<ResponseBean<List<DictItem>>, HandleDictContract.HandleDictView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<List<DictItem>> result) {
                List<DictItem> data = result.data;
                view.showDictList(data);
            }
        }, true);
    }

    public void uploadDocument(DocumentHandleVo handleVo) {
        Map<String, Object> params = ApiParams.baseParams();
        // The value object is serialized whole into the JSON body, while the base parameters go as
        // a separate argument to saveDocumentHandle.
        RequestBody body = ApiParams.jsonBody(GsonUtils.toJson(handleVo));
        subscribe(createService(DatumService.class).saveDocumentHandle(body, params), new BaseSubscriber<ResponseBean<String>, HandleDictContract.HandleDictView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<String> result) {
                // The string returned by the server is passed on unchanged to uploadSuccess.
                view.uploadSuccess(result.data);
            }
        }, true);
    }
}
