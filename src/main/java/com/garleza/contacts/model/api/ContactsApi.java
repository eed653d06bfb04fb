/*
 * Retrofit service for the contacts and organization backend. Each method is one POST that returns
 * an RxJava Observable of ResponseBean, parameterised by the expected payload type. Most methods
 * form-encode a params map. addUserRole instead sends a JSON body and puts its params in the query
 * string. Presenters obtain it through createService and run the request by passing the Observable
 * to subscribe, as GroupChatPresenter does.
 */
package com.garleza.contacts.model.api;

import com.garleza.contacts.department.DepartmentInfo;
import com.garleza.contacts.model.bean.ContactsDepartmentBean;
import com.garleza.contacts.model.bean.ContactsInviteBean;
import com.garleza.contacts.model.bean.ContactsListBean;
import com.garleza.contacts.model.bean.ContactsMenuBean;
import com.garleza.contacts.model.bean.ContactsOrgUsersBean;
import com.garleza.contacts.model.bean.ContactsRoleBean;
import com.garleza.model.bean.ContactsPersonBean;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

public interface ContactsApi {
    /**
     * 获取公司的组织机构
     */
    @FormUrlEncoded
    @POST("usercent/company/org/queryCompanyOrgAllList")
    Observable<ResponseBean<ContactsDepartmentBean>> getCompanyOrgList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST
    Observable<ResponseBean<List<ContactsListBean>>> getUserListByUrl(@FieldMap Map<String, Object> params, @Url String url);

    /**
     * 添加用户
     */
    @Headers({
            "Content-type:application/json"})
    @POST("usercent/role/addUserRole")
    Observable<ResponseBean<String>> addUserRole(@Body RequestBody body, @QueryMap Map<String, Object> params);

    /**
     * 获取组织机构下的人员
     */
    @FormUrlEncoded
    @POST("usercent/company/org/queryDept")
    Observable<ResponseBean<ContactsOrgUsersBean>> getDepartment(@FieldMap Map<String, Object> params);

    /**
     * The raw ResponseBean declares no payload type, so callers get no typed data field from this
     * or updateMainUser.
     */
    @FormUrlEncoded
    @POST("usercent/company/org/addCompanyOrg")
    Observable<ResponseBean> addCompanyOrg(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("usercent/company/org/updateMainUser")
    Observable<ResponseBean> updateMainUser(@FieldMap Map<String, Object> params);

    /**
     * Returns the whole list at once, while getAllUserList below wraps ContactsPersonBean in a
     * PagedResult page.
     */
    @FormUrlEncoded
    @POST("usercent/company/org/queryOrgUserList")
    Observable<ResponseBean<List<ContactsPersonBean>>> getOrgUserList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("usercent/company/org/queryAllUserList")
    Observable<ResponseBean<PagedResult<ContactsPersonBean>>> getAllUserList(@FieldMap Map<String, Object> params);

    /**
     * 确认操作
     */
    @FormUrlEncoded
    @POST("usercent/userApply/operatorConfirm")
    Observable<ResponseBean> confirmOperator(@FieldMap Map<String, Object> params);

    /**
     * 获取邀请信息
     */
    @FormUrlEncoded
    @POST("usercent/userApply/queryTsaasUserApplyById")
    Observable<ResponseBean<ContactsInviteBean>> getUserApplyById(@FieldMap Map<String, Object> params);

    /**
     * 创建群聊
     */
    @FormUrlEncoded
    @POST("common/easemob/addGroup")
    Observable<ResponseBean<String>> addGroup(@FieldMap Map<String, Object> params);

    /**
     * The payload is typed as a plain String, with no Gson mapping into a bean.
     */
    @FormUrlEncoded
    @POST("usercent/user/transferPower")
    Observable<ResponseBean<String>> transferPower(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("usercent/company/org/queryCompanyOrgUserList")
    Observable<ResponseBean<DepartmentInfo>> getCompanyOrgUserList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("usercent/role/queryCompanyRole")
    Observable<ResponseBean<List<ContactsRoleBean>>> getCompanyRoles(@FieldMap Map<String, Object> params);

    /**
     * Menus come back as a tree, with each ContactsMenuBean holding its children.
     */
    @FormUrlEncoded
    @POST("usercent/role/queryMenuList")
    Observable<ResponseBean<List<ContactsMenuBean>>> getMenuList(@FieldMap Map<String, Object> params);
}
