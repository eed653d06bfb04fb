/*
 * Declares the Retrofit endpoints. Each one returns an RxJava Observable of ResponseBean. For
 * every method except uploadAttachment, the caller passes the relative path as @Url;
 * uploadAttachment has a fixed path. Requests go out in one of four forms: URL-encoded form
 * fields, a JSON body, a JSON body with an apiVersion query parameter, or multipart file parts
 * tagged with a group query parameter.
 */
package com.garleza.model.network;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

import com.garleza.model.bean.ResponseBean;

public interface ApiService {


    @FormUrlEncoded
    @POST
    Observable<ResponseBean> postForm(@FieldMap Map<String, Object> params, @Url String apiPath);

    @Headers({"Content-type:application/json"})
    @POST
    Observable<ResponseBean> postJson(@Body RequestBody body, @Url String apiPath);

    @Headers({"Content-type:application/json"})
    @POST
    Observable<ResponseBean> postJsonWithVersion(@Body RequestBody body, @Url String apiPath, @Query("apiVersion") String apiVersion);

    @Multipart
    @POST("common/uploadAttach/uploadMultipartFile")
    Observable<ResponseBean<List>> uploadAttachment(@Part List<MultipartBody.Part> files, @Query("group") String group);

    @Multipart
    @POST
    Observable<ResponseBean<List>> uploadAttachmentToUrl(@Part List<MultipartBody.Part> files, @Url String url, @Query("group") String group);

}
