/*
 * Declares the Retrofit endpoints for expense reimbursement: setup data, one record's detail and a
 * paged list. Each posts its map as form fields and returns an RxJava Observable of the response
 * envelope.
 */
package com.garleza.contractpayment.model.api;

import com.garleza.contractpayment.model.bean.ExpensePayDetailBean;
import com.garleza.contractpayment.model.bean.ExpensePayItemBean;
import com.garleza.contractpayment.model.bean.ReimburseInitBean;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ExpensePayApi {

    /**
     * Returns the pay-type choices for a new reimbursement; ReimbursePresenter sends companyId and
     * userId with it.
     */
    @FormUrlEncoded
    @POST("finance/expensePay/initExpensePay")
    Observable<ResponseBean<ReimburseInitBean>> initExpensePay(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("finance/expensePay/queryFeeExpensePayById")
    Observable<ResponseBean<ExpensePayDetailBean>> queryExpensePayById(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("finance/expensePay/queryFeeExpensePayListPage")
    Observable<ResponseBean<PagedResult<ExpensePayItemBean>>> queryExpensePayList(@FieldMap Map<String, Object> params);

}
