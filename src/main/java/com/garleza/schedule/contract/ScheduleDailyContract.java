package com.garleza.schedule.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.schedule.bean.ScheduleDailyRecordBean;

public interface ScheduleDailyContract {

    /**
     * Daily record view with network errors, told when a save succeeds.
     */
    interface ScheduleDailyView extends NetErrorView {

        void showDailyRecord(ScheduleDailyRecordBean data);

        void saveSuccess();
    }
}
