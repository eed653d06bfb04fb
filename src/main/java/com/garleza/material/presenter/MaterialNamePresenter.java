/*
 * Searches warehouses or projects by name for the current user's company and shows one of the two
 * lists. A single queryWarehouseList call returns both lists. The type argument chooses which list
 * reaches the view.
 */
package com.garleza.material.presenter;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.material.StockApi;
import com.garleza.material.bean.WarehouseListBean;
import com.garleza.material.contract.WarehouseContract;
import com.garleza.model.bean.CurrentUser;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.List;
import java.util.Map;

public class MaterialNamePresenter extends BasePresenter<WarehouseContract.WarehouseView> {

    /**
     * type 1 shows the warehouse list and type 2 shows the project list. Any other value ignores
     * the response. The name is always added, even when null or empty.
     */
    public void searchByName(String name, int type) {
        Map<String, Object> map = ApiParams.baseParams();
        map.put("companyId", CurrentUser.getInstance().getCurrentUser().getCompanyId());
        map.put("name", name);
        subscribe(createService(StockApi.class).queryWarehouseList(map), new LoadErrorSubscriber<ResponseBean<WarehouseListBean>, WarehouseContract.WarehouseView>(getView()) {

            @Override
            public void onSuccess(ResponseBean<WarehouseListBean> beanResponseBean) {
                if (type == 1) {
                    List<WarehouseListBean.WarehouseBean> resultList = beanResponseBean.data.chattelWareHoustList;
                    // The page is fixed at 1 and the total equals the list size, so the helper
                    // treats the whole result as one complete page. For example, 7 warehouses are
                    // applied as page 1 with a total of 7.
                    ViewUtils.applyListResult(view, 1, resultList.size(), resultList);
                } else if (type == 2) {
                    List<WarehouseListBean.ProjectBean> resultList = beanResponseBean.data.projectList;
                    ViewUtils.applyListResult(view, 1, resultList.size(), resultList);
                }
            }
        });
    }

}
