/*
 * Pages through the approval records of one schedule and passes each page to the view's shared
 * list handler.
 */
package com.garleza.schedule.presenter;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.schedule.ScheduleApi;
import com.garleza.schedule.contract.ScheduleRecordContract;
import com.garleza.schedule.bean.ScheduleApproveRecordBean;

import java.util.Map;

public class ScheduleRecordListPresenter extends BasePresenter<ScheduleRecordContract.ScheduleRecordView> {
    public void loadScheduleRecords(final int page, String scheduleId) {
        // scheduleId is the extra key pageParams adds next to the paging values, so each page
        // request stays tied to the same schedule.
        Map<String, Object> map = ApiParams.pageParams("scheduleId", scheduleId, page);
        subscribe(createService(ScheduleApi.class).queryScheduleDetailListById(map), new LoadErrorSubscriber<ResponseBean<PagedResult<ScheduleApproveRecordBean>>, ScheduleRecordContract.ScheduleRecordView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PagedResult<ScheduleApproveRecordBean>> response) {
                // Each subscriber captures its own page argument, so applyListResult gets the page
                // that was requested even if another load starts later.
                ViewUtils.applyListResult(view,page,response.data.totalCount,response.data.recordList);
            }
        });
    }
}
