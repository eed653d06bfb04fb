/*
 * Retrofit service for labor data that returns RxJava observables. Both calls POST a JSON body
 * together with extra query options. One yields a page of labor records and the other a
 * LaborSummary of totals.
 */
package com.garleza.labor;

import com.garleza.labor.bean.LaborRecord;
import com.garleza.labor.bean.LaborSummary;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Callers must encode the RequestBody themselves; the Content-type header only declares it as
 * JSON.
 */
public interface LaborApi {

    /**
     * 查询劳务列表
     */
    @Headers("Content-type:application/json")
    @POST("bi/personelMachine/queryPersonelListPage")
    Observable<ResponseBean<PagedResult<LaborRecord>>> queryPersonelListPage(@Body RequestBody body,
                                                                             @QueryMap Map<String, Object> options);

    /**
     * 统计合计
     */
    @Headers("Content-type:application/json")
    @POST("bi/personelMachine/queryPersonelCost")
    Observable<ResponseBean<LaborSummary>> queryPersonelCost(@Body RequestBody body,
                                                             @QueryMap Map<String, Object> options);
}
