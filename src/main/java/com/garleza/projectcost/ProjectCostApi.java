/*
 * Retrofit interface for project cost endpoints. Each method posts a form-encoded body, with one
 * field for each entry of the given map, and returns an RxJava Observable of a ResponseBean. User
 * and supplier lists come back as PagedResult pages. The four cost lists (material, personnel,
 * machine, fee) share the CostReport type, and the two report calls return a ProjectCostSummary
 * for one project or for all projects.
 */
package com.garleza.projectcost;

import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.projectcost.bean.CostReport;
import com.garleza.projectcost.bean.ProjectCostSummary;
import com.garleza.projectcost.bean.Supplier;
import com.garleza.projectcost.bean.User;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ProjectCostApi {

    /**
     * 查询用户地址信息
     */
    @FormUrlEncoded
    @POST("/usercent/company/org/queryUserAdressList")
    Observable<ResponseBean<PagedResult<User>>> queryUserAddressList(@FieldMap Map<String, Object> map);

    /**
     * 查询供应商列表
     */
    @FormUrlEncoded
    @POST("/mc/supplyChainManage/supplierManage/queryMcSupplierListPage")
    Observable<ResponseBean<PagedResult<Supplier>>> querySupplierList(@FieldMap Map<String, Object> map);

    /**
     * 查询项目材料成本列表
     */
    @FormUrlEncoded
    @POST("/bi/projectReport/queryRevisionProjectMaterialCostListPage")
    Observable<ResponseBean<CostReport>> queryMaterialCostList(@FieldMap Map<String, Object> map);

    /**
     * 查询项目人员成本列表
     */
    @FormUrlEncoded
    @POST("/bi/projectReport/queryRevisionProjectPersonnelCostListPage")
    Observable<ResponseBean<CostReport>> queryPersonnelCostList(@FieldMap Map<String, Object> params);

    /**
     * 查询项目机械设备成本列表
     */
    @FormUrlEncoded
    @POST("/bi/projectReport/queryRevisionProjectMachineCostListPage")
    Observable<ResponseBean<CostReport>> queryMachineCostList(@FieldMap Map<String, Object> params);

    /**
     * 项目费用列表
     */
    @FormUrlEncoded
    @POST("/bi/projectReport/queryRevisionProjectFeeCostListPage")
    Observable<ResponseBean<CostReport>> queryFeeCostList(@FieldMap Map<String, Object> params);

    /**
     * 单项目成本
     */
    @FormUrlEncoded
    @POST("bi/projectReport/reportProjectCost")
    Observable<ResponseBean<ProjectCostSummary>> reportProjectCost(@FieldMap Map<String, Object> params);

    /**
     * 全项目成本
     */
    @FormUrlEncoded
    @POST("bi/projectReport/reportAllProjectCost")
    Observable<ResponseBean<ProjectCostSummary>> reportAllProjectCost(@FieldMap Map<String, Object> params);

}
