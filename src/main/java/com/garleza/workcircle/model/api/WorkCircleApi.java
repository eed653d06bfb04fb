/*
 * Retrofit interface for two form-encoded POST calls. One returns a paged list of work records,
 * the other the list of work menus; each result is wrapped in ResponseBean and delivered as an
 * RxJava Observable. Every form field comes from the caller's map.
 */
package com.garleza.workcircle.model.api;

import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.workcircle.model.bean.WorkMenu;
import com.garleza.workcircle.model.bean.WorkRecord;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface WorkCircleApi {

    @FormUrlEncoded
    @POST("common/record/queryWorkRecordList")
    Observable<ResponseBean<PagedResult<WorkRecord>>> queryWorkRecordList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("common/record/queryWorkRecordMenu")
    Observable<ResponseBean<List<WorkMenu>>> queryWorkRecordMenu(@FieldMap Map<String, Object> params);
}
