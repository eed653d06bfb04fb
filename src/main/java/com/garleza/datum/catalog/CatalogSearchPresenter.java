/*
 * Searches catalog entries by name under a given catalog and passes the returned list to the view
 * in one step, with no paging of the result.
 */
package com.garleza.datum.catalog;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.SearchHistoryPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.datum.DatumService;
import com.garleza.datum.bean.DatumCatalogBean;
import com.garleza.datum.contract.SelectableContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.List;
import java.util.Map;

public class CatalogSearchPresenter extends SearchHistoryPresenter<SelectableContract.View2> {
    /**
     * 根据名称搜索
     *
     * @param catalogName
     * @param catalogId
     * @param projectId
     */
    public void loadCatalogsByName(int page, String catalogName, String catalogId, String projectId) {
        Map<String, Object> param = ApiParams.baseParams();
        param.put("catalogName", catalogName);
        // The projectId and page arguments are not used.
        param.put("catalogId", catalogId);
        subscribe(createService(DatumService.class).queryProjectCatalogListByName(param), new LoadErrorSubscriber<ResponseBean<List<DatumCatalogBean>>, SelectableContract.View2>(getView()) {
            @Override
            public void onSuccess(ResponseBean<List<DatumCatalogBean>> responseBean) {
                List<DatumCatalogBean> catalogBeanList = responseBean.data;
                // The whole list is applied with type 1, which FileListPresenter documents as a
                // refresh, and a total count of 0, since this endpoint returns a plain list rather
                // than a paged result.
                ViewUtils.applyListResult(view, 1, 0, catalogBeanList);
            }
        }, true);
    }
}
