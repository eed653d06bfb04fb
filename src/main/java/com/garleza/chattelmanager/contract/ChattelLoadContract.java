/*
 * Paged view with no callbacks beyond PagedDataView.
 */
package com.garleza.chattelmanager.contract;

import com.garleza.base.mvp.PagedDataView;

public interface ChattelLoadContract {


    interface ChattelLoadView extends PagedDataView {
    }

}
