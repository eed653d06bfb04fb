/*
 * Retrofit declarations for the attendance endpoints, each returning an Rx Observable that wraps a
 * ResponseBean. Three of them post form-encoded parameter maps. Adding a record is instead a
 * multipart upload of parts the caller has already built.
 */
package com.garleza.chcekwork.attendance.model.api;

import com.garleza.chcekwork.attendance.model.bean.AttendanceDayInfo;
import com.garleza.chcekwork.attendance.model.bean.AttendanceDetailInfo;
import com.garleza.chcekwork.attendance.model.bean.AttendanceRecord;
import com.garleza.chcekwork.attendance.model.bean.SignRecord;
import com.garleza.model.bean.ResponseBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

/**
 * 考勤管理
 */
public interface AttendanceApi {
    /**
     * 查看今日考勤
     */
    @POST("checkwork/check/queryCheckRecordByToday")
    @FormUrlEncoded
    Observable<ResponseBean<AttendanceDayInfo>> queryTodayRecords(@FieldMap Map<String, Object> params);

    /**
     * Callers assemble the parts list themselves, so text and file parts can travel in one
     * request.
     */
    @Multipart
    @POST("checkwork/check/addCheckRecord")
    Observable<ResponseBean<AttendanceRecord>> addCheckRecord(@Part List<MultipartBody.Part> partList);

    /**
     * The response combines the period totals with a page of per-day record groups.
     */
    @POST("checkwork/check/queryCheckRecordStatistics")
    @FormUrlEncoded
    Observable<ResponseBean<SignRecord>> queryStatistics(@FieldMap Map<String, Object> params);

    /**
     * Returns the four counts that SuperviseCheckWorkActivity.initDetails renders.
     */
    @POST("checkwork/check/reportCheckKinds")
    @FormUrlEncoded
    Observable<ResponseBean<AttendanceDetailInfo>> queryCheckKinds(@FieldMap Map<String, Object> params);
}
