/*
 * Declares the store module's HTTP endpoints for Retrofit, each a POST that returns an RxJava
 * Observable of ResponseBean wrapping the typed payload. Three request styles appear: form-encoded
 * bodies built from a @FieldMap, JSON bodies sent as a RequestBody with an explicit Content-type
 * header, and list queries that pair a JSON body with a @QueryMap. A few methods take their target
 * address through @Url, or fill a path segment through @Path, instead of fixing it in the
 * annotation. An implementation comes from Retrofit.create, and a request is sent only when its
 * Observable is subscribed.
 */
package com.garleza.store;

import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.store.auth.bean.AuditResultBean;
import com.garleza.store.auth.bean.CompanyDictBean;
import com.garleza.store.auth.bean.CompanyInfoBean2;
import com.garleza.store.auth.bean.PersonalAuthBean;
import com.garleza.store.auth.bean.RegisterInfoBean;
import com.garleza.store.auth.bean.StoreQueryIndustryListBean;
import com.garleza.store.profession.ProfessionBean;
import com.garleza.store.category.bean.StoreCategoryBean;
import com.garleza.store.category.bean.StorePublishGroupBean;
import com.garleza.store.goods.bean.GoodsDetailBean;
import com.garleza.store.goods.bean.GoodsListBean;
import com.garleza.store.goods.bean.GoodsPageResult;
import com.garleza.store.goods.bean.PageBean;
import com.garleza.store.goods.bean.ShopDetailBean;
import com.garleza.store.home.bean.HomeData;
import com.garleza.store.logistics.bean.GoodsInfoBean;
import com.garleza.store.logistics.bean.GoodsPublishBean;
import com.garleza.store.logistics.bean.PublishInfoBean;
import com.garleza.store.logistics.bean.PublishTransportBean;
import com.garleza.store.my.info.GoodsTypeItem;
import com.garleza.store.my.info.AuthenFlagInfo;
import com.garleza.store.publish.bean.FeeInfo;
import com.garleza.store.publish.bean.GoodsInfo;
import com.garleza.store.purchase.bean.PurchaseDetailBean;
import com.garleza.store.purchase.bean.PurchaseTenderBean;
import com.garleza.store.setting.bean.UserInfo;
import com.garleza.store.shop.bean.GoodsAuditInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

public interface StoreApi {
    @FormUrlEncoded
    @POST("mall/info/queryMallInfoDetailById")
    Observable<ResponseBean<GoodsPublishBean>> getMallInfoDetail(@FieldMap Map<String, Object> params);

    /**
     * Unlike the list queries below, this page comes back wrapped in PagedResult rather than
     * PageBean.
     */
    @FormUrlEncoded
    @POST("mall/shop/queryMyPublishPageListPage")
    Observable<ResponseBean<PagedResult<GoodsAuditInfo>>> getMyPublishPageList(@FieldMap Map<String, Object> params);

    /**
     * Same form style as getMallInfoDetail on a different path, decoded as PublishInfoBean instead
     * of GoodsPublishBean.
     */
    @FormUrlEncoded
    @POST("mall/info/queryMyInfoDetailById")
    Observable<ResponseBean<PublishInfoBean>> getMyInfoDetail(@FieldMap Map<String, Object> params);

    /**
     * 获取个人信息
     */
    @FormUrlEncoded
    @POST("usercent/user/querySaasUserById")
    Observable<ResponseBean<UserInfo>> getSaasUser(@FieldMap Map<String, Object> params);

    /**
     * The order result is a plain string map, so callers read its entries by key.
     */
    @FormUrlEncoded
    @POST("mall/order/createPublishOrder")
    Observable<ResponseBean<Map<String, String>>> createPublishOrder(@FieldMap Map<String, Object> params);

    /**
     * 查询货物当前状态
     */
    @FormUrlEncoded
    @POST("mall/shop/queryGoodsCurrentState")
    Observable<ResponseBean<Map<String, Integer>>> getGoodsCurrentState(@FieldMap Map<String, Object> params);

    /**
     * 搜索列表
     */
    @FormUrlEncoded
    @POST("mall/goods/search")
    Observable<ResponseBean> searchGoods(@FieldMap Map<String, Object> params);

    /**
     * FormUrlEncoded提交
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBean> postFormToUrl(@FieldMap Map<String, Object> params, @Url String url);

    /**
     * json提交认证
     */
    @Headers("Content-type:application/json")
    @POST("mall/personAuthen/authen")
    Observable<ResponseBean<String>> authenPerson(@Body RequestBody authParams);

    /**
     * JSON提交
     */
    @Headers("Content-type:application/json")
    @POST
    Observable<ResponseBean<String>> postJsonToUrl(@Body RequestBody requestBody, @Url String url);

    /**
     * JSON提交
     */
    @Headers("Content-type:application/json")
    @POST
    Observable<ResponseBean> postJsonToUrlWithToken(@Body RequestBody authParams, @Url String url, @Query("accessToken") String token);

    @Headers("Content-type:application/json")
    @POST("mall/financial/queryFinancialListPage")
    Observable<ResponseBean<PageBean<GoodsListBean>>> queryFinancialList(@Body RequestBody requestBody, @QueryMap Map<String, Object> queryParams);

    /**
     * 获取首页数据
     */
    @FormUrlEncoded
    @POST("mall/goods/queryMallHome")
    Observable<ResponseBean<HomeData>> getMallHome(@FieldMap Map<String, Object> params);

    /**
     * 获取自定义货物类型数据
     */
    @FormUrlEncoded
    @POST("mall/{type}/queryChildrenGoodsPageVo")
    Observable<ResponseBean<GoodsPageResult>> queryChildrenGoodsPage(@FieldMap Map<String, Object> params, @Path("type") String type);

    /**
     * 修改工作状态接口
     */
    @Headers("Content-type:application/json")
    @POST("mall/info/updateWorkState")
    Observable<ResponseBean<String>> updateWorkState(@Body RequestBody params);

    /**
     * 修改个人信息
     */
    @Headers("Content-type:application/json")
    @POST("usercent/user/updateUserInfo")
    Observable<ResponseBean> updateUserInfo(@Body RequestBody paramsJson, @Query("accessToken") String accessToken);

    /**
     * Same request shape and payload type as queryFinancialList, on the transport path.
     */
    @Headers("Content-type:application/json")
    @POST("mall/transport/queryTransportListPage")
    Observable<ResponseBean<PageBean<GoodsListBean>>> queryTransportList(@Body RequestBody requestBody, @QueryMap Map<String, Object> queryParams);

    /**
     * 获取运营推广图片
     */
    @FormUrlEncoded
    @POST("usercent/appImg/queryMallBannal")
    Observable<ResponseBean<List<String>>> getMallBanners(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST
    Observable<ResponseBean<PageBean<GoodsListBean>>> postFormToUrlForGoodsPage(@FieldMap Map<String, Object> params, @Url String url);

    /**
     * Same JSON-plus-query shape and payload as queryFinancialList, for mall info lists.
     */
    @Headers("Content-type:application/json")
    @POST("mall/info/queryMallInfoListPage")
    Observable<ResponseBean<PageBean<GoodsListBean>>> queryMallInfoList(@Body RequestBody requestBody, @QueryMap Map<String, Object> queryParams);

    /**
     * Declared as ArrayList, so the payload is decoded into that concrete list type.
     */
    @FormUrlEncoded
    @POST("mall/goods/queryGoodsTypeChildrenList")
    Observable<ResponseBean<ArrayList<StoreCategoryBean>>> getGoodsTypeChildren(@FieldMap Map<String, Object> params);

    /**
     * Works like postFormToUrlForGoodsPage but decodes a single GoodsDetailBean.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBean<GoodsDetailBean>> postFormToUrlForGoods(@FieldMap Map<String, Object> params, @Url String url);

    /**
     * Tender list with the same PageBean<GoodsListBean> payload as the other list queries.
     */
    @Headers("Content-type:application/json")
    @POST("mall/tender/queryTenderPageVo")
    Observable<ResponseBean<PageBean<GoodsListBean>>> queryTenderPage(@Body RequestBody requestBody, @QueryMap Map<String, Object> queryParams);

    /**
     * 查询发布动态收费标准
     */
    @FormUrlEncoded
    @POST("mall/info/queryIsFee")
    Observable<ResponseBean<FeeInfo>> queryIsFee(@FieldMap Map<String, Object> params);

    /**
     * Form request whose payload is the GoodsInfo bean from the publish package.
     */
    @FormUrlEncoded
    @POST("mall/goods/getGoodsEditById")
    Observable<ResponseBean<GoodsInfo>> getGoodsEditById(@FieldMap Map<String, Object> params);

    /**
     * 获取发布页 类型数据
     */
    @FormUrlEncoded
    @POST("mall/goods/queryPublishGoodsTypeList")
    Observable<ResponseBean<List<StorePublishGroupBean>>> queryPublishGoodsTypeList(@FieldMap Map<String, Object> params);

    /**
     * 理财/租赁详情
     */
    @FormUrlEncoded
    @POST("mall/financial/queryFinancialById")
    Observable<ResponseBean<ProfessionBean>> queryFinancialById(@FieldMap Map<String, Object> params);

    /**
     * 我的理财/租赁
     */
    @FormUrlEncoded
    @POST("mall/financial/queryMyFinancialDetailById")
    Observable<ResponseBean<ProfessionBean>> queryMyFinancialDetailById(@FieldMap Map<String, Object> params);

    /**
     * 获取个人中心数据
     */
    @FormUrlEncoded
    @POST("mall/shop/entryPersonCenter")
    Observable<ResponseBean<AuthenFlagInfo>> getPersonCenter(@FieldMap Map<String, Object> params);

    /**
     * 获取个人中心
     */
    @FormUrlEncoded
    @POST("mall/shop/entryPersonCenter")
    Observable<ResponseBean<ShopDetailBean>> getPersonCenterInfo(@FieldMap Map<String, Object> params);

    /**
     * 轻物料接口
     */
    @FormUrlEncoded
    @POST("mall/order/queryGoodsLightProductList")
    Observable<ResponseBean<List<GoodsTypeItem>>> queryGoodsLightProductList(@FieldMap Map<String, Object> params);

    /**
     * 轻物料下单
     */
    @FormUrlEncoded
    @POST("mall/order/goodsLightCreateOrder")
    Observable<ResponseBean<Map<String, String>>> createGoodsLightOrder(@FieldMap Map<String, Object> params);

    /**
     * 企业认证信息
     */
    @FormUrlEncoded
    @POST("mall/companyAuthen/initAuthen")
    Observable<ResponseBean<CompanyDictBean>> initCompanyAuthen(@FieldMap Map<String, Object> params);

    /**
     * 信用查询验证码
     */
    @FormUrlEncoded
    @POST("mall/personAuthen/verifyCode")
    Observable<ResponseBean<String>> verifyCode(@FieldMap Map<String, Object> params);

    /**
     * 个人信用认证查询
     */
    @FormUrlEncoded
    @POST("mall/personAuthen/queryAudit")
    Observable<ResponseBean<AuditResultBean>> queryPersonAudit(@FieldMap Map<String, Object> params);

    /**
     * 个人信息查询
     */
    @FormUrlEncoded
    @POST("mall/personAuthen/queryPerson")
    Observable<ResponseBean<PersonalAuthBean>> queryPerson(@FieldMap Map<String, Object> params);

    /**
     * 企业认证查询
     */
    @FormUrlEncoded
    @POST("mall/companyAuthen/queryAudit")
    Observable<ResponseBean<AuditResultBean>> queryCompanyAudit(@FieldMap Map<String, Object> params);

    /**
     * 企业认证信息查询
     */
    @FormUrlEncoded
    @POST("mall/companyAuthen/getCompanyAuthen")
    Observable<ResponseBean<CompanyInfoBean2>> getCompanyAuthen(@FieldMap Map<String, Object> params);

    /**
     * 招股查询行业
     */
    @FormUrlEncoded
    @POST("mall/publicityCompany/queryIndustryList")
    Observable<ResponseBean<List<StoreQueryIndustryListBean>>> queryIndustryList(@FieldMap Map<String, Object> params);

    /**
     * 获取企业认证状态
     */
    @FormUrlEncoded
    @POST("mall/companyAuthen/getCompanyAuthenState")
    Observable<ResponseBean<Integer>> getCompanyAuthenState(@FieldMap Map<String, Object> params);

    /**
     * 轻物料中心注册接口
     */
    @FormUrlEncoded
    @POST("mall/shop/toRegisterCenter")
    Observable<ResponseBean<RegisterInfoBean>> toRegisterCenter(@FieldMap Map<String, Object> params);

    /**
     * 运输详情
     */
    @FormUrlEncoded
    @POST("mall/transport/queryTransportDetail")
    Observable<ResponseBean<GoodsInfoBean>> queryTransportDetail(@FieldMap Map<String, Object> params);

    /**
     * 运输编辑详情
     */
    @FormUrlEncoded
    @POST("mall/transport/getMyTransportDetail")
    Observable<ResponseBean<PublishTransportBean>> getMyTransportDetail(@FieldMap Map<String, Object> params);

    /**
     * 获取购买信息
     */
    @FormUrlEncoded
    @POST("mall/tender/getTenderById")
    Observable<ResponseBean<PurchaseDetailBean>> getPurchaseTenderById(@FieldMap Map<String, Object> params);

    /**
     * Same path as getPurchaseTenderById; only the type the response is decoded into differs,
     * PurchaseTenderBean here.
     */
    @FormUrlEncoded
    @POST("mall/tender/getTenderById")
    Observable<ResponseBean<PurchaseTenderBean>> getTenderById(@FieldMap Map<String, Object> params);
}
