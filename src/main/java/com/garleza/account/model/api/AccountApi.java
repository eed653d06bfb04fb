package com.garleza.account.model.api;

import com.garleza.account.model.bean.CompanyInfoBean;
import com.garleza.account.model.bean.DictBean;
import com.garleza.model.bean.ResponseBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * 账号:登录状态、验证码、找回密码、公司信息、字典
 */
public interface AccountApi {

    @FormUrlEncoded
    @POST("usercent/company/company/queryCompanyInfo")
    Observable<ResponseBean<CompanyInfoBean>> getCompanyInfo(@Field("companyId") String companyId);

    @FormUrlEncoded
    @POST("common/item/queryDictionaryItem")
    Observable<ResponseBean<List<DictBean>>> getDictList(@FieldMap Map<String, Object> params);

    /** 校验短信验证码 */
    @FormUrlEncoded
    @POST("usercent/user/checkVerifyCode")
    Observable<ResponseBean<String>> checkVerifyCode(@FieldMap Map<String, String> params);

    /** 发送注册短信验证码 */
    @FormUrlEncoded
    @POST("usercent/user/sendVerifyCode")
    Observable<ResponseBean<String>> sendVerifyCode(@Field("mobile") String mobile);

    /** 刷新token,token已失效时data为"1002" */
    @FormUrlEncoded
    @POST("usercent/user/refreshToken")
    Observable<ResponseBean<String>> refreshToken(@FieldMap Map<String, Object> params);

    /** 发送找回密码短信验证码 */
    @FormUrlEncoded
    @POST("usercent/user/getAuthCode")
    Observable<ResponseBean<String>> getAuthCode(@Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("usercent/user/resetPassword")
    Observable<ResponseBean<String>> resetPassword(@FieldMap Map<String, String> params);
}
