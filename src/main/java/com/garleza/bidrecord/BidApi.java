package com.garleza.bidrecord;

import com.garleza.bidrecord.bean.BidDetailBean;
import com.garleza.bidrecord.bean.BidFollowBean;
import com.garleza.bidrecord.bean.BidFollowTypeBean;
import com.garleza.bidrecord.bean.BidInfoBean;
import com.garleza.bidrecord.bean.BidPaymentOfBondRecoveryBean;
import com.garleza.bidrecord.bean.BidRecordListBean;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import rx.Observable;

/**
 * 投标记录 请求
 */
public interface BidApi {

    //登记投标，投标信息以JSON提交
    @POST("bi/bid/addBid")
    Observable<ResponseBean> addBid(@Body RequestBody body, @Query("accessToken") String accessToken);

    //投标列表，查询条件以JSON提交，分页参数在地址上
    @POST("bi/bid/queryBidListPage")
    Observable<ResponseBean<PagedResult<BidRecordListBean>>> getRecordList(@Body RequestBody body, @QueryMap Map<String, Object> params);

    //投标详情
    @FormUrlEncoded
    @POST("bi/bid/queryBidById")
    Observable<ResponseBean<BidDetailBean>> getBidDetail(@FieldMap Map<String, Object> params);

    //投标及其跟进记录
    @FormUrlEncoded
    @POST("bi/bidDetail/queryBidDetailList")
    Observable<ResponseBean<BidFollowBean>> getFollowDetail(@FieldMap Map<String, Object> params);

    //一条跟进记录的详情
    @FormUrlEncoded
    @POST("bi/bidDetail/queryBidDetailById")
    Observable<ResponseBean<BidInfoBean>> getBidInfo(@FieldMap Map<String, Object> params);

    //可选的跟进类型
    @FormUrlEncoded
    @POST("bi/bidDetail/queryBidDetailTypeList")
    Observable<ResponseBean<List<BidFollowTypeBean>>> getFollowTypes(@FieldMap Map<String, Object> params);

    //校验投标能否进行该类型的跟进，保证金回收时返回应回收的保证金
    @FormUrlEncoded
    @POST("bi/bidDetail/checkBidDetailType")
    Observable<ResponseBean<BidPaymentOfBondRecoveryBean>> verifyBid(@FieldMap Map<String, Object> params);

    //提交一条跟进记录，记录以JSON提交
    @POST("bi/bidDetail/addBidDetail")
    Observable<ResponseBean> submitBondRecovery(@Body RequestBody body, @QueryMap Map<String, Object> params);
}
