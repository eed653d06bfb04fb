package com.garleza.greencure.request;

import android.text.TextUtils;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.greencure.GreenCureApi;
import com.garleza.greencure.bean.LogQueryBean;
import com.garleza.greencure.bean.LogSummaryBean;
import com.garleza.greencure.contract.PermissionContract;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;

import java.util.Map;

/**
 * Presenter for a paged summary list plus a permission check for one green type.
 */
public class PermissionPresenter extends BasePresenter<PermissionContract.View2> {

    public void saveProgress(final int page, int type, String projectId, String date) {
        Map<String, Object> params = ApiParams.pageParams(null, null, page);
        LogQueryBean queryBean = new LogQueryBean();
        queryBean.companyId = UserPrefs.getCompanyId();
        queryBean.greenType = type;
        // Unlike ProgressListPresenter, the group is fixed at 1 here instead of coming from the
        // caller.
        queryBean.groupName = 1;
        queryBean.month = date;
        queryBean.projectId = projectId;
        // Uses addSubscription with a LoadErrorSubscriber, like the other paged list, rather than
        // subscribe.
        subscribe(createService(GreenCureApi.class).queryListPage(ApiParams.jsonBody(GsonUtils.toJson(queryBean)), params), new LoadErrorSubscriber<ResponseBean<PagedResult<LogSummaryBean>>, PermissionContract.View2>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PagedResult<LogSummaryBean>> info) {
                PagedResult<LogSummaryBean> result = info.data;
                ViewUtils.applyListResult((PagedDataView) view, page, result.totalCount, result.getRecordList());
            }
        });
    }

    public void loadPermission(String projectId, int type) {
        Map<String, Object> params = ApiParams.baseParams();
        // An empty or null projectId leaves the key out altogether rather than sending a blank
        // value.
        if (!TextUtils.isEmpty(projectId)) {
            params.put("projectId", projectId);
        }
        params.put("greenType", type);
        subscribe(createService(GreenCureApi.class).checkPermission(params), new BaseSubscriber<ResponseBean<Integer>, PermissionContract.View2>(getView()) {
            @Override
            public void onSuccess(ResponseBean<Integer> info) {
                // The permission arrives as an Integer and goes to the view as received, with no
                // null check.
                view.initPermission(info.data);
            }
        }, true);
    }
}
