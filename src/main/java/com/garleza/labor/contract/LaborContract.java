/*
 * Groups the view type for the labor record list, which adds nothing to PagedDataView.
 */
package com.garleza.labor.contract;

import com.garleza.base.mvp.PagedDataView;

public interface LaborContract {
    interface LaborBaseView extends PagedDataView {

    }
}
