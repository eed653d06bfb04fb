/*
 * Loads one page of the current user's go-out records for a month and pushes both the list and the
 * month's summary to the view. loadGoOutCount builds the request from the base params plus user
 * and company ids, sends it through GoOutApi.queryGoOutById, and on success splits the response
 * between ViewUtils.applyListResult for the list and showGoOutCount for the day and count.
 */
package com.garleza.chcekwork.goout.presenter;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.chcekwork.goout.model.api.GoOutApi;
import com.garleza.chcekwork.goout.bean.GoOutCountResult;
import com.garleza.chcekwork.goout.bean.GoOutItem;
import com.garleza.chcekwork.goout.view.GoOutCountContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GoOutCountPresenter extends BasePresenter<GoOutCountContract.View> {

    /**
     * 加载外出统计
     *
     * @param currentPage 页数
     */
    public void loadGoOutCount(final int currentPage, String time) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("userId", UserPrefs.getUserId());
        params.put("companyId", UserPrefs.getCompanyId());
        // time goes out unchanged as yearMonth; no format check happens here.
        params.put("yearMonth", time);
        params.put("currentPage", currentPage);
        // Fixed page size of 20 per request; the caller chooses which page through currentPage.
        params.put("pageSize", 20);

        // getPageBean() may be null for a month without records; both reads below allow for that.
        subscribe(createService(GoOutApi.class).queryGoOutById(params), new LoadErrorSubscriber<ResponseBean<GoOutCountResult>, GoOutCountContract.View>(getView()) {
            @Override
            public void onSuccess(ResponseBean<GoOutCountResult> goOutResultResponseBean) {
                // With no page bean, total becomes 0 and the list empty, so the paged view still
                // receives a consistent empty page.
                int total = goOutResultResponseBean.data.getPageBean() == null ? 0 : goOutResultResponseBean.data.getPageBean().totalCount;
                GoOutCountResult result = goOutResultResponseBean.data;
                List<GoOutItem> goOutItems = result.getPageBean() == null ? new ArrayList<GoOutItem>() : result.getPageBean().recordList;
                // currentPage is the final parameter captured by the subscriber, so the result is
                // applied to the page that was requested.
                ViewUtils.applyListResult(view, currentPage, total, goOutItems);
                // The day and count summary is pushed on every page load, not only the first.
                view.showGoOutCount(result.getDay(), result.getCheckOutCount());
            }
        });
    }
}
