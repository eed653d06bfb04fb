/*
 * Network-aware view that is told the bill id after a successful submit.
 */
package com.garleza.chattelmanager.contract;

import com.garleza.base.mvp.NetErrorView;

public interface ChattelReturnSubmitContract {


    interface ChattelReturnSubmitView extends NetErrorView {

        void submitSuccess(String billId);
    }
}
