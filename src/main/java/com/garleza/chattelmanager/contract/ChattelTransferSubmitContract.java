/*
 * Network-aware view that receives a bill id when the transfer submit succeeds.
 */
package com.garleza.chattelmanager.contract;

import com.garleza.base.mvp.NetErrorView;

public interface ChattelTransferSubmitContract {


    interface ChattelTransferSubmitView extends NetErrorView {

        void submitSuccess(String billId);
    }
}
