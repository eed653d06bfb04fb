/*
 * Network-aware view that is told the bill id once a submit succeeds.
 */
package com.garleza.chattelmanager.contract;

import com.garleza.base.mvp.NetErrorView;

public interface ChattelOrderSubmitContract {


    interface ChattelOrderSubmitView extends NetErrorView {

        void submitSuccess(String billId);
    }
}
