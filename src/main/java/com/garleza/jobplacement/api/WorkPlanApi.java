/*
 * Declares the Retrofit endpoints for work schedules, problem reports, and day, week and month
 * plans, each returning an RxJava Observable of the server's response wrapper. Creating and
 * updating a schedule are sent as lists of multipart parts, and every other call is a form-encoded
 * POST whose fields come from a map the caller builds. The plan queries cover single plans, paged
 * lists, a month view of day plans and the plan of the previous day, week or month.
 */
package com.garleza.jobplacement.api;

import com.garleza.jobplacement.bean.DayPlanMonthList;
import com.garleza.jobplacement.bean.ProblemTypeResult;
import com.garleza.jobplacement.problemreport.bean.ProblemDetail;
import com.garleza.jobplacement.problemreport.bean.ProblemPage;
import com.garleza.jobplacement.workplan.entity.DayPlanDetail;
import com.garleza.jobplacement.workplan.entity.DayWorkPlan;
import com.garleza.jobplacement.workplan.entity.MonthPlanFinish;
import com.garleza.jobplacement.workplan.entity.MonthWorkPlan;
import com.garleza.jobplacement.workplan.entity.WeekPlanFinish;
import com.garleza.jobplacement.workplan.entity.WeekWorkPlan;
import com.garleza.jobplacement.workreport.bean.LastDayPlanInfo;
import com.garleza.model.bean.MyWorkPlanBean;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

/**
 * Every method returns an Observable from Retrofit's RxJava adapter, so no request is sent until
 * something subscribes. The form-encoded methods take their fields from the map, so the key names
 * and values are up to the caller. queryDayPlan and queryDayPlanDetail post to the same path but
 * parse the reply into DayPlanDetail and DayWorkPlan respectively. Only queryLastMonthPlan's path
 * starts with a slash, and Retrofit resolves such a path from the host root instead of appending
 * it to the base URL path.
 */
public interface WorkPlanApi {

    /**
     * 保存工作日程
     */
    @Multipart
    @POST("workArrange/schedule/addWorkSchedule")
    Observable<ResponseBean<String>> addWorkSchedule(@Part List<MultipartBody.Part> bodyList);

    /**
     * 更新工作日程
     */
    @Multipart
    @POST("workArrange/schedule/updateWorkSchedule")
    Observable<ResponseBean<String>> updateWorkSchedule(@Part List<MultipartBody.Part> bodyList);

    /**
     * 获取工作日程
     */
    @FormUrlEncoded
    @POST("workArrange/schedule/queryWorkSchedulebyDate")
    Observable<ResponseBean<List<MyWorkPlanBean>>> queryWorkSchedulesByDate(@FieldMap Map<String, Object> params);

    /**
     * 查询工作日程天数
     */
    @FormUrlEncoded
    @POST("workArrange/schedule/queryScheduleCountbyMonth")
    Observable<ResponseBean<List<MyWorkPlanBean>>> queryScheduleCountByMonth(@FieldMap Map<String, Object> params);

    /**
     * 删除工作日程
     */
    @FormUrlEncoded
    @POST("workArrange/schedule/deleteWorkSchedule")
    Observable<ResponseBean> deleteWorkSchedule(@FieldMap Map<String, Object> params);

    /**
     * 工作日程详情
     */
    @FormUrlEncoded
    @POST("workArrange/schedule/queryWorkScheduleById")
    Observable<ResponseBean<MyWorkPlanBean>> queryWorkScheduleById(@FieldMap Map<String, Object> params);

    /**
     * 查询问题列表
     */
    @FormUrlEncoded
    @POST("workArrange/problem/getWorkProblemList")
    Observable<ResponseBean<ProblemPage>> getWorkProblemList(@FieldMap Map<String, Object> params);

    /**
     * 问题汇报详情
     */
    @FormUrlEncoded
    @POST("workArrange/problem/getWorkProblemById")
    Observable<ResponseBean<ProblemDetail>> getWorkProblemById(@FieldMap Map<String, Object> params);

    /**
     * 查询问题类型
     */
    @FormUrlEncoded
    @POST("workArrange/problem/initWorkProblem")
    Observable<ResponseBean<ProblemTypeResult>> initWorkProblem(@FieldMap Map<String, Object> params);

    /**
     * 查询日计划
     */
    @FormUrlEncoded
    @POST("workArrange/dayPlan/queryDayPlan")
    Observable<ResponseBean<DayPlanDetail>> queryDayPlan(@FieldMap Map<String, Object> params);

    /**
     * 查看日计划详情
     */
    @FormUrlEncoded
    @POST("workArrange/dayPlan/queryDayPlan")
    Observable<ResponseBean<DayWorkPlan>> queryDayPlanDetail(@FieldMap Map<String, Object> params);

    /**
     * 查询月计划详情
     */
    @FormUrlEncoded
    @POST("workArrange/monthPlan/queryMonthPlanDetailById")
    Observable<ResponseBean<MonthWorkPlan>> queryMonthPlanDetailById(@FieldMap Map<String, Object> params);

    /**
     * 查询周计划详情
     */
    @FormUrlEncoded
    @POST("workArrange/weekPlan/queryWorkWeekPlanById")
    Observable<ResponseBean<WeekWorkPlan>> queryWeekPlanById(@FieldMap Map<String, Object> params);

    /**
     * 查询月计划列表
     */
    @FormUrlEncoded
    @POST("workArrange/monthPlan/queryMonthPlanStatistics")
    Observable<ResponseBean<PagedResult<MonthWorkPlan>>> queryMonthPlanStatistics(@FieldMap Map<String, Object> params);

    /**
     * 周计划列表
     */
    @FormUrlEncoded
    @POST("workArrange/weekPlan/queryWorkWeekPlanListByPage")
    Observable<ResponseBean<PagedResult<WeekWorkPlan>>> queryWeekPlanPage(@FieldMap Map<String, Object> params);

    /**
     * Fetches the day plans of a month as one DayPlanMonthList; the month to query is set by the
     * keys the caller puts in the map.
     */
    @FormUrlEncoded
    @POST("workArrange/dayPlan/queryDayPlanByMonth")
    Observable<ResponseBean<DayPlanMonthList>> queryDayPlanByMonth(@FieldMap Map<String, Object> params);


    /**
     * 查询上一个日计划
     */
    @FormUrlEncoded
    @POST("workArrange/dayPlan/queryLastDayPlan")
    Observable<ResponseBean<LastDayPlanInfo>> queryLastDayPlan(@FieldMap Map<String, Object> params);

    /**
     * 查询上周周计划
     */
    @FormUrlEncoded
    @POST("workArrange/weekPlan/queryLastWeekPlan")
    Observable<ResponseBean<WeekPlanFinish>> queryLastWeekPlan(@FieldMap Map<String, Object> params);

    /**
     * 查询上个月月计划
     */
    @FormUrlEncoded
    @POST("/workArrange/monthPlan/queryLastWorkMonthPlan")
    Observable<ResponseBean<MonthPlanFinish>> queryLastMonthPlan(@FieldMap Map<String, Object> params);

}
