/*
 * Drives the work-sheet screen for three cost kinds, chosen by an int type code: 3020101, 3020102,
 * and every other value. Each method maps the type to an api call or to a relative url plus the id
 * key the server expects, then subscribes and reports to WorkSheetView. loadTableDetail and
 * loadDetailById both end in setTableDetail, one for the approval page and one by record id.
 * sendWorkSheet and deleteWorkSheetItem post through BaseApi.request with a hand-built parameter
 * map.
 */
package com.garleza.cost.presenter;

import android.text.TextUtils;

import com.garleza.base.BaseApi;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.FileUploadPresenter;
import com.garleza.cost.CostApi;
import com.garleza.cost.contract.WorkSheetContract;
import com.garleza.materials.model.api.MaterialApi;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;

import java.util.Map;

import rx.Observable;

public class CostTablePresenter extends FileUploadPresenter<WorkSheetContract.WorkSheetView> {

    /**
     * Sends only the message id to MaterialApi.cancelApprove. On success the view is told through
     * noApprove. Unlike the other calls in this class, subscribe gets no boolean flag here.
     */
    public void cancelApproval(String messageId) {
        subscribe(createService(MaterialApi.class).cancelApprove(messageId),
                new BaseSubscriber<ResponseBean, WorkSheetContract.WorkSheetView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean value) {
                        getView().noApprove();
                    }
                });
    }

    /**
     * 获取审核页工单详情
     *
     * @param type      工单类型(3020101人工工单3020102机械工单3020103材料工单)
     */
    public void loadTableDetail(String messageId, int type, int menuId) {
        // Kept as a raw Observable, so the three CostApi methods can return different response
        // types and still share one subscriber whose onSuccess takes a raw ResponseBean.
        Observable observable = null;
        // Only types 3020101, 3020102 and 3020103 set an observable; any other type leaves it null
        // when it is passed to subscribe.
        switch (type) {
            case 3020101:
                observable = createService(CostApi.class).getApprovePersonnelDetail(messageId, menuId);
                break;
            case 3020102:
                observable = createService(CostApi.class).getApproveMachineDetail(messageId, menuId);
                break;
            case 3020103:
                observable = createService(CostApi.class).getApproveMaterialDetail(messageId, menuId);
                break;
        }

        // The message id and menu id go to the CostApi call as plain arguments, not through
        // ApiParams.
        subscribe(observable,
                new BaseSubscriber<ResponseBean, WorkSheetContract.WorkSheetView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean value) {
                        getView().setTableDetail(value.data);
                    }
                }, true);
    }

    /**
     * A null or empty id returns at once, and no request is made. Unlike loadTableDetail, any type
     * other than 3020101 or 3020102 falls to the material branch, so both 3020103 and 0 load a
     * material record.
     */
    public void loadDetailById(String id, int type) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        Map<String, Object> params = ApiParams.baseParams();
        String mapKey = null;
        CostApi api = createService(CostApi.class);
        Observable observable = null;
        switch (type) {
            case 3020101:
                observable = api.getPersonnelCostDetail(params);
                mapKey = "costPersonnelId";
                break;
            case 3020102:
                observable = api.getCostMachineById(params);
                mapKey = "costMachineId";
                break;
            default:
                // Only the material branch adds companyId and a fixed menuId of 3020103. Personnel
                // and machine lookups send just the base params and the id.
                observable = api.getCostMaterialById(params);
                mapKey = "costMaterialId";
                params.put("companyId", UserPrefs.getCompanyId());
                params.put("menuId", 3020103);
                break;
        }
        // params is the same map object that was handed to the api method in the switch above, so
        // this put runs after that method was called.
        params.put(mapKey, id);
        subscribe(observable, new BaseSubscriber<ResponseBean, WorkSheetContract.WorkSheetView>(getView()) {
            @Override
            public void onSuccess(ResponseBean value) {
                getView().setTableDetail(value.data);
            }
        }, true);
    }

    /**
     * A null pic leaves out the workSheetUrl key entirely. An empty string is still sent.
     * isApprove is passed as subscribe's boolean flag, where the other calls here pass true.
     */
    public void sendWorkSheet(String id, String pic, int type, boolean isApprove) {
        Map<String, Object> params = ApiParams.baseParams();
        String mapKey = null;
        String url = null;
        switch (type) {
            case 3020101:
                mapKey = "costPersonnelId";
                url = "mc/fourCost/personnel/personnelCost/sendWorkSheet";
                break;
            case 3020102:
                mapKey = "costMachineId";
                url = "mc/constructManage/fourCost/mcCostMachine/sendWorkSheet";
                break;
            // Material sheets send the id under materialId and post to sendWorkingOrder.
            // deleteWorkSheetItem and loadDetailById use costMaterialId for the same type.
            default:
                mapKey = "materialId";
                url = "mc/constructManage/fourcost/costMaterial/sendWorkingOrder";
                break;
        }
        params.put(mapKey, id);
        if (pic != null)
            params.put("workSheetUrl", pic);
        // The url is relative and goes through the generic BaseApi.request, not a typed CostApi
        // method.
        subscribe(createService(BaseApi.class).request(params, url),
                new BaseSubscriber<ResponseBean, WorkSheetContract.WorkSheetView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean value) {
                        getView().sendWorkSheetSuccess();
                    }
                }, isApprove);
    }

    /**
     * Personnel deletes use the key personnelCostId, while loadDetailById and sendWorkSheet use
     * costPersonnelId for the same type. On success the view gets delWorkSheetSuccess.
     */
    public void deleteWorkSheetItem(String id, int type) {
        Map<String, Object> params = ApiParams.baseParams();
        String mapKey = null;
        String url = null;
        switch (type) {
            case 3020101:
                mapKey = "personnelCostId";
                url = "mc/fourCost/personnel/personnelCost/delPersonnelCost";
                break;
            case 3020102:
                mapKey = "costMachineId";
                url = "mc/constructManage/fourCost/mcCostMachine/delCostMachine";
                break;
            default:
                mapKey = "costMaterialId";
                url = "mc/constructManage/fourcost/costMaterial/deleteMaterial";
                break;
        }
        params.put(mapKey, id);
        subscribe(createService(BaseApi.class).request(params, url),
                new BaseSubscriber<ResponseBean, WorkSheetContract.WorkSheetView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean value) {
                        getView().delWorkSheetSuccess();
                    }
                }, true);
    }

}
