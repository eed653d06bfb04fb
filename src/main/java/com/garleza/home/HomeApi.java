package com.garleza.home;

import com.garleza.home.bean.CompanyBean;
import com.garleza.home.bean.HomeDataBean;
import com.garleza.home.bean.MenuListBean;
import com.garleza.home.bean.MenuOperationBean;
import com.garleza.model.bean.MenuMarkBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.bean.UserInfo;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;
import rx.Observable;

/**
 * Retrofit endpoints for the home module; paths beginning with "/" resolve from the host root,
 * while the others resolve against the base URL.
 */
public interface HomeApi {

    /**
     * 获取菜单角标数
     */
    @FormUrlEncoded
    @POST("/usercent/privilege/getCornerMarkerNumList")
    Observable<ResponseBean<List<MenuMarkBean>>> getCornerMarkerNumList(@Field("menuId") String menuId);

    /**
     * 查询权限树版本号
     */
    @FormUrlEncoded
    @POST("/usercent/privilege/querUserPrivilegeTreeVersion")
    Observable<ResponseBean<HomeDataBean>> queryPrivilegeTreeVersion(@FieldMap Map<String, Object> params);

    /**
     * With no fixed path, the caller gives the full endpoint in url.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBean<List<MenuListBean>>> queryMenuList(@FieldMap Map<String, Object> params,
                                                               @Url String url);


    /**
     * 获取当前公司订单状态
     */
    @FormUrlEncoded
    @POST("pay/order/getCompanyOrderState")
    Observable<ResponseBean<Integer>> getCompanyOrderState(@FieldMap Map<String, Object> params);


    /**
     * Like queryMenuList, the endpoint comes from the url argument.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBean<List<MenuOperationBean>>> queryUrlMenuList(@FieldMap Map<String, Object> params,
                                                                       @Url String url);


    /**
     * 查询我所属的公司列表
     */
    @FormUrlEncoded
    @POST("usercent/company/company/queryMyCompanyList")
    Observable<ResponseBean<List<CompanyBean>>> queryMyCompanyList(@FieldMap Map<String, Object> params);


    /**
     * 用户切换公司
     */
    @FormUrlEncoded
    @POST("usercent/user/changeCompany")
    Observable<ResponseBean<UserInfo>> changeCompany(@FieldMap Map<String, Object> params);

}
