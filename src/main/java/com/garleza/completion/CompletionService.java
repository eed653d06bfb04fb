/*
 * Declares the Retrofit HTTP endpoints for project completion records. Each one returns an RxJava
 * Observable that emits the server's ResponseBean wrapper. The permission check and the
 * single-record lookup send form-encoded field maps. The paged list and the two add calls send a
 * JSON RequestBody. The add calls carry the access token as a query parameter, and the list passes
 * extra query values through a map.
 */
package com.garleza.completion;

import com.garleza.completion.bean.CompletionRecordBrief;
import com.garleza.completion.bean.CompletionRecordDetail;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Retrofit's RxJava adapter does not send a request until the returned Observable is subscribed
 * to.
 */
public interface CompletionService {

	/**
	 * 权限
	 */
	@FormUrlEncoded
	@POST("mc/completeManage/projectCompleteManage/isHavePermission")
	Observable<ResponseBean<Integer>> isHavePermission(@FieldMap Map<String, Object> map);

	/**
	 * 项目记录列表
	 */
	@Headers("Content-type:application/json")
	@POST("mc/completeManage/projectCompleteManage/queryProjectCompleteManageListPage")
	Observable<ResponseBean<PagedResult<CompletionRecordBrief>>> queryProjectCompleteManageListPage(
			@Body RequestBody body, @QueryMap Map<String, Object> map);

	/**
	 * 记录详情
	 */
	@FormUrlEncoded
	@POST("mc/completeManage/projectCompleteManage/queryProjectCompleteById")
	Observable<ResponseBean<CompletionRecordDetail>> queryProjectCompleteById(@FieldMap Map<String, Object> map);

	/**
	 * 补充资料
	 */
	@Headers("Content-type:application/json")
	@POST("mc/completeManage/projectCompleteManage/addProjectCompleteDetail")
	Observable<ResponseBean> addProjectCompleteDetail(@Body RequestBody body,
													  @Query("accessToken") String accessToken);

	/**
	 * 新增记录
	 */
	@Headers("Content-type:application/json")
	@POST("mc/completeManage/projectCompleteManage/addProjectComplete")
	Observable<ResponseBean> addProjectComplete(@Body RequestBody body,
												@Query("accessToken") String accessToken);
}
