/*
 * View type of ProblemListPresenter; it adds nothing to the paging callbacks of PagedDataView.
 */
package com.garleza.jobplacement.problemreport.contract;

import com.garleza.base.mvp.PagedDataView;

public interface ListContract {
    interface ListView2 extends PagedDataView {

    }
}
