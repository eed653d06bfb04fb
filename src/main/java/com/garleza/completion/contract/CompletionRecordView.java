package com.garleza.completion.contract;

import com.garleza.base.mvp.UploadActivityView;
import com.garleza.base.mvp.NetErrorView;
import com.garleza.workflow.contract.FlowContract;

/**
 * @描述 录入完工管理记录 View
 */
public interface CompletionRecordView extends UploadActivityView, NetErrorView, FlowContract {

}
