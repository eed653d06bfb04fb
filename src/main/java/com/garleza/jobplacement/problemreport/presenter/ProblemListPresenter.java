/*
 * Loads one page of problem reports for the current user and company, filtered by a content
 * string. The rows and the total count go to the paged list view through
 * ViewUtils.applyListResult.
 */
package com.garleza.jobplacement.problemreport.presenter;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.jobplacement.api.WorkPlanApi;
import com.garleza.jobplacement.problemreport.bean.ProblemItem;
import com.garleza.jobplacement.problemreport.bean.ProblemPage;
import com.garleza.jobplacement.problemreport.contract.ListContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;

import java.util.List;
import java.util.Map;

public class ProblemListPresenter extends BasePresenter<ListContract.ListView2> {

    /**
     * 加载问题列表
     */
    public  void loadProblemList(String content, int currentPage){
        Map<String,Object> params = ApiParams.baseParams();
        params.put("userId",UserPrefs.getUserId());
        params.put("companyId", UserPrefs.getCompanyId());
        // content is sent as given; a null or empty filter is not replaced here.
        params.put("content", content);
        params.put("currentPage", currentPage);
        // Page size is fixed at 20, so callers choose only the page number and the filter.
        params.put("pageSize",20);
        subscribe(createService(WorkPlanApi.class).getWorkProblemList(params), new LoadErrorSubscriber<ResponseBean<ProblemPage>, ListContract.ListView2>(getView()) {
            @Override
            public void onSuccess(ResponseBean<ProblemPage> result) {
                ProblemPage page = result.data;
                List<ProblemItem> list = page.getRecordList();
                // currentPage is captured from the method argument, so each response is applied
                // with the page number it was requested for, even when calls overlap.
                ViewUtils.applyListResult(view,currentPage,page.getTotalCount(),list);
            }

        });



    }


}
