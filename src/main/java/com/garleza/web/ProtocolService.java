/*
 * Retrofit interface that posts form fields to the protocol-detail endpoint and returns the reply,
 * a ResponseBean holding ProtocolInfo, as an RxJava Observable.
 */
package com.garleza.web;

import com.garleza.model.bean.ResponseBean;
import com.garleza.web.bean.ProtocolInfo;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ProtocolService {

    @FormUrlEncoded
    @POST("common/sysProtocol/getProtocolDetail")
    Observable<ResponseBean<ProtocolInfo>> getProtocolDetail(@FieldMap Map<String, Object> paramsMap);

}
