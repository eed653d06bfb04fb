/*
 * Declares the Retrofit endpoints for project fees, material fees, person-machine fees and fee
 * corrections. A Retrofit instance supplies the implementation, and each call returns an RxJava 1
 * Observable that sends nothing until it is subscribed. Form-encoded methods send their arguments
 * as application/x-www-form-urlencoded fields, while the JSON methods send a body. The converter
 * unwraps each reply into a ResponseBean whose type argument is one of the beans beside this
 * interface, such as FeeBillBean or MaterialApplyBean. Paths that start with a slash resolve from
 * the host root; the others are appended to the base URL's path.
 */
package com.garleza.materials.model.api;

import com.google.gson.annotations.SerializedName;
import com.garleza.materials.model.bean.CostCorrectBean;
import com.garleza.materials.model.bean.CostMaterialBean;
import com.garleza.materials.model.bean.DictItemBean;
import com.garleza.materials.model.bean.FeeBillBean;
import com.garleza.materials.model.bean.MaterialApplyBean;
import com.garleza.materials.model.bean.MaterialFeeDetailBean;
import com.garleza.materials.model.bean.PersonMachineFeeBean;
import com.garleza.materials.model.bean.ProjectFeeDetailBean;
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

import rx.Observable;

public interface MaterialApi {

    //项目费用详情
    @FormUrlEncoded
    @POST("mc/constructManage/fourCost/projectFee/queryProjectFeeById")
    Observable<ResponseBean<FeeBillBean>> queryProjectFeeById(@FieldMap Map<String, Object> params);

    //获取项目费用详情发票列表
    @FormUrlEncoded
    @POST("mc/constructManage/fourCost/projectFee/queryProjectFeeDetailById")
    Observable<ResponseBean<ProjectFeeDetailBean>> queryProjectFeeDetailById(@FieldMap Map<String, Object> params);

    //材料费申请单详情
    @FormUrlEncoded
    @POST("mc/constructManage/fourcost/costMaterial/queryCostMaterialById")
    Observable<ResponseBean<MaterialApplyBean>> queryCostMaterialById(@FieldMap Map<String, Object> params);

    //获取材料费申请单单详情发票列表
    @FormUrlEncoded
    @POST("mc/constructManage/fourcost/costMaterial/queryCostExpensePayById")
    Observable<ResponseBean<MaterialFeeDetailBean>> queryCostExpensePayById(@FieldMap Map<String, Object> params);

    //人机费详情
    @FormUrlEncoded
    @POST("mc/constructManage/fourcost/personmachinefee/queryPersonMachineFeeById")
    Observable<ResponseBean<PersonMachineFeeBean>> queryPersonMachineFeeById(@FieldMap Map<String, Object> params);

    //查询材料明细项
    @FormUrlEncoded
    @POST("mc/constructManage/fourcost/costMaterial/queryCostMaterialItemList")
    Observable<ResponseBean<List<DictItemBean>>> queryCostMaterialItemList(@FieldMap Map<String, Object> params);

    //根据费用更正id获取费用信息
    @FormUrlEncoded
    @POST("/mc/constructManage/fourcost/costCorrect/queryApproveById")
    Observable<ResponseBean<CostCorrectBean>> queryApproveById(@Field("correctId") String correctId);

    //判断是否可以更正
    @FormUrlEncoded
    @POST("/mc/constructManage/fourcost/costCorrect/isApproveStatus")
    Observable<ResponseBean> isApproveStatus(@Field("costId") String costId);

    //新增材料费
    @Headers("Content-type:application/json")
    @POST("mc/constructManage/fourcost/costMaterial/addCostMaterial")
    Observable<ResponseBean<String>> addCostMaterial(@Body RequestBody body);

    //更新材料费申请单
    @Headers("Content-type:application/json")
    @POST("/mc/constructManage/fourcost/costCorrect/updateMaterial")
    Observable<ResponseBean<String>> updateMaterial(@Body CostMaterialBean materialBean);

    //撤回费用更正审批
    @FormUrlEncoded
    @POST("/mc/constructManage/fourcost/costCorrect/cancelApprove")
    Observable<ResponseBean> cancelApprove(@Field("messageId") String messageId);

    //提交材料预测
    @Headers("Content-type:application/json")
    @POST("mc/constructManage/fourcost/costMaterial/addMaterialPrediction")
    Observable<ResponseBean<String>> uploadPrediction(@Body RequestBody body);
}
