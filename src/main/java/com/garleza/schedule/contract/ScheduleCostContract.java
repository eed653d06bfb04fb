package com.garleza.schedule.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.schedule.bean.ScheduleCostDetailBean;

public interface ScheduleCostContract {
    /**
     * Cost view: shows detail or an empty state, told when a save succeeds.
     */
    interface ScheduleCostView extends NetErrorView {
        void showDetail(ScheduleCostDetailBean data);
        void showEmpty();
        void saveSuccess();
    }
}
