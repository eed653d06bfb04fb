/*
 * View callback that receives a FollowDetailBean through initLogDetail, on top of NetErrorView.
 */
package com.garleza.greencure.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.greencure.bean.FollowDetailBean;

public interface LogDetailContract {
    interface View2 extends NetErrorView {
        void initLogDetail(FollowDetailBean bean);
    }
}
