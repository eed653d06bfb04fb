/*
 * Declares the Retrofit endpoints for purchase contracts and their counter-sign records, each
 * returning an RxJava Observable of ResponseBean. Two request styles are mixed. The JSON endpoints
 * send a RequestBody with a Content-type header and take accessToken as a query parameter. The
 * form endpoints send a Map as url-encoded fields through FieldMap, so any token or paging for
 * them must travel in that map. The contract list pages through currentPage and pageSize query
 * parameters alongside its JSON body, and calls returning a bare ResponseBean leave its data
 * untyped.
 */
package com.garleza.compactmanager;

import com.garleza.compactmanager.bean.CompactCounterSignDetailBean;
import com.garleza.compactmanager.bean.CompactCounterSignItemBean;
import com.garleza.compactmanager.bean.CompactDetailBean;
import com.garleza.compactmanager.bean.CompactDictItemBean;
import com.garleza.compactmanager.bean.CompactMessageListBean;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;

import java.util.List;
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
 * Paths resolve against the Retrofit base URL. isHavePermission alone starts with a slash, so
 * Retrofit resolves it from the host root rather than appending it to the base URL's path. The
 * purchase-contract paths spell supplyChainManage in camel case and the counter-sign paths in
 * lowercase, and each path is sent exactly as written.
 */
public interface CompactManagerApi {

    /**
     * 提交或保存合同
     */
    @Headers("Content-type:application/json")
    @POST("mc/supplyChainManage/purchaseContract/addPurchaseContract")
    Observable<ResponseBean> addPurchaseContract(@Body RequestBody body, @Query("accessToken") String accessToken);

    /**
     *查询合同列表
     */
    @Headers("Content-type:application/json")
    @POST("mc/supplyChainManage/purchaseContract/queryPurchaseContractListPage")
    Observable<ResponseBean<CompactMessageListBean>> queryPurchaseContractListPage(@Body RequestBody body, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("accessToken") String accessToken);


    /**
     * 合同字典表展示
     *
     * @param searchDTO cond
     */
    @FormUrlEncoded
    @POST("mc/supplyChainManage/purchaseContract/queryPurchaseContractItem")
    Observable<ResponseBean<List<CompactDictItemBean>>> queryPurchaseContractItem(@FieldMap Map<String, Object> searchDTO);

    /**
     * 查询合同详情
     */
    @FormUrlEncoded
    @POST("mc/supplyChainManage/purchaseContract/queryPurchaseContractDetail")
    Observable<ResponseBean<CompactDetailBean>> queryPurchaseContractDetail(@FieldMap Map<String, Object> searchDTO);

    /**
     * 业务审批
     */
    @Headers("Content-type:application/json")
    @POST("mc/supplyChainManage/purchaseContract/operatorConfirm")
    Observable<ResponseBean> purchaseContractOperatorConfirm(@Body RequestBody body, @Query("accessToken") String accessToken);

    /**
     * 删除合同
     */
    @FormUrlEncoded
    @POST("mc/supplyChainManage/purchaseContract/deletePurchaseContract")
    Observable<ResponseBean> deletePurchaseContract(@FieldMap Map<String, Object> requestData);

    /**
     * 查询权限，判断是否可以添加
     */
    @FormUrlEncoded
    @POST("/mc/supplyChainManage/purchaseContract/isHavePermission")
    Observable<ResponseBean<String>> isHavePermission(@FieldMap Map<String, Object> searchDTO);

    //=============会签=================

    /**
     * 查询会签列表
     */
    @FormUrlEncoded
    @POST("mc/supplychainmanage/countersign/queryCounterSignListPage")
    Observable<ResponseBean<PagedResult<CompactCounterSignItemBean>>> queryCounterSignListPage(@FieldMap Map<String, Object> searchDTO);

    /**
     * 业务审批
     */
    @Headers("Content-type:application/json")
    @POST("mc/supplychainmanage/countersign/operatorConfirm")
    Observable<ResponseBean> counterSignOperatorConfirm(@Body RequestBody body, @Query("accessToken") String accessToken);

    /**
     * 查询审批会签列表
     *
     * @param searchDTO cond
     */
    @FormUrlEncoded
    @POST("mc/supplychainmanage/countersign/queryApproveCounterSignListPage")
    Observable<ResponseBean<PagedResult<CompactCounterSignItemBean>>> queryApproveCounterSignListPage(@FieldMap Map<String, Object> searchDTO);


    /**
     * 查询会签详情
     */
    @FormUrlEncoded
    @POST("mc/supplychainmanage/countersign/queryCounterSignDetailById")
    Observable<ResponseBean<CompactCounterSignDetailBean>> queryCounterSignDetailById(@FieldMap Map<String, Object> searchDTO);


    /**
     * 删除会签
     */
    @FormUrlEncoded
    @POST("mc/supplychainmanage/countersign/deleteCounterSign")
    Observable<ResponseBean<String>> deleteCounterSign(@FieldMap Map<String, Object> requestData);
}
