/*
 * Loads pages of purchase plans for one role and tab state. The filter goes in a JSON request
 * body, paging goes in separate parameters, and each page is applied to the view.
 */
package com.garleza.purchase.presenter;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.purchase.PurchaseApi;
import com.garleza.purchase.bean.PurPlanListItemBean;
import com.garleza.purchase.contract.SupplierListContract;

import java.util.HashMap;
import java.util.Map;

public class PurchaseTabListPresenter extends BasePresenter<SupplierListContract.SupplierListView> {
    /**
     * 分类列表
     *
     * @param roleType 角色
     * @param tabState 状态
     */
    public void loadTabList(int roleType, int tabState, final int page) {
        // Capacity 2 fits the two filter keys. Integer values make Gson write numbers, so tabState
        // 1 and roleType 3 serialise as 1 and 3, not strings.
        Map<String, Integer> params = new HashMap<>(2);
        params.put("tabState", tabState);
        params.put("roleType", roleType);
        // The body is the JSON of the filter map, and ApiParams.pageOnlyParams(page) is passed as
        // a second argument to queryPlanListByBody.
        subscribe(createService(PurchaseApi.class).queryPlanListByBody(ApiParams.jsonBody(GsonUtils.toJson(params)),
                ApiParams.pageOnlyParams(page)), new LoadErrorSubscriber<ResponseBean<PagedResult<PurPlanListItemBean>>, SupplierListContract.SupplierListView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PagedResult<PurPlanListItemBean>> result) {
                PagedResult<PurPlanListItemBean> pagedResult = result.data;
                // Paging is handled by applyListResult from the page number and the server's total
                // count; page is final so the callback can read it.
                ViewUtils.applyListResult(view, page, pagedResult.totalCount, pagedResult.recordList);
            }
        });
    }
}
