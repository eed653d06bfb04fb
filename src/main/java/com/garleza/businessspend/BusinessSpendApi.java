/*
 * Declares the Retrofit endpoints for business spending statistics and paged lists. Each method
 * posts its map as form-encoded fields. Each returns an RxJava Observable of the response wrapper
 * typed for that endpoint.
 */
package com.garleza.businessspend;

import com.garleza.businessspend.bean.BidBond;
import com.garleza.businessspend.bean.CashAdvance;
import com.garleza.businessspend.bean.CashApply;
import com.garleza.businessspend.bean.IncomeOut;
import com.garleza.businessspend.bean.SpendStat;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;
import rx.Observable;

public interface BusinessSpendApi {

    /**
     * The target URL is passed at call time, but the response is always parsed as a page of
     * CashAdvance items, so only endpoints with that shape fit.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBean<PagedResult<CashAdvance>>> postByUrl(@Url String url,@FieldMap Map<String, Object> params);
    /**
     * The paths below are relative, so they resolve against the base URL of the Retrofit instance
     * that creates this interface.
     */
    @FormUrlEncoded
    @POST("bi/enterprise/queryEnterpriseIncomeOut")
    Observable<ResponseBean<SpendStat>> queryIncomeOut(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("bi/enterprise/queryEnterpriseIncomeOutByYear")
    Observable<ResponseBean<SpendStat.YearIncomeStat>> queryIncomeOutByYear(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("bi/enterprise/queryEnterpriseReceiptPayContract")
    Observable<ResponseBean<SpendStat.ContractStat>> queryReceiptPayContract(@FieldMap Map<String, Object> params);

    /**
     * Unlike the page endpoints, this one returns a plain list with no paging wrapper.
     */
    @FormUrlEncoded
    @POST("bi/enterprise/queryEnterpriseIncomeDetail")
    Observable<ResponseBean<List<IncomeOut>>> queryIncomeDetail(@FieldMap Map<String, Object> params);

    /**
     * The two page queries take their paging values in the same field map as the other filters.
     */
    @FormUrlEncoded
    @POST("bi/enterprise/querySpareGoldListPage")
    Observable<ResponseBean<PagedResult<CashApply>>> querySpareGoldPage(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("bi/enterprise/queryBondListPage")
    Observable<ResponseBean<PagedResult<BidBond>>> queryBondPage(@FieldMap Map<String, Object> params);

}
