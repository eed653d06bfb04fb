/*
 * Upload view contract joining NetErrorView and FlowContract, notified with the returned file id
 * on success.
 */
package com.garleza.bidrecord.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.workflow.contract.FlowContract;

public interface BidUploadContract {

  interface UploadView extends NetErrorView, FlowContract {
    //上传成功
    void uploadSuccess(String fileId);
  }
}
