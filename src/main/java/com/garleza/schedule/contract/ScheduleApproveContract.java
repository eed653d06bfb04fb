package com.garleza.schedule.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.schedule.bean.ScheduleCostDetailBean;

public interface ScheduleApproveContract {
    /**
     * Approval view: shows detail, told when a save or a delete succeeds.
     */
    interface ScheduleApproveView extends NetErrorView {
        void showDetail(ScheduleCostDetailBean data);
        void deleteSuccess();

        void saveSuccess();
    }
}
