/*
 * Serves the document list screen: searchDocuments pages through documents matching a name, search
 * type and project, and loadPermission asks the server for the user's permission value in a
 * project. List results are merged into the paged view by ViewUtils.applyListResult.
 */
package com.garleza.datum.handle.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.datum.DatumService;
import com.garleza.datum.handle.bean.DocumentListItem;
import com.garleza.datum.handle.bean.DocumentSearchRequest;
import com.garleza.datum.handle.contract.HandlePermissionContract;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;

import java.util.Map;

public class HandlePermissionPresenter extends BasePresenter<HandlePermissionContract.HandlePermissionView> {
    /**
     * page is final because the anonymous subscriber reads it when the response arrives.
     */
    public void searchDocuments(final int page, String name, int type, String projectId) {
        DocumentSearchRequest searchRequest = new DocumentSearchRequest();
        searchRequest.docName = name;
        searchRequest.searchType = type;
        searchRequest.projectId = projectId;

        // Filters travel in the JSON body while only the page number goes in a separate parameter
        // map; LoadErrorSubscriber is used here rather than BaseSubscriber.
        subscribe(createService(DatumService.class).queryDocumentHandleList(ApiParams.jsonBody(GsonUtils.toJson(searchRequest)), ApiParams.pageOnlyParams(page)), new LoadErrorSubscriber<ResponseBean<PagedResult<DocumentListItem>>, HandlePermissionContract.HandlePermissionView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PagedResult<DocumentListItem>> result) {
                ViewUtils.applyListResult(view, page, result.data.totalCount, result.data.recordList);
            }
        }, false);
    }

    public void loadPermission(String projectId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("projectId", projectId);
        subscribe(createService(DatumService.class).isHavePermission(params), new BaseSubscriber<ResponseBean<Integer>, HandlePermissionContract.HandlePermissionView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<Integer> result) {
                // The Integer in result.data is unboxed to int when passed to addPermission.
                view.addPermission(result.data);
            }
        }, true);
    }
}
