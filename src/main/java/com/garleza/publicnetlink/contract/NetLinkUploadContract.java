/*
 * View that the add presenter calls uploadSuccess on once a save request succeeds.
 */
package com.garleza.publicnetlink.contract;

import com.garleza.base.mvp.NetErrorView;

public interface NetLinkUploadContract {

    public interface NetLinkAddView extends NetErrorView {
        void uploadSuccess();
    }
}
