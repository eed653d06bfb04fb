package com.garleza.artificial;

import com.garleza.artificial.bean.DictItemBean;
import com.garleza.artificial.bean.DictItemBean2;
import com.garleza.artificial.bean.MachineCostBean;
import com.garleza.artificial.bean.MachineSummarySheetBean;
import com.garleza.artificial.bean.ScheduleDetailBean;
import com.garleza.artificial.bean.SummarySheetBean;
import com.garleza.cost.bean.CostFormBean;
import com.garleza.model.bean.ResponseBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;
import rx.Observable;

/**
 * Retrofit service for the personnel (人工) and machine (机械) cost forms. Personnel calls live under
 * mc/fourCost/personnel/personnelCost, machine calls under mc/constructManage/fourCost/mcCostMachine,
 * next to the list, detail, delete and transfer calls of CostApi. Forms go out as a JSON body with
 * the user's identity as a query parameter.
 */
public interface ArtificialApi {

    /**
     * 人工费用单据详情（按工单）
     */
    @FormUrlEncoded
    @POST("mc/fourCost/personnel/personnelCost/queryScheduleDetail")
    Observable<ResponseBean<ScheduleDetailBean>> getFormData(@FieldMap Map<String, Object> params);

    /**
     * 提交人工费用
     */
    @POST("mc/fourCost/personnel/personnelCost/addPersonnelCost")
    Observable<ResponseBean> submitForm(@Body RequestBody body, @Query("userIdentity") String userIdentity);

    /**
     * 人工费用表单
     */
    @FormUrlEncoded
    @POST("mc/fourCost/personnel/personnelCost/queryCostPersonnelForm")
    Observable<ResponseBean<CostFormBean>> getCostForm(@FieldMap Map<String, Object> params);

    /**
     * 修改人工费用
     */
    @POST("mc/fourCost/personnel/personnelCost/updatePersonnelCost")
    Observable<ResponseBean> submitCost(@Body RequestBody body, @Query("userIdentity") String userIdentity);

    /**
     * 提交人工承包信息
     */
    @POST("mc/fourCost/personnel/personnelCost/submitContractor")
    Observable<ResponseBean> submitContractor(@Body RequestBody body, @Query("userIdentity") String userIdentity);

    /**
     * 人工汇总单
     */
    @FormUrlEncoded
    @POST("mc/fourCost/personnel/personnelCost/querySummarySheet")
    Observable<ResponseBean<SummarySheetBean>> getArtificialSummary(@FieldMap Map<String, Object> params);

    /**
     * 生成人工核算单
     */
    @POST("mc/fourCost/personnel/personnelCost/submitGenerateForm")
    Observable<ResponseBean<String>> submitGenerateForm(@Body RequestBody body, @Query("userIdentity") String userIdentity);

    /**
     * 计费方式列表，人工与机械各有其地址
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBean<List<DictItemBean>>> getSchedulingTypes(@FieldMap Map<String, Object> params, @Url String url);

    /**
     * 按地址查询字典项
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBean<List<DictItemBean>>> queryByPath(@FieldMap Map<String, Object> params, @Url String url);

    /**
     * 工种字典
     */
    @FormUrlEncoded
    @POST("mc/fourCost/personnel/personnelCost/queryWorkTypeDict")
    Observable<ResponseBean<List<DictItemBean2>>> queryDictItems(@FieldMap Map<String, Object> params);

    /**
     * 机械费用表单
     */
    @FormUrlEncoded
    @POST("mc/constructManage/fourCost/mcCostMachine/queryCostMachineForm")
    Observable<ResponseBean<MachineCostBean>> getMachineForm(@FieldMap Map<String, Object> params);

    /**
     * 机械费用详情
     */
    @FormUrlEncoded
    @POST("mc/constructManage/fourCost/mcCostMachine/queryCostMachineDetail")
    Observable<ResponseBean<MachineCostBean>> getMachineCostDetail(@FieldMap Map<String, Object> params);

    /**
     * 提交机械费用
     */
    @POST("mc/constructManage/fourCost/mcCostMachine/addCostMachine")
    Observable<ResponseBean> submitMachineCost(@Body RequestBody body, @Query("userIdentity") String userIdentity);

    /**
     * 修改机械费用
     */
    @POST("mc/constructManage/fourCost/mcCostMachine/updateCostMachine")
    Observable<ResponseBean> submitMachine(@Body RequestBody body, @Query("userIdentity") String userIdentity);

    /**
     * 保存机械费用明细
     */
    @POST("mc/constructManage/fourCost/mcCostMachine/saveCostMachineItem")
    Observable<ResponseBean> submitFormData(@Body RequestBody body, @Query("userIdentity") String userIdentity);

    /**
     * 机械汇总单
     */
    @FormUrlEncoded
    @POST("mc/constructManage/fourCost/mcCostMachine/querySummarySheet")
    Observable<ResponseBean<MachineSummarySheetBean>> getSheetDetail(@FieldMap Map<String, Object> params);

    /**
     * 提交机械核算单
     */
    @POST("mc/constructManage/fourCost/mcCostMachine/submitCheckForm")
    Observable<ResponseBean<String>> submitMachineCheckForm(@Body RequestBody body, @Query("userIdentity") String userIdentity);
}
