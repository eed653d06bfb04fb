/*
 * Declares the Retrofit endpoints for leave data. Each method posts its field map as a
 * form-encoded body to a path under checkwork/checkLeave and emits the decoded ResponseBean as an
 * RxJava Observable. The presenters build each map from ApiParams.baseParams() plus their own keys
 * and get the service through createService(LeaveApi.class). Submitting a new leave does not use
 * this interface: LeaveSubmitPresenter posts a multipart body to addCheckLeave.
 */
package com.garleza.chcekwork.leave.api;

import com.garleza.chcekwork.leave.bean.LeaveDetail;
import com.garleza.chcekwork.leave.bean.LeaveDictItem;
import com.garleza.chcekwork.leave.bean.LeaveKindCount;
import com.garleza.chcekwork.leave.bean.LeaveRecordList;
import com.garleza.model.bean.ResponseBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface LeaveApi {

    /**
     * 请假类型
     */
    @FormUrlEncoded
    @POST("checkwork/checkLeave/queryLeaveItem")
    Observable<ResponseBean<List<LeaveDictItem>>> queryLeaveItems(@FieldMap Map<String, Object> fields);

    /**
     * 请假纪录
     */
    @FormUrlEncoded
    @POST("checkwork/checkLeave/queryAllLeaveById")
    Observable<ResponseBean<LeaveRecordList>> queryAllLeaveById(@FieldMap Map<String, Object> fields);

    /**
     * 请假详情
     */
    @FormUrlEncoded
    @POST("checkwork/checkLeave/queryCheckLeaveById")
    Observable<ResponseBean<LeaveDetail>> queryCheckLeaveById(@FieldMap Map<String, Object> fields);

    /**
     * 请假类别统计
     */
    @FormUrlEncoded
    @POST("checkwork/checkLeave/reportCheckLeaveKinds")
    Observable<ResponseBean<LeaveKindCount>> reportCheckLeaveKinds(@FieldMap Map<String, Object> fields);
}
