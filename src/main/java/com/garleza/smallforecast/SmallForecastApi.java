/*
 * Declares the Retrofit endpoints for small expense claims. Each one is sent as a form-encoded
 * POST and returned as an RxJava Observable.
 */
package com.garleza.smallforecast;

import com.garleza.model.bean.ResponseBean;
import com.garleza.smallforecast.bean.ApproveDetail;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface SmallForecastApi {

    @POST("finance/smallExpense/querySmallExpenseSubmitInfo")
    @FormUrlEncoded
    Observable<ResponseBean<ApproveDetail>> querySmallExpenseSubmitInfo(@FieldMap Map<String, Object> params);

    /**
     * The type argument fills the last path segment, so one method reaches several endpoints. Its
     * untyped ResponseBean leaves parsing of the data to the caller.
     */
    @POST("finance/smallExpense/{type}")
    @FormUrlEncoded
    Observable<ResponseBean> queryCacheList(@FieldMap Map<String, Object> params,
                                            @Path("type") String type);
}
