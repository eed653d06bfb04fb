/*
 * Loads one page of travel applications for the current user and company and feeds it to a paged
 * list view. loadTravelList builds the request map, posts it through TravelManagerApi, and on
 * success passes the page index, total count and records to ViewUtils.applyListResult, while
 * LoadErrorSubscriber receives failures.
 */
package com.garleza.chcekwork.travelmanager.presenter;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.chcekwork.travel.model.bean.TravelBean;
import com.garleza.chcekwork.travelmanager.contract.TravelBaseContract;
import com.garleza.chcekwork.travelmanager.model.api.TravelManagerApi;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;

import java.util.List;
import java.util.Map;

public class TravelListPresenter extends BasePresenter<TravelBaseContract.TravelBaseView> {
    public TravelListPresenter() {
    }

    public void loadTravelList(final int pageIndex, final int queryFlag) {
        Map<String, Object> map = ApiParams.pageParams(null, null, pageIndex);
        map.put("companyId", UserPrefs.getCompanyId());
        map.put("appUserId", UserPrefs.getUserId());
        // queryFlag is forwarded unchanged; the presenter gives it no meaning of its own.
        map.put("queryFlag", queryFlag);

        subscribe(createService(TravelManagerApi.class).queryTravelApplyList(map), new LoadErrorSubscriber<ResponseBean<PagedResult<TravelBean>>, TravelBaseContract.TravelBaseView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PagedResult<TravelBean>> response) {
                PagedResult<TravelBean> pr = response.data;
                int totalCount = pr.totalCount;
                List<TravelBean> list = pr.recordList;
                // Uses the pageIndex captured from this call, together with the server's
                // totalCount and this page's records.
                ViewUtils.applyListResult(view, pageIndex, totalCount, list);
            }
        });
    }
}
