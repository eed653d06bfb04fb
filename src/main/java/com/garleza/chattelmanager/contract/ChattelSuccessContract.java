/*
 * Network-aware view with a single success callback that takes no arguments.
 */
package com.garleza.chattelmanager.contract;

import com.garleza.base.mvp.NetErrorView;

public interface ChattelSuccessContract {


    interface ChattelSuccessView extends NetErrorView {

        void onSuccess();
    }
}
