package com.garleza.constructionplans;

import com.garleza.constructionplans.bean.CatalogFile;
import com.garleza.constructionplans.bean.ProjectInfo;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;
import rx.Observable;

/**
 * Retrofit endpoints for construction drawings, each a form-encoded POST that returns an RxJava
 * Observable of the response wrapper: a paged project list, the CAD catalog list, a second catalog
 * list under the bangcad path, and a catalog query at a URL the caller supplies. The first path
 * has no leading slash, so Retrofit resolves it relative to the base URL's path, while the two
 * fixed catalog paths resolve from the host root.
 */
public interface ConstructionPlansApi {

    @FormUrlEncoded
    @POST("mc/constructManage/cad/queryProjectListPage")
    Observable<ResponseBean<PagedResult<ProjectInfo>>> queryProjectList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/mc/constructManage/cad/queryCadCatalogList")
    Observable<ResponseBean<List<CatalogFile>>> queryCadCatalogList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/mc/constructManage/bangcad/queryCadCatalogList")
    Observable<ResponseBean<List<CatalogFile>>> queryBangCadCatalogList(@FieldMap Map<String, Object> params);

    /**
     * 根據指定url獲取cad文件
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBean<List<CatalogFile>>> queryCadCatalogByUrl(@Url String url, @FieldMap Map<String, Object> params);
}
