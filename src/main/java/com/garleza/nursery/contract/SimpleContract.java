/*
 * Paged view contract with no callbacks of its own beyond PagedDataView.
 */
package com.garleza.nursery.contract;

import com.garleza.base.mvp.PagedDataView;

public interface SimpleContract {

    interface SimpleView extends PagedDataView {

    }

}
