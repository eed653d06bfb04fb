/*
 * Declares the Retrofit endpoints for contracts and their fee payments. Each method posts its map
 * as form-encoded fields to a relative path and returns an RxJava Observable of the ResponseBean
 * envelope, which the presenters pass to subscribe. The two paged queries wrap their rows in
 * PagedResult.
 */
package com.garleza.contractpayment.model.api;

import com.garleza.contractpayment.model.bean.ContractPaymentBean;
import com.garleza.contractpayment.model.bean.ContractPaymentDetailBean;
import com.garleza.contractpayment.model.bean.ContractPaymentItemBean;
import com.garleza.contractpayment.model.bean.ContractPaymentListBean;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ContractPaymentApi {

    @FormUrlEncoded
    @POST("officeWork/contract/queryContractDetailById")
    Observable<ResponseBean<ContractPaymentBean>> queryContractDetail(@FieldMap Map<String, Object> params);

    /**
     * Rows come back as ContractPaymentItemBean, and ContractInfoPresenter keys this query by
     * contractId.
     */
    @FormUrlEncoded
    @POST("finance/feeContractPay/queryFeeContractPayListByPage")
    Observable<ResponseBean<PagedResult<ContractPaymentItemBean>>> queryFeeContractPayList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("officeWork/contract/queryContractListPage")
    Observable<ResponseBean<PagedResult<ContractPaymentListBean>>> queryContractList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("finance/feeContractPay/queryFeeContractPayById")
    Observable<ResponseBean<ContractPaymentDetailBean>> queryFeeContractPayById(@FieldMap Map<String, Object> params);
}
