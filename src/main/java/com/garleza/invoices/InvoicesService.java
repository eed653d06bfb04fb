/*
 * Declares the Retrofit endpoints for the invoice module, each returning an RxJava Observable of a
 * ResponseBean-wrapped result, so a request is sent only on subscription. The list, manage-list
 * and page-amount queries send a prebuilt JSON RequestBody plus URL query parameters. The contract
 * list sends form fields, and the detail lookups send one form field holding an id.
 */
package com.garleza.invoices;

import com.garleza.invoices.beans.InvoiceCancelBean;
import com.garleza.invoices.beans.InvoiceDetailBean2;
import com.garleza.invoices.beans.InvoiceAmountBean;
import com.garleza.invoices.beans.InvoiceItemBean;
import com.garleza.invoices.beans.DictOptionBean;
import com.garleza.invoices.beans.InvoiceManageBean;
import com.garleza.invoices.beans.DictItemBean;
import com.garleza.invoices.beans.InvoicesContractBean;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 发票管理模块接口
 */
public interface InvoicesService {

    /**
     * The caller must serialise the JSON into the RequestBody; options are appended as query
     * parameters.
     */
    @Headers("Content-type:application/json")
    @POST("finance/invoice/queryInvoiceListPage")
    Observable<ResponseBean<PagedResult<InvoiceItemBean>>> queryInvoiceList(@Body RequestBody body, @QueryMap Map<String, Object> options);

    @Headers("Content-type:application/json")
    @POST("finance/invoice/queryInvoiceManageListPage")
    Observable<ResponseBean<PagedResult<InvoiceManageBean>>> queryInvoiceManageList(@Body RequestBody body, @QueryMap Map<String, Object> options);

    @Headers("Content-type:application/json")
    @POST("finance/invoice/queryInvocePageAmount")
    Observable<ResponseBean<InvoiceAmountBean>> queryInvoicePageAmount(@Body RequestBody body, @QueryMap Map<String, Object> options);

    /**
     * A path that starts with "/" resolves against the host root and ignores any path in the base
     * URL, unlike the relative paths in this interface.
     */
    @POST("/finance/invoice/queryCostItemList")
    Observable<ResponseBean<List<DictItemBean>>> queryCostItemList();

    /**
     * Each map entry becomes one URL-encoded form field.
     */
    @FormUrlEncoded
    @POST("finance/invoice/queryInvoiceContractListPage")
    Observable<ResponseBean<PagedResult<InvoicesContractBean>>> queryInvoiceContractList(@FieldMap Map<String, Object> options);

    /**
     * Hits the same endpoint as queryCostItemList, but uses a relative path and query parameters
     * and returns DictOptionBean entries; no body argument is sent.
     */
    @Headers("Content-type:application/json")
    @POST("finance/invoice/queryCostItemList")
    Observable<ResponseBean<List<DictOptionBean>>> queryCostItemListByParams(@QueryMap Map<String, Object> options);

    /**
     * Sends only the id as form field invoiceId; queryInvoiceCancelById does the same with
     * cancelId.
     */
    @FormUrlEncoded
    @POST("/finance/invoice/queryInvoiceById")
    Observable<ResponseBean<InvoiceDetailBean2>> queryInvoiceById(@Field("invoiceId") String invoiceId);

    @FormUrlEncoded
    @POST("/finance/invoice/queryInvoiceCancelById")
    Observable<ResponseBean<InvoiceCancelBean>> queryInvoiceCancelById(@Field("cancelId") String cancelId);
}
