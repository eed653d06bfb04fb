package com.garleza.paymentrequest.model.api;

import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.paymentrequest.bean.PaymentSupplierBean;
import com.garleza.paymentrequest.model.bean.PaymentDetailBean;
import com.garleza.paymentrequest.model.bean.PaymentListItem;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 对公付款申请
 */
public interface PaymentApi {

    //对公付款管理-列表
    @FormUrlEncoded
    @POST("finance/applyPay/querypayListPage")
    Observable<ResponseBean<PagedResult<PaymentListItem>>> queryPayList(@FieldMap Map<String, Object> paramMap);


    //对公付款详情
    @FormUrlEncoded
    @POST("finance/applyPay/queryApplyDetailById")
    Observable<ResponseBean<PaymentDetailBean>> queryPayDetail(@FieldMap Map<String, Object> paramMap);

    //四算成本供应商查询接口
    @FormUrlEncoded
    @POST("finance/applyPay/queryFourCostSupplierListPage")
    Observable<ResponseBean<PagedResult<PaymentSupplierBean>>> querySupplierList(@FieldMap Map<String, Object> paramMap);


}
