/*
 * Fetches the current user's attendance counters and records for one month in a single request and
 * splits the response: the counters go to showStatistics, and the record page and its total go to
 * the shared list helper.
 */
package com.garleza.chcekwork.attendance.presenter;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.chcekwork.attendance.contract.StatisticsContract.AttendanceStatisticsView;
import com.garleza.chcekwork.attendance.model.api.AttendanceApi;
import com.garleza.chcekwork.attendance.model.bean.AttendanceRecordItem;
import com.garleza.chcekwork.attendance.model.bean.SignRecord;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;

import java.util.List;
import java.util.Map;

public class AttendanceStatisticsPresenter extends BasePresenter<AttendanceStatisticsView> {

    public void loadMonthlyStatistics(String monthStr) {
        Map<String, Object> params = ApiParams.baseParams();
        // Company, org and user come from the stored login data, so the query targets the
        // signed-in user; only monthStr varies between calls.
        params.put("companyId", UserPrefs.getCompanyId());
        params.put("orgId", UserPrefs.getOrgId());
        params.put("userId", UserPrefs.getUserId());
        params.put("monthStr", monthStr);
        // Page and size are fixed at 1 and 40: each call fetches at most forty records, and
        // applyListResult below is told this is page 1 along with the server's totalCount.
        params.put("currentPage", 1);
        params.put("pageSize", 40);

        subscribe(createService(AttendanceApi.class).queryStatistics(params),
                new BaseSubscriber<ResponseBean<SignRecord>, AttendanceStatisticsView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<SignRecord> responseBean) {
                        List<AttendanceRecordItem> recordItems = responseBean.data.pageBean.recordList;
                        view.showStatistics(responseBean.data.checkKinds);
                        int total = responseBean.data.pageBean.totalCount;
                        ViewUtils.applyListResult((PagedDataView) view, 1, total, recordItems);
                    }
                });
    }
}
