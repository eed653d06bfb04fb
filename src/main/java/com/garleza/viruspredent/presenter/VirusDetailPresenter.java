/*
 * Presenter for the prevention detail screen. It extends ApprovalPresenter, so audit actions come
 * from the base class. It adds one request that loads a single entry's detail.
 */
package com.garleza.viruspredent.presenter;

import com.garleza.base.observer.BeanSubscriber;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.viruspredent.PreventionService;
import com.garleza.viruspredent.bean.PreventionDetail;
import com.garleza.viruspredent.contract.VirusDetailContract;
import com.garleza.workflow.approval.ApprovalPresenter;

import java.util.Map;

/**
 * 防疫详情业务
 */

public class VirusDetailPresenter extends ApprovalPresenter<VirusDetailContract.DetailView> {
    /**
     * Sends the entry id under "diseasesId" with the base parameters. The decoded PreventionDetail
     * goes straight to onGetVirusPredentDetailSuccess through a BeanSubscriber bound to the
     * current view.
     */
    public void loadDetail(String id) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("diseasesId", id);
        subscribe(createService(PreventionService.class).queryDetail(params), new BeanSubscriber<ResponseBean<PreventionDetail>, VirusDetailContract.DetailView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PreventionDetail> result) {
                view.onGetVirusPredentDetailSuccess(result.data);
            }
        }, true);

    }
}
