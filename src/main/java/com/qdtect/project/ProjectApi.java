package com.qdtect.project;

import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * 项目列表接口
 */
public interface ProjectApi {

    /**
     * 分页查询公司的项目，可按 projectName 搜索
     */
    @FormUrlEncoded
    @POST("mc/coordinateManage/manageProject/queryMcProjectListPage")
    Observable<ResponseBean<PagedResult<ProjectBean>>> queryProjectPage(@FieldMap Map<String, Object> params);
}
