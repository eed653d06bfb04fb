/*
 * The leave-type screen gets the decoded list through onSuccess and server messages through
 * showErrorInfo.
 */
package com.garleza.chcekwork.leave.view;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.chcekwork.leave.bean.LeaveDictItem;

import java.util.List;

/**
 * Function :请假类型
 */
public interface LeaveListContract {

    interface LeaveListView extends NetErrorView {
        void onSuccess(List<LeaveDictItem> data);
    }
}
