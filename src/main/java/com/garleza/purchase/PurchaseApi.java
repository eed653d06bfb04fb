/*
 * Retrofit interface for purchase-plan endpoints that returns RxJava Observables wrapping
 * ResponseBean. Every call is a POST with query-map parameters, and queryPlanListByBody also sends
 * a JSON body. Paged queries wrap their items in PagedResult, while menu status and supply details
 * return plain lists.
 */
package com.garleza.purchase;

import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.purchase.bean.PurApplyDetailBean;
import com.garleza.purchase.bean.PurPlanBean;
import com.garleza.purchase.bean.PurPlanListItemBean;
import com.garleza.purchase.bean.PurPlanSummaryBean;
import com.garleza.purchase.bean.PurProcessBean;
import com.garleza.purchase.bean.PurReceiptBean;
import com.garleza.purchase.bean.PurReportProjectBean;
import com.garleza.purchase.bean.PurReportStateBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface PurchaseApi {
    /**
     * Only the first four methods declare the JSON Content-type header; the rest declare no
     * headers.
     */
    @Headers({"Content-type:application/json"})
    @POST("bi/purchasePlan/queryPurchasePlanListPage")
    Observable<ResponseBean<PagedResult<PurPlanSummaryBean>>> queryPlanList(@QueryMap Map<String, Object> params);

    /**
     * Unlike queryPlanList, which targets the bi path, this uses the mc path, takes a request body
     * and returns a different item bean.
     */
    @Headers({"Content-type:application/json"})
    @POST("mc/supplychainmanage/purchaseplan/queryPurchasePlanListPage")
    Observable<ResponseBean<PagedResult<PurPlanListItemBean>>> queryPlanListByBody(@Body RequestBody body, @QueryMap Map<String, Object> params);

    @Headers({"Content-type:application/json"})
    @POST("mc/supplychainmanage/purchaseplan/queryMenuStatus")
    Observable<ResponseBean<List<PurReportStateBean>>> queryMenuStatus(@QueryMap Map<String, Object> params);

    /**
     * Project list lives under the coordinateManage path rather than the purchaseplan path used by
     * most methods here.
     */
    @Headers({"Content-type:application/json"})
    @POST("mc/coordinateManage/manageProject/queryMcProjectListPage")
    Observable<ResponseBean<PagedResult<PurReportProjectBean>>> queryProjectList(@QueryMap Map<String, Object> params);

    /**
     * Same endpoint as queryPlanApplyDetail; the two differ only in the bean Gson maps the
     * response data into, so choose by the fields the caller needs.
     */
    @POST("mc/supplychainmanage/purchaseplan/queryPurchasePlanDetailById")
    Observable<ResponseBean<PurPlanBean>> queryPlanDetail(@QueryMap Map<String, Object> params);

    @POST("mc/supplychainmanage/purchaseplan/queryPurchasePlanDetailById")
    Observable<ResponseBean<PurApplyDetailBean>> queryPlanApplyDetail(@QueryMap Map<String, Object> params);

    @POST("mc/supplychainmanage/purchaseplan/queryPurchaseProcessListPage")
    Observable<ResponseBean<PagedResult<PurProcessBean>>> queryProcessList(@QueryMap Map<String, Object> params);

    @POST("mc/supplychainmanage/purchaseplan/queryPlanningProcessDetails")
    Observable<ResponseBean<PurReceiptBean>> queryPlanningDetails(@QueryMap Map<String, Object> params);

    /**
     * Returns the nested DetailListBean type directly as an unpaged list.
     */
    @POST("mc/supplychainmanage/purchaseplan/querySupplyDetailList")
    Observable<ResponseBean<List<PurApplyDetailBean.DetailListBean>>> querySupplyDetails(@QueryMap Map<String, Object> params);
}
