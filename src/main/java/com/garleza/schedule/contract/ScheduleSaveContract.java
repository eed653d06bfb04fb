/*
 * Save view with activity and network error callbacks, told when a schedule save or delete
 * succeeds.
 */
package com.garleza.schedule.contract;

import com.garleza.base.mvp.ActivityView;
import com.garleza.base.mvp.NetErrorView;

public interface ScheduleSaveContract {
    interface ScheduleSaveView extends ActivityView, NetErrorView {
        void deleteScheduleSuccess();
        void saveScheduleSuccess();
    }

}
