/*
 * Loads one month of the current user's travel requests, one page at a time. The page goes to the
 * view's header and to the shared list helper, which merges the records.
 */
package com.garleza.chcekwork.travel.presenter;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.chcekwork.travel.contract.TravelListContract;
import com.garleza.chcekwork.travel.model.bean.TravelBean;
import com.garleza.chcekwork.travel.model.bean.TravelPageBean;
import com.garleza.chcekwork.travel.model.offapply.CheckOffApplyApi;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;

import java.util.List;
import java.util.Map;

public class TravelListPresenter extends BasePresenter<TravelListContract.ListView2> {


    /**
     * The page size is fixed at 20, so currentPage and totalCount decide how many pages exist. For
     * example, totalCount 45 gives pages of 20, 20 and 5.
     */
    public void loadMonthlyList(final int currentPage, final String yearMonth) {
        final Map<String, Object> params = ApiParams.baseParams();
        params.put("companyId", UserPrefs.getCompanyId());
        params.put("appUserId", UserPrefs.getUserId());
        params.put("yearMonth", yearMonth);
        params.put("currentPage", currentPage);
        params.put("pageSize", 20);

        subscribe(createService(CheckOffApplyApi.class).queryCheckOffApplyList(params),
                new LoadErrorSubscriber<ResponseBean<TravelPageBean>, TravelListContract.ListView2>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<TravelPageBean> data) {
                        TravelPageBean pageBean = data.data;
                        // Both values come from the nested page bean inside the response data.
                        // applyListResult needs currentPage and totalCount to place this page's
                        // records in the view's list.
                        int totalCount = pageBean.getPageBean().totalCount;
                        List<TravelBean> mPageList = pageBean.getPageBean().recordList;
                        // The header is shown before the list is updated and again after it.
                        view.showHeaderData(pageBean);
                        //当前请求的数据添加到list
                        ViewUtils.applyListResult((PagedDataView) view, currentPage, totalCount, mPageList);
                        view.showHeaderData(pageBean);
                    }
                });
    }
}
