/*
 * Loads one page of schedule summaries filtered by project name, surplus flag, operation type and
 * schedule id. The filter is sent as a JSON body and the paging values as separate parameters.
 */
package com.garleza.schedule.presenter;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.schedule.ScheduleApi;
import com.garleza.schedule.contract.ScheduleFilterContract;
import com.garleza.schedule.bean.ScheduleOperateBean;
import com.garleza.schedule.bean.ScheduleSummaryBean;

import java.util.Map;

public class ScheduleItemPresenter extends BasePresenter<ScheduleFilterContract.ScheduleFilterView> {

    public void loadScheduleItems(String projectName, final int page, Integer isSurplus, int operatType, String scheduleId, boolean showLoading) {
        ScheduleOperateBean body = new ScheduleOperateBean();
        body.isSurplus = isSurplus;
        // An operatType of 1 is not copied, so the body keeps its default for that field; any
        // other value is sent as given.
        if (operatType != 1) {
            body.operatType = operatType;
        }
        body.projectName = projectName;
        body.scheduleId = scheduleId;
        // pageParams gets no extra key or value here, since every filter travels in the body.
        Map<String, Object> map = ApiParams.pageParams(null, null, page);
        subscribe(createService(ScheduleApi.class).queryScheduleManageListPage(ApiParams.jsonBody(GsonUtils.toJson(body)),map), new LoadErrorSubscriber<ResponseBean<PagedResult<ScheduleSummaryBean>>, ScheduleFilterContract.ScheduleFilterView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PagedResult<ScheduleSummaryBean>> response) {
                PagedResult<ScheduleSummaryBean> result = response.data;
                ViewUtils.applyListResult(view, page, result.totalCount,result.recordList);

            }
        }, showLoading ? page == 1 : false);
    }
}
