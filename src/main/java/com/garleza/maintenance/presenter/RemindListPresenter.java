/*
 * Fetches one page of maintenance reminders for a project, filtered by title and search type, and
 * reports it to the list view. The filter goes into an ExpireSearchBean, is serialised with Gson
 * into a JSON body and is sent to queryExpireListPage with a page size of 20 and the current
 * user's identity. The response carries a PagedResult directly, and its total and rows go to
 * ViewUtils.applyListResult before onPageLoaded is called.
 */
package com.garleza.maintenance.presenter;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.maintenance.MaintenanceApi;
import com.garleza.maintenance.bean.ExpireItemBean;
import com.garleza.maintenance.bean.ExpireSearchBean;
import com.garleza.maintenance.contract.ExpireListContract;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;

import okhttp3.RequestBody;

/**
 * 提醒过期列表
 */
public class RemindListPresenter extends BasePresenter<ExpireListContract.View2> {
    /**
     * 加载提醒过期列表数据
     *
     * @param projectId   项目ID
     * @param expireTitle 提醒过期名称
     */
    public void loadReminders(String projectId, String expireTitle, final int page, Integer searchType) {

        // Unlike the record search, this filter carries no company or user id. The user is
        // identified only by the identity passed with the request.
        ExpireSearchBean searchBean = new ExpireSearchBean();
        searchBean.expireTitle = expireTitle;
        searchBean.projectId = projectId;
        searchBean.searchType = searchType;


        RequestBody body = ApiParams.jsonBody(GsonUtils.toJson(searchBean));

        subscribe(createService(MaintenanceApi.class).queryExpireListPage(body, page, 20, UserPrefs.getUserIdentity()),
                new LoadErrorSubscriber<ResponseBean<PagedResult<ExpireItemBean>>, ExpireListContract.View2>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<ExpireItemBean>> bean) {
                        // onPageLoaded runs after every successful page, including later pages, not
                        // only the first.
                        ViewUtils.applyListResult(view, page, bean.data.totalCount, bean.data.recordList);
                        view.onPageLoaded();
                    }
                });
    }
}
