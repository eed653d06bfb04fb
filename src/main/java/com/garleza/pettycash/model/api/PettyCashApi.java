/*
 * Declares the finance module's petty-cash and project-reimbursement HTTP endpoints for Retrofit.
 * Every method returns an rx Observable wrapping a ResponseBean, with a typed payload where one is
 * declared. Form-encoded methods send the caller's map as fields. Multipart methods send prebuilt
 * parts. Methods taking @Url have no fixed path, so the caller supplies the full address on each
 * call, which lets one method serve several endpoints with the same payload type.
 */
package com.garleza.pettycash.model.api;

import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.pettycash.model.bean.ExpensePayDetailBean;
import com.garleza.pettycash.model.bean.ExpenseBillBean;
import com.garleza.pettycash.model.bean.CashDetailBean;
import com.garleza.pettycash.model.bean.PettyCashApproveDetailBean;
import com.garleza.pettycash.model.bean.PettyCashItemBean;
import com.garleza.pettycash.model.bean.PettyCashReimDetailBean;
import com.garleza.pettycash.model.bean.PrReimDetailBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

import rx.Observable;

/**
 * 财务模块 请求
 */

public interface PettyCashApi {

    //1、我的备用金申请单
    @FormUrlEncoded
    @POST("finance/applyCash/queryExpensePayById")
    Observable<ResponseBean<ExpensePayDetailBean>> queryExpensePayById(@FieldMap Map<String, Object> params);

    //2、我的备用金-报销列表
    @FormUrlEncoded
    @POST
    Observable<ResponseBean<PagedResult<PettyCashItemBean>>> queryExpensePayByUrl(@FieldMap Map<String, Object> params,
                                                                                  @Url String url);

    //3、备用金报销审批通过
    @Multipart
    @POST("finance/applyCash/operatorConfirmExpense")
    Observable<ResponseBean> operatorConfirmExpense(@Part List<MultipartBody.Part> parts);

    //4、删除费用报销附属信息
    @FormUrlEncoded
    @POST("finance/applyCash/deleteExpensePayDetail")
    Observable<ResponseBean> deleteExpensePayDetail(@FieldMap Map<String, Object> params);

    //5、删除未提交的备用金报销单
    @FormUrlEncoded
    @POST
    Observable<ResponseBean<ExpenseBillBean>> queryExpensePayDetailByUrl(@FieldMap Map<String, Object> params,
                                                                    @Url String url);

    //6、报销审批查看报销通道
    @FormUrlEncoded
    @POST("finance/applyCash/queryApplyCashAndExpensePay")
    Observable<ResponseBean<PettyCashReimDetailBean>> queryApplyCashAndExpensePay(@FieldMap Map<String, Object> params);

    //7、查看备用金单
    @FormUrlEncoded
    @POST
    Observable<ResponseBean<PettyCashApproveDetailBean>> queryApplyCashByUrl(@FieldMap Map<String, Object> params,
                                                                             @Url String url);

    /**
     * Multipart with a raw List of parts, so the caller builds every field and file part itself.
     * The response has no typed payload.
     */
    @Multipart
    @POST("finance/applyCash/addExpensePayDetail")
    Observable<ResponseBean> addExpensePayDetail(@Part List<MultipartBody.Part> parts);

    // 项目报销

    //6、项目费用报销批次详情查询
    @FormUrlEncoded
    @POST("mc/constructManage/projectcashapply/queryApplyCashAndExpensePay")
    Observable<ResponseBean<PrReimDetailBean>> queryProjectApplyCashAndExpensePay(@FieldMap Map<String, Object> params);

    //7、查看项目费用批次详情
    @FormUrlEncoded
    @POST("mc/constructManage/projectcashapply/queryExpensePayById")
    Observable<ResponseBean<CashDetailBean>> queryProjectExpensePayById(@FieldMap Map<String, Object> params);

}
