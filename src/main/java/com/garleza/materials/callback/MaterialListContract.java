/*
 * Declares the material list view contract, a PagedDataView with nothing added.
 */
package com.garleza.materials.callback;

import com.garleza.base.mvp.PagedDataView;

public interface MaterialListContract {

    interface MaterialListView extends PagedDataView {

        //无其他功能
    }
}
