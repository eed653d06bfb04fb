/*
 * View contract for submitting a log; uploadSuccessful receives the text of the server's returned
 * data.
 */
package com.bratevex.constructionlog.view;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.workflow.contract.FlowContract;

public interface UploadContract {
    interface UploadView extends NetErrorView, FlowContract {
        void uploadSuccessful(String logId);
    }
}
