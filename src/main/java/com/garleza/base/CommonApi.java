package com.garleza.base;

import com.garleza.model.bean.ResponseBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

/**
 * 公共的提交接口
 */
public interface CommonApi {

    @Headers({"Content-type:application/json"})
    @POST
    Observable<ResponseBean> post(@Body RequestBody body, @Url String url);

    @FormUrlEncoded
    @POST
    Observable<ResponseBean> postForm(@FieldMap Map<String, Object> params, @Url String url);
}
