package com.garleza.supplier;

import com.garleza.model.bean.ResponseBean;
import com.garleza.supplier.bean.SupplierInfoBean;
import com.garleza.supplier.bean.SupplierListBean;
import com.garleza.supplier.bean.UserBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 供应商管理接口
 */
public interface SupplierApi {

    /**
     * 查询供应商列表
     *
     * @param params 查询参数
     * @return 供应商列表
     */
    @FormUrlEncoded
    @POST("mc/supplyChainManage/supplierManage/queryMcSupplierListPage")
    Observable<ResponseBean<SupplierListBean>> queryPage(@FieldMap Map<String, Object> params);

    /**
     * 新增供应商
     *
     */
    @POST("mc/supplyChainManage/supplierManage/addMcSupplier")
    @Headers({"Content-type:application/json"})
    Observable<ResponseBean<String>> addSupplier(@Body RequestBody body, @Query("accessToken") String token);

    /**
     * 通过账号查询用户
     *
     */
    @FormUrlEncoded
    @POST("mc/supplyChainManage/supplierManage/getUserByAccount")
    Observable<ResponseBean<UserBean>> findUserByAccount(@FieldMap Map<String, Object> params);

    /**
     * 编辑供应商
     *
     */
    @POST("mc/supplyChainManage/supplierManage/updateMcSupplier")
    @Headers({"Content-type:application/json"})
    Observable<ResponseBean<String>> updateSupplier(@Body RequestBody body, @Query("accessToken") String token);

    /**
     * 查看供应商详情
     *
     */
    @FormUrlEncoded
    @POST("mc/supplyChainManage/supplierManage/getMcSupplierById")
    Observable<ResponseBean<SupplierInfoBean>> getSupplierById(@FieldMap Map<String, Object> params);

    /**
     * 删除供应商
     *
     */
    @FormUrlEncoded
    @POST("mc/supplyChainManage/supplierManage/deleteMcSupplierById")
    Observable<ResponseBean<String>> deleteSupplierById(@FieldMap Map<String, Object> params);

    /**
     * 获取消息文本
     *
     */
    @FormUrlEncoded
    @POST("mc/supplyChainManage/supplierManage/getMessageText")
    Observable<ResponseBean<String>> getMessageText(@FieldMap Map<String, Object> params);
}
