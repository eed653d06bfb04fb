/*
 * Both methods send only the common ApiParams.baseParams map, and they differ only in the StoreApi
 * endpoint they call.
 */
package com.garleza.store.auth.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.store.StoreApi;
import com.garleza.store.auth.bean.AuditResultBean;
import com.garleza.store.auth.contract.FileUrlContract;

import java.util.Map;

/**
 * Loads the audit description for a rejected personal or company authentication and hands it to
 * the view through showAuditDesc.
 */
public class AuthDetailPresenter extends BasePresenter<FileUrlContract.FileUrlView>{

    /**
     * This fetches the personal audit result through queryPersonAudit.
     */
    public void loadPersonalAuth(){
        Map<String, Object> params = ApiParams.baseParams();

        subscribe(createService(StoreApi.class).queryPersonAudit(params),
                new BaseSubscriber<ResponseBean<AuditResultBean>, FileUrlContract.FileUrlView>(getView()){
                    @Override
                    public void onSuccess(ResponseBean<AuditResultBean> data) {
                        // Only auditDesc is read from the reply; the rest of the AuditResultBean
                        // is not used here.
                        view.showAuditDesc(data.data.auditDesc);
                    }
                },true);
    }

    /**
     * This fetches the company audit result through queryCompanyAudit and passes its auditDesc to
     * the same view callback.
     */
    public void loadCompanyAuth(){
        Map<String, Object> params = ApiParams.baseParams();

        subscribe(createService(StoreApi.class).queryCompanyAudit(params),
                new BaseSubscriber<ResponseBean<AuditResultBean>, FileUrlContract.FileUrlView>(getView()){
                    @Override
                    public void onSuccess(ResponseBean<AuditResultBean> data) {
                        view.showAuditDesc(data.data.auditDesc);
                    }
                },true);
    }
}
