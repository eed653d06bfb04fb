package com.garleza.schedule.contract;

import com.garleza.base.mvp.NetErrorView;

public interface ScheduleSettingContract {
    /**
     * Settings view with network errors and a progress indicator.
     */
    interface ScheduleSettingView extends NetErrorView {
        void showProgress();
    }
}
