/*
 * View told of a finished upload through a cid string. It also inherits network-error and workflow
 * callbacks.
 */
package com.garleza.compactmanager.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.workflow.contract.FlowContract;

public interface CompactUploadContract {
    interface CompactUploadView extends NetErrorView, FlowContract {
        void uploadSuccess(String cid);
    }
}
