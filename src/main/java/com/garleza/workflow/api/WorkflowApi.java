/*
 * Declares the Retrofit endpoints of the workflow module, each returning an RxJava 1 Observable of
 * the shared ResponseBean wrapper. Most methods take the full target through @Url, so one
 * interface serves approval forms posted to different paths. The user and role queries instead use
 * fixed relative paths resolved against the Retrofit base URL. Callers choose how the body is
 * built: form fields through @FieldMap, a ready-made JSON RequestBody, or multipart parts. They
 * also choose the result: an untyped ResponseBean, one carrying a String, or a typed payload such
 * as FlowAuditBean. Retrofit rejects a null map, a null key or a null value in @FieldMap and
 * @QueryMap, so callers must drop null entries first.
 */
package com.garleza.workflow.api;

import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.workflow.bean.ApproverChangeItemBean;
import com.garleza.workflow.bean.FlowAuditBean;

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
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

/**
 * 工作流相关
 */
public interface WorkflowApi {

    /**
     * 标准审批提交
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBean> submitAudit(@FieldMap Map<String, Object> params, @Url String url);


    /**
     * 【标准审批提交】【有返回值】
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBean<String>> submitFormText(@FieldMap Map<String, Object> params, @Url String url);

    /**
     * 【标准审批提交】【有返回值】【JSON的形式提交数据】
     */
    @Headers("Content-type:application/json")
    @POST
    Observable<ResponseBean<String>> postJsonForString(@Body RequestBody body, @Url String url);

    /**
     * 【标准审批提交】【JSON的形式提交数据】
     */
    @Headers("Content-type:application/json")
    @POST
    Observable<ResponseBean> postJson(@Body RequestBody body, @Url String url);

    /**
     * 【标准审批提交】
     */
    @Deprecated
    @Headers("Content-type:application/json")
    @POST
    Observable<ResponseBean> postJsonWithToken(@Body RequestBody body, @Url String url, @Query("accessToken") String token);

    /**
     * 【标准审批提交】
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBean> postForm(@FieldMap Map<String, Object> params, @Url String url);

    /**
     * 文件上传
     */
    @Multipart
    @POST
    Observable<ResponseBean<String>> uploadFiles(@Part List<MultipartBody.Part> files, @Url String url);

    /**
     * 移动端审核权限查询接口
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBean<FlowAuditBean>> getFlowInfo(@FieldMap Map<String, Object> params, @Url String url);

    /**
     * Same form post as getFlowInfo, except that queryParams are appended to the URL as
     * query-string entries while params travel in the form body.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBean<FlowAuditBean>> getFlowInfoWithParams(@FieldMap Map<String, Object> params, @Url String url, @QueryMap Map<String, Object> queryParams);

    /**
     * 获取组织架构列表
     */
    @FormUrlEncoded
    @POST("usercent/company/org/queryAllUserList")
    Observable<ResponseBean<PagedResult<ApproverChangeItemBean>>> queryAllUsers(@FieldMap Map<String, Object> params);

    /**
     * 获取审批角色列表
     */
    @FormUrlEncoded
    @POST("usercent/role/queryRoleByRoleId")
    Observable<ResponseBean<PagedResult<ApproverChangeItemBean>>> queryRole(@FieldMap Map<String, Object> params);
}
