/*
 * Declares the Retrofit endpoints under mc/completeManage/greenCureLog. Each endpoint is a POST
 * that returns an RxJava Observable wrapping a ResponseBean. There are two request styles. Lookups
 * are form-encoded, with every map entry sent as a form field. Saving and the paged list queries
 * send a caller-built RequestBody as JSON, with extra values in the query string. The save call
 * passes only accessToken there, while the paged calls take a whole query map. The Content-type
 * header is fixed to JSON on those calls, so the body the caller builds must hold JSON.
 */
package com.garleza.greencure;

import com.garleza.greencure.bean.FollowDetailBean;
import com.garleza.greencure.bean.BuildDetailBean;
import com.garleza.greencure.bean.FollowMenuItem;
import com.garleza.greencure.bean.GreenCureLogBean;
import com.garleza.greencure.bean.LogSummaryBean;
import com.garleza.greencure.bean.WeatherLogBean;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;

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
 * Description:绿色养护
 */
public interface GreenCureApi {

    /**
     * 跟进类型列表
     */
    @FormUrlEncoded
    @POST("mc/completeManage/greenCureLog/queryTypeList")
    Observable<ResponseBean<List<FollowMenuItem>>> queryTypeList(@FieldMap Map<String, Object> params);

    /**
     * 查看跟进信息
     */
    @FormUrlEncoded
    @POST("mc/completeManage/greenCureLog/getFollowById")
    Observable<ResponseBean<GreenCureLogBean>> getFollowById(@FieldMap Map<String, Object> params);

    /**
     * 保存
     */
    @Headers("Content-type:application/json")
    @POST("mc/completeManage/greenCureLog/addGreenCureLog")
    Observable<ResponseBean> addGreenCureLog(@Body RequestBody body, @Query("accessToken") String accessToken);

    /**
     * 日志
     */
    @Headers("Content-type:application/json")
    @POST("mc/completeManage/greenCureLog/queryGreenCureLogListPage")
    Observable<ResponseBean<PagedResult<LogSummaryBean>>> queryListPage(@Body RequestBody body, @QueryMap Map<String, Object> params);

    /**
     * Form-encoded the same way as getFollowById, but the response data is parsed as a
     * WeatherLogBean rather than a GreenCureLogBean.
     */
    @FormUrlEncoded
    @POST("mc/completeManage/greenCureLog/queryGreenCureLogById")
    Observable<ResponseBean<WeatherLogBean>> queryById(@FieldMap Map<String, Object> params);


    /**
     * 查看历史
     */
    @Headers("Content-type:application/json")
    @POST("mc/completeManage/greenCureLog/queryGreenCureLogHistoryPage")
    Observable<ResponseBean<PagedResult<BuildDetailBean>>> queryHistoryPage(@Body RequestBody body, @QueryMap Map<String, Object> params);

    /**
     * 其它的
     */
    @FormUrlEncoded
    @POST("mc/completeManage/greenCureLog/queryGreenCureOther")
    Observable<ResponseBean<FollowDetailBean>> queryOther(@FieldMap Map<String, Object> params);

    /**
     * 权限检查
     */
    @FormUrlEncoded
    @POST("mc/completeManage/greenCureLog/isHavePermission")
    Observable<ResponseBean<Integer>> checkPermission(@FieldMap Map<String, Object> params);
}
