/*
 * Declares the Retrofit calls for the standard-book library: folder trees, book listings and
 * search pages, the user's collection, and the province, city and large-area lists used to filter
 * by region. Each method posts to a path relative to the client's base URL and returns an RxJava
 * Observable of a ResponseBean, so no request is sent until something subscribes. Most calls are
 * form-encoded and turn each entry of the params map into a form field; Retrofit rejects a null
 * map, key or value there. Paged listings wrap their rows in PagedResult, and batch cancel sends
 * prebuilt multipart parts instead of a map.
 */
package com.garleza.standardlib;

import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.standardlib.bean.BookCatalog;
import com.garleza.standardlib.bean.BookFolderResult;
import com.garleza.standardlib.bean.BookInfo;
import com.garleza.standardlib.bean.CityInfo;
import com.garleza.standardlib.bean.FolderInfo;
import com.garleza.standardlib.bean.LargeAreaInfo;
import com.garleza.standardlib.bean.ProvinceInfo;
import com.garleza.standardlib.bean.ScanBook;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

public interface BookHouseApi {

    // 规范库一级文件夹列表
    @FormUrlEncoded
    @POST("common/bookhouse/queryFirstFolderList")
    Observable<ResponseBean<List<FolderInfo>>> queryFirstFolderList(@FieldMap Map<String, Object> params);

    /**
     * Paged search returning ScanBook rows inside a PagedResult; which filters apply depends only
     * on the fields the caller puts into params.
     */
    @FormUrlEncoded
    @POST("common/bookhouse/queryBookListPage")
    Observable<ResponseBean<PagedResult<ScanBook>>> queryBookListPage(@FieldMap Map<String, Object> params);

    // 查询最新规范书列表
    @POST("common/bookhouse/queryNewestBookListPage")
    @FormUrlEncoded
    Observable<ResponseBean<PagedResult<ScanBook>>> queryNewestBookListPage(@FieldMap Map<String, Object> params);

    // 查询我收藏的规范书信息
    @POST("common/bookhouse/queryMyCollectionListPage")
    @FormUrlEncoded
    Observable<ResponseBean<PagedResult<BookInfo>>> queryMyCollectionListPage(@FieldMap Map<String, Object> params);

    // 清空"我的收藏"
    @POST("common/bookhouse/clearAllCollection")
    @FormUrlEncoded
    Observable<ResponseBean> clearAllCollection(@FieldMap Map<String, Object> params);

    // 批量取消规范书收藏
    @POST("common/bookhouse/batchCancelCollection")
    @Multipart
    Observable<ResponseBean<String>> batchCancelCollection(@Part List<MultipartBody.Part> params);

    // 查询我的收藏书本数
    @POST("common/bookhouse/queryMyCollectionCount")
    @FormUrlEncoded
    Observable<ResponseBean<String>> queryMyCollectionCount(@FieldMap Map<String, Object> params);

    /**
     * Returns a BookFolderResult rather than a plain list: BooksStandardActivity reads its
     * bookFolderList to build the folder strip and defaultFolderId as the folder whose books it
     * loads first.
     */
    @FormUrlEncoded
    @POST("common/bookhouse/queryChildrenFolderList")
    Observable<ResponseBean<BookFolderResult>> queryChildrenFolderList(@FieldMap Map<String, Object> params);

    /**
     * Lists the large regions; BooksStandardActivity takes the first entry as the default area
     * when the list is not empty.
     */
    @FormUrlEncoded
    @POST("common/bookhouse/queryLargeAreaList")
    Observable<ResponseBean<List<LargeAreaInfo>>> queryLargeAreaList(@FieldMap Map<String, Object> params);

    /**
     * 省市区
     */
    @FormUrlEncoded
    @POST("common/area/queryAllProvinceList")
    Observable<ResponseBean<List<ProvinceInfo>>> queryAllProvinceList(@FieldMap Map<String, Object> params);

    /**
     * City list for a single province; the province to query travels as a field in params under a
     * key the caller chooses.
     */
    @FormUrlEncoded
    @POST("common/area/reQueryCityListByProvinceId")
    Observable<ResponseBean<List<CityInfo>>> reQueryCityListByProvinceId(@FieldMap Map<String, Object> params);

    /**
     * 查询规范书目录列表
     */
    @FormUrlEncoded
    @POST("common/bookhouse/queryBookCatalogList")
    Observable<ResponseBean<BookCatalog>> queryBookCatalogList(@FieldMap Map<String, Object> params);

    /**
     * 添加书本收藏
     */
    @POST("common/bookhouse/addCollection")
    @FormUrlEncoded
    Observable<ResponseBean> addCollection(@FieldMap Map<String, Object> params);

    /**
     * 取消书本收藏
     */
    @POST("common/bookhouse/cancelCollection")
    @FormUrlEncoded
    Observable<ResponseBean> cancelCollection(@FieldMap Map<String, Object> params);
}
