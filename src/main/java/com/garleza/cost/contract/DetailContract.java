/*
 * Names a paged data view for details, adding no methods of its own.
 */
package com.garleza.cost.contract;

import com.garleza.base.mvp.PagedDataView;

public interface DetailContract {

    interface DetailView extends PagedDataView {

    }
}
