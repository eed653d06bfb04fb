package com.garleza.completion.contract;

import com.garleza.base.mvp.UploadActivityView;
import com.garleza.base.mvp.NetErrorView;
import com.garleza.workflow.contract.FlowContract;

/**
 * @描述 竣工管理 View
 */
public interface CompletionManageView extends UploadActivityView, NetErrorView, FlowContract {

}
