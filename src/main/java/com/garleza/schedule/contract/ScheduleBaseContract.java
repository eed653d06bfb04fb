/*
 * Schedule view that only combines upload-result and network-error callbacks, adding none of its
 * own.
 */
package com.garleza.schedule.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.base.mvp.UploadResultView;

public interface ScheduleBaseContract {
    interface ScheduleBaseView extends UploadResultView, NetErrorView {
    }
}
