/*
 * View2 adds no methods beyond those it inherits from PagedDataView.
 */
package com.garleza.datum.contract;

import com.garleza.base.mvp.PagedDataView;

public interface DatumSimpleContract {
    interface View2 extends PagedDataView {
    }
}
