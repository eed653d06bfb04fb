package com.garleza.chcekwork.travel.model.offapply;

import com.garleza.chcekwork.travel.model.bean.TravelBean;
import com.garleza.chcekwork.travel.model.bean.TravelPageBean;
import com.garleza.model.bean.ResponseBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit service for leave-off applications; both calls post form-encoded fields and return an
 * rx Observable stream wrapping the server response.
 */
public interface CheckOffApplyApi {
   @FormUrlEncoded
   @POST("checkwork/checkOffApply/queryCheckOffApplyList")
   Observable<ResponseBean<TravelPageBean>> queryCheckOffApplyList(@FieldMap Map<String, Object> paramsMap);

   @FormUrlEncoded
   @POST("checkwork/checkOffApply/queryCheckOffApplyById")
   Observable<ResponseBean<TravelBean>> queryCheckOffApplyById(@FieldMap Map<String, Object> paramsMap);
}
