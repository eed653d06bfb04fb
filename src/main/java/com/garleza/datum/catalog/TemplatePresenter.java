/*
 * Applies a system template to a project, loads a template's catalog tree, and flattens that tree
 * for display. loadSysTemplates feeds its response into setTemplateList, which can also be called
 * directly with a list already held. loadTemplates returns nothing to display and on success only
 * calls onRefresh.
 */
package com.garleza.datum.catalog;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.datum.DatumService;
import com.garleza.datum.bean.DatumTemplateListBean;
import com.garleza.datum.contract.RefreshContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.ArrayList;
import java.util.Map;

public class TemplatePresenter extends BasePresenter<RefreshContract.View2> {
    /**
     * 启用模板
     *
     * @param projectId
     * @param whichTemplate
     */
    public void loadTemplates(String projectId, String whichTemplate) {
        Map<String, Object> param = ApiParams.baseParams();
        param.put("projectId", projectId);
        // The chosen template id is sent as sysCatalogId alongside the project.
        param.put("sysCatalogId", whichTemplate);
        subscribe(createService(DatumService.class).useSysCatalog(param), new BaseSubscriber<ResponseBean, RefreshContract.View2>(getView()) {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                view.onRefresh();
            }
        }, true);
    }

    /**
     * 展开二级目录的子项后显示模板列表
     *
     * @param templateList
     */
    public void setTemplateList(ArrayList<DatumTemplateListBean> templateList) {
        // Builds a flat list from two levels: every top entry is kept, and each entry at
        // catalogLevel 2 is followed directly by its childrenList. For [A level 1, B level 2 with
        // children B1 and B2, C level 2 with none] the result is [A, B, B1, B2, C]; children of
        // those children are not expanded.
        ArrayList<DatumTemplateListBean> itemList = new ArrayList<>();
        if (ViewUtils.isNotEmpty(templateList)) {
            for (DatumTemplateListBean trustPlanBean : templateList) {
                itemList.add(trustPlanBean);
                if (trustPlanBean.catalogLevel == 2) {
                    ArrayList<DatumTemplateListBean> trustPlanBeanArrayList = trustPlanBean.childrenList;
                    if (ViewUtils.isNotEmpty(trustPlanBeanArrayList))
                        itemList.addAll(trustPlanBeanArrayList);
                }
            }
        }
        // Outside a subscriber there is no view field, so getView() supplies the view; the list is
        // applied with type 1 and a total of 0.
        ViewUtils.applyListResult(getView(), 1, 0,
                itemList);
    }

    /**
     * 获取模板
     *
     * @param sysCatalogId
     */
    public void loadSysTemplates(String sysCatalogId) {
        Map<String, Object> param = ApiParams.baseParams();
        param.put("sysCatalogId", sysCatalogId);
        subscribe(createService(DatumService.class).querySysCatalogTree(param), new BaseSubscriber<ResponseBean<ArrayList<DatumTemplateListBean>>, RefreshContract.View2>(getView()) {
            @Override
            public void onSuccess(ResponseBean<ArrayList<DatumTemplateListBean>> responseBean) {
                setTemplateList(responseBean.data);
            }
        }, true);
    }

}
