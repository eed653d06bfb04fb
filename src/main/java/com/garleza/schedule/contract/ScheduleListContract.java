/*
 * List view combining upload activity and network error callbacks, with none added.
 */
package com.garleza.schedule.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.base.mvp.UploadActivityView;

public interface ScheduleListContract {
    interface ScheduleListView extends UploadActivityView, NetErrorView {
    }
}
