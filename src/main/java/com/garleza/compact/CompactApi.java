/*
 * Declares the Retrofit endpoints behind the contract payment, receipt and settlement screens.
 * Each method returns an RxJava Observable that carries the server's ResponseBean wrapper, holding
 * a paged list, a plain list or a single bean. Most calls send form-encoded fields taken from a
 * caller-built map, so the map keys must match the server's parameter names. querySettlementList
 * instead posts a JSON RequestBody, and postWithUrl posts JSON to whatever endpoint the caller
 * names.
 */
package com.garleza.compact;

import com.garleza.compact.clearcompact.bean.ClearBalanceBean;
import com.garleza.compact.clearcompact.bean.ClearDetailBean;
import com.garleza.compact.clearcompact.bean.ClearSettlementBean;
import com.garleza.compact.paymentcompact.bean.CompactPaymentListBean;
import com.garleza.compact.paymentcompact.bean.ContractPayBean;
import com.garleza.compact.paymentcompact.bean.DictItemBean;
import com.garleza.compact.paymentcompact.bean.PaymentDetailBean;
import com.garleza.compact.paymentcompact.bean.ReceiptBean;
import com.garleza.compact.paymentcompact.bean.ReceiptDetailBean;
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
import retrofit2.http.Url;

import rx.Observable;

/**
 * 合同服务相关接口
 */

public interface CompactApi {

    /**
     * 合同安排付款的列表
     */
    @FormUrlEncoded
    @POST("finance/feeContractPay/queryFeeContractPayListByPage")
    Observable<ResponseBean<PagedResult<ContractPayBean>>> queryFeeContractPayList(@FieldMap Map<String, Object> params);

    /**
     * 根据安排付款ID查询详情
     */
    @FormUrlEncoded
    @POST("finance/feeContractPay/queryFeeContractPayById")
    Observable<ResponseBean<PaymentDetailBean>> queryFeeContractPayById(@FieldMap Map<String, Object> params);

    /**
     * 合同安排收款的列表
     */
    @FormUrlEncoded
    @POST("finance/feeContractReceipt/queryFeeContractReceiptListByPage")
    Observable<ResponseBean<PagedResult<ReceiptBean>>> queryFeeContractReceiptList(@FieldMap Map<String, Object> params);

    /**
     * 根据收款ID查询详情
     */
    @FormUrlEncoded
    @POST("finance/feeContractReceipt/queryFeeContractReceiptById")
    Observable<ResponseBean<ReceiptDetailBean>> queryFeeContractReceiptById(@FieldMap Map<String, Object> params);

    @Headers({"Content-type:application/json"})
    @POST
    Observable<ResponseBean> postWithUrl(@Body RequestBody body, @Url String url, @Query("accessToken") String accessToken);

    /**
     * 可收款或付款合同项
     */
    @FormUrlEncoded
    @POST("finance/feeContractReceipt/queryItemList")
    Observable<ResponseBean<List<DictItemBean>>> queryFeeContractReceiptItems(@FieldMap Map<String, Object> params);

    /**
     * 分页查询合同列表
     */
    @FormUrlEncoded
    @POST("officeWork/contract/queryContractListPage")
    Observable<ResponseBean<PagedResult<CompactPaymentListBean>>> queryContractList(@FieldMap Map<String, Object> params);

    /**
     * 根据合同ID获得合同
     */
    @FormUrlEncoded
    @POST("officeWork/contract/queryById")
    Observable<ResponseBean<ClearBalanceBean>> queryContractById(@FieldMap Map<String, Object> params);

    /**
     * 合同结算记录  不用分页
     */
    @Headers({"Content-type:application/json"})
    @POST("officeWork/contract/settlement/querySettlementList")
    Observable<ResponseBean<List<ClearSettlementBean>>> querySettlementList(@Body RequestBody body);

    /**
     * 根据ID查询结算详情
     */
    @FormUrlEncoded
    @POST("officeWork/contract/settlement/querySettlementById")
    Observable<ResponseBean<ClearDetailBean>> querySettlementById(@FieldMap Map<String, Object> params);
}
