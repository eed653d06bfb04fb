/*
 * Names the view for the approval to-do list; it adds nothing to PagedDataView.
 */
package com.garleza.workflow.contract;

import com.garleza.base.mvp.PagedDataView;

/**
 * 审批待办页面
 */

public interface ApproveContract {
    interface ApproveView extends PagedDataView {

    }
}
