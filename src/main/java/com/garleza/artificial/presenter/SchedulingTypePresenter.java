/*
 * Loads the scheduling type list for a work mode and shows it in the view as a single page. The
 * isMachine flag chooses between the machine query path and the personnel query path, and both
 * return DictItemBean lists. Errors are handled by LoadErrorSubscriber rather than the
 * BaseSubscriber used by the other presenters.
 */
package com.garleza.artificial.presenter;

import com.garleza.artificial.ArtificialApi;
import com.garleza.artificial.bean.DictItemBean;
import com.garleza.artificial.contract.ArtificialBaseContract;
import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.List;
import java.util.Map;

/**
 * 功能：工人类型相关的
 */
public class SchedulingTypePresenter extends BasePresenter<ArtificialBaseContract.ArtificialBaseView> {
    public void loadSchedulingTypes(int workMode, boolean isMachine) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("workMode", workMode);
        // isMachine true selects the constructManage machine path; false selects the personnel
        // path that PersonnelContractorPresenter also uses.
        subscribe(createService(ArtificialApi.class).getSchedulingTypes(params, isMachine ? "mc/constructManage/fourCost/mcCostMachine/querySchedulingTypeList" : "mc/fourCost/personnel/personnelCost/querySchedulingTypeList"), new LoadErrorSubscriber<ResponseBean<List<DictItemBean>>, ArtificialBaseContract.ArtificialBaseView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<List<DictItemBean>> response) {
                List<DictItemBean> list = response.data;
                // The whole list is sent as one page, so 8 items give page 1 with a total of 8.
                // list.size() requires the response to carry a non-null list.
                ViewUtils.applyListResult((PagedDataView) view, 1, list.size(), list);
            }
        });
    }
}
