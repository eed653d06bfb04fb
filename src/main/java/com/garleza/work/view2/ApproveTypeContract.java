/*
 * The view for handled approvals: a paged list, plus getTypesSuccess, which receives the flow
 * types for the selector.
 */
package com.garleza.work.view2;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.work.model.bean.MenuFlowBean;

import java.util.List;

public interface ApproveTypeContract {

    interface ApproveTypeView extends PagedDataView {

        void getTypesSuccess(List<MenuFlowBean> data);
    }
}
