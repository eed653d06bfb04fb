package com.garleza.material;

import com.garleza.material.bean.MaterialDetail;
import com.garleza.material.bean.MaterialInfoBean;
import com.garleza.material.bean.MyReceiveResponseBean;
import com.garleza.material.bean.StockDeviceBean;
import com.garleza.material.bean.StockNumQueryBean;
import com.garleza.material.bean.WarehouseListBean;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;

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
 * 物料Api
 */
public interface StockApi {


    /**
     * 查询仓库列表
     */
    @FormUrlEncoded
    @POST("mc/resourcesManage/chattelWarehouse/queryChattelWareHouseList")
    Observable<ResponseBean<WarehouseListBean>> queryWarehouseList(@FieldMap Map<String, Object> maps);

    /**
     * 通用耗材搜索
     */
    @Headers("Content-type:application/json")
    @POST("mc/resourcesManage/stockManage/stockActuality/queryStockActualityGeneral")
    Observable<ResponseBean<PagedResult<StockNumQueryBean>>> queryStockActualityList(@Body RequestBody body
            , @Query("accessToken") String token
            , @Query("currentPage") int page
            , @Query("pageSize") int pageSize);


    /**
     * 物料列表
     */
    @Headers("Content-type:application/json")
    @POST("mc/resourcesManage/stockManage/stockActuality/queryStockActualityListByType")
    Observable<ResponseBean<PagedResult<StockDeviceBean>>> queryStockListByType(
            @Body RequestBody body,
            @Query("accessToken") String token,
            @Query("currentPage") int page,
            @Query("pageSize") int pageSize);


    /**
     * 我的领用列表
     */
    @FormUrlEncoded
    @POST("mc/resourcesManage/stockManage/stockActuality/queryMyStockActualityListPage")
    Observable<ResponseBean<MyReceiveResponseBean>> queryMyStockList(@FieldMap Map<String, Object> p);


    /**
     * 领用
     */
    @Headers("Content-type:application/json")
    @POST("mc/resourcesManage/stockManage/stockActuality/useApplication")
    Observable<ResponseBean<String>> applyStockUse(@Body RequestBody body, @Query("stockMenuId") String stockMenuId);


    /**
     * 物料详情
     */
    @FormUrlEncoded
    @POST("mc/resourcesManage/stockManage/stockActuality/queryMcStockDetailById")
    Observable<ResponseBean<MaterialInfoBean>> queryStockDetail(@FieldMap Map<String, Object> params);

    /**
     * 耗材详情明细
     */
    @FormUrlEncoded
    @POST("mc/resourcesManage/stockManage/McStockCycleRecord/queryCycleRecordFlowDetail")
    Observable<ResponseBean<MaterialDetail>> queryCycleRecordFlowDetail(@FieldMap Map<String, Object> params);

}
