/*
 * Callback for receiving the follow-up type menu; GreenSubsequentLogAddActivity implements it and
 * fills its list from initFollowDetails.
 */
package com.garleza.greencure.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.greencure.bean.FollowMenuItem;

import java.util.List;

public interface FollowListContract {
    interface View2 extends NetErrorView {
        void initFollowDetails(List<FollowMenuItem> followMenuItems);
    }
}
