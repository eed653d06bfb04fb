/*
 * View2 adds nothing to PagedDataView; it only names it within this contract.
 */
package com.garleza.greencure.contract;

import com.garleza.base.mvp.PagedDataView;

public interface ViewContract {
    interface View2 extends PagedDataView{

    }
}
