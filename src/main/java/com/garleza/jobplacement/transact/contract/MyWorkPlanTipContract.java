/*
 * Declares the callbacks for a plan detail screen: the loaded plan, and the id the server returns
 * after a save.
 */
package com.garleza.jobplacement.transact.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.model.bean.MyWorkPlanBean;

public interface MyWorkPlanTipContract {
    interface TipView extends NetErrorView {
        void setMyWorkPlanTipDetail(MyWorkPlanBean bean);
        void uploadSuccess(long scheduleId);
    }
}
