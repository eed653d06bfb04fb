package com.garleza.maintenance.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.base.mvp.UploadResultActivityView;
import com.garleza.workflow.contract.FlowContract;

/**
 * 日检日志列表
 */
public interface MaintenanceView extends UploadResultActivityView, NetErrorView, FlowContract {

}
