/*
 * Retrofit declarations for four revoke endpoints, each returning an RxJava Observable of a
 * ResponseBean. Three of them send form-encoded field maps built by the presenters. The confirm
 * call instead sends a JSON body and passes the access token as a query parameter.
 */
package com.garleza.chcekwork.destoryholiday.model.api;

import com.garleza.chcekwork.destoryholiday.model.bean.DestroyHolidayListBean;
import com.garleza.chcekwork.destoryholiday.model.bean.RevokeDetailBean;
import com.garleza.chcekwork.destoryholiday.model.bean.StatisticsBean;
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

import rx.Observable;

public interface DestroyHolidayApi {
    /**
     * 假期撤销列表
     */
    @FormUrlEncoded
    @POST("checkwork/checkrevoke/goCheckRevoke")
    Observable<ResponseBean<PagedResult<DestroyHolidayListBean>>> getDestroyHolidayList(@FieldMap Map<String, Object> map);

    /**
     * Loads one revoke record; DetailPresenter fills the map with revokeId, companyId, dictType
     * and menuId.
     */
    @FormUrlEncoded
    @POST("checkwork/checkrevoke/queryCheckRevokeDetail")
    Observable<ResponseBean<RevokeDetailBean>> getRevokeDetail(@FieldMap Map<String, Object> params);

    @Headers("Content-type:application/json")
    @POST("checkwork/checkrevoke/operatorConfirm")
    Observable<ResponseBean> confirmOperator(@Body RequestBody body, @Query("accessToken") String accessToken);

    @FormUrlEncoded
    @POST("checkwork/checkrevoke/goCheckRevokeStatistics")
    Observable<ResponseBean<StatisticsBean>> getStatistics(@FieldMap Map<String, Object> map);
}
