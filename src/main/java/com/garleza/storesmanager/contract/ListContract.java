/*
 * Declares ListView2 as a paged data view with no extra methods.
 */
package com.garleza.storesmanager.contract;

import com.garleza.base.mvp.PagedDataView;

public interface ListContract {

    interface ListView2 extends PagedDataView {}

}
