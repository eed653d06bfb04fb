/*
 * The stats screen receives per-kind leave counts through initDetails, plus inherited error
 * display.
 */
package com.garleza.chcekwork.leave.view;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.chcekwork.leave.bean.LeaveKindCount;

public interface LeaveStatsContract {

    interface LeaveStatsView extends NetErrorView {

        void initDetails(LeaveKindCount details);
    }
}
