package com.garleza.maintenance.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.base.mvp.UploadActivityView;
import com.garleza.workflow.contract.FlowContract;

/**
 * 日检日志新建、编辑
 */
public interface MaintenanceEditView extends UploadActivityView, NetErrorView, FlowContract {

}
