/*
 * Fetches one page of projects whose name matches a keyword and passes the page number, total
 * count and records to the view via ViewUtils.applyListResult. The catalog presenters, by
 * contrast, always report page 1 and total 0.
 */
package com.garleza.constructionplans.presenter;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.constructionplans.ConstructionPlansApi;
import com.garleza.constructionplans.bean.ProjectInfo;
import com.garleza.constructionplans.contract.ProjectSearchContract;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.Map;

public class ProjectSearchPresenter extends BasePresenter<ProjectSearchContract.View2> {

    /**
     * 项目搜索
     */
    public void searchProjects(final int page, String keyword) {
        // ApiParams.pageParams puts the keyword under projectName together with the page. page is
        // final so the callback can report the same page it requested.
        Map<String, Object> parameterMap = ApiParams.pageParams("projectName", keyword, page);

        subscribe(createService(ConstructionPlansApi.class).queryProjectList(parameterMap),
                new LoadErrorSubscriber<ResponseBean<PagedResult<ProjectInfo>>, ProjectSearchContract.View2>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<ProjectInfo>> responseBean) {
                        PagedResult<ProjectInfo> response = responseBean.data;
                        ViewUtils.applyListResult(view, page, response.totalCount, response.recordList);
                    }
                });
    }

}
