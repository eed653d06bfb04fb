/*
 * Declares the Retrofit endpoints for the shared-document features: official letters, management
 * regulations, industry standards and meeting summaries. Each call is a POST that returns an
 * RxJava Observable wrapping the server's ResponseBean. That bean holds a single record, a list,
 * or a PagedResult for the paged lists. Most calls send their parameters as form fields taken from
 * the caller's map. Adding a letter instead sends a list of multipart parts, which can carry file
 * parts alongside fields.
 */
package com.garleza.sharedoc;

import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.sharedoc.letters.bean.DictItem;
import com.garleza.sharedoc.letters.bean.LetterDetail;
import com.garleza.sharedoc.letters.bean.LetterListItem;
import com.garleza.sharedoc.meeting.bean.MeetingDetail;
import com.garleza.sharedoc.meeting.bean.MeetingSummary;
import com.garleza.sharedoc.orgrules.bean.RegulationDetail;
import com.garleza.sharedoc.orgrules.bean.RegulationItem;
import com.garleza.sharedoc.orgrules.bean.RuleTypeBean;
import com.garleza.sharedoc.standard.bean.StatuteDetail;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Nothing is sent until the returned Observable is subscribed, as with any Retrofit call adapted
 * to RxJava. The regulation-type list has no fixed path: the caller's url argument, resolved
 * against the base URL, supplies it, so one method serves whichever list endpoint the caller
 * names. Two dictionary types share the name DictItem. The letters one is imported, so the
 * meeting-summary initialiser names the meeting package's type in full. Field-map keys are not
 * fixed here, so each caller must supply what the server expects for that path.
 */
public interface ShareDocApi {

    //删除公务函件
    @FormUrlEncoded
    @POST("shareDoc/officialLetter/deleteOfficialLetter")
    Observable<ResponseBean<String>> deleteOfficialLetter(@FieldMap Map<String, Object> fieldMap);

    /**
     * 制度详情
     */
    @FormUrlEncoded
    @POST("shareDoc/managementRegulation/queryManagementRegulationById")
    Observable<ResponseBean<RegulationDetail>> queryManagementRegulationById(@FieldMap Map<String, Object> fieldMap);

    /**
     * 标准详情
     */
    @FormUrlEncoded
    @POST("shareDoc/industryStatute/queryIndustryStatuteById")
    Observable<ResponseBean<StatuteDetail>> queryIndustryStatuteById(@FieldMap Map<String, Object> fieldMap);


    /**
     * 会议纪要详情
     */
    @FormUrlEncoded
    @POST("shareDoc/meetingSummary/queryMeetingDetailById")
    Observable<ResponseBean<MeetingDetail>> queryMeetingDetailById(@FieldMap Map<String, Object> fieldMap);


    /**
     * 新增公务函件
     */
    @Multipart
    @POST("shareDoc/officialLetter/addOfficialLetter")
    Observable<ResponseBean<String>> addOfficialLetter(@Part List<MultipartBody.Part> partList);

    /**
     * 按id查询公务函件
     */
    @FormUrlEncoded
    @POST("shareDoc/officialLetter/queryOfficialLetterById")
    Observable<ResponseBean<LetterDetail>> queryOfficialLetterById(@FieldMap Map<String, Object> map);


    /**
     * 初始化公务函件
     */
    @FormUrlEncoded
    @POST("shareDoc/officialLetter/initOfficialLetter")
    Observable<ResponseBean<List<DictItem>>> initOfficialLetter(@FieldMap Map<String, Object> fieldMap);

    /**
     * 获取公务函件列表
     */
    @FormUrlEncoded
    @POST("shareDoc/officialLetter/queryOfficialLetterList")
    Observable<ResponseBean<PagedResult<LetterListItem>>> queryOfficialLetterList(@FieldMap Map<String, Object> fieldMap);

    /**
     * 制度列表，接口地址由调用方传入
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBean<List<RuleTypeBean>>> queryOrgRuleList(@FieldMap Map<String, Object> fieldMap, @Url String url);


    /**
     * 行业标准分页列表
     */
    @FormUrlEncoded
    @POST("shareDoc/industryStatute/queryIndustryStatuteListPage")
    Observable<ResponseBean<PagedResult<RegulationItem>>> queryIndustryStatuteListPage(@FieldMap Map<String, Object> fieldMap);

    /**
     * 管理制度分页列表
     */
    @FormUrlEncoded
    @POST("shareDoc/managementRegulation/queryManagementRegulationListPage")
    Observable<ResponseBean<PagedResult<RegulationItem>>> queryManagementRegulationListPage(@FieldMap Map<String, Object> fieldMap);

    /**
     * 初始化会议纪要
     */
    @FormUrlEncoded
    @POST("shareDoc/meetingSummary/initMeetingSummary")
    Observable<ResponseBean<List<com.garleza.sharedoc.meeting.bean.DictItem>>> initMeetingSummary(@FieldMap Map<String, Object> fieldMap);

    /**
     * 会议纪要分页列表
     */
    @FormUrlEncoded
    @POST("shareDoc/meetingSummary/queryMeetingSummary")
    Observable<ResponseBean<PagedResult<MeetingSummary>>> queryMeetingSummary(@FieldMap Map<String, Object> fieldMap);
}
