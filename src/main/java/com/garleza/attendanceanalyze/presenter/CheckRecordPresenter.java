/*
 * Loads one page of check records, twenty rows per page, filtered by query type, date type, date
 * and check status. The result goes to the paged view through ViewUtils.applyListResult.
 */
package com.garleza.attendanceanalyze.presenter;

import com.garleza.attendanceanalyze.AttendanceApi;
import com.garleza.attendanceanalyze.bean.CheckRecordBean;
import com.garleza.attendanceanalyze.contract.CheckRecordContract;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.Map;

public class CheckRecordPresenter extends BasePresenter<CheckRecordContract.CheckRecordView> {
    /**
     * page is final because the anonymous subscriber reads it when the response arrives. The other
     * arguments are only used to build params.
     */
    public void loadCheckRecords(final int page, int queryType, int dateType, String analysisDate, int checkStatue) {
        Map<String,Object> params= ApiParams.baseParams();
        params.put("queryType",queryType);
        params.put("dateType",dateType);
        params.put("analysisDate",analysisDate);
        // The key is spelled checkStatue and is sent as written, so changing the spelling here
        // would change the request.
        params.put("checkStatue",checkStatue);
        params.put("currentPage",page);
        params.put("pageSize",20);
        subscribe(createService(AttendanceApi.class).queryCheckRecordAnalysisListPage(params),new LoadErrorSubscriber<ResponseBean<PagedResult<CheckRecordBean>>, CheckRecordContract.CheckRecordView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PagedResult<CheckRecordBean>> pagedResultResponseBean) {
                // The total count and the record list are read as PagedResult fields, and page
                // echoes the requested page number.
                ViewUtils.applyListResult(view,page,pagedResultResponseBean.data.totalCount,pagedResultResponseBean.data.recordList);
            }
        });
    }
}
