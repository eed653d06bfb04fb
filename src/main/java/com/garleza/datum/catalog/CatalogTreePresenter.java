/*
 * Loads one level of a project's catalog tree and checks whether the current user may add to a
 * project. Both calls go through DatumService with base parameters from ApiParams, and results
 * reach the view only in the success callbacks: the catalog list goes to ViewUtils.applyListResult
 * unchanged, and the permission check calls either checkPermissionSuccess or showErrorInfo.
 */
package com.garleza.datum.catalog;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.datum.DatumService;
import com.garleza.datum.bean.DatumCatalogBean;
import com.garleza.datum.contract.PermissionContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.List;
import java.util.Map;

public class CatalogTreePresenter extends BasePresenter<PermissionContract.View2> {
    /**
     * 加载项目目录树
     *
     * @param projectId
     */
    public void loadCatalogTree(String upCatalogId, String projectId) {
        Map<String, Object> param = ApiParams.baseParams();
        param.put("projectId", projectId);
        // Same request as CatalogListPresenter.loadCatalogs, but the entries are shown in server
        // order with no grouping or header rows.
        param.put("upCatalogId", NumberUtil.zeroIfEmpty(upCatalogId));
        subscribe(createService(DatumService.class).queryProjectCatalogList(param), new LoadErrorSubscriber<ResponseBean<List<DatumCatalogBean>>, PermissionContract.View2>(getView()) {
            @Override
            public void onSuccess(ResponseBean<List<DatumCatalogBean>> responseBean) {
                List<DatumCatalogBean> catalogBeanList = responseBean.data;
                ViewUtils.applyListResult(view, 1, 0, catalogBeanList);
            }
        }, true);
    }

    /**
     * 检查成员权限
     *
     * @param projectId
     */
    public void checkPermission(String projectId) {
        Map<String, Object> param = ApiParams.baseParams();
        // Unlike checkCatalogPower, projectId is sent as given, without NumberUtil.zeroIfEmpty.
        param.put("projectId", projectId);
        String url = "mc/constructManage/documentLibrary/getCurrentUserRole";
        subscribe(createService(DatumService.class).postToUrlForCount(url, param), new BaseSubscriber<ResponseBean<Integer>, PermissionContract.View2>(getView()) {
            @Override
            public void onSuccess(ResponseBean<Integer> responseBean) {
                // Only a data value of 1 counts as permission; any other value shows the fixed
                // refusal message.
                if (1 == responseBean.data) {
                    //具备权限
                    view.checkPermissionSuccess();
                } else {
                    view.showErrorInfo("只有系统管理员、项目负责人、项目成员可新增");
                }
            }
        }, true);
    }
}
