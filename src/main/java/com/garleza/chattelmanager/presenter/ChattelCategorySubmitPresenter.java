/*
 * Posts a new item category built from five string fields. When the request succeeds, the
 * submit-finish view is told, and nothing from the response body is read.
 */
package com.garleza.chattelmanager.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.chattelmanager.ChattelApi;
import com.garleza.chattelmanager.contract.ChattelSubmitFinishContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.Map;

public class ChattelCategorySubmitPresenter extends BasePresenter<ChattelSubmitFinishContract.ChattelSubmitFinishView> {


    //提交添加物品信息分类
    public void submitCategory(String type, String categoryId,String warehouseId,String bigType,String cateGoryName) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("type", type);
        params.put("categoryId", categoryId);
        params.put("warehouseId", warehouseId);
        params.put("bigType", bigType);
        params.put("cateGoryName", cateGoryName);
        subscribe(createService(ChattelApi.class).addChattelCategoryTemp(params),
                new BaseSubscriber<ResponseBean,ChattelSubmitFinishContract.ChattelSubmitFinishView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean b) {
                        // Only success reaches the view here, and the response payload is ignored.
                        view.onSubmitFinish();
                    }
                }, true);
    }




}
