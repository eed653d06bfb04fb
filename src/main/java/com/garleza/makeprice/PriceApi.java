/*
 * Declares the Retrofit endpoints for pricing sheets and price approvals as RxJava Observables,
 * with each response wrapped in ResponseBean. Form-encoded calls send their arguments as fields
 * from a map. JSON calls send a prebuilt RequestBody and pass the access token or other parameters
 * in the query string. List endpoints return PagedResult pages and the approval list returns a
 * read-status bean. Creation, confirmation, revocation and deletion return a string or a raw
 * ResponseBean, and the permission check returns an Integer.
 */
package com.garleza.makeprice;

import com.garleza.makeprice.bean.PriceInstantBean;
import com.garleza.makeprice.bean.PriceNewDetailBean;
import com.garleza.makeprice.bean.PriceReadStatusBean;
import com.garleza.makeprice.bean.PriceRecordDetailBean;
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
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Relative paths resolve against the base URL of the Retrofit instance that creates this
 * interface. These Observables are cold: no request is sent until a subscriber subscribes, and
 * each new subscription sends the request again. The JSON calls set their content type header
 * themselves, while callers build the body. Map entries become form fields or query parameters by
 * key, and a null key or value in such a map makes Retrofit throw when it builds the request.
 */
public interface PriceApi {

    /**
     * 我的定价单列表
     */
    @Headers("Content-type:application/json")
    @POST("mc/supplychainmanage/instantprice/queryInstantPriceListPage")
    Observable<ResponseBean<PagedResult<PriceInstantBean>>> getInstantPriceList(@QueryMap Map<String, Object> dataMap,
                                                                                @Body RequestBody jsonObject);

    /**
     * 定价单列表接口
     */
    @FormUrlEncoded
    @POST("mc/supplychainmanage/instantprice/queryMyApproveInstantPriceListPage")
    Observable<ResponseBean<PagedResult<PriceInstantBean>>> getMyApproveInstantPriceList(@FieldMap Map<String, Object> dataMap);

    /**
     * 定价单详情接口
     */
    @FormUrlEncoded
    @POST("mc/supplychainmanage/instantprice/queryInstantPriceDetailById")
    Observable<ResponseBean<PriceNewDetailBean>> getInstantPriceDetail(@FieldMap Map<String, Object> dataMap);


    /**
     * 已读确认接口
     */
    @Headers("Content-type:application/json")
    @POST("mc/supplychainmanage/instantprice/operatorConfirm")
    Observable<ResponseBean<String>> confirmInstantPrice(@Body RequestBody paramsBody,
                                                 @Query("accessToken") String accessToken);


    /**
     * 审批列表统计待读数
     */
    @Headers("Content-type:application/json")
    @POST("mc/coordinateManage/priceApproval/queryApprovalListPage")
    Observable<ResponseBean<PriceReadStatusBean>> getPriceApprovalList(@Body RequestBody jsonBody,
                                                                       @QueryMap Map<String, Object> params);


    /**
     * 新增定价单接口
     */
    @Headers("Content-type:application/json")
    @POST("mc/coordinateManage/priceApproval/addPriceApproval")
    Observable<ResponseBean<String>> addPriceApproval(@Body RequestBody paramsBody,
                                                      @Query("accessToken") String accessToken);

    /**
     * 解散定价单实时询价
     */
    @FormUrlEncoded
    @POST("mc/supplychainmanage/instantprice/deleteInstantPrice")
    Observable<ResponseBean<String>> deleteInstantPrice(@FieldMap Map<String, Object> dataMap);

    /**
     * 定价审批详情
     */
    @FormUrlEncoded
    @POST("mc/coordinateManage/priceApproval/queryPriceApprovalDetail")
    Observable<ResponseBean<PriceRecordDetailBean>> getPriceApprovalDetail(@FieldMap Map<String, Object> dataMap);

    /**
     * 撤销定价审批
     */
    @FormUrlEncoded
    @POST("mc/coordinateManage/priceApproval/revokeApproval")
    Observable<ResponseBean> revokeApproval(@FieldMap Map<String, Object> dataMap);

    /**
     * 定价单审批确认接口
     */
    @Headers("Content-type:application/json")
    @POST("mc/coordinateManage/priceApproval/operatorConfirm")
    Observable<ResponseBean> confirmPriceApproval(@Body RequestBody paramsBody,
                                                  @Query("accessToken") String accessToken);


    /**
     * 是否有定价单审批查看权限
     */
    @FormUrlEncoded
    @POST("mc/coordinateManage/priceApproval/isHavePermission")
    Observable<ResponseBean<Integer>> isHavePermission(@FieldMap Map<String, Object> dataMap);
}
