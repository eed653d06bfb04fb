/*
 * View2 only inherits PagedDataView and declares no methods of its own.
 */
package com.garleza.datum.contract;

import com.garleza.base.mvp.PagedDataView;

public interface EmptyContract {
    interface View2 extends PagedDataView {
    }
}
