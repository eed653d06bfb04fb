/*
 * Loads the rule-type list for either kind of regulation in a single request and applies it to the
 * paged view as page 1. One API method serves both kinds, and the boolean chooses which endpoint
 * path is passed to it.
 */
package com.garleza.sharedoc.orgrules.presenter;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.sharedoc.ShareDocApi;
import com.garleza.sharedoc.orgrules.bean.RuleTypeBean;
import com.garleza.sharedoc.orgrules.contract.RegulationListContract;

import java.util.List;

/**
 * 类型列表
 */

public class RegulationListPresenter extends BasePresenter<RegulationListContract.RegulationListView> {

    /**
     * 规章制度类型列表
     *
     * @param isManagementRegulation true：管理规定 false：行业法规
     */
    public void loadRegulationList(boolean isManagementRegulation) {
        // true selects the managementRegulation init path and false the industryStatute one. The
        // base parameters are sent unchanged, with no page number.
        subscribe(createService(ShareDocApi.class).queryOrgRuleList(ApiParams.baseParams(), isManagementRegulation ? "shareDoc/managementRegulation/initManagementRegulation" : "shareDoc/industryStatute/initIndustryStatute"),
                new LoadErrorSubscriber<ResponseBean<List<RuleTypeBean>>, RegulationListContract.RegulationListView>(getView()) {

                    @Override
                    public void onSuccess(ResponseBean<List<RuleTypeBean>> data) {
                        // Always applied as page 1, because this request asks for no particular
                        // page.
                        ViewUtils.applyListResultDefault(view, 1, data.data);
                    }
                });
    }
}
