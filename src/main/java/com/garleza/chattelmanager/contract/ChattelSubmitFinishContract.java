/*
 * Network-aware view that is called once a submit finishes, with no result passed.
 */
package com.garleza.chattelmanager.contract;

import com.garleza.base.mvp.NetErrorView;

public interface ChattelSubmitFinishContract {


    interface ChattelSubmitFinishView extends NetErrorView {

        void onSubmitFinish();
    }
}
