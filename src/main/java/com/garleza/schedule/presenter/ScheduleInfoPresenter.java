/*
 * Fetches one page of a schedule's history, giving the view the detail header and then that page
 * of history records.
 */
package com.garleza.schedule.presenter;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.schedule.ScheduleApi;
import com.garleza.schedule.contract.ScheduleHistoryContract;
import com.garleza.schedule.bean.ScheduleDetailInfoBean;

import java.util.Map;

public class ScheduleInfoPresenter extends BasePresenter<ScheduleHistoryContract.ScheduleHistoryView>{


    public void loadScheduleInfo(String id, int page) {
        // The schedule id goes in under the scheduleId key alongside the paging values.
        Map<String,Object> map = ApiParams.pageParams("scheduleId", id, page);
        subscribe(createService(ScheduleApi.class).queryScheduleHistoryListPage(map), new LoadErrorSubscriber<ResponseBean<ScheduleDetailInfoBean>,ScheduleHistoryContract.ScheduleHistoryView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<ScheduleDetailInfoBean> response) {
                // initDetail runs on every page load, before applyListResult, and reads the same
                // response. applyListResult then gets the page number with the history list's
                // totalCount and recordList.
                view.initDetail(response.data);
                ViewUtils.applyListResult(view,page,response.data.historyList.totalCount,response.data.historyList.recordList);
            }
        });
    }
}
