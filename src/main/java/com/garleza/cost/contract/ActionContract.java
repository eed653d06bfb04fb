/*
 * Names a paged data view for actions, adding no methods of its own.
 */
package com.garleza.cost.contract;

import com.garleza.base.mvp.PagedDataView;

public interface ActionContract {

    interface ActionView extends PagedDataView {
    }
}
