/*
 * Declares the Retrofit endpoints for the nursery module, each posting a form-encoded field map
 * and returning an RxJava Observable of ResponseBean. Paged queries wrap their rows in
 * PagedResult, list queries return plain Lists, and single lookups return one bean. Callers fill
 * the map; this interface fixes only the paths and result types.
 */
package com.garleza.nursery;

import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.nursery.bean.DictItemBean;
import com.garleza.nursery.bean.DictOptionBean;
import com.garleza.nursery.bean.NurseryBasePageBean;
import com.garleza.nursery.bean.NurseryListBean;
import com.garleza.nursery.bean.NurseryManagerBean;
import com.garleza.nursery.bean.NurseryStockApplyBean;
import com.garleza.nursery.bean.NurseryStockListBean;
import com.garleza.nursery.bean.NurseryStockOperateBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface NurseryApi {

    /**
     * Paged list of nursery bases; each row is a NurseryBasePageBean, the type that
     * NurseryBasePageAdapter renders.
     */
    @FormUrlEncoded
    @POST("mc/nursery/nurseryBase/queryNurseryBasePageVo")
    Observable<ResponseBean<PagedResult<NurseryBasePageBean>>> queryNurseryBasePage(
            @FieldMap Map<String, Object> params);


    /**
     * 操作记录接口
     */
    @FormUrlEncoded
    @POST("mc/nursery/nurseryStockRecord/queryNurseryStockRecordListPage")
    Observable<ResponseBean<PagedResult<NurseryStockOperateBean>>> queryNurseryStockRecordList(
            @FieldMap Map<String, Object> params);

    /**
     * 库存管理接口
     */
    @FormUrlEncoded
    @POST("mc/nursery/nurseryCategory/queryNurseryCategoryList")
    Observable<ResponseBean<NurseryManagerBean>> queryNurseryCategoryList(
            @FieldMap Map<String, Object> params);

    /**
     * 取得苗木标类型
     */
    @FormUrlEncoded
    @POST("mc/nursery/nurseryCategory/initCategoryType")
    Observable<ResponseBean<List<DictItemBean>>> initCategoryType(
            @FieldMap Map<String, Object> params);

    /**
     * 库存管理--列表接口
     */
    @FormUrlEncoded
    @POST("mc/nursery/nurseryCategory/queryNurseryListPage")
    Observable<ResponseBean<PagedResult<NurseryManagerBean.RecordListBean>>> queryNurseryList(
            @FieldMap Map<String, Object> params);

    /**
     * Unpaged stock list: the whole result comes as one List of NurseryStockListBean, the row type
     * that NurseryStockAdapter displays.
     */
    @FormUrlEncoded
    @POST("mc/nursery/nurseryCategoryStock/queryNurseryCategoryStockList")
    Observable<ResponseBean<List<NurseryStockListBean>>> queryNurseryCategoryStockList(
            @FieldMap Map<String, Object> params);

    /**
     * 苗木库存接口
     */
    @FormUrlEncoded
    @POST("mc/nursery/nurseryCategoryStock/queryNurseryCategoryStockById")
    Observable<ResponseBean<NurseryStockListBean>> queryNurseryCategoryStockById(
            @FieldMap Map<String, Object> params);

    /**
     * Detail of one stock record, returned as NurseryStockApplyBean rather than the
     * NurseryStockOperateBean used by the record list.
     */
    @FormUrlEncoded
    @POST("mc/nursery/nurseryStockRecord/queryNurseryStockRecordById")
    Observable<ResponseBean<NurseryStockApplyBean>> queryNurseryStockRecordById(
            @FieldMap Map<String, Object> params);

    /**
     * 用户列表接口
     */
    @POST("usercent/friend/queryUserList")
    @FormUrlEncoded
    Observable<ResponseBean<List<NurseryListBean>>> queryUserList(@FieldMap Map<String, Object> params);

    /**
     * Stock level options as DictOptionBean, the same option type that the plant model list below
     * returns.
     */
    @FormUrlEncoded
    @POST("mc/nursery/nurseryCategoryStock/queryStockLevelTypeList")
    Observable<ResponseBean<List<DictOptionBean>>> queryStockLevelTypeList(
            @FieldMap Map<String, Object> params);

    /**
     * 种植方式接口
     */
    @FormUrlEncoded
    @POST("mc/nursery/nurseryCategoryStock/queryPlantModelList")
    Observable<ResponseBean<List<DictOptionBean>>> queryPlantModelList(
            @FieldMap Map<String, Object> params);
}
