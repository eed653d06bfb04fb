/*
 * Declares the Retrofit endpoints behind the document library and document handling screens. Each
 * method returns an RxJava Observable that emits a ResponseBean wrapping the typed payload, or a
 * raw ResponseBean when only the status matters. Most calls send their criteria map as form
 * fields. The JSON calls take an already serialized okhttp RequestBody and put any remaining
 * parameters on the query string. Two methods take a full URL per call, so one signature can reach
 * different list or count endpoints.
 */
package com.garleza.datum;

import com.garleza.datum.bean.DatumCatalogBean;
import com.garleza.datum.bean.DatumFileDetailBean;
import com.garleza.datum.bean.DatumFileRecordBean;
import com.garleza.datum.bean.DatumFlowBean;
import com.garleza.datum.bean.DatumProjectBean;
import com.garleza.datum.bean.DatumTemplateListBean;
import com.garleza.datum.handle.bean.DictItem;
import com.garleza.datum.handle.bean.DocumentListItem;
import com.garleza.datum.handle.bean.DocumentViewBean;
import com.garleza.datum.handle.bean.HandleDetailBean;
import com.garleza.datum.handle.bean.HandleRecordVo;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

public interface DatumService {

    /**
     * Criteria are sent as form fields, and the reply is one page of projects.
     */
    @FormUrlEncoded
    @POST("mc/constructManage/documentLibrary/queryProjectListPage")
    Observable<ResponseBean<PagedResult<DatumProjectBean>>> queryProjectList(@FieldMap Map<String, Object> criteria);

    /**
     * The header forces a JSON content type, so the body must already hold serialized JSON. The
     * raw ResponseBean carries no typed payload.
     */
    @Headers("Content-type:application/json")
    @POST("mc/constructManage/documentLibrary/addProjectCatalog")
    Observable<ResponseBean> addProjectCatalog(@Body RequestBody body);

    /**
     * The filter goes in the JSON body, while the criteria map is appended to the query string of
     * the same request.
     */
    @Headers("Content-type:application/json")
    @POST("mc/constructManage/documentHandle/queryDocumentHandleListPage")
    Observable<ResponseBean<PagedResult<DocumentListItem>>> queryDocumentHandleList(@Body RequestBody body, @QueryMap Map<String, Object> criteria);


    @FormUrlEncoded
    @POST
    Observable<ResponseBean<PagedResult<DatumFileRecordBean>>> postToUrl(@Url String url,@FieldMap Map<String, Object> criteria);

    /**
     * This is the count counterpart of postToUrl: the caller picks the endpoint, and the reply
     * must be a single Integer.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBean<Integer>> postToUrlForCount(@Url String url,@FieldMap Map<String, Object> criteria);

    //查询系统目录模板
    @FormUrlEncoded
    @POST("mc/constructManage/documentLibrary/querySysCatalogModel")
    Observable<ResponseBean<List<DatumTemplateListBean>>> querySysCatalogModel(@FieldMap Map<String, Object> criteria);

    //保存处理记录
    @Headers("Content-type:application/json")
    @POST("mc/constructManage/documentHandle/saveDocumentHandle")
    Observable<ResponseBean<String>> saveDocumentHandle(@Body RequestBody body, @QueryMap Map<String, Object> criteria);

    //查询系统目录树
    @FormUrlEncoded
    @POST("mc/constructManage/documentLibrary/querySysCatalogTree")
    Observable<ResponseBean<ArrayList<DatumTemplateListBean>>> querySysCatalogTree(@FieldMap Map<String, Object> criteria);

    //启用系统目录
    @FormUrlEncoded
    @POST("mc/constructManage/documentLibrary/useSysCatalog")
    Observable<ResponseBean> useSysCatalog(@FieldMap Map<String, Object> criteria);

    //重命名文件夹
    @FormUrlEncoded
    @POST("mc/constructManage/documentLibrary/renameCatalog")
    Observable<ResponseBean> renameCatalog(@FieldMap Map<String, Object> criteria);

    //删除文件夹
    @FormUrlEncoded
    @POST("mc/constructManage/documentLibrary/deleteDocumentProjectCatalog")
    Observable<ResponseBean> deleteDocumentProjectCatalog(@FieldMap Map<String, Object> criteria);

    /**
     * Returns the catalog entries matching the criteria as a plain list with no paging.
     */
    @FormUrlEncoded
    @POST("mc/constructManage/documentLibrary/queryProjectCatalogList")
    Observable<ResponseBean<List<DatumCatalogBean>>> queryProjectCatalogList(@FieldMap Map<String, Object> criteria);

    /**
     * Same reply shape as queryProjectCatalogList, for a lookup by name.
     */
    @FormUrlEncoded
    @POST("mc/constructManage/documentLibrary/queryProjectCatalogListByName")
    Observable<ResponseBean<List<DatumCatalogBean>>> queryProjectCatalogListByName(@FieldMap Map<String, Object> criteria);

    /**
     * Returns the detail of one file.
     */
    @FormUrlEncoded
    @POST("mc/constructManage/documentLibrary/queryProjectFileById")
    Observable<ResponseBean<DatumFileDetailBean>> queryProjectFileById(@FieldMap Map<String, Object> criteria);

    /**
     * Returns only a count, not the files themselves.
     */
    @FormUrlEncoded
    @POST("mc/constructManage/documentLibrary/queryCartDocumentFileNum")
    Observable<ResponseBean<Integer>> queryCartDocumentFileNum(@FieldMap Map<String, Object> criteria);

    /**
     * Only success or failure is reported; no data comes back.
     */
    @FormUrlEncoded
    @POST("mc/constructManage/documentLibrary/addFileToCart")
    Observable<ResponseBean> addFileToCart(@FieldMap Map<String, Object> criteria);

    /**
     * Returns the record flow of one file.
     */
    @FormUrlEncoded
    @POST("mc/constructManage/documentLibrary/queryDocumentProjectFileRecordById")
    Observable<ResponseBean<DatumFlowBean>> queryDocumentProjectFileRecordById(@FieldMap Map<String, Object> criteria);

    /**
     * The path starts with a slash, so Retrofit resolves it from the host root and drops any path
     * in the base URL. There is no body; all parameters travel in the query string.
     */
    @Headers("Content-type:application/json")
    @POST("/mc/constructManage/documentHandle/isHavePermission")
    Observable<ResponseBean<Integer>> isHavePermission(@QueryMap Map<String, Object> criteria);

    /**
     * Returns extra detail for one handling entry.
     */
    @FormUrlEncoded
    @POST("mc/constructManage/documentHandle/queryDocHandleOtherDetail")
    Observable<ResponseBean<HandleDetailBean>> queryDocHandleOtherDetail(@FieldMap Map<String, Object> criteria);

    //查询处理记录
    @FormUrlEncoded
    @POST("mc/constructManage/documentHandle/getDocumentHandleItemById")
    Observable<ResponseBean<HandleRecordVo>> getDocumentHandleItemById(@FieldMap Map<String, Object> criteria);
    //查询处理类别
    @FormUrlEncoded
    @POST("mc/constructManage/documentHandle/queryTypeList")
    Observable<ResponseBean<List<DictItem>>> queryTypeList(@FieldMap Map<String, Object> criteria);
    /**
     * Returns one handling entry shaped for viewing.
     */
    @FormUrlEncoded
    @POST("mc/constructManage/documentHandle/getDocumentHandleById")
    Observable<ResponseBean<DocumentViewBean>> getDocumentHandleById(@FieldMap Map<String, Object> criteria);
}
