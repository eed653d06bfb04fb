/*
 * Loads one warehouse's detail for the current user's company and passes the payload to the view.
 */
package com.garleza.projectlist.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.CurrentUser;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.projectlist.ProjectListService;
import com.garleza.projectlist.contract.WarehouseDetailContract.WarehouseDetailView;
import com.garleza.projectlist.bean.WarehouseDetailBean;

import java.util.Map;

public class WarehouseDetailPresenter extends BasePresenter<WarehouseDetailView> {
    public void loadWarehouseDetail(String warehouseId) {
        Map<String, Object> params = ApiParams.baseParams();
        // Needs a signed-in user in CurrentUser, since the company id is read from it.
        params.put("companyId", CurrentUser.getInstance().getCurrentUser().getCompanyId());
        // The server expects the warehouse id under the key "chattelWarehouseId", not
        // "warehouseId".
        params.put("chattelWarehouseId", warehouseId);
        subscribe(createService(ProjectListService.class).queryWarehouseDetail(params),
                new BaseSubscriber<ResponseBean<WarehouseDetailBean>, WarehouseDetailView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<WarehouseDetailBean> data) {
                        // Hands only the inner data of the response to the view.
                        view.initWarehouseDetail(data.data);
                    }
                }, true);
    }
}
