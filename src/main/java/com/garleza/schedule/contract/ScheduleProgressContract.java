/*
 * Progress view with network error callbacks, receiving a cost detail through showDetail.
 */
package com.garleza.schedule.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.schedule.bean.ScheduleCostDetailBean;

public interface ScheduleProgressContract {
    interface ScheduleProgressView extends NetErrorView {
        void showDetail(ScheduleCostDetailBean data);
    }
}
