/*
 * Declares Retrofit endpoints for construction build logs, each returning an RxJava 1 Observable
 * that emits the server's ResponseBean wrapper. Parameters travel three ways: the list-page query
 * puts its map in the URL query string, the lookup, history and permission calls send form-encoded
 * fields, and adding a log posts a prebuilt JSON body with the access token appended as a query
 * parameter.
 */
package com.bratevex.constructionlog;

import com.bratevex.constructionlog.bean.BuildLogAttachBean;
import com.bratevex.constructionlog.bean.BuildLogDetailBean;
import com.bratevex.constructionlog.bean.BuildLogSummaryBean;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;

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

public interface BuildLogApi {

    /*query*/
    @Headers("Content-type:application/json")
    @POST("mc/constructManage/buildLog/queryBuildLogListPage")
    Observable<ResponseBean<PagedResult<BuildLogSummaryBean>>> queryBuildLogListPage(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("mc/constructManage/buildLog/queryBuildLogById")
    Observable<ResponseBean<BuildLogDetailBean>> queryBuildLogById(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("mc/constructManage/buildLog/queryBuildLogHistoryPage")
    Observable<ResponseBean<PagedResult<BuildLogAttachBean>>> queryBuildLogHistoryPage(@FieldMap Map<String, Object> params);

    /**
     * The caller builds the JSON RequestBody itself; the token goes in the URL, not inside the
     * body.
     */
    @Headers("Content-type:application/json")
    @POST("mc/constructManage/buildLog/addBuildLog")
    Observable<ResponseBean> addBuildLog(@Body RequestBody body, @Query("accessToken") String accessToken);

    @FormUrlEncoded
    @POST("mc/constructManage/buildLog/isHavePermission")
    Observable<ResponseBean<Integer>> checkPermission(@FieldMap Map<String, Object> params);
}
