/*
 * Retrofit declarations of the cloud disk endpoints, each returning an RxJava Observable of
 * ResponseBean. Calls that send a JSON body pass the access token as a query parameter, and the
 * list call also sends pageSize and currentPage as query parameters. Form-encoded calls send all
 * their fields through the given map.
 */
package com.garleza.clouddisk;

import com.garleza.clouddisk.bean.CloudDiskInfoBean;
import com.garleza.model.bean.ResponseBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface CloudDiskApi {
    /**
     * 上传云盘文件
     */
    @Headers("Content-type:application/json")
    @POST("officeWork/cloudDisk/addCloudDiskFile")
    Observable<ResponseBean> addFile(@Body RequestBody body, @Query("accessToken") String accessToken);

    /**
     * 云盘列表
     */
    @Headers("Content-type:application/json")
    @POST("officeWork/cloudDisk/queryCloudDiskListPage")
    Observable<ResponseBean<CloudDiskInfoBean>> queryFileList(@Body RequestBody requestBody, @Query("accessToken") String accessToken, @Query("pageSize") int pageSize, @Query("currentPage") int currentPage);

    /**
     * Uses the same JSON header and token query as addFile, but posts to the addCloudDiskFiles
     * endpoint.
     */
    @Headers("Content-type:application/json")
    @POST("officeWork/cloudDisk/addCloudDiskFiles")
    Observable<ResponseBean> addFiles(@Body RequestBody build, @Query("accessToken") String accessToken);

    /**
     * 修改云盘文件名
     */
    @FormUrlEncoded
    @POST("officeWork/cloudDisk/updateFileName")
    Observable<ResponseBean> updateFileName(@FieldMap Map<String, Object> params);

    /**
     * 删除云盘文件
     */
    @FormUrlEncoded
    @POST("officeWork/cloudDisk/deleteCloudDiskFile")
    Observable<ResponseBean> deleteFile(@FieldMap Map<String, Object> params);

    /**
     * 查询上传进度
     */
    @POST("officeWork/cloudDisk/checkUploadState")
    @FormUrlEncoded
    Observable<ResponseBean> checkUploadState(@FieldMap Map<String, Object> params);

}
