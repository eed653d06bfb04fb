/*
 * Retrofit interface declaring four form-encoded POST calls: paged project and warehouse lists,
 * and a single project or warehouse detail. Each call takes its request fields as a map that is
 * sent as form body fields. It returns an RxJava Observable wrapping the payload in ResponseBean,
 * with the paged lists inside PagedResult.
 */
package com.garleza.projectlist;

import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.projectlist.bean.ProjectDetailBean;
import com.garleza.projectlist.bean.ProjectSummaryBean;
import com.garleza.projectlist.bean.WarehouseDetailBean;
import com.garleza.projectlist.bean.WarehouseSummaryBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ProjectListService {

    /**
     * Paging and filter keys come entirely from the caller's map; nothing here fixes their names.
     */
    @FormUrlEncoded
    @POST("mc/coordinateManage/manageProject/queryMcProjectListPage")
    Observable<ResponseBean<PagedResult<ProjectSummaryBean>>> queryProjectPage(

            @FieldMap Map<String, Object> maps);

    @FormUrlEncoded
    @POST("mc/resourcesManage/chattelWarehouse/queryMcChattelWarehoustListPage")
    Observable<ResponseBean<PagedResult<WarehouseSummaryBean>>> queryWarehousePage(

            @FieldMap Map<String, Object> maps);


    /**
     * Detail lookups also take a map, so the caller chooses the name of the id field.
     */
    @FormUrlEncoded
    @POST("mc/coordinateManage/manageProject/queryMcProjectById")
    Observable<ResponseBean<ProjectDetailBean>> queryProjectDetail(

            @FieldMap Map<String, Object> maps);

    @FormUrlEncoded
    @POST("mc/resourcesManage/chattelWarehouse/queryWarehouseById")
    Observable<ResponseBean<WarehouseDetailBean>>
    queryWarehouseDetail(

            @FieldMap Map<String, Object> maps);

}
