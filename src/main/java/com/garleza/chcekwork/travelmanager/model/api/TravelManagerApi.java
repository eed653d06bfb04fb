/*
 * Declares the Retrofit endpoints for the travel check-off records: a paged list of applications,
 * the records filed against one application, and adding a record. Each call posts its map as
 * form-encoded fields and returns an Observable of ResponseBean, so nothing is sent until a caller
 * subscribes.
 */
package com.garleza.chcekwork.travelmanager.model.api;

import com.garleza.chcekwork.travel.model.bean.TravelBean;
import com.garleza.chcekwork.travelmanager.model.bean.TravelManagerListBean;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface TravelManagerApi {
    @FormUrlEncoded
    @POST("checkwork/checkOffManage/queryCheckOffApplyListForManage")
    Observable<ResponseBean<PagedResult<TravelBean>>> queryTravelApplyList(@FieldMap Map<String, Object> stringMap);

    @FormUrlEncoded
    @POST("checkwork/checkOffManage/queryCheckOffManageList")
    Observable<ResponseBean<TravelManagerListBean>> queryManageList(@FieldMap Map<String, Object> stringMap);

    @FormUrlEncoded
    @POST("checkwork/checkOffManage/addCheckOffManage")
    Observable<ResponseBean> addManage(@FieldMap Map<String, Object> stringMap);



}
