/*
 * Loads one page of the current user's leave records for a month and splits the result for the
 * view. The first month group's total duration goes to loadLeaveCount, and its entries go to
 * ViewUtils.applyListResult together with totalCount. The helper gets the same page number the
 * request used.
 */
package com.garleza.chcekwork.leave.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.chcekwork.leave.api.LeaveApi;
import com.garleza.chcekwork.leave.bean.LeaveRecordList;
import com.garleza.chcekwork.leave.bean.LeaveRecordList.LeaveMonthRecord.LeaveItem;
import com.garleza.chcekwork.leave.view.LeaveCountContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LeaveCountPresenter extends BasePresenter<LeaveCountContract.LeaveCountView> {

    /**
     * currentPage is sent as given, with a fixed page size of 20. date goes out as "yearMonth"
     * without any format check, so the caller must supply the form the server expects.
     */
    public void loadMonthRecords(final int currentPage, String date) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("userId", UserPrefs.getUserId());
        params.put("companyId", UserPrefs.getCompanyId());
        params.put("dictType", 11000);
        params.put("currentPage", currentPage);
        params.put("pageSize", 20);
        params.put("yearMonth", date);
        subscribe(createService(LeaveApi.class).queryAllLeaveById(params),
                new BaseSubscriber<ResponseBean<LeaveRecordList>, LeaveCountContract.LeaveCountView>(getView()) {

                    @Override
                    public void onSuccess(ResponseBean<LeaveRecordList> responseBean) {
                        int totalCount = responseBean.data.getTotalCount();
                        List<LeaveRecordList.LeaveMonthRecord> recordList = responseBean.data.getRecordList();
                        // Takes only the first month group; an empty or null recordList shows
                        // an empty list and a total of 0.
                        if (recordList == null || recordList.isEmpty()) {
                            view.loadLeaveCount("0");
                            // Passes a new empty list rather than null, so the helper receives a
                            // real list for the empty page.
                            ViewUtils.applyListResult(view, currentPage, totalCount, new ArrayList<LeaveItem>());
                            return;
                        }
                        LeaveRecordList.LeaveMonthRecord record = recordList.get(0);
                        view.loadLeaveCount(record.getLeaveAllDurationDay());
                        // getLeaveMessages() is null when the group lacks "leaveMessage", and that
                        // null is passed on unchanged.
                        List<LeaveItem> list = record.getLeaveMessages();
                        ViewUtils.applyListResult(view, currentPage, totalCount, list);
                    }
                });
    }
}
