/*
 * Loads one page of bid records for the current company. loadRecordList fills a search bean with
 * the company id, an optional state and a project name, then posts it as JSON with only page
 * parameters. The page's records and total count are handed to the shared paged-list helper.
 * Errors are handled by LoadErrorSubscriber instead of the plain subscriber used by the other
 * presenters.
 */
package com.garleza.bidrecord.presenter;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.bidrecord.BidApi;
import com.garleza.bidrecord.contract.BidStopContract;
import com.garleza.bidrecord.bean.BidProjectSummaryBean;
import com.garleza.bidrecord.bean.BidRecordListBean;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;

import java.util.Map;

import okhttp3.RequestBody;

public class BidUnrecoveredPresenter extends BasePresenter<BidStopContract.StopView> {

    public void loadRecordList(int state, String name, int page) {
        BidProjectSummaryBean searchBean = new BidProjectSummaryBean();
        // A state of zero or below leaves the bean's default value in place. BidSearchDialog
        // passes 0, so its searches cover every state.
        if (state > 0) {
            searchBean.state = state;
        }
        searchBean.companyId = UserPrefs.getCompanyId();
        // A null name, as sent before any search has been made, is passed through unchanged.
        searchBean.projectName = name;

        RequestBody body = ApiParams.jsonBody(GsonUtils.toJson(searchBean));
        Map<String, Object> params = ApiParams.pageOnlyParams(page);

        subscribe(createService(BidApi.class).getRecordList(body, params),
                new LoadErrorSubscriber<ResponseBean<PagedResult<BidRecordListBean>>, BidStopContract.StopView>(getView()) {

                    @Override
                    public void onSuccess(ResponseBean<PagedResult<BidRecordListBean>> tResponseBean) {
                        PagedResult<BidRecordListBean> pagedResult = tResponseBean.data;
                        // The requested page and the server's totalCount go to the helper together
                        // with this page's records. The view must implement PagedDataView for the
                        // cast to hold.
                        ViewUtils.applyListResult((PagedDataView) view, page, pagedResult.totalCount, pagedResult.recordList);
                    }
                });
    }
}
