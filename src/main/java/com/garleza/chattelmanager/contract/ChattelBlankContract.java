/*
 * Paged view with no callbacks beyond those of PagedDataView.
 */
package com.garleza.chattelmanager.contract;

import com.garleza.base.mvp.PagedDataView;

public interface ChattelBlankContract {


    interface ChattelBlankView extends PagedDataView {

    }
}
