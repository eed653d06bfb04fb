/*
 * Retrofit declarations for the "my" area endpoints: membership orders, company certification,
 * regions, company info and switching, logout, tax info, the privilege tree version and disbanding
 * a company. Each method returns an RxJava Observable of ResponseBean wrapping the decoded
 * payload, and the request goes out only once something subscribes. Twenty of the methods are
 * form-encoded POSTs that send a field map the caller builds; CompanyPresenter, for example,
 * builds it from base params plus companyId. Two methods take a raw JSON RequestBody and one takes
 * multipart parts. Paths without a leading slash resolve under the base URL's path, and those with
 * one resolve from the host root.
 */
package com.garleza.my;

import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.bean.UserInfo;
import com.garleza.my.companyapproval.bean.BuyForm;
import com.garleza.my.companyapproval.bean.CompanyInfo;
import com.garleza.my.companyapproval.bean.DictItem;
import com.garleza.my.companyapproval.bean.OrderDetail;
import com.garleza.my.companyapproval.bean.OrderSummary;
import com.garleza.my.companyapproval.bean.OrderWithItems;
import com.garleza.my.companyapproval.bean.ProvinceInfo;
import com.garleza.my.companyapproval.bean.RegionInfo;
import com.garleza.my.invoice.bean.InvoiceCompany;
import com.garleza.my.setting.bean.CompanyBean;
import com.garleza.my.setting.bean.CompanyIdentity;
import com.garleza.my.setting.bean.EmptyBean;
import com.garleza.my.stat.MenuGroupList;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

public interface MyApi {


    //region 我的会员

    /**
     * 创建订单
     */
    @Headers({"Content-type:application/json"})
    @POST("pay/order/createOrder")
    Observable<ResponseBean<String>> createOrder(@Body RequestBody requestBody);

    /**
     * 更新企业用户信息
     */
    @Headers({"Content-type:application/json"})
    @POST("usercent/user/updateCompanyUserInfo")
    Observable<ResponseBean> updateCompanyUserInfo(@Body RequestBody requestBody, @Query("accessToken") String accessToken);

    /**
     * 获取产品信息
     */
    @FormUrlEncoded
    @POST("usercent/product/queryProductById")
    Observable<ResponseBean<BuyForm>> queryProductById(@FieldMap Map<String, Object> map);

    /**
     * 查询字典表内容
     */
    @FormUrlEncoded
    @POST("common/item/queryDictionaryItem")
    Observable<ResponseBean<List<DictItem>>> queryDictionaryItem(@FieldMap Map<String, Object> map);
    //endregion

    //region 企业认证

    /**
     * 企业认证信息
     */
    @FormUrlEncoded
    @POST("usercent/company/certification/getCompanyById")
    Observable<ResponseBean<CompanyInfo>> getCompanyById(@FieldMap Map<String, Object> map);

    /**
     * 证件修改
     */
    @Multipart
    @POST("usercent/company/certification/updateCompanyCertification")
    Observable<ResponseBean> updateCompanyCertification(@Part List<MultipartBody.Part> parts);


    /**
     * 企业订单
     */
    @FormUrlEncoded
    @POST("pay/order/getOrderById")
    Observable<ResponseBean<OrderDetail>> getOrderById(@FieldMap Map<String, Object> map);
    //endregion

    //region 地区

    /**
     * 地区信息
     */
    @FormUrlEncoded
    @POST("common/area/queryAllProvinceList")
    Observable<ResponseBean<List<ProvinceInfo>>> queryAllProvinceList(@FieldMap Map<String, Object> map);

    /**
     * Returns a RegionInfo list from the same kind of caller-built field map as the province
     * query, but the leading slash makes Retrofit resolve this path from the host root instead of
     * under the base URL's path.
     */
    @FormUrlEncoded
    @POST("/common/area/reQueryCityListByProvinceId")
    Observable<ResponseBean<List<RegionInfo>>> queryCityListByProvinceId(@FieldMap Map<String, Object> map);
    //endregion

    //region 企业管理

    /**
     * 查询企业信息
     */
    @FormUrlEncoded
    @POST("usercent/company/company/queryCompanyInfo")
    Observable<ResponseBean<com.garleza.my.company.CompanyInfo>> queryCompanyInfo(@FieldMap Map<String, Object> map);
    //endregion

    //region 订单列表

    /**
     * 获取公司订单列表
     */
    @FormUrlEncoded
    @POST("pay/order/queryPayOrderList")
    Observable<ResponseBean<PagedResult<OrderSummary>>> queryPayOrderList(@FieldMap Map<String, Object> map);
    //endregion

    //region 企业切换

    /**
     * 查询我的企业列表
     */
    @FormUrlEncoded
    @POST("usercent/company/company/queryMyCompanyList")
    Observable<ResponseBean<List<CompanyBean>>> queryMyCompanyList(@FieldMap Map<String, Object> map);

    /**
     * 设置我的主企业
     */
    @FormUrlEncoded
    @POST("usercent/company/company/setUpMainCompany")
    Observable<ResponseBean<UserInfo>> setUpMainCompany(@FieldMap Map<String, Object> map);


    /**
     * The payload type is EmptyBean, so callers get no typed data back beyond the ResponseBean
     * wrapper itself.
     */
    @FormUrlEncoded
    @POST("usercent/user/entrySetPage")
    Observable<ResponseBean<EmptyBean>> queryEntrySetPage(@FieldMap Map<String, Object> map);

    /**
     * 添加企业注册
     */
    @FormUrlEncoded
    @POST("usercent/user/addCompanyRegister")
    Observable<ResponseBean<CompanyIdentity>> addCompanyRegister(@FieldMap Map<String, Object> map);

    /**
     * 切换企业
     */
    @FormUrlEncoded
    @POST("usercent/user/changeCompany")
    Observable<ResponseBean<UserInfo>> changeCompany(@FieldMap Map<String, Object> map);

    //endregion

    //region 登出
    @FormUrlEncoded
    @POST("usercent/user/loginOut")
    Observable<ResponseBean<String>> loginOut(@FieldMap Map<String, Object> map);
    //endregion

    /**
     * 判断当前公司的订单状态
     */
    @FormUrlEncoded
    @POST("pay/order/getCompanyOrderState")
    Observable<ResponseBean<Integer>> getCompanyOrderState(@FieldMap Map<String, Object> map);


    /**
     * 根据公司id查询公司税务信息
     */
    @FormUrlEncoded
    @POST("usercent/company/company/queryCompanyTaxInfo")
    Observable<ResponseBean<InvoiceCompany>> queryCompanyTaxInfo(@FieldMap Map<String, Object> map);

    /**
     * 查询用户权限菜单树版本号
     */
    @FormUrlEncoded
    @POST("/usercent/privilege/querUserPrivilegeTreeVersion")
    Observable<ResponseBean<MenuGroupList>> queryUserPrivilegeTreeVersion(@FieldMap Map<String, Object> map);

    /**
     * 获取最新的订单
     */
    @FormUrlEncoded
    @POST("pay/order/getLastOrder")
    Observable<ResponseBean<OrderWithItems>> getLastOrder(@FieldMap Map<String, Object> map);

    /**
     * The result arrives as a plain String payload inside ResponseBean, the same shape as
     * createOrder, loginOut and both disband calls.
     */
    @FormUrlEncoded
    @POST("usercent/company/company/validateNewCompany")
    Observable<ResponseBean<String>> validateNewCompany(@FieldMap Map<String, Object> map);

    //region 解散企业
    @FormUrlEncoded
    @POST("/usercent/company/company/disbandCompany")
    Observable<ResponseBean<String>> disbandCompany(@FieldMap Map<String, Object> map);

    @POST("/usercent/company/company/disbandCompanyVerifyCode")
    Observable<ResponseBean<String>> disbandCompanyVerifyCode();
    //endregion
}
