/*
 * Searches the current company's projects by an optional name keyword. It shows the whole unpaged
 * result on ActionView through the same paged-list helper the other presenters use.
 */
package com.garleza.cost.presenter;

import android.text.TextUtils;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.cost.CostApi;
import com.garleza.cost.bean.ProjectBean;
import com.garleza.cost.contract.ActionContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;

import java.util.List;
import java.util.Map;

public class ProjectSearchPresenter extends BasePresenter<ActionContract.ActionView> {

    public void searchProjects(String keyword) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("companyId", UserPrefs.getCompanyId());
        // A null or empty keyword leaves out projectName, so the request lists every project of
        // the company.
        if (!TextUtils.isEmpty(keyword)) {
            params.put("projectName", keyword);
        }
        subscribe(createService(CostApi.class).getCompanyProjects(params),
                new LoadErrorSubscriber<ResponseBean<List<ProjectBean>>, ActionContract.ActionView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<List<ProjectBean>> value) {
                        List<ProjectBean> list = value.data;
                        // The result is always reported as page 1, with its own size as the total.
                        // A reply of 7 projects becomes page 1 with a total of 7, which
                        // applyListResult receives just like a single full page.
                        ViewUtils.applyListResult((PagedDataView) getView(), 1, list.size(), list);
                    }
                });
    }
}
