/*
 * Retrofit service for the seal application endpoints. Each method posts its map as form-encoded
 * fields and returns an RxJava Observable of the server's ResponseBean, holding either a page of
 * list rows or one application's detail.
 */
package com.garleza.work.seal;

import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.work.seal.bean.PapersDetail;
import com.garleza.work.seal.bean.PapersListBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface PapersApi {

    //请求首页列表数据
    @FormUrlEncoded
    @POST("officeWork/applySignet/queryApplySignetListPage")
    Observable<ResponseBean<PagedResult<PapersListBean>>> queryPapersList(@FieldMap Map<String, Object> map);

    //请求详情
    @FormUrlEncoded
    @POST("officeWork/applySignet/queryApplySignetById")
    Observable<ResponseBean<PapersDetail>> queryPapersById(@FieldMap Map<String, Object> map);
}
