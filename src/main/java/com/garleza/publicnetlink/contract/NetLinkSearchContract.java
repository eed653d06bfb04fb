/*
 * Paged list view that the main presenter fills; it adds nothing beyond PagedDataView.
 */
package com.garleza.publicnetlink.contract;

import com.garleza.base.mvp.PagedDataView;

public interface NetLinkSearchContract {

    public interface NetLinkMainView extends PagedDataView {
    }
}
