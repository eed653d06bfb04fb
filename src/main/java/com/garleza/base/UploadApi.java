package com.garleza.base;

import com.garleza.model.bean.ResponseBean;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 文件上传
 */
public interface UploadApi {

    @Multipart
    @POST("common/uploadAttach/uploadMultipartFile")
    Observable<ResponseBean<List>> uploadAttachment(@Part List<MultipartBody.Part> files, @Query("group") String group);
}
