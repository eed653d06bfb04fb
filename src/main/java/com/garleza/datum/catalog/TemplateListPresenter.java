/*
 * Loads a project's template list and hands it to the view in one piece; the caller chooses the
 * trailing subscribe flag through isShowProgress.
 */
package com.garleza.datum.catalog;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.datum.DatumService;
import com.garleza.datum.bean.DatumTemplateListBean;
import com.garleza.datum.contract.PlainContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.List;
import java.util.Map;

public class TemplateListPresenter extends BasePresenter<PlainContract.View2> {
    //加载模板管理列表
    public void loadTemplateList(String projectId, boolean isShowProgress) {
        Map<String, Object> param = ApiParams.baseParams();
        param.put("projectId", projectId);
        subscribe(createService(DatumService.class).querySysCatalogModel(param), new LoadErrorSubscriber<ResponseBean<List<DatumTemplateListBean>>, PlainContract.View2>(getView()) {
            @Override
            public void onSuccess(ResponseBean<List<DatumTemplateListBean>> responseBean) {
                // The plain list is applied with type 1 and a total of 0, the arguments this
                // package uses for a single unpaged result.
                ViewUtils.applyListResult(view, 1, 0, responseBean.data);
            }
        }, isShowProgress);
    }
}
