/*
 * Declares the Retrofit endpoints the cost screens call: paged cost-correction records and their
 * material, machine and personnel approval details, company projects, suppliers, cost types and
 * type details, the paged personnel, machine, material, project-fee and project cash-application
 * lists, single-record details, and delete or transfer actions for personnel and machine costs.
 * Every method is a form-encoded POST returning an RxJava Observable of ResponseBean. List
 * endpoints wrap their rows in PagedResult, and delete and transfer results use ResponseBean with
 * no type argument. A request is sent only once its Observable is subscribed.
 */
package com.garleza.cost;

import com.garleza.cost.bean.CostFormBean;
import com.garleza.cost.bean.CostRecordBean;
import com.garleza.cost.bean.CostTypeBean;
import com.garleza.cost.bean.FeeSummaryBean;
import com.garleza.cost.bean.MachineCostBean;
import com.garleza.cost.bean.MachineCostFormBean;
import com.garleza.cost.bean.MaterialCostBean;
import com.garleza.cost.bean.PersonnelCostItem;
import com.garleza.cost.bean.ProgramChargeDetailBean;
import com.garleza.cost.bean.ProjectBean;
import com.garleza.cost.bean.SupplierBean;
import com.garleza.materials.model.bean.CashApplyListBean;
import com.garleza.materials.model.bean.CostSheetBean;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface CostApi {

    /**
     * 施工项目/成本/支出记录（成本校正）
     */
    @FormUrlEncoded
    @POST("/mc/constructManage/fourcost/costCorrect/queryCostListPage")
    Observable<ResponseBean<PagedResult<CostRecordBean>>> getCostListPage(@Field("currentPage") int currentPage,
                                                                          @Field("pageSize") int pageSize);

    /**
     * 根据材料明细申请id查询材料申请详情信息(成本校正查看详情用)
     */
    @FormUrlEncoded
    @POST("/mc/constructManage/fourcost/costCorrect/queryApproveMaterialDetailById")
    Observable<ResponseBean<CostSheetBean>> getApproveMaterialDetail(@Field("correctId") String correctId,
                                                                     @Field("type") int type);

    /**
     * 获取企业所有项目
     */
    @FormUrlEncoded
    @POST("mc/coordinateManage/manageProject/queryCompanyProject")
    Observable<ResponseBean<List<ProjectBean>>> getCompanyProjects(@FieldMap Map<String, Object> params);

    /**
     * 根据机械明细申请id查询机械申请详情信息(成本校正查看详情用)
     */
    @FormUrlEncoded
    @POST("/mc/constructManage/fourcost/costCorrect/queryApproveMachineDetailById")
    Observable<ResponseBean<MachineCostFormBean>> getApproveMachineDetail(@Field("correctId") String correctId,
                                                                          @Field("type") int type);

    /**
     * 供应商列表
     */
    @FormUrlEncoded
    @POST("mc/supplyChainManage/supplierManage/queryMcSupplierListPage")
    Observable<ResponseBean<PagedResult<SupplierBean>>> getSupplierListPage(@FieldMap Map<String, Object> params);

    /**
     * 根据用工明细申请id查询用工申请详情信息(成本校正查看详情用)
     */
    @FormUrlEncoded
    @POST("/mc/constructManage/fourcost/costCorrect/queryApprovePersonnelDetailById")
    Observable<ResponseBean<CostFormBean>> getApprovePersonnelDetail(@Field("correctId") String correctId,
                                                                     @Field("type") int type);

    /**
     * 成本类型
     */
    @FormUrlEncoded
    @POST("mc/constructManage/fourCost/projectFee/queryFeeType")
    Observable<ResponseBean<List<CostTypeBean>>> getCostTypes(@FieldMap Map<String, Object> params);

    /**
     * 成本类型明细详情
     */
    @FormUrlEncoded
    @POST("mc/constructManage/fourCost/projectFee/findById")
    Observable<ResponseBean<ProgramChargeDetailBean>> getProgramChargeDetail(@FieldMap Map<String, Object> params);

    /**
     * 用工列表
     */
    @FormUrlEncoded
    @POST("mc/fourCost/personnel/personnelCost/queryPersonnelCostListPage")
    Observable<ResponseBean<PagedResult<PersonnelCostItem>>> getPersonnelCostListPage(@FieldMap Map<String, Object> params);

    /**
     * 机械列表
     */
    @FormUrlEncoded
    @POST("mc/constructManage/fourCost/mcCostMachine/queryMcCostMachineListPage")
    Observable<ResponseBean<PagedResult<MachineCostBean>>> getMcCostMachineListPage(@FieldMap Map<String, Object> params);

    /**
     * 材料列表
     */
    @FormUrlEncoded
    @POST("mc/constructManage/fourcost/costMaterial/queryCostMaterialListPage")
    Observable<ResponseBean<PagedResult<MaterialCostBean>>> getCostMaterialListPage(@FieldMap Map<String, Object> params);

    /**
     * 项目费用列表
     */
    @FormUrlEncoded
    @POST("mc/constructManage/fourCost/projectFee/queryProjectFeeListPage")
    Observable<ResponseBean<PagedResult<FeeSummaryBean>>> getProjectFeeListPage(@FieldMap Map<String, Object> params);

    /**
     * 成本页材料详情
     */
    @FormUrlEncoded
    @POST("mc/constructManage/fourcost/costMaterial/queryCostMaterialById")
    Observable<ResponseBean<CostSheetBean>> getCostMaterialById(@FieldMap Map<String, Object> params);

    /**
     * 用工明细
     */
    @FormUrlEncoded
    @POST("mc/fourCost/personnel/personnelCost/queryCostPersonnelDetail")
    Observable<ResponseBean<CostFormBean>> getPersonnelCostDetail(@FieldMap Map<String, Object> params);

    /**
     * 机械单据详情
     */
    @FormUrlEncoded
    @POST("mc/constructManage/fourCost/mcCostMachine/queryCostMachineById")
    Observable<ResponseBean<MachineCostFormBean>> getCostMachineById(@FieldMap Map<String, Object> params);

    /**
     * 删除用工
     */
    @FormUrlEncoded
    @POST("mc/fourCost/personnel/personnelCost/delPersonnelCost")
    Observable<ResponseBean> deletePersonnelCost(@FieldMap Map<String, Object> params);

    /**
     * 转移施工项目
     */
    @FormUrlEncoded
    @POST("mc/fourCost/personnel/personnelCost/transferPersonnelCost")
    Observable<ResponseBean> transferPersonnelCost(@FieldMap Map<String, Object> params);

    /**
     * 删除机械
     */
    @FormUrlEncoded
    @POST("mc/constructManage/fourCost/mcCostMachine/delCostMachine")
    Observable<ResponseBean> deleteCostMachine(@FieldMap Map<String, Object> params);

    /**
     * 机械转移项目
     */
    @FormUrlEncoded
    @POST("mc/constructManage/fourCost/mcCostMachine/transferCostMachine")
    Observable<ResponseBean> transferCostMachine(@FieldMap Map<String, Object> params);

    /**
     * 项目资金申请列表
     */
    @FormUrlEncoded
    @POST("mc/constructManage/projectcashapply/queryProjectCashListPage")
    Observable<ResponseBean<PagedResult<CashApplyListBean>>> getProjectCashListPage(@FieldMap Map<String, Object> params);
}
