/*
 * Network-aware view that is told the file id after an upload succeeds.
 */
package com.garleza.chattelmanager.contract;

import com.garleza.base.mvp.NetErrorView;

public interface ChattelUploadContract {


    interface ChattelUploadView extends NetErrorView {

        void uploadSuccess(String fileId);
    }
}
