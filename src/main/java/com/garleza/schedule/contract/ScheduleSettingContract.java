package com.garleza.schedule.contract;

import com.garleza.base.mvp.NetErrorView;

public interface ScheduleSettingContract {
    /**
     * Settings view with network errors, told when a submit succeeds.
     */
    interface ScheduleSettingView extends NetErrorView {
        void submitSuccess();
    }
}
