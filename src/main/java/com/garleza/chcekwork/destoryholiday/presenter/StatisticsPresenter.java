/*
 * Loads one page of revoke statistics for a given month and feeds both the header totals and the
 * list rows of StatisticsView. The request mirrors the list request with yearMonth added. The
 * response's first record supplies the rows, while totalCount controls paging. The header is
 * updated only on page 1, so later pages never overwrite the totals already shown.
 */
package com.garleza.chcekwork.destoryholiday.presenter;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.chcekwork.destoryholiday.contract.StatisticsContract;
import com.garleza.chcekwork.destoryholiday.model.api.DestroyHolidayApi;
import com.garleza.chcekwork.destoryholiday.model.bean.StatisticsBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;

import java.util.Collections;
import java.util.Map;

public class StatisticsPresenter extends BasePresenter<StatisticsContract.StatisticsView>{
    public void loadStatistics(int page,String yearMonth) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("userId", UserPrefs.getUserId());
        params.put("companyId", UserPrefs.getCompanyId());
        params.put("currentPage", page);
        params.put("dictType", 11000);
        params.put("pageSize", 20);
        params.put("yearMonth", yearMonth);
        // LoadErrorSubscriber handles failures; onSuccess covers both the empty case and the
        // normal case.
        subscribe(createService(DestroyHolidayApi.class).getStatistics(params),
                new LoadErrorSubscriber<ResponseBean<StatisticsBean>, StatisticsContract.StatisticsView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<StatisticsBean> responseBean) {
                        StatisticsBean statisticsBean=responseBean.data;
                        // Only the first record is used. It holds the totals and the page's
                        // messages; an empty or null list is shown as an empty page with totals
                        // of 0.
                        if (statisticsBean.getRecordList() == null || statisticsBean.getRecordList().isEmpty()) {
                            if (page == 1) {
                                // For example, a month with no records on page 1 shows 0 and 0 in
                                // the header and an empty list with the server's totalCount.
                                view.setHeaderView("0", "0");
                            }
                            // Passing Collections.emptyList() means applyListResult gets an empty
                            // list rather than null for an empty page.
                            ViewUtils.applyListResult(view, page, statisticsBean.getTotalCount(), Collections.emptyList());
                            return;
                        }
                        StatisticsBean.StatisticsRecord record =statisticsBean.getRecordList().get(0);

                        // the header totals are only shown with the first page
                        if(page==1){
                            view.setHeaderView(record.getLeaveDay(),record.getRevokeDay());
                        }
                        // getLeaveRevokeMessage() may itself be null; it is passed on as is.
                        ViewUtils.applyListResult(view, page, statisticsBean.getTotalCount(), record.getLeaveRevokeMessage());
                    }
                });
    }
}
