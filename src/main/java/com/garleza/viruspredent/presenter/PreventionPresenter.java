/*
 * Presenter for the prevention form. It fetches the dictionary options and a user's manager
 * through PreventionService and forwards each decoded payload to the PreventionView. It also
 * submits the filled PreventionInfo through the inherited workflow upload. Each request starts
 * from ApiParams.baseParams() and adds its own keys. Responses come back through a BaseSubscriber
 * bound to getView(), whose onSuccess passes result.data to the view without a null check.
 */
package com.garleza.viruspredent.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.viruspredent.PreventionService;
import com.garleza.viruspredent.bean.DictionaryResult;
import com.garleza.viruspredent.bean.MainUser;
import com.garleza.viruspredent.bean.PreventionInfo;
import com.garleza.viruspredent.contract.PreventionContract;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.util.List;
import java.util.Map;

/**
 * 防疫
 */

public class PreventionPresenter extends WorkflowUploadPresenter<PreventionContract.PreventionView> {
    /**
     * Adds companyId and userId to the base parameters and asks the server for that user's
     * manager. The result goes to queryManagerInfoSuccess.
     */
    public void loadManagerInfo(String companyId,String userId){
        Map<String, Object> map = ApiParams.baseParams();
        map.put("companyId", companyId);
        map.put("userId", userId);
        // The subscriber is created with the view at call time, and its onSuccess uses that view
        // reference.
        subscribe(createService(PreventionService.class).queryManagerInfo((map)), new BaseSubscriber<ResponseBean<MainUser>, PreventionContract.PreventionView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<MainUser> result) {
                view.queryManagerInfoSuccess(result.data);
            }
        }, true);
    }

    /**
     * Loads the dictionary options for the form, sending only the base parameters, and passes the
     * list to initSystemTypeSuccess.
     */
    public void loadSystemTypes() {
        subscribe(createService(PreventionService.class).initSave((ApiParams.baseParams())), new BaseSubscriber<ResponseBean<List<DictionaryResult>>, PreventionContract.PreventionView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<List<DictionaryResult>> result) {
                view.initSystemTypeSuccess(result.data);
            }
        }, true);
    }
    /**
     * Delegates to uploadFlowRule with the save endpoint path; that path must match the server
     * route.
     */
    public void savePrevention(PreventionInfo info, ApproverFlowView approverView){
        // The second argument is handed to the inherited uploadFlowRule together with the info.
        uploadFlowRule(info, approverView, "mc/assistantTools/preventionAndCrue/savePreventionAndCrue");
    }
}
