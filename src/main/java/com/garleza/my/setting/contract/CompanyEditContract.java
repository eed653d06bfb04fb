/*
 * Declares the callbacks a company-edit view gets: an EmptyBean result, a text message and a
 * completion signal, plus the error handling inherited from NetErrorView.
 */
package com.garleza.my.setting.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.my.setting.bean.EmptyBean;

public interface CompanyEditContract {
    interface CompanyEditView extends NetErrorView {
        void onEmptyLoaded(EmptyBean bean);
        void onMessage(String msg);
        void onComplete();
    }
}
