/*
 * Retrofit declarations for the maintenance-record and maintenance-expiry endpoints, each
 * returning an RxJava Observable of a ResponseBean. Two request styles appear. JSON calls carry a
 * RequestBody with an explicit content-type header and pass the access token as a query parameter.
 * Form-encoded calls send every entry of one map as a body field. The two list queries also take
 * currentPage and pageSize as query parameters.
 */
package com.garleza.maintenance;

import com.garleza.maintenance.bean.ExpireItemBean;
import com.garleza.maintenance.bean.MaintenanceDetailBean;
import com.garleza.maintenance.bean.ReadCountBean;
import com.garleza.maintenance.bean.RemindDetailBean;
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

/**
 * The two list queries return different shapes: queryListPage wraps its page in a ReadCountBean,
 * while queryExpireListPage returns a plain PagedResult of ExpireItemBean.
 */
public interface MaintenanceApi {

    /**
     * 维修维保
     */
    @Headers("Content-type:application/json")
    @POST("mc/completeManage/projectMaintenanceManage/queryMaintenanceListPage")
    Observable<ResponseBean<ReadCountBean>> queryListPage(@Body RequestBody body, @Query("currentPage") int page,
                                                                              @Query("pageSize") int pageSize, @Query("accessToken") String token);

    /**
     * Each map entry becomes a form field in the POST body. The raw ResponseBean declares no type
     * for the reply's data.
     */
    @FormUrlEncoded
    @POST("mc/completeManage/projectMaintenanceManage/checkExist")
    Observable<ResponseBean> checkExist(@FieldMap Map<String, Object> map);

    /**
     * The token goes in the URL, not inside the JSON body.
     */
    @Headers("Content-type:application/json")
    @POST("mc/completeManage/projectMaintenanceManage/addMaintenance")
    Observable<ResponseBean> addMaintenance(@Body RequestBody body, @Query("accessToken") String token);

    /**
     * Detail lookup takes form fields from a map and parses the reply's data as
     * MaintenanceDetailBean.
     */
    @FormUrlEncoded
    @POST("mc/completeManage/projectMaintenanceManage/queryMaintenanceDetail")
    Observable<ResponseBean<MaintenanceDetailBean>> queryDetail(@FieldMap Map<String, Object> map);

    @Headers("Content-type:application/json")
    @POST("mc/completeManage/projectMaintenanceManage/feedBackMaintenance")
    Observable<ResponseBean> feedBackMaintenance(@Body RequestBody body, @Query("accessToken") String token);

    @FormUrlEncoded
    @POST("mc/completeManage/projectMaintenanceManage/deleteMaintenance")
    Observable<ResponseBean> deleteMaintenance(@FieldMap Map<String, Object> map);

    @Headers("Content-type:application/json")
    @POST("mc/completeManage/projectMaintenanceManage/operatorConfirm")
    Observable<ResponseBean> confirmOperator(@Body RequestBody body, @Query("accessToken") String token);

    /**
     * 维保到期
     */
    @Headers("Content-type:application/json")
    @POST("mc/completeManage/projectMaintenanceExpire/queryMaintenanceExpireListPage")
    Observable<ResponseBean<PagedResult<ExpireItemBean>>> queryExpireListPage(@Body RequestBody body, @Query("currentPage") int page,
                                                                              @Query("pageSize") int pageSize, @Query("accessToken") String token);

    /**
     * Expiry detail follows the same form-map pattern, with data parsed as RemindDetailBean.
     */
    @FormUrlEncoded
    @POST("mc/completeManage/projectMaintenanceExpire/queryMaintenanceExpireDetail")
    Observable<ResponseBean<RemindDetailBean>> queryExpireDetail(@FieldMap Map<String, Object> map);

    @Headers("Content-type:application/json")
    @POST("mc/completeManage/projectMaintenanceExpire/addMaintenanceExpire")
    Observable<ResponseBean> addMaintenanceExpire(@Body RequestBody body, @Query("accessToken") String token);

    @FormUrlEncoded
    @POST("mc/completeManage/projectMaintenanceExpire/deleteMaintenanceExpire")
    Observable<ResponseBean> deleteMaintenanceExpire(@FieldMap Map<String, Object> map);

    /**
     * Updating an expiry record uses JSON plus a token, while deleting one above uses a form field
     * map.
     */
    @Headers("Content-type:application/json")
    @POST("mc/completeManage/projectMaintenanceExpire/updateMaintenanceExpire")
    Observable<ResponseBean> updateMaintenanceExpire(@Body RequestBody body, @Query("accessToken") String token);
}
