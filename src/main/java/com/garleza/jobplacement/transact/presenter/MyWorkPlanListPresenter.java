/*
 * Loads one day's plans and one month's scheduled dates for a schedule type, and deletes plans,
 * reporting each result to a ListView2. loadPlans merges two request observables, and their
 * doOnNext steps push the parsed responses to the view. The merged stream is subscribed with a
 * LoadingSubscriber. Both queries send the userId, companyId and scheduleType. Each treats a
 * response code of "1" as success and otherwise shows the server message.
 */
package com.garleza.jobplacement.transact.presenter;

import android.text.TextUtils;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.observer.LoadingSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.RxSchedulers;
import com.garleza.jobplacement.api.WorkPlanApi;
import com.garleza.jobplacement.transact.contract.MyWorkPlanListContract;
import com.garleza.model.bean.MyWorkPlanBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class MyWorkPlanListPresenter extends BasePresenter<MyWorkPlanListContract.ListView2> {


    public MyWorkPlanListPresenter() {
    }

    /**
     * 当月的已安排数据
     */
    public void loadPlans(String date, String yearMonth, int scheduleType) {
        // merge subscribes to both requests together and passes their items on as they arrive, so
        // the plan list and the date set can update in either order.
        showLoading(true);
        MyWorkPlanListContract.ListView2 view = getView();
        Subscription s = Observable.merge(fetchDayPlans(date, scheduleType), fetchMonthDates(yearMonth, scheduleType))
                .subscribe(new LoadingSubscriber(getView()));

        getSubscriptions().add(s);
    }

    /**
     * 删除待办事项
     */
    public void deletePlan(MyWorkPlanBean planBean) {
        Map<String, Object> params = ApiParams.baseParams();
        // The id is captured before the request, so the success callback can report exactly which
        // plan was removed.
        final long scheduleId = planBean.getScheduleId();
        params.put("scheduleId", scheduleId);
        subscribe(createService(WorkPlanApi.class).deleteWorkSchedule(params)
                , new BaseSubscriber<ResponseBean, MyWorkPlanListContract.ListView2>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean resultBean) {
                        view.onDeleteSuccess(scheduleId);
                    }
        }, true);
    }

    /**
     * 查询每天的排班数据
     *
     */
    private Observable fetchDayPlans(String date, int scheduleType) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("userId", UserPrefs.getUserId());
        params.put("scheduleDate", date);
        params.put("scheduleType", scheduleType);
        params.put("companyId", UserPrefs.getCompanyId());
        return createService(WorkPlanApi.class).queryWorkSchedulesByDate(params)
                .compose(RxSchedulers.ioToMainTransformer())
                .doOnNext(new Action1() {
                    @Override
                    public void call(Object o) {
                        onResponse((ResponseBean<List<MyWorkPlanBean>>) o);
                    }
                    public void onResponse(ResponseBean<List<MyWorkPlanBean>> planResponse) {
                        // The view is fetched with getView() when the response arrives, not when
                        // the request is built.
                        MyWorkPlanListContract.ListView2 view = getView();
                        // Only code "1" counts as success; the data, even null, goes straight to
                        // showPlanList, which shows the empty layout for a null or empty list.
                        if (TextUtils.equals(planResponse.code, "1")) {
                            view.showPlanList(planResponse.data);
                        } else {
                            view.showErrorInfo(planResponse.msg);
                        }
                    }
                });
    }

    /**
     * 查询每月的排班日期
     *
     */
    private Observable fetchMonthDates(String yearMonth, int scheduleType) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("userId", UserPrefs.getUserId());
        params.put("yearMonth", yearMonth);
        params.put("scheduleType", scheduleType);
        params.put("companyId", UserPrefs.getCompanyId());
        return createService(WorkPlanApi.class).queryScheduleCountByMonth(params)
                .compose(RxSchedulers.ioToMainTransformer())
                .doOnNext(new Action1() {
                    @Override
                    public void call(Object o) {
                        onResponse((ResponseBean<List<MyWorkPlanBean>>) o);
                    }
                    public void onResponse(ResponseBean<List<MyWorkPlanBean>> datesResponse) {
                        MyWorkPlanListContract.ListView2 view = getView();
                        if (TextUtils.equals(datesResponse.code, "1")) {
                            // Keeps only each bean's scheduleDate; a null or empty data list still
                            // sends an empty date list rather than skipping the call.
                            List<String> dateList = new ArrayList<>();
                            List<MyWorkPlanBean> responseList = datesResponse.data;
                            if (responseList != null && responseList.size() > 0) {
                                for (MyWorkPlanBean bean : responseList) {
                                    dateList.add(bean.getScheduleDate());
                                }
                            }
                            view.showScheduleDates(dateList);
                        } else {
                            view.showErrorInfo(datesResponse.msg);
                        }
                    }
                });
    }

}
