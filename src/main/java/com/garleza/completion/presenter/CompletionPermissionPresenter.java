/*
 * Serves the completion record list screen. loadRecords builds a filter, posts it as a JSON body
 * with paging params, and hands each returned page to the list helper. loadPermission fetches the
 * permission state for a project. Both send results to the view through an error-aware subscriber.
 */
package com.garleza.completion.presenter;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.completion.CompletionService;
import com.garleza.completion.bean.CompletionQuery;
import com.garleza.completion.bean.CompletionRecordBrief;
import com.garleza.completion.contract.CompletionPermissionContract.CompletionPermissionView;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * @描述 完工管理权限
 */
public class CompletionPermissionPresenter extends BasePresenter<CompletionPermissionView> {

    /**
     * 获取完工管理记录
     *
     * @param appoveState 状态
     * @param page        第几页
     */
    public void loadRecords(int appoveState, int manageType, final int page, String key, String projectId) {
        CompletionQuery query = new CompletionQuery();
        // Zero means no filter, so the state stays null instead of being sent as "0"; for example,
        // state 2 is sent as the string "2".
        if (appoveState != 0) {
            query.manageState = String.valueOf(appoveState);
        }
        // The type follows the same zero-means-all rule.
        if (manageType != 0) {
            query.manageType = String.valueOf(manageType);
        }
        query.manageKey = key;
        query.projectId = projectId;
        RequestBody body = ApiParams.jsonBody(GsonUtils.toJson(query));
        // The search key and page go into the paging params, and the key also goes into the JSON
        // body.
        Map<String, Object> params = ApiParams.pageParams("manageKey", key, page);

        // Subscribed without the trailing true argument that the permission call passes.
        subscribe(createService(CompletionService.class).queryProjectCompleteManageListPage(body, params),
                new LoadErrorSubscriber<ResponseBean<PagedResult<CompletionRecordBrief>>, CompletionPermissionView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<CompletionRecordBrief>> response) {
                        PagedResult<CompletionRecordBrief> result = response.data;
                        // The anonymous subscriber captures the final page parameter and passes it
                        // to the list helper with the server's total count and this page's
                        // records.
                        ViewUtils.applyListResult(view, page, result.totalCount, result.getRecordList());
                    }
                });
    }

    /**
     * 获取权限
     */
    public void loadPermission(String projectId) {
        Map<String, Object> params = ApiParams.baseParams();
        // Only the project id is sent here; the detail screen's version adds the record id.
        params.put("projectId", projectId);
        subscribe(createService(CompletionService.class).isHavePermission(params),
                new LoadErrorSubscriber<ResponseBean<Integer>, CompletionPermissionView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<Integer> response) {
                        view.initPermission(response.data);
                    }
                }, true);
    }

}
