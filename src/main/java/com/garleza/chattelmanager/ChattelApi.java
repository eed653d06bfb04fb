/*
 * Declares the Retrofit endpoints of the chattel (movable asset) management backend. Every method
 * is a POST that returns an rx Observable of a ResponseBean wrapping the typed payload. There are
 * two request styles. JSON calls carry the Content-type header and a @Body, either a RequestBody
 * or a bean, usually with accessToken and menu or paging values as query parameters. Form calls
 * use @FormUrlEncoded with @Field or @FieldMap. Paths that start with "/" resolve against the host
 * root, dropping any path on the base URL, while the others are appended to the base URL path.
 * With Retrofit's Rx adapter, a request is sent only when its Observable is subscribed.
 */
package com.garleza.chattelmanager;

import com.garleza.chattelmanager.bean.ChattelApplyBean;
import com.garleza.chattelmanager.bean.ChattelBelongInfo;
import com.garleza.chattelmanager.bean.ChattelBigCategoryBean;
import com.garleza.chattelmanager.bean.ChattelChangeListBean;
import com.garleza.chattelmanager.bean.ChattelDetail;
import com.garleza.chattelmanager.bean.ChattelDocBean;
import com.garleza.chattelmanager.bean.ChattelActualityInfo;
import com.garleza.chattelmanager.bean.ChattelInventoryItem;
import com.garleza.chattelmanager.bean.ChattelListBean;
import com.garleza.chattelmanager.bean.ChattelListResponse;
import com.garleza.chattelmanager.bean.ChattelOptionsBean;
import com.garleza.chattelmanager.bean.ChattelOrderDetailBean;
import com.garleza.chattelmanager.bean.ChattelPageResponse;
import com.garleza.chattelmanager.bean.ChattelQueryGoodsBean;
import com.garleza.chattelmanager.bean.ChattelSmallCategoryBean;
import com.garleza.chattelmanager.bean.ChattelStorageInfo;
import com.garleza.chattelmanager.bean.ChattelTypeStock;
import com.garleza.chattelmanager.bean.WarehouseManager;
import com.garleza.model.bean.ChattelCategoryListBean;
import com.garleza.model.bean.FileBean;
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
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 动产管理接口
 * <p>
 */

public interface ChattelApi {
    /*分页获取固定资产物品列表*/
    @Headers("Content-type:application/json")
    @POST(value = "/mc/resourcesmanage/chattel/queryInvetoryObjectListPage")
    Observable<ResponseBean<PagedResult<ChattelInventoryItem>>> queryInventoryObjectPage(
            @Body ChattelQueryGoodsBean bean,
            @QueryMap Map<String, Object> params
    );

    /*获取固定资产物品的附件*/
    @POST(value = "/mc/resourcesmanage/chattel/queryItemAttachList")
    @FormUrlEncoded
    Observable<ResponseBean<List<FileBean>>> queryItemAttachList(@Field("itemId") String itemId);

    /*获取固定资产物品的信息*/
    @POST(value = "/mc/resourcesmanage/chattel/queryItemDetail")
    @FormUrlEncoded
    Observable<ResponseBean<ChattelStorageInfo>> queryItemDetail(
            @Field("itemId") String itemId,
            @Field("warehouseId") String wareHouseId);

    /*获取固定资产物品大类*/
    @POST(value = "mc/resourcesmanage/chattel/queryDictionaryItem")
    @FormUrlEncoded
    Observable<ResponseBean<List<ChattelBigCategoryBean>>> queryDictionaryItem(@FieldMap Map<String, Object> params);

    /**
     * 固定资产登记
     */
    @Headers("Content-type:application/json")
    @POST("mc/resourcesManage/chattelManage/chattelRegister/addChattelRegister")
    Observable<ResponseBean<String>> addChattelRegister(@Body RequestBody body, @Query("accessToken") String accessToken);

    /**
     * 固定资产领用
     */
    @Headers("Content-type:application/json")
    @POST("mc/resourcesManage/chattelManage/chattelActuality/receiceChattelActuality")
    Observable<ResponseBean<String>> receiveChattelActuality(@Body RequestBody body, @Query("accessToken") String accessToken, @Query("chattelMenuId") int chattelMenuId);

    /**
     * 固定资产记录列表
     */
    @Headers("Content-type:application/json")
    @POST("mc/resourcesManage/chattelManage/chattelActuality/queryChattelActualityGeneralListPage")
    Observable<ResponseBean<PagedResult<ChattelTypeStock>>> queryChattelActualityGeneralPage(
            @Body RequestBody body,
            @Query("accessToken") String accessToken,
            @Query("pageSize") int pageSize,
            @Query("currentPage") int currentPage
    );

    /**
     * 固定资产退还
     */
    @Headers("Content-type:application/json")
    @POST("mc/resourcesManage/chattelManage/chattelActuality/returnChattelActuality")
    Observable<ResponseBean<String>> returnChattelActuality(@Body RequestBody body, @Query("accessToken") String accessToken, @Query("chattelMenuId") String chattelMenuId);

    /**
     * 固定资产转移
     */
    @Headers("Content-type:application/json")
    @POST("mc/resourcesManage/chattelManage/chattelActuality/transferChattelActuality")
    Observable<ResponseBean<String>> transferChattelActuality(@Body RequestBody body, @Query("accessToken") String accessToken, @Query("chattelMenuId") String chattelMenuId, @Query("transferUserId") String transferUserId);

    /**
     * 动产单据详情接口
     */
    @POST(value = "/mc/resourcesmanage/chattel/queryChattelItemDetail")
    @FormUrlEncoded
    Observable<ResponseBean<ChattelDocBean>> queryChattelItemDetail(
            @Field("dataPkId") String itemId);

    // 查询动产小类
    @POST("mc/resourcesmanage/chattel/queryChattelCategoryList")
    @FormUrlEncoded
    Observable<ResponseBean<List<ChattelSmallCategoryBean>>> queryChattelCategoryList(@FieldMap Map<String, Object> params);

    /**
     * 确认操作人
     */
    @Headers("Content-type:application/json")
    @POST("mc/resourcesManage/chattelManage/chattelCycleRecord/operatorConfirm")
    Observable<ResponseBean> confirmOperator(@Body RequestBody body, @Query("accessToken") String accessToken);

    /**
     * 固定资产记录列表
     */
    @Headers("Content-type:application/json")
    @POST("mc/resourcesManage/chattelManage/chattelActuality/queryChattelActualityListPage")
    Observable<ResponseBean<PagedResult<ChattelListBean>>> queryChattelActualityListPage(
            @Body RequestBody body,
            @Query("accessToken") String accessToken,
            @Query("pageSize") int pageSize,
            @Query("currentPage") int currentPage
    );

    /**
     * 固定资产废弃
     */
    @Headers("Content-type:application/json")
    @POST("mc/resourcesManage/chattelManage/chattelActuality/unusedChattelActuality")
    Observable<ResponseBean<String>> unusedChattelActuality(
            @Body RequestBody body,
            @Query("accessToken") String accessToken,
            @Query("chattelMenuId") String chattelMenuId
    );

    /*添加动产临时小类*/
    @POST("mc/resourcesmanage/chattel/addChattelCategoryTemp")
    @FormUrlEncoded
    Observable<ResponseBean> addChattelCategoryTemp(@FieldMap Map<String, Object> params);

    /**
     * 固定资产处置
     */
    @Headers("Content-type:application/json")
    @POST("mc/resourcesManage/chattelManage/chattelActuality/dealChattelActuality")
    Observable<ResponseBean<String>> dealChattelActuality(@Body RequestBody body, @Query("accessToken") String accessToken, @Query("chattelMenuId") String chattelMenuId);

    /*查询动产库存列表*/
    @POST(value = "/mc/resourcesmanage/chattel/queryChattelRealWarehouseListPage")
    @FormUrlEncoded
    Observable<ResponseBean<PagedResult<WarehouseManager>>> queryChattelRealWarehouseListPage(@FieldMap Map<String, Object> params);

    /*查询动产流转动态库存列表*/
    @POST(value = "mc/resourcesmanage/chattel/queryCirculatingInventory")
    @FormUrlEncoded
    Observable<ResponseBean<ChattelChangeListBean>> queryCirculatingInventory(@FieldMap Map<String, Object> params);

    @POST(value = "mc/resourcesmanage/chattel/queryChattelById")
    @FormUrlEncoded
    Observable<ResponseBean<ChattelOrderDetailBean>> queryChattelById(@FieldMap Map<String, Object> params);

    /**
     * 动产流程设置
     */
    @FormUrlEncoded
    @POST("mc/resourcesmanage/chattel/chattelRuleMode")
    Observable<ResponseBean> chattelRuleMode(@FieldMap Map<String, Object> params);

    /**
     * 查询动产大类
     */
    @POST("mc/resourcesManage/chattelManage/queryChattelTypeList")
    @FormUrlEncoded
    Observable<ResponseBean<List<ChattelCategoryListBean>>> queryChattelTypeList(@FieldMap Map<String, Object> params);

    /**
     * 查询动产仓库列表
     */
    @POST(value = "mc/resourcesManage/chattelWarehouse/queryChattelWareHouseList")
    @FormUrlEncoded
    Observable<ResponseBean<ChattelOptionsBean>> queryChattelWareHouseList(@FieldMap Map<String,Object> params);

    /**
     * 查询流转记录详情
     */
    @POST(value = "mc/resourcesManage/chattelManage/chattelCycleRecord/queryChattelCycleRecordDetail")
    @FormUrlEncoded
    Observable<ResponseBean<ChattelApplyBean>> queryChattelCycleRecordDetail(@FieldMap Map<String, Object> params);


    /**
     * 查询流转记录列表
     */
    @POST("mc/resourcesManage/chattelManage/chattelCycleRecord/queryChattelCycleRecordGenerallistPage")
    @FormUrlEncoded
    Observable<ResponseBean<ChattelPageResponse>> queryChattelCycleRecordGeneralPage(@FieldMap Map<String, Object> body);

    /**
     * 查询动产流程---我的列表
     */
    @POST(value = "mc/resourcesManage/chattelManage/chattelActuality/queryMyChattelActualityListPage")
    @FormUrlEncoded
    Observable<ResponseBean<ChattelListResponse>> queryMyChattelActualityListPage(@FieldMap Map<String, Object> params);
    /*查询动产--我的详情*/
    @POST(value = "mc/resourcesManage/chattelManage/chattelActuality/queryMyChattelActualityDetail")
    @FormUrlEncoded
    Observable<ResponseBean<ChattelBelongInfo>> queryMyChattelActualityDetail(@FieldMap Map<String, Object> params);

    /**
     * 查询动产流程详情
     */
    @POST("mc/resourcesManage/chattelManage/chattelActuality/queryChattelActualityDetail")
    @FormUrlEncoded
    Observable<ResponseBean<ChattelDetail>> queryChattelActualityDetail(@FieldMap Map<String, Object> params);

    /**
     * 按id查询动产记录详情
     */
    @POST("mc/resourcesManage/chattelManage/chattelActuality/queryChattelActualityById")
    @FormUrlEncoded
    Observable<ResponseBean<ChattelActualityInfo>> queryChattelActualityById(@FieldMap Map<String, Object> params);


}
