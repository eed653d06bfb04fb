/*
 * Retrofit interface for the paged payee query: each map entry becomes a form field of a POST, and
 * the reply arrives as an RxJava Observable.
 */
package com.garleza.payee;

import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface PayeeListApi {

    @FormUrlEncoded
    @POST("finance/oaReceiveAccount/queryMyAccountListPage")
    Observable<ResponseBean<PagedResult<PayeeListBean>>> queryPage(@FieldMap Map<String, Object> params);
}
