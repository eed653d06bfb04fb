/*
 * Network-aware view that is handed the bill id when a submit succeeds.
 */
package com.garleza.chattelmanager.contract;

import com.garleza.base.mvp.NetErrorView;

public interface ChattelSubmitSuccessContract {


    interface ChattelSubmitSuccessView extends NetErrorView {

        void submitSuccess(String billId);
    }
}
