/*
 * Fee view contract that adds no methods beyond PagedDataView.
 */
package com.garleza.projectcost.contract;

import com.garleza.base.mvp.PagedDataView;

public interface FeeContract {
    interface FeeView extends PagedDataView {
    }
}
