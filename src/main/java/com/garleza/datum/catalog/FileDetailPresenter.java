/*
 * Backs a file detail screen: it loads one file's details, adds a file to the cart, and reads the
 * cart's file count. Each method sends its own request through DatumService and forwards either
 * the response data or a success signal to one matching view callback. The methods keep no state
 * of their own between calls.
 */
package com.garleza.datum.catalog;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.datum.DatumService;
import com.garleza.datum.bean.DatumFileDetailBean;
import com.garleza.datum.contract.CartContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.util.Map;

public class FileDetailPresenter extends WorkflowUploadPresenter<CartContract.View2> {
    /**
     * 获取文件详情
     *
     * @param fileId
     */
    public void loadFileDetail(String fileId) {
        Map<String, Object> params = ApiParams.baseParams();
        // The file id is sent under the key catalogId, so the file is looked up by its catalog
        // entry id.
        params.put("catalogId", fileId);
        subscribe(createService(DatumService.class).queryProjectFileById(params), new BaseSubscriber<ResponseBean<DatumFileDetailBean>, CartContract.View2>(getView()) {
            @Override
            public void onSuccess(ResponseBean<DatumFileDetailBean> responseBean) {
                view.initFileDetail(responseBean.data);
            }
        }, true);
    }

    /**
     * 加入档案车
     *
     * @param fileId
     */
    public void addToCart(String fileId) {
        Map<String, Object> params = ApiParams.baseParams();
        // Here the id is sent under fileId; nothing in this method refreshes the cart count, which
        // loadCartFileNum fetches with a separate request.
        params.put("fileId", fileId);
        subscribe(createService(DatumService.class).addFileToCart(params), new BaseSubscriber<ResponseBean, CartContract.View2>(getView()) {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                view.addDatumCarSuccess();
            }
        }, true);
    }

    /**
     * 获取档案车数量
     */
    public void loadCartFileNum() {
        // No parameters beyond the base set are added; the Integer in data is passed to
        // initCartFileNum as is.
        Map<String, Object> params = ApiParams.baseParams();
        subscribe(createService(DatumService.class).queryCartDocumentFileNum(params), new BaseSubscriber<ResponseBean<Integer>, CartContract.View2>(getView()) {
            @Override
            public void onSuccess(ResponseBean<Integer> responseBean) {
                view.initCartFileNum(responseBean.data);
            }
        }, true);
    }
}
