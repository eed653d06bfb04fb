/*
 * Serves the log list screen with two independent requests: a paged list of log summaries for a
 * project, optionally filtered by month, and a permission check. The permission check hands its
 * integer result to the view's addPermission. The two methods share no fields, so neither depends
 * on the other having run.
 */
package com.bratevex.constructionlog.presenter;

import android.text.TextUtils;

import com.bratevex.constructionlog.BuildLogApi;
import com.bratevex.constructionlog.bean.BuildLogSummaryBean;
import com.bratevex.constructionlog.view.PermissionContract;
import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.Map;

/**
 * 类描述：查询用户权限
 */
public class PermissionPresenter extends BasePresenter<PermissionContract.PermissionView> {

    public void loadMonthSummary(final int pageNo, String projectId, String date) {

        Map<String, Object> params = ApiParams.pageParams("projectId", projectId, pageNo);

        // A null or empty date leaves out the month key, so no month filter goes with the request.
        if (!TextUtils.isEmpty(date)) {
            params.put("month", date);
        }

        subscribe(createService(BuildLogApi.class).queryBuildLogListPage(params), new LoadErrorSubscriber<ResponseBean<PagedResult<BuildLogSummaryBean>>, PermissionContract.PermissionView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PagedResult<BuildLogSummaryBean>> result) {
                // Unlike GroupPresenter, this passes the server's totalCount to the view along
                // with pageNo and the records.
                ViewUtils.applyListResult((PagedDataView<BuildLogSummaryBean>) view, pageNo, result.data.totalCount, result.data.recordList);
            }
        });
    }

    public void requestPermission(String projectId) {
        Map<String, Object> params = ApiParams.baseParams();
        // A null or empty projectId leaves that key out, so only the base parameters are sent.
        if (!TextUtils.isEmpty(projectId)) {
            params.put("projectId", projectId);
        }
        subscribe(createService(BuildLogApi.class).checkPermission(params), new BaseSubscriber<ResponseBean<Integer>, PermissionContract.PermissionView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<Integer> data) {
                view.addPermission(data.data);
            }
        }, true);
    }

}
