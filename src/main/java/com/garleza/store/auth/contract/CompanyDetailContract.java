/*
 * View contract for the company verification form. It receives the size and nature dictionaries,
 * gets file upload callbacks, and is told when submission succeeds.
 */
package com.garleza.store.auth.contract;

import com.garleza.base.mvp.FileUploadView;
import com.garleza.base.mvp.NetErrorView;
import com.garleza.store.auth.bean.CompanyDictBean;

/**
 * 企业身份认证Contract
 */

public interface CompanyDetailContract {

    interface CompanyDetailView extends FileUploadView, NetErrorView {
        void onCompanyDictLoaded(CompanyDictBean bean);

        void onSubmitSuccess();
    }

}
