/*
 * Declares the schedule-management HTTP endpoints for Retrofit. Every method is a POST that
 * returns an RxJava 1 Observable wrapping a ResponseBean, typed with the result bean or left raw
 * for writes. Requests use one of two encodings: a JSON RequestBody with an explicit Content-type
 * header, or form-encoded parameters from a @FieldMap. The first list call combines a JSON body
 * with a @QueryMap. The save, update, save-all and person-list calls pass accessToken as a query
 * parameter. Paged queries come back wrapped in PagedResult.
 */
package com.garleza.schedule;

import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.schedule.bean.ScheduleApproveRecordBean;
import com.garleza.schedule.bean.ScheduleCostDetailBean;
import com.garleza.schedule.bean.ScheduleDailyRecordBean;
import com.garleza.schedule.bean.ScheduleDetailInfoBean;
import com.garleza.schedule.bean.ScheduleNameBean;
import com.garleza.schedule.bean.ScheduleProgressBean;
import com.garleza.schedule.bean.ScheduleSummaryBean;
import com.garleza.schedule.bean.ScheduleTreeNodeBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import rx.Observable;

/**
 * Paths are relative, so they resolve against the base URL of the Retrofit instance that creates
 * this interface. All paths sit under mc/constructManage/scheduleManage except
 * queryScheduleDetailListById, which uses bi/scheduelManager, spelled as written. No request is
 * sent until the returned Observable is subscribed. Retrofit throws when the call is built if it
 * gets a null body, a null map, or a null key or value inside a map.
 */
public interface ScheduleApi {

    /**
     * 项目进度列表
     */
    @Headers("Content-type:application/json")
    @POST("mc/constructManage/scheduleManage/queryScheduleManageListPage")
    Observable<ResponseBean<PagedResult<ScheduleSummaryBean>>> queryScheduleManageListPage(@Body RequestBody body, @QueryMap Map<String, Object> map);

    /**
     * 创建/修改项目进度
     */
    @Headers("Content-type:application/json")
    @POST("mc/constructManage/scheduleManage/addOrUpdateScheduleManage")
    Observable<ResponseBean> addOrUpdateScheduleManage(@Body RequestBody body);

    /**
     * 进度树
     */
    @FormUrlEncoded
    @POST("mc/constructManage/scheduleManage/queryScheduleManageList")
    Observable<ResponseBean<List<ScheduleTreeNodeBean>>> queryScheduleManageList(@FieldMap Map<String, Object> map);

    /**
     * 查询计分形式名称
     */
    @FormUrlEncoded
    @POST("mc/constructManage/scheduleManage/queryFourCostScheduleManageListPage")
    Observable<ResponseBean<PagedResult<ScheduleNameBean>>> queryFourCostScheduleManageListPage(@FieldMap Map<String, Object> map);

    /**
     * 新增进度
     */
    @Headers("Content-type:application/json")
    @POST("mc/constructManage/scheduleManage/saveScheduleManage")
    Observable<ResponseBean> saveScheduleManage(@Body RequestBody body, @Query("accessToken") String token);

    /**
     * 修改进度
     */
    @Headers("Content-type:application/json")
    @POST("mc/constructManage/scheduleManage/updateScheduleManage")
    Observable<ResponseBean> updateScheduleManage(@Body RequestBody body, @Query("accessToken") String token);

    /**
     * 查询某个项目的进度信息
     */
    @FormUrlEncoded
    @POST("mc/constructManage/scheduleManage/queryScheduleManageById")
    Observable<ResponseBean<ScheduleProgressBean>> queryScheduleManageById(@FieldMap Map<String, Object> map);

    /**
     * 保存负责人
     */
    @Headers("Content-type:application/json")
    @POST("mc/constructManage/scheduleManage/savePersonList")
    Observable<ResponseBean> savePersonList(@Body RequestBody body, @Query("accessToken") String token);

    /**
     * 删除进度
     */
    @FormUrlEncoded
    @POST("mc/constructManage/scheduleManage/deleteScheduleManage")
    Observable<ResponseBean> deleteScheduleManage(@FieldMap Map<String, Object> map);

    /**
     * 费用进度详情
     */
    @FormUrlEncoded
    @POST("mc/constructManage/scheduleManage/queryScheduleManageFeeDetail")
    Observable<ResponseBean<ScheduleCostDetailBean>> queryScheduleManageFeeDetail(@FieldMap Map<String, Object> map);

    /**
     * 每日上报记录
     */
    @FormUrlEncoded
    @POST("mc/constructManage/scheduleManage/queryScheduleQuantityDetail")
    Observable<ResponseBean<ScheduleDailyRecordBean>> queryScheduleQuantityDetail(@FieldMap Map<String, Object> map);

    /**
     * 提交日进度
     */
    @Headers("Content-type:application/json")
    @POST("mc/constructManage/scheduleManage/addScheduleQuantityDetail")
    Observable<ResponseBean> addScheduleQuantityDetail(@Body RequestBody body);

    /**
     * 进度明细记录
     */
    @FormUrlEncoded
    @POST("bi/scheduelManager/queryScheduleDetailListById")
    Observable<ResponseBean<PagedResult<ScheduleApproveRecordBean>>> queryScheduleDetailListById(@FieldMap Map<String, Object> map);

    /**
     * 保存所有进度
     */
    @Headers("Content-type:application/json")
    @POST("mc/constructManage/scheduleManage/saveScheduleManageAll")
    Observable<ResponseBean> saveScheduleManageAll(@Body RequestBody body, @Query("accessToken") String token);

    /**
     * 进度明细列表（历史明细）
     */
    @FormUrlEncoded
    @POST("mc/constructManage/scheduleManage/queryScheduleHistoryListPage")
    Observable<ResponseBean<ScheduleDetailInfoBean>> queryScheduleHistoryListPage(@FieldMap Map<String, Object> map);

    /**
     * 清零操作接口
     */
    @FormUrlEncoded
    @POST("mc/constructManage/scheduleManage/delScheduleManage")
    Observable<ResponseBean> delScheduleManage(@FieldMap Map<String, Object> map);
}
