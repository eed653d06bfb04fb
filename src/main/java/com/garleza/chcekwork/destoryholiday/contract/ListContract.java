/*
 * Paged list view for the revoke list; it adds nothing to PagedDataView.
 */
package com.garleza.chcekwork.destoryholiday.contract;

import com.garleza.base.mvp.PagedDataView;

public interface ListContract {
    interface ListView2 extends PagedDataView {
    }
}
