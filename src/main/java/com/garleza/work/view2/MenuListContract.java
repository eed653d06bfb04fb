/*
 * The menu list view: a paged list with no methods of its own.
 */
package com.garleza.work.view2;

import com.garleza.base.mvp.PagedDataView;

public interface MenuListContract {

    interface MenuListView extends PagedDataView {
    }
}
