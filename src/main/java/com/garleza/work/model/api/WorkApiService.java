/*
 * Declares the work module's HTTP calls as Retrofit methods. Each is a form-encoded POST whose
 * field map becomes the request body. Every call returns an RxJava Observable of a ResponseBean
 * that wraps the payload: a single bean for detail lookups, a list for provinces, cities,
 * dictionary items, flow types and menu entries, and a PagedResult for contract and workflow
 * lists. Nothing is sent until the Observable is subscribed, and the response or error reaches the
 * caller through that subscription.
 */
package com.garleza.work.model.api;

import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.work.model.bean.ApplyBean;
import com.garleza.work.model.bean.BuyDetailBean;
import com.garleza.work.model.bean.CarApplyDetailBean;
import com.garleza.work.model.bean.CityBean2;
import com.garleza.work.model.bean.ContractDetailBean;
import com.garleza.work.model.bean.ContractListBean;
import com.garleza.work.model.bean.DictItemBean;
import com.garleza.work.model.bean.ItemGroupBean;
import com.garleza.work.model.bean.JobDetailBean;
import com.garleza.work.model.bean.MenuBean;
import com.garleza.work.model.bean.MenuFlowBean;
import com.garleza.work.model.bean.MyNeedApproveBean;
import com.garleza.work.model.bean.OaApplyResBean;
import com.garleza.work.model.bean.ProvinceBean;
import com.garleza.work.model.bean.WorkInDetailBean;
import com.garleza.work.seal.bean.SignetDetail;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Paths without a leading slash are resolved relative to the base URL. initBuy and
 * reQueryCityListByProvinceId start with a slash, so Retrofit resolves them from the host root and
 * drops any path in the base URL. Retrofit rejects a null map, or a null value in it, with an
 * IllegalArgumentException, so callers must leave out keys they have no value for. Values that are
 * not strings are turned into form text by Retrofit's string conversion.
 * queryUserAllStartWorkFlow, queryUserAudited and queryUserAllMyApprove all return pages of
 * MyNeedApproveBean.
 */
public interface WorkApiService {

    //初始化申请章
    @POST("officeWork/applySignet/initApplySignet")
    @FormUrlEncoded
    Observable<ResponseBean<ItemGroupBean>> initApplySignet(@FieldMap Map<String, Object> param);

    //初始化采购申请
    @POST("/officeWork/buy/initBuy")
    @FormUrlEncoded
    Observable<ResponseBean<List<DictItemBean>>> initBuy(@FieldMap Map<String, Object> param);

    //全部省份列表
    @POST("common/area/queryAllProvinceList")
    @FormUrlEncoded
    Observable<ResponseBean<List<ProvinceBean>>> queryAllProvinceList(@FieldMap Map<String, Object> param);

    //根据省id查询城市
    @POST("/common/area/reQueryCityListByProvinceId")
    @FormUrlEncoded
    Observable<ResponseBean<List<CityBean2>>> reQueryCityListByProvinceId(@FieldMap Map<String, Object> param);

    // 合同管理列表
    @POST("officeWork/contract/queryContractListPage")
    @FormUrlEncoded
    Observable<ResponseBean<PagedResult<ContractListBean>>> queryContractListPage(@FieldMap Map<String, Object> param);

    // 合同管理明细
    @POST("officeWork/contract/queryContractById")
    @FormUrlEncoded
    Observable<ResponseBean<ContractDetailBean>> queryContractById(@FieldMap Map<String, Object> param);

    // 其他申请查询单个明细
    @POST("officeWork/commonApply/queryCommonApplyById")
    @FormUrlEncoded
    Observable<ResponseBean<ApplyBean>> queryCommonApplyById(@FieldMap Map<String, Object> param);

    //转正申请明细
    @POST("officeWork/applyRegular/queryHrApplyRegularById")
    @FormUrlEncoded
    Observable<ResponseBean<WorkInDetailBean>> queryHrApplyRegularById(@FieldMap Map<String, Object> param);

    //车辆申请
    @POST("officeWork/carApproval/queryCarApplyById")
    @FormUrlEncoded
    Observable<ResponseBean<CarApplyDetailBean>> queryCarApplyById(@FieldMap Map<String, Object> param);

    //章申请查询
    @POST("officeWork/applySignet/queryApplySignetById")
    @FormUrlEncoded
    Observable<ResponseBean<SignetDetail>> queryApplySignetById(@FieldMap Map<String, Object> param);

    //采购申请
    @POST("officeWork/buy/queryBuyById")
    @FormUrlEncoded
    Observable<ResponseBean<BuyDetailBean>> queryBuyById(@FieldMap Map<String, Object> param);

    //转岗
    @POST("officeWork/applyJob/queryApplyJobById")
    @FormUrlEncoded
    Observable<ResponseBean<JobDetailBean>> queryApplyJobById(@FieldMap Map<String, Object> param);

    //调拨申请
    @POST("officeWork/applyRes/queryApplyResById")
    @FormUrlEncoded
    Observable<ResponseBean<OaApplyResBean>> queryApplyResById(@FieldMap Map<String, Object> param);

    //查询所有发起流程
    @FormUrlEncoded
    @POST("oa/workflow/queryUserAllStartWorkFlow")
    Observable<ResponseBean<PagedResult<MyNeedApproveBean>>> queryUserAllStartWorkFlow(@FieldMap Map<String, Object> options);

    //查询所有流程类型
    @POST("oa/workflow/queryFlowType")
    @FormUrlEncoded
    Observable<ResponseBean<List<MenuFlowBean>>> queryFlowType(@FieldMap Map<String, Object> options);

    // 已审批列表
    @POST("oa/workflow/queryUserAudited")
    @FormUrlEncoded
    Observable<ResponseBean<PagedResult<MyNeedApproveBean>>> queryUserAudited(@FieldMap Map<String, Object> options);

    //查询所有待审批列表
    @FormUrlEncoded
    @POST("oa/workflow/queryUserWorkFlow")
    Observable<ResponseBean<PagedResult<MyNeedApproveBean>>> queryUserAllMyApprove(@FieldMap Map<String, Object> options);

    // 工作首页菜单
    @POST("usercent/privilege/queryUserPrivilegeList")
    @FormUrlEncoded
    Observable<ResponseBean<List<MenuBean>>> queryUserPrivilegeList(@FieldMap Map<String, Object> params);
}
