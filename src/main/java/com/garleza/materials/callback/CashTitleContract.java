/*
 * Declares the cash-title list view, a PagedDataView with nothing added.
 */
package com.garleza.materials.callback;

import com.garleza.base.mvp.PagedDataView;

public interface CashTitleContract {

    interface CashTitleView extends PagedDataView {

        //没有其他功能
    }
}
