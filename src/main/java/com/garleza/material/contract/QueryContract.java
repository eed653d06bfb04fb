/*
 * Declares a paged query view that also receives the project and warehouse lists in a
 * WarehouseListBean.
 */
package com.garleza.material.contract;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.material.bean.WarehouseListBean;

public interface QueryContract {

    interface QueryView extends PagedDataView {

        void onQuerySuccess(WarehouseListBean bean);
    }
}
