/*
 * Loads the detail of a basic cost record, either by its record id or by its approval id, and
 * passes the raw payload to a DetailView. Both methods choose the CostApi endpoint from a numeric
 * type code and then subscribe with the same handler.
 */
package com.garleza.artificial.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.cost.CostApi;
import com.garleza.artificial.contract.DetailContract;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.Map;

import rx.Observable;

/**
 * @描述 基础信息详情
 */
public class DetailPresenter extends BasePresenter<DetailContract.DetailView> {

    public void loadDetail(int type,String orderId) {
        Map<String, Object> params = ApiParams.baseParams();
        Observable observable = null;
        // 3020101 selects the personnel-cost endpoints and 3020102 the machine-cost endpoints. The
        // chosen code also decides which id key goes into the parameters.
        switch (type) {
            case 3020101:
                params.put("costPersonnelId",orderId);// 当前人员基础费用id
                observable = createService(CostApi.class).getPersonnelCostDetail(params);
                break;
            case 3020102:
                params.put("costMachineId",orderId);// 当前机械基础费用id
                observable = createService(CostApi.class).getCostMachineById(params);
                break;
            default:
                break;
        }
        // The subscriber uses a raw ResponseBean, so setDetail gets an untyped payload. The view
        // must handle both the personnel and the machine detail shapes.
        subscribe(observable, new BaseSubscriber<ResponseBean, DetailContract.DetailView>(getView()){
            @Override
            public void onSuccess(ResponseBean response) {
                view.setDetail(response.data);
            }
        }, true);
    }

    /**
     * 审核详情接口
     * @param type
     * @param orderId 单据id
     * @param approveId 审核id
     */
    public void loadDetailByType(int type, String orderId, int approveId) {

        Observable observable = null;
        switch (type) {
            case 3020101:
                // The approval variants take orderId and approveId as direct arguments. They do
                // not use the base parameter map that loadDetail builds.
                observable = createService(CostApi.class).getApprovePersonnelDetail(orderId, approveId);
                break;
            case 3020102:
               observable = createService(CostApi.class).getApproveMachineDetail(orderId, approveId);
                break;
            default:
                break;
        }
        subscribe(observable, new BaseSubscriber<ResponseBean, DetailContract.DetailView>(getView()){
            @Override
            public void onSuccess(ResponseBean response) {
                view.setDetail(response.data);
            }
        }, true);
    }
}
