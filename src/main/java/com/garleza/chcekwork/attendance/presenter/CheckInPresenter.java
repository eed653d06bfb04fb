/*
 * Drives the clock-in screen. loadCheckStatus fetches today's rules and records, and
 * handleCheckStatus pushes the server time, the first in/out window, the rules and the matched
 * records into the view, using four record slots on overtime days and two otherwise. submitCheckIn
 * posts one clock record as multipart form data, and the record the server returns is routed back
 * into the view slot chosen by its checkType. The checkType values 1 to 4 map to the same slots in
 * both flows.
 */
package com.garleza.chcekwork.attendance.presenter;

import android.text.TextUtils;

import com.amap.api.services.core.PoiItem;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.chcekwork.attendance.contract.ClockContract.CheckInView;
import com.garleza.chcekwork.attendance.model.api.AttendanceApi;
import com.garleza.chcekwork.attendance.model.bean.AttendanceDayInfo;
import com.garleza.chcekwork.attendance.model.bean.AttendanceRecord;
import com.garleza.location.PoiLocator;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.StringUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.ui.util.DateUtil;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class CheckInPresenter extends BasePresenter<CheckInView> {

    /**
     * 加载签到状态信息
     */
    public void loadCheckStatus() {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("companyId", UserPrefs.getCompanyId());
        params.put("orgId", UserPrefs.getOrgId());
        params.put("userId", UserPrefs.getUserId());
        subscribe(createService(AttendanceApi.class).queryTodayRecords(params),
                new BaseSubscriber<ResponseBean<AttendanceDayInfo>, CheckInView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<AttendanceDayInfo> data) {
                        handleCheckStatus(data);
                    }
                }, true);
    }

    /**
     * 处理签到状态信息
     */
    private void handleCheckStatus(ResponseBean<AttendanceDayInfo> data) {
        CheckInView v = getView();
        AttendanceDayInfo info = data.data;
        // The view's current time is the one the server reports, not the device clock.
        v.loadRecord(info.getCurrentTimeLong());
        v.loadRecordsInRange(info.getFirstInTimeLong(), info.getFirstOutTimeLong());
        v.showCheckRules(data.data);
        // 判断是否加班
        if (info.getRuleType() == 4) { // 加班
            fillOvertimeRecords(info, v);
        } else { // 非加班
            fillNormalRecords(info, v);
        }
    }

    private void fillNormalRecords(AttendanceDayInfo info, CheckInView v) {
        AttendanceRecord start = null;
        AttendanceRecord end = null;

        // The normal path resets the view with refreshRecords, while the overtime path starts with
        // showEmpty instead.
        v.refreshRecords();

        String normalStart = info.getFirstInTimeStr();
        String normalEnd = info.getFirstOutTimeStr();

        List<AttendanceRecord> records = info.getRecordList();
        if (records != null && !records.isEmpty()) {
            // When several records share a checkType, the last one wins because each match
            // overwrites the slot; types other than 1 and 2 are ignored here. A null or empty list
            // leaves both slots null, and the view then gets null records with only the scheduled
            // time strings.
            for (AttendanceRecord record : records) {
                switch (record.checkType) { // 上班 下班
                    case 1://上班
                        start = record;
                        break;
                    case 2://下班
                        end = record;
                        break;
                }

            }
        }

        v.clockIn(start, normalStart);
        // Only the clock-out slot also receives the first out time as a Long, next to its display
        // string.
        v.clockInAtTime(end, normalEnd, info.getFirstOutTimeLong());
    }

    private void fillOvertimeRecords(AttendanceDayInfo info, CheckInView v) {
        AttendanceRecord normalStart, normalEnd, overtimeStart, overtimeEnd;
        normalStart = normalEnd = overtimeStart = overtimeEnd = null;

        v.showEmpty();

        String startStr = info.getFirstInTimeStr();
        String endStr = info.getFirstOutTimeStr();
        String overtimeStartStr = info.getSecondInTimeStr();
        String overtimeEndStr = info.getSecondOutTimeStr();

        List<AttendanceRecord> records = info.getRecordList();
        if (records != null && !records.isEmpty()) {
            // Same matching as the normal path, extended to types 3 and 4 for the overtime pair; a
            // repeated type again keeps the last record.
            for (AttendanceRecord record : records) {
                switch (record.checkType) { // 上班 下班
                    case 1://上班
                        normalStart = record;
                        break;
                    case 2://下班
                        normalEnd = record;
                        break;
                    case 3://加班开始
                        overtimeStart = record;
                        break;
                    case 4://加班结束
                        overtimeEnd = record;
                        break;
                }

            }
        }

        v.clockIn(normalStart, startStr);
        v.clockInAtTime(normalEnd, endStr, info.getFirstOutTimeLong());
        // The overtime pair uses the second in/out times, and only its end slot receives the
        // second out time as a Long.
        v.clockOut(overtimeStart, overtimeStartStr);
        v.clockOutAtTime(overtimeEnd, overtimeEndStr, info.getSecondOutTimeLong());
    }


    /**
     * 提交考勤
     */
    public void submitCheckIn(String currentDate, File file, int type,
                              int checkType, PoiItem location, String checktype,
                              String checkId, String checkRuleId) {

        MultipartBody.Builder builder = ApiParams.newMultipartBuilder();

        builder.addFormDataPart("companyId", String.valueOf(UserPrefs.getCompanyId()));
        builder.addFormDataPart("orgId", String.valueOf(UserPrefs.getOrgId()));
        // isInCheckRange carries the type argument. It is separate from checkType, which selects
        // the slot (1 start, 2 end, 3 overtime start, 4 overtime end, as in the matching above).
        builder.addFormDataPart("isInCheckRange", String.valueOf(type));
        builder.addFormDataPart("userId", UserPrefs.getUserId());
        builder.addFormDataPart("checkType", String.valueOf(checkType));
        builder.addFormDataPart("checkDate", DateUtil.formatDate(currentDate));
        builder.addFormDataPart("checkRuleId", StringUtils.objectToString(checkRuleId));
        // TextUtils.isEmpty covers both null and "", so either one is sent as "0".
        builder.addFormDataPart("checkId", TextUtils.isEmpty(checkId) ? "0" : checkId);
        builder.addFormDataPart("menuId", String.valueOf(2010100));
        builder.addFormDataPart("menuName", checktype);
        // location must not be null: its formatted address and both coordinates of its LatLonPoint
        // are read here.
        builder.addFormDataPart("checkAddress", PoiLocator.formatPoi(location));
        builder.addFormDataPart("checkLongitude", String.valueOf(location.getLatLonPoint().getLongitude()));// 经度
        builder.addFormDataPart("checkLatitude", String.valueOf(location.getLatLonPoint().getLatitude()));// 纬度


        // The built body is split back into its parts because the API method takes a list of parts
        // rather than a whole body.
        List<MultipartBody.Part> parts = builder.build().parts();

        subscribe(createService(AttendanceApi.class).addCheckRecord(parts),
                new BaseSubscriber<ResponseBean<AttendanceRecord>, CheckInView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<AttendanceRecord> data) {
                        AttendanceRecord record = data.data;
                        // The returned record goes into the slot for its checkType, with the
                        // literal "nonClockTime" as the time text and null as the Long time; any
                        // other type updates nothing.
                        switch (record.checkType) {
                            case 1:
                                view.clockIn(record, "nonClockTime");
                                break;
                            case 2:
                                view.clockInAtTime(record, "nonClockTime", null);
                                break;
                            case 3:
                                view.clockOut(record, "nonClockTime");
                                break;
                            case 4:
                                view.clockOutAtTime(record, "nonClockTime", null);
                                break;
                        }
                    }
                }, true);
    }


}
