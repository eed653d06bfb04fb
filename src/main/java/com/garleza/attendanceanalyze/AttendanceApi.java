package com.garleza.attendanceanalyze;

import com.garleza.attendanceanalyze.bean.AnalysisSummaryBean;
import com.garleza.attendanceanalyze.bean.AttendanceStatBean;
import com.garleza.attendanceanalyze.bean.CheckLogBean;
import com.garleza.attendanceanalyze.bean.CheckRecordBean;
import com.garleza.attendanceanalyze.bean.DurationRecordBean;
import com.garleza.attendanceanalyze.bean.DurationSummaryBean;
import com.garleza.attendanceanalyze.bean.HeroBean;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * 考勤分析
 */
public interface AttendanceApi {
    /**
     * 工时统计 - 公司人员统计-按月
     */
    @FormUrlEncoded
    @POST("bi/checkAnalysis/queryCompanyCheckAnalysisByMonth")
    Observable<ResponseBean<AttendanceStatBean>> queryCompanyCheckAnalysisByMonth(@FieldMap Map<String, Object> params);


    /**
     * 工时统计 - 公司人员统计-按日
     */
    @FormUrlEncoded
    @POST("bi/checkAnalysis/queryCompanyCheckAnalysisByDay")
    Observable<ResponseBean<AnalysisSummaryBean>> queryCompanyCheckAnalysisByDay(@FieldMap Map<String, Object> params);

    /**
     * 工时统计 - 公司人员统计-打卡记录
     */
    @FormUrlEncoded
    @POST("bi/checkAnalysis/queryCheckRecordAnalysisListPage")
    Observable<ResponseBean<PagedResult<CheckRecordBean>>> queryCheckRecordAnalysisListPage(@FieldMap Map<String, Object> params);


    /**
     * 工时统计 - 人员工时统计
     */
    @FormUrlEncoded
    @POST("bi/checkAnalysis/queryCheckDurationByPersonListPage")
    Observable<ResponseBean<PagedResult<DurationRecordBean>>> queryCheckDurationByPersonListPage(@FieldMap Map<String, Object> params);


    /**
     * 个人 - 个人工时统计
     */
    @FormUrlEncoded
    @POST("bi/checkAnalysis/queryCheckAnalysisSelf")
    Observable<ResponseBean<DurationSummaryBean>> queryCheckAnalysisSelf(@FieldMap Map<String, Object> params);


    /**
     * 个人 - 工时统计-冠军榜
     */
    @FormUrlEncoded
    @POST("/bi/checkAnalysis/queryCheckChampionListPage")
    Observable<ResponseBean<PagedResult<CheckLogBean>>> queryCheckChampionListPage(@FieldMap Map<String, Object> params);


    /**
     * 工时统计 - 公司人员工时统计
     */
    @FormUrlEncoded
    @POST("bi/checkAnalysis/queryCheckDurationByCompanyListPage")
    Observable<ResponseBean<PagedResult<DurationRecordBean>>> queryCheckDurationByCompanyListPage(@FieldMap Map<String, Object> params);

    /**
     * 个人 - 工时统计-冠军榜 - 前三名
     */
    @FormUrlEncoded
    @POST("bi/checkAnalysis/queryCheckChampionTopThree")
    Observable<ResponseBean<List<HeroBean>>> queryCheckChampionTopThree(@FieldMap Map<String, Object> params);


}
