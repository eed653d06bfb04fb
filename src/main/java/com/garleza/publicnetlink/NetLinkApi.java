/*
 * Retrofit declarations for the network-link endpoints: a paged list, add, delete and lookup by
 * id. Each returns an RxJava Observable of the server's response wrapper.
 */
package com.garleza.publicnetlink;

import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.publicnetlink.bean.NetLinkMainBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface NetLinkApi {
    /**
     * Form-encoded POST; each map entry becomes a form field, and the results come back as a paged
     * list.
     */
    @FormUrlEncoded
    @POST("mc/prophaseManage/network/queryNetWorkListPage")
    Observable<ResponseBean<PagedResult<NetLinkMainBean>>> queryNetLinkList(
            @FieldMap Map<String, Object> body);

    /**
     * Unlike the others, this call sends a raw JSON body and passes the access token as a URL
     * query parameter.
     */
    @Headers("Content-type:application/json")
    @POST("mc/prophaseManage/network/addNetWork")
    Observable<ResponseBean> addNetLink(
            @Body RequestBody body,
            @Query("accessToken") String accessToken);

    /**
     * 删除网络
     */
    @FormUrlEncoded
    @POST("mc/prophaseManage/network/deleteNetwork")
    Observable<ResponseBean> deleteNetLink(
            @FieldMap Map<String, Object> body);

    /**
     * 查询网络详情
     */
    @FormUrlEncoded
    @POST("mc/prophaseManage/network/queryNetworkById")
    Observable<ResponseBean<NetLinkMainBean>> queryNetLinkById(
            @FieldMap Map<String, Object> body);
}
