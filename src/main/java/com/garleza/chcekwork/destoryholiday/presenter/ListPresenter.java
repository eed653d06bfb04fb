/*
 * Loads one page of the user's revoke list, twenty rows per page. It hands the rows to
 * ViewUtils.applyListResult with the requested page number and the server's totalCount. Failures
 * go to LoadErrorSubscriber.
 */
package com.garleza.chcekwork.destoryholiday.presenter;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.chcekwork.destoryholiday.contract.ListContract;
import com.garleza.chcekwork.destoryholiday.model.api.DestroyHolidayApi;
import com.garleza.chcekwork.destoryholiday.model.bean.DestroyHolidayListBean;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;

import java.util.Map;

public class ListPresenter extends BasePresenter<ListContract.ListView2> {
    /**
     * page is final so that the callback can report which page the rows belong to; it is also sent
     * as currentPage.
     */
    public void loadList(final int page) {
        Map<String, Object> map = ApiParams.baseParams();
        map.put("userId", UserPrefs.getUserId());
        map.put("companyId", UserPrefs.getCompanyId());
        map.put("currentPage", page);
        map.put("dictType", 11000);
        // The page size of 20 is the same one StatisticsPresenter uses.
        map.put("pageSize", 20);
        subscribe(createService(DestroyHolidayApi.class).getDestroyHolidayList(map),
                new LoadErrorSubscriber<ResponseBean<PagedResult<DestroyHolidayListBean>>, ListContract.ListView2>(getView()) {

                    @Override
                    public void onSuccess(ResponseBean<PagedResult<DestroyHolidayListBean>> result) {
                        PagedResult<DestroyHolidayListBean> data = result.data;
                        ViewUtils.applyListResult(view, page, data.totalCount, data.recordList);
                    }
                });
    }
}
