package com.garleza.greencure.request;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.greencure.GreenCureApi;
import com.garleza.greencure.bean.BuildDetailBean;
import com.garleza.greencure.bean.LogQueryBean;
import com.garleza.greencure.contract.ViewContract;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;

import java.util.Map;

/**
 * Loads a page of history records filtered by type, completion group, project and month.
 */
public class ProgressListPresenter extends BasePresenter<ViewContract.View2> {

    public void loadProgressList(final int page, int type, int complete, String projectId, String date) {
        // Only the page number goes into the query parameters; every filter is sent in the JSON
        // body.
        Map<String, Object> params = ApiParams.pageParams(null, null, page);
        LogQueryBean queryBean = new LogQueryBean();
        // companyId is filled from the stored user email, so the filter follows whoever is signed
        // in.
        queryBean.companyId = UserPrefs.getCompanyId();
        queryBean.greenType = type;
        // The complete flag is sent as groupName.
        queryBean.groupName = complete;
        queryBean.month = date;
        queryBean.projectId = projectId;
        subscribe(createService(GreenCureApi.class).queryHistoryPage(ApiParams.jsonBody(GsonUtils.toJson(queryBean)), params), new LoadErrorSubscriber<ResponseBean<PagedResult<BuildDetailBean>>, ViewContract.View2>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PagedResult<BuildDetailBean>> info) {
                PagedResult<BuildDetailBean> result = info.data;
                // page is final so the callback can tell showPageData which page arrived.
                ViewUtils.applyListResult((PagedDataView) view, page, result.totalCount, result.getRecordList());
            }
        });
    }
}
