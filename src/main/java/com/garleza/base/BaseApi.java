package com.garleza.base;

import com.garleza.model.bean.ResponseBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

/**
 * 通用接口，接口地址由调用方传入
 */
public interface BaseApi {

    /**
     * 表单提交
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBean> post(@FieldMap Map<String, Object> params, @Url String url);

    /**
     * json提交
     */
    @Headers({"Content-type:application/json"})
    @POST
    Observable<ResponseBean> post(@Body RequestBody body, @Url String url);

    @Headers({"Content-type:application/json"})
    @POST
    Observable<ResponseBean> postJson(@Body RequestBody body, @Url String url);

    /**
     * json提交，公共参数放在地址上
     */
    @Headers({"Content-type:application/json"})
    @POST
    Observable<ResponseBean> postBody(@Body RequestBody body, @Url String url, @QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST
    Observable<ResponseBean> request(@FieldMap Map<String, Object> params, @Url String url);

    /**
     * 新增或修改公司发票信息
     */
    @Headers({"Content-type:application/json"})
    @POST
    Observable<ResponseBean<String>> updateCompanyUserInfo(@Body RequestBody body, @Url String url);
}
