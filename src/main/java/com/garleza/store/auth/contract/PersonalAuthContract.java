/*
 * View contract for StorePersonalAuthActivity. It reports a sent SMS code and uploadSuccess, which
 * the activity treats as a completed submission, plus file upload and network error callbacks.
 */
package com.garleza.store.auth.contract;

import com.garleza.base.mvp.FileUploadView;
import com.garleza.base.mvp.NetErrorView;

/**
 * 个人认证Contract
 */

public interface PersonalAuthContract {

    interface PersonalAuthView extends FileUploadView, NetErrorView {
        void getCodeSuccess();

        void uploadSuccess();
    }

}
