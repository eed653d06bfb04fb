package com.qdtect.project;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.Map;

/**
 * 加载项目列表的一页
 */
class ProjectListPresenter extends BasePresenter<ProjectListFragment> {

    public void loadProjects(final int page, String projectName) {
        Map<String, Object> params = ApiParams.pageParams("projectName", projectName, page);
        subscribe(createService(ProjectApi.class).queryProjectPage(params),
                new LoadErrorSubscriber<ResponseBean<PagedResult<ProjectBean>>, ProjectListFragment>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<ProjectBean>> response) {
                        ViewUtils.applyListResultDefault((PagedDataView) view, page, response.data.getRecordList());
                    }
                });
    }
}
