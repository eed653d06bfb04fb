package com.garleza.projectinfo;

import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.projectinfo.bean.DictItemBean;
import com.garleza.projectinfo.bean.ProjectInfoMainListBean;
import com.garleza.projectinfo.bean.ProjectInfoRootDetailBean;
import com.garleza.projectinfo.bean.ReceiptMsgBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**项目跟踪*/
public interface ProjectInfoApi {

    /**加载总列表*/
    @FormUrlEncoded
    @POST("mc/prophaseManage/projectInformation/queryProjectInformationListPage")
    Observable<ResponseBean<PagedResult<ProjectInfoMainListBean>>> queryProjectInfoList(@FieldMap Map<String,Object> params);
    /**保存项目信息*/
    @Headers("Content-type:application/json")
    @POST("mc/prophaseManage/projectInformation/addProjectInformation")
    Observable<ResponseBean<String>> addProjectInformation(@Body RequestBody body,@Query("accessToken") String token);
    /**根据项目ID获取项目详情*/
    @FormUrlEncoded
    @POST("mc/prophaseManage/projectInformation/queryProjectInformationById")
    Observable<ResponseBean<ProjectInfoRootDetailBean>> queryProjectInfoById(@FieldMap Map<String,Object> params);

    /**根据项目ID 删除项目*/
    @FormUrlEncoded
    @POST("mc/prophaseManage/projectInformation/deleteProjectInformationById")
    Observable<ResponseBean<Object>> deleteProjectInfoById(@FieldMap Map<String,Object> params);

    /**查询跟进日志列表*/
    @FormUrlEncoded
    @POST("mc/prophaseManage/projectInformation/queryProjectMsgListPage")
    Observable<ResponseBean<PagedResult<ReceiptMsgBean>>> queryProjectMsgList(@FieldMap Map<String,Object> params);

    /**添加跟踪*/
    @Headers("Content-type:application/json")
    @POST("mc/prophaseManage/projectInformation/addProjectMsg")
    Observable<ResponseBean<String>> addProjectMsg(@Body RequestBody body,@Query("accessToken") String token);

    /**查询信息相关字典*/
    @FormUrlEncoded
    @POST("mc/prophaseManage/projectInformation/queryProjectInformationItem")
    Observable<ResponseBean<List<DictItemBean>>> queryProjectInfoItems(@FieldMap Map<String,Object> params);
}
