/*
 * Declares the Retrofit endpoints for notices, each returning an RxJava Observable of the wrapped
 * response. Three of them send form-encoded field maps: a paged title search, a lookup by id and a
 * delete. Adding a notice posts multipart parts instead, which carry both the image files and the
 * JSON entity field.
 */
package com.garleza.notice.network;

import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.notice.bean.NoticeDetailBean;
import com.garleza.notice.bean.NoticeItem;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

public interface NoticeApi {

    @FormUrlEncoded
    @POST("common/notice/queryNoticeByTitle")
    Observable<ResponseBean<PagedResult<NoticeItem>>> queryNoticeByTitle(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("common/notice/queryNoticeById")
    Observable<ResponseBean<NoticeDetailBean>> queryNoticeById(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("common/notice/deleteNoticeById")
    Observable<ResponseBean> deleteNoticeById(@FieldMap Map<String, Object> params);

    @Multipart
    @POST("common/notice/addNotice")
    Observable<ResponseBean> addNotice(@Part List<MultipartBody.Part> file);

}
