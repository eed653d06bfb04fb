/*
 * Posts one warehouse setting, the inPower value, for a warehouse. On success a bare success
 * callback goes to the view, and the response body is not read.
 */
package com.garleza.chattelmanager.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.chattelmanager.ChattelApi;
import com.garleza.chattelmanager.contract.ChattelSuccessContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.Map;

//物资库配置
public class ChattelWarehousePowerPresenter extends BasePresenter<ChattelSuccessContract.ChattelSuccessView> {


    //物资分类规则配置
    public void submitWarehousePower(String warehouseId,int inPower) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("warehouseId", warehouseId);
        params.put("inPower", inPower);
        subscribe(createService(ChattelApi.class).chattelRuleMode(params),
                new BaseSubscriber<ResponseBean, ChattelSuccessContract.ChattelSuccessView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean b) {
                        view.onSuccess();
                    }
                }, true);
    }

}
