/*
 * Declares a view that adds nothing to PagedDataView.
 */
package com.garleza.artificial.contract;

import com.garleza.base.mvp.PagedDataView;

public interface EmptyContract {

    interface EmptyView extends PagedDataView {

    }
}
