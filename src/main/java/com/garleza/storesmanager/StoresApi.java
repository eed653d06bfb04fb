/*
 * Declares the Retrofit endpoints for stock documents and inventory. Each method maps to one POST
 * path and returns an RxJava Observable of a ResponseBean wrapping its result type. addStockDoc
 * sends its bean as a JSON body, and the single-id queries send one form field. The paged queries
 * send every map entry as a form field, and the category query sends no parameters. A request is
 * made only when the returned Observable is subscribed.
 */
package com.garleza.storesmanager;

import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.storesmanager.bean.DocumentBean;
import com.garleza.storesmanager.bean.DocumentSummaryBean;
import com.garleza.storesmanager.bean.StockItemBean;
import com.garleza.storesmanager.bean.StockTransferBean;
import com.garleza.storesmanager.bean.StoresStockpileBean;
import com.garleza.storesmanager.bean.StoresTypeBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import rx.Observable;

public interface StoresApi {
    /**
     * 新增单据
     */
    @Headers("Content-type:application/json")
    @POST("/mc/resourcesmanage/stock/addStockDoc")
    Observable<ResponseBean> addStockDoc(@Body StockTransferBean bean);

    /**
     * 根据单据id查询单据流转详情
     */
    @FormUrlEncoded
    @POST("/mc/resourcesmanage/stock/queryStockDocFlowById")
    Observable<ResponseBean<DocumentBean>> getStockDocFlowById(@Field("docId") String docId);

    /**
     * Each key and value in the map becomes one form field, so the paging and filter names must
     * match what the server reads, and the reply holds a single page of StoresStockpileBean.
     */
    @FormUrlEncoded
    @POST("/mc/resourcesmanage/chattel/queryChattelRealWarehouseListPage")
    Observable<ResponseBean<PagedResult<StoresStockpileBean>>> getChattelRealWarehouseListPage(@FieldMap Map<String, Object> map);

    /**
     * 根据库存id查询详情
     */
    @FormUrlEncoded
    @POST("/mc/resourcesmanage/stock/queryInventoryItemDetailById")
    Observable<ResponseBean<StockItemBean>> getInventoryItemDetailById(@Field("inventoryId") String inventoryId);

    /**
     * 获取物资库存分页列表
     */
    @FormUrlEncoded
    @POST("/mc/resourcesmanage/stock/queryItemInventoryListPage")
    Observable<ResponseBean<PagedResult<StockItemBean>>> getItemInventoryListPage(@FieldMap Map<String, Object> map);

    /**
     * 根据库存出入库单据明细Id查看详情
     */
    @FormUrlEncoded
    @POST("/mc/resourcesmanage/stock/queryStockDocDetailById")
    Observable<ResponseBean<StockItemBean>> getStockDocDetailById(@Field("docDetailId") String docDetailId);

    /**
     * 查询物资库存出入库单据
     */
    @FormUrlEncoded
    @POST("/mc/resourcesmanage/stock/queryStockDocListPage")
    Observable<ResponseBean<PagedResult<DocumentSummaryBean>>> getStockDocListPage(@FieldMap Map<String, Object> map);

    /**
     * 查询物资类型
     */
    @POST("/mc/resourcesmanage/stock/queryStockItemCategoryList")
    Observable<ResponseBean<List<StoresTypeBean>>> getStockItemCategoryList();
}
